/*
 * Shows a two-level ad feedback menu in a rounded, title-less dialog and reports the option the
 * user picks. setData must run before show(). show() refuses to appear when the context is not a
 * live Activity or the ad has no feedback options; if feedback was already reported, it shows only
 * the thanks toast. Tapping a row either opens its sub-items under a back-arrow header or submits
 * the row. Submitting closes the dialog, shows a toast, hands the row's c() value to the listener
 * as its key and reports it through AdWebFragmentUtils. Builder collects the pieces and shows a
 * fresh dialog on each call.
 */
package ads.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.vivo.ad.d.c;
import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.a;

import java.util.ArrayList;

import util.AdWebFragmentUtils;
import util.ImageResolver;
import util.ScreenUtils;
import util.ViewFactory;

import ad.support.WeakOnDismissListener;
import ad.support.WeakOnShowListener;

public class FeedbackDialog extends Dialog {
    /**
     * Must be an Activity for the dialog to appear, because show() and showThanksToast() both cast
     * it.
     */
    private Context context;
    private ListView listView;
    private c container;
    private FeedbackAdapter adapter;
    /**
     * Built on the first drill-down and reused after that; null until then.
     */
    private View headerView;
    private TextView titleView;
    /**
     * Source of the top-level options and the target of the report; null until setData().
     */
    private ADItemData adItem;
    private FeedbackListener feedbackListener;
    private String reportSource;

    public FeedbackDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setFeatureDrawableAlpha(0, 0);
        // Requests Window.FEATURE_NO_TITLE (1); window features are only accepted before content
        // is set, which is why setContentView comes last here.
        requestWindowFeature(1);
        setCanceledOnTouchOutside(true);
        // A fully transparent window background (ARGB 0) lets the rounded white drawable show its
        // corners.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }

        GradientDrawable bg = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, rounded by the 10dp radius; the same drawable is
        // set on both the container and the list.
        bg.setShape(0);
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ScreenUtils.dpToPx(context, 10));

        container = new c(context, ScreenUtils.dpToPx(context, 249));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackground(bg);

        adapter = new FeedbackAdapter(context);

        listView = new ListView(context);
        listView.setBackground(bg);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row whose a() list is null or empty is submitted at once. Otherwise its d()
                // text and a() list open a sub-level, and showHeader ignores the tap if that text
                // is empty.
                a item = adapter.getItem(position);
                if (item != null) {
                    if (item.a() == null || item.a().size() == 0) {
                        onFeedbackSelected(item);
                        return;
                    }

                    showHeader(item.d(), item.a());
                }
            }
        });

        // The header is later inserted at index 0, above this list.
        container.addView(listView, new LinearLayout.LayoutParams(-1, -2));
        setContentView(container, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(context, 320), -2));
    }

    /**
     * Builds the sub-level header: a tappable arrow area on the left, the title filling the rest,
     * and a 0.5dp divider under the title. Ids are generated because the title sits RIGHT_OF the
     * arrow area and the divider sits BELOW the title.
     */
    private View createHeader() {
        RelativeLayout headerView = new RelativeLayout(context);
        headerView.setPadding(0, 0, ScreenUtils.dpToPx(context, 20.33f), 0);

        //create back icon
        int offset = ScreenUtils.dpToPxOffset(context, 10);
        RelativeLayout iconArea = new RelativeLayout(context);
        iconArea.setId(ViewFactory.generateId());
        iconArea.setPadding(ScreenUtils.dpToPx(context, 20.33f), offset, offset, offset);

        ImageView icon = new ImageView(context);
        icon.setImageDrawable(ImageResolver.resolve(context, "vivo_module_feedback_back.png"));

        iconArea.addView(icon, new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 7.67f),
                ScreenUtils.dpToPx(context, 13.27f)));

        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(-2, -2);
        iconParams.addRule(RelativeLayout.ALIGN_LEFT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        headerView.addView(iconArea, iconParams);

        iconArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideHeader();
            }
        });

        //create title
        titleView = new TextView(context);
        titleView.setId(ViewFactory.generateId());
        titleView.setTextColor(Color.parseColor(""));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.67f);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(ScreenUtils.dpToPx(context, 5),
                ScreenUtils.dpToPx(context, 15.33f),
                ScreenUtils.dpToPx(context, 5),
                ScreenUtils.dpToPx(context, 16.67f));

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleParams.addRule(RelativeLayout.RIGHT_OF, iconArea.getId());
        titleParams.rightMargin = ScreenUtils.dpToPxOffset(context, 17.67f);
        headerView.addView(titleView, titleParams);

        //create divider
        ImageView divider = new ImageView(context);
        divider.setImageDrawable(new ColorDrawable(Color.parseColor("")));
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-1, ScreenUtils.dpToPx(context, 0.5f));
        dividerParams.addRule(RelativeLayout.BELOW, titleView.getId());
        dividerParams.leftMargin = ScreenUtils.dpToPx(context, 20.33f);
        headerView.addView(divider, dividerParams);

        return headerView;
    }

    /**
     * Returns without change for a null or empty sub-list or an empty title. titleView is set by
     * createHeader(), which has run by this point. The header is added at index 0 only while it
     * has no parent, so repeated drill-downs reuse one header.
     */
    private void showHeader(String title, ArrayList<a> subItems) {
        if (subItems == null || subItems.size() == 0 || TextUtils.isEmpty(title)) {
            return;
        }

        if (headerView == null) {
            headerView = createHeader();
        }

        titleView.setText(title);
        if (headerView.getParent() == null) {
            container.addView(headerView, 0, new LinearLayout.LayoutParams(-1, -2));
        }
        adapter.updateItems(subItems);
    }

    /**
     * The container holds two children only while the header is attached, so the removal runs just
     * then. This reads adItem, so it needs setData with a non-null item first, which show()
     * checks.
     */
    private void hideHeader() {
        if (headerView != null && container.getChildCount() == 2) {
            container.removeView(headerView);
        }

        adapter.setItems(adItem.getFeedbacks());
    }

    /**
     * The dialog closes before the toast and callbacks run. The ADMarkInfo flag is set last, so a
     * later show() for this ad only repeats the toast.
     */
    private void onFeedbackSelected(a item) {
        dismiss();

        //显示“感谢您的反馈，反馈已上报”toast
        showThanksToast();

        //执行反馈回调
        if (feedbackListener != null) {
            feedbackListener.onFeedback(item.c());
        }

        //执行上报
        AdWebFragmentUtils.reportFeedback(adItem, item.c(), reportSource);
        if (adItem.getADMarkInfo() != null) {
            adItem.getADMarkInfo().setReportFeedback(true);
        }
    }

    /**
     * Skipped while the Activity is finishing.
     */
    private void showThanksToast() {
        if (((Activity) context).isFinishing()) {
            return;
        }

        Toast toast = Toast.makeText(context, "\u611f\u8c22\u60a8\u7684\u53cd\u9988\uff0c\u53cd\u9988\u5df2\u4e0a\u62a5", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void show() {
        //context销毁了，不显示弹框
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }

        //没有数据，不显示弹框
        if (adItem == null || adItem.getFeedbacks() == null || adItem.getFeedbacks().size() == 0) {
            return;
        }

        //已上报过反馈，显示吐司。
        if (adItem.getADMarkInfo() != null && adItem.getADMarkInfo().isReportFeedback()) {
            showThanksToast();
            return;
        }

        // Resets to the top-level list, so a dialog shown again does not reopen on a leftover
        // sub-level.
        hideHeader();
        super.show();

    }

    public void setFeedbackListener(FeedbackListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    public void setData(ADItemData adItemData, String reportSource) {
        this.adItem = adItemData;
        this.reportSource = reportSource;
    }

    public interface FeedbackListener {
        void onFeedback(String key);
    }

    public static class Builder {
        private Context context;
        private ADItemData adItem;
        private FeedbackListener feedbackListener;
        private OnDismissListener dismissListener;
        private OnShowListener showListener;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFeedbackListener(FeedbackListener feedbackListener) {
            this.feedbackListener = feedbackListener;
            return this;
        }

        public Builder setDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Stored as title but passed to setData only as the report source.
         */
        public Builder setReportSource(String title) {
            this.title = title;
            return this;
        }

        public Builder setAdItem(ADItemData adItem) {
            this.adItem = adItem;
            return this;
        }

        public Builder setShowListener(OnShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        /**
         * Makes a new dialog on each call, so no menu state carries over; show() may still decline
         * to display.
         */
        public void showFeedback() {
            FeedbackDialog dialog = new FeedbackDialog(context);
            dialog.setData(adItem, title);
            dialog.setOnDismissListener(new WeakOnDismissListener<>(dismissListener));
            dialog.setOnShowListener(new WeakOnShowListener<>(showListener));
            dialog.setFeedbackListener(feedbackListener);
            dialog.show();
        }
    }
}
