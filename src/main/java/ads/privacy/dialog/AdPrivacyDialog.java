/*
 * Builds a borderless dialog around a fixed-width vertical column that holds a top close control,
 * the subclass's body views and a bottom close control. For ads that AdUtils.isValidAd accepts, it
 * also adds a two-tab strip on the left that opens a detail dialog. The constructor runs
 * initLayout, then initViews, then initMask. When the style enables the mask, initMask adds to
 * adView, so a subclass must assign adView in createBodyContent or initViews, because the
 * subclass's own field initializers run only after this constructor. setStyle picks the visible
 * close control from closeMode and orientation and moves the strip to match. After
 * setPositionListener, each show reports adView's screen rectangle.
 */
package ads.privacy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.view.p;

import utils.AdUtils;
import utils.AdViewPositionUtils;
import utils.AdWebFragmentUtils;
import utils.ImageResolver;
import utils.ScreenUtils;
import utils.ViewFactory;

import ad.support.WeakOnShowListener;

public abstract class AdPrivacyDialog extends Dialog implements DialogInterface.OnShowListener {
    /**
     * Assigned by setPositionListener, which also registers the show listener; onShow skips
     * reporting while this or adView is null.
     */
    public PositionListener positionListener;
    /**
     * Tab strip top margin in dp: this value (20) is used whenever applyStyle shows the bottom
     * close button, and topMarginClosed (45) when it shows the top close control instead.
     */
    private float topMarginOpen;
    private float topMarginClosed;
    public p adView;
    /**
     * Set true by the permission tab and false by the privacy tab just before the detail dialog
     * opens; openDetailDialog passes it to showDetail.
     */
    public boolean privacySelected;
    private FrameLayout topCloseContainer;
    public detail.BindCallbackManager bindListener;
    public String sourceTag;
    public Button bottomCloseButton;
    public int index;
    private LinearLayout privacyTabLayout;
    public TextView permissionTitleView;
    public AdStyleConfig styleConfig;
    public TextView titleView;
    public RelativeLayout rootLayout;
    public TextView privacyTitleView;
    /**
     * Read only by applyStyle, which handles 0 and 1; any other value leaves the close controls as
     * built.
     */
    private int closeMode;
    private Button topCloseButton;
    public ADItemData adItem;
    public View.OnClickListener dismissListener;
    public NormalAppInfo appInfo;
    private TextView maskView;
    public TextView descriptionView;
    public TextView subtitleView;
    public LinearLayout contentLayout;

    /**
     * The arguments are stored before any view is built because initLayout, createBodyContent and
     * initMask read them, for example isValidAd(adItem) and styleConfig.
     */
    public AdPrivacyDialog(Context context, ADItemData itemData, NormalAppInfo appInfo, AdStyleConfig styleConfig, String sourceTag, detail.BindCallbackManager bindListener, int index) {
        super(context, android.R.style.Theme_Dialog);
        this.closeMode = 0;
        this.privacySelected = false;
        this.topMarginOpen = 20.0f;
        this.topMarginClosed = 45.0f;
        this.dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdPrivacyDialog.this.dismiss();
            }
        };
        this.index = index;
        this.adItem = itemData;
        this.sourceTag = sourceTag;
        this.appInfo = appInfo;
        this.styleConfig = styleConfig;
        this.bindListener = bindListener;
        // Touches outside the window do not dismiss the dialog; the close controls do, through
        // dismissListener.
        setCanceledOnTouchOutside(false);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        // A transparent window background (color 0) means only the rounded views built here are
        // drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setFeatureDrawableAlpha(0, 0);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // initLayout creates rootLayout and contentLayout, so both exist before the subclass hook
        // initViews and initMask run.
        initLayout();
        initViews();
        initMask();
    }

    /**
     * Builds the vertical tab strip, 16dp wide, with a 20dp top margin, or 10dp when
     * ScreenUtils.getOrientation returns 2, and adds it to rootLayout. It is called only from
     * initLayout and only for valid ads, so privacyTabLayout stays null otherwise.
     */
    private View createPermissionTabs() {
        int margin = ScreenUtils.dpToPx(getContext(), 20.0f);
        if (ScreenUtils.getOrientation(getContext()) == 2) {
            margin = ScreenUtils.dpToPx(getContext(), 10.0f);
        }
        privacyTabLayout = new LinearLayout(getContext());
        privacyTabLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams tabParams = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(getContext(), 16.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        tabParams.topMargin = margin;
        privacyTabLayout.setLayoutParams(tabParams);
        // A generated id lets initLayout place the content column RIGHT_OF this strip.
        privacyTabLayout.setId(ViewFactory.generateViewId());
        float r1 = ScreenUtils.dpToPx(getContext(), 3.0f);
        // GradientDrawable radii come in x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two left corners are rounded by r1.
        float[] corners = new float[]{r1, r1, 0.0f, 0.0f, 0.0f, 0.0f, r1, r1};
        TextView privacyTab = new TextView(getContext());
        // The newline stacks the two characters so the label reads vertically in the narrow strip.
        privacyTab.setText("隐\n私");
        privacyTab.setId(ViewFactory.generateViewId());
        privacyTab.setTextColor(Color.parseColor("#FFFFFF"));
        privacyTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        int padding = ScreenUtils.dpToPx(getContext(), 3.0f);
        privacyTab.setPadding(padding, padding, padding, padding);
        privacyTab.setBackground(createBackground(Color.parseColor("#333333"), corners));
        LinearLayout.LayoutParams privacyParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        TextView permissionTab = new TextView(getContext());
        permissionTab.setText("权\n限");
        permissionTab.setTextColor(Color.parseColor("#FFFFFF"));
        permissionTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        permissionTab.setPadding(padding, padding, padding, ScreenUtils.dpToPx(getContext(), 3.0f));
        permissionTab.setBackground(createBackground(Color.parseColor("#333333"), corners));
        LinearLayout.LayoutParams permissionParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        permissionParams.topMargin = ScreenUtils.dpToPx(getContext(), 4.0f);
        privacyTabLayout.addView(privacyTab, privacyParams);
        privacyTabLayout.addView(permissionTab, permissionParams);
        rootLayout.addView(privacyTabLayout);
        // Both tabs report the same event and open the same detail dialog; the only difference is
        // the privacySelected value each sets first.
        permissionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdPrivacyDialog.this.privacySelected = true;
                AdWebFragmentUtils.reportEvent(AdPrivacyDialog.this.adItem, AdPrivacyDialog.this.sourceTag);
                AdPrivacyDialog.showDetailDialog(AdPrivacyDialog.this);
            }
        });
        privacyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdPrivacyDialog.this.privacySelected = false;
                AdWebFragmentUtils.reportEvent(AdPrivacyDialog.this.adItem, AdPrivacyDialog.this.sourceTag);
                AdPrivacyDialog.showDetailDialog(AdPrivacyDialog.this);
            }
        });
        return privacyTabLayout;
    }

    /**
     * Opens a new detail dialog on each call and forwards its show and dismiss to
     * onDetailStateChanged(true) and onDetailStateChanged(false), which subclasses can override.
     */
    private void openDetailDialog() {
        detail.DetailDialog detailDialog = new detail.DetailDialog(getContext(), adItem, sourceTag);
        detailDialog.setStateListener(new detail.DetailDialog.OnDetailStateListener() {
            @Override
            public void onShow() {
                onDetailStateChanged(true);
            }

            @Override
            public void dismiss() {
                onDetailStateChanged(false);
            }

        });
        detailDialog.showDetail(privacySelected);
    }

    private void initLayout() {
        rootLayout = new RelativeLayout(getContext());
        // The column is 266.67dp wide; its height wraps its children.
        int contentWidth = ScreenUtils.dpToPx(getContext(), 266.67f);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                contentWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // With a valid ad the strip is created first and the column is laid out to its right;
        // otherwise the column sits alone in rootLayout.
        if (AdUtils.isValidAd(adItem)) {
            View permissionTabs = createPermissionTabs();
            contentParams.addRule(RelativeLayout.ALIGN_LEFT);
            contentParams.addRule(RelativeLayout.ALIGN_TOP);
            contentParams.addRule(RelativeLayout.RIGHT_OF, permissionTabs.getId());
        }
        rootLayout.addView(contentLayout, contentParams);
        // These three calls fix the vertical order inside contentLayout: top close, subclass body,
        // bottom close.
        initTopClose();
        createBodyContent();
        initBottomClose();

    }

    //回调获取当前位置
    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Reports left, top, right and bottom as location plus size. For example, location {40,
        // 300} and size {200, 120} give (40, 300, 240, 420). Nothing is reported if either array
        // has fewer than two entries.
        if (positionListener != null && adView != null) {
            int[] location = AdViewPositionUtils.getLocation(adView);
            int[] size = AdViewPositionUtils.getSize(adView);
            if (location != null && location.length > 1 && size != null && size.length > 1) {
                positionListener.onLayoutChanged(dialogInterface, location[0], location[1], location[0] + size[0], location[1] + size[1]);
            }
        }
    }

    //圆角
    public Drawable createBackground(int color, float[] cornerRadii) {
        // The radii array holds eight values, two per corner, in the order GradientDrawable
        // defines.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(cornerRadii);
        return drawable;
    }

    public void setStyle(int type) {
        // Applies the mode at once through applyStyle; both close controls are created in the
        // constructor, so this may be called any time after it.
        closeMode = type;
        applyStyle();
    }

    /**
     * topMargin is in dp and is converted to pixels here. The method does nothing for ads that
     * fail isValidAd, since no strip was built for them.
     */
    public void setTopMargin(float topMargin) {
        if (!AdUtils.isValidAd(adItem)) {
            return;
        }
        if (privacyTabLayout != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) privacyTabLayout.getLayoutParams();
            params.topMargin = ScreenUtils.dpToPx(getContext(), topMargin);
            privacyTabLayout.setLayoutParams(params);
        }
    }

    public void setMaskClickListener(View.OnClickListener listener) {
        // maskView exists only when initMask ran with the mask enabled; otherwise the listener is
        // dropped.
        if (maskView != null) {
            maskView.setOnClickListener(listener);
        }
    }
    public void initTopClose() {
        int size = ScreenUtils.dpToPx(getContext(), 15.33f);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(
                size,
                size);
        // 21 is Gravity.RIGHT (5) plus Gravity.CENTER_VERTICAL (16), placing the 15.33dp icon at
        // the right middle of its container.
        buttonParams.gravity = 21;
        topCloseButton = new Button(getContext());
        // The icon ignores taps so they reach the 25dp container, which carries dismissListener
        // and gives a larger touch area.
        topCloseButton.setClickable(false);
        Drawable dr = ImageResolver.getDrawable(getContext(), "vivo_module_cha_ui_top_close.png");
        topCloseButton.setBackgroundDrawable(dr);
        topCloseButton.setLayoutParams(buttonParams);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                ScreenUtils.dpToPx(getContext(), 25.0f),
                ScreenUtils.dpToPx(getContext(), 25.0f));
        // Gravity 5 (RIGHT) puts the container at the column's right edge.
        containerParams.gravity = 5;
        topCloseContainer = new FrameLayout(getContext());
        topCloseContainer.setLayoutParams(containerParams);
        topCloseContainer.addView(topCloseButton);
        contentLayout.addView(topCloseContainer);
        topCloseContainer.setOnClickListener(dismissListener);
    }

    public void initBottomClose() {
        bottomCloseButton = new Button(getContext());
        bottomCloseButton.setBackgroundDrawable(ImageResolver.getDrawable(getContext(), "vivo_module_cha_ui_bottom_close.png"));
        int buttonSize = ScreenUtils.dpToPx(getContext(), 33.0f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                buttonSize,
                buttonSize);
        params.topMargin = ScreenUtils.dpToPx(getContext(), 27.0f);
        // Gravity 1 is CENTER_HORIZONTAL.
        params.gravity = 1;
        bottomCloseButton.setLayoutParams(params);
        contentLayout.addView(bottomCloseButton);
        bottomCloseButton.setOnClickListener(dismissListener);
    }

    /**
     * Builds fresh 33dp layout params on each call. With closeMode 0, orientation 1 shows the
     * bottom button 27dp below the body and sets a 20dp strip margin; any other orientation hides
     * it, shows the top close and uses 45dp. With closeMode 1 the bottom button always shows, 27dp
     * below in orientation 1 and 13dp otherwise, with the 20dp margin.
     */
    public void applyStyle() {
        int buttonSize = ScreenUtils.dpToPx(getContext(), 33.0f);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                buttonSize,
                buttonSize);
        int orientation = ScreenUtils.getOrientation(getContext());
        if (closeMode == 0) {
            if (orientation == 1) {
                buttonParams.topMargin = ScreenUtils.dpToPx(getContext(), 27.0f);
                buttonParams.gravity = 1;
                bottomCloseButton.setLayoutParams(buttonParams);
                bottomCloseButton.setVisibility(View.VISIBLE);
                topCloseContainer.setVisibility(View.GONE);
                setTopMargin(topMarginOpen);
            } else {
                topCloseContainer.setVisibility(View.VISIBLE);
                bottomCloseButton.setVisibility(View.GONE);
                setTopMargin(topMarginClosed);
            }
        } else if (closeMode == 1) {
            bottomCloseButton.setVisibility(View.VISIBLE);
            topCloseContainer.setVisibility(View.GONE);
            if (orientation == 1) {
                buttonParams.topMargin = ScreenUtils.dpToPx(getContext(), 27.0f);
            } else {
                buttonParams.topMargin = ScreenUtils.dpToPx(getContext(), 13.0f);
            }
            buttonParams.gravity = 1;
            bottomCloseButton.setLayoutParams(buttonParams);
            setTopMargin(topMarginOpen);
        }
    }

    public void setPositionListener(PositionListener listener) {
        positionListener = listener;
        // Registers this dialog, wrapped in WeakOnShowListener, as the show listener; Dialog keeps
        // only one, so any earlier listener is replaced.
        setOnShowListener(new WeakOnShowListener<>(this));
    }

    public void initMask() {
        // Skipped when styleConfig is null or the mask is disabled, which leaves maskView null.
        if (styleConfig != null && styleConfig.isMaskEnabled()) {
            int radius = ScreenUtils.dpToPx(getContext(), 3.33f);
            GradientDrawable maskDrawable = new GradientDrawable();
            maskDrawable.mutate();
            // #B2000000 is black at alpha 0xB2, which is 178 of 255, about 70%.
            maskDrawable.setColor(Color.parseColor("#B2000000"));
            maskDrawable.setShape(GradientDrawable.RECTANGLE);
            // Only the top-right corner is rounded, by 3.33dp.
            maskDrawable.setCornerRadii(new float[]{0.0f, 0.0f, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
            maskView = ViewFactory.createMaskView(getContext());
            maskView.setBackground(maskDrawable);
            RelativeLayout.LayoutParams maskParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            maskParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // adView must already have been set by a subclass hook, or this throws
            // NullPointerException.
            adView.addView(maskView, maskParams);
        }
    }

    /**
     * Empty hook, called with true when the detail dialog shows and with false when it is
     * dismissed.
     */
    public void onDetailStateChanged(boolean isVisible) {
    }

    /**
     * Static entry point used by the tab click listeners.
     */
    public static void showDetailDialog(AdPrivacyDialog dialog) {
        dialog.openDetailDialog();
    }

    public void onDetailDismissed(boolean isPrivacySelected) {
    }

    public abstract void createBodyContent();

    public abstract void initViews();

    public interface PositionListener {
        /**
         * Coordinates are in the units AdViewPositionUtils returns; right and bottom are left plus
         * width and top plus height.
         */
        void onLayoutChanged(DialogInterface dialog, int left, int top, int right, int bottom);
    }
}
