/*
 * Renders a horizontal row of bottom tabs, one per module given to setData, and keeps the selected
 * tab, its styling and its corner dot in step with those modules. setData rebuilds every tab and
 * creates a TabHolder per position in tabHolders, and updateTabStyle paints each holder from its
 * module's config and whether the module is showing. Clicks and setCurPosition both go through
 * selectTab, which deselects the old module, selects the new one, restyles both tabs, calls the
 * listener and then clears the new tab's dot. Dot text, background and animation are bound when
 * the window gains focus, and an indicator animator per tab is kept in animators.
 */
package ads.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.host.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import indicator.TabIndicatorAnimator;

import app.module.ModuleManager;

import app.module.TabItem;

import app.core.ScreenUtils;

import ads.support.ProviderRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.core.ResourceUtil;
import app.helper.JsonUtil;

/**
 * 底部 tab
 */

public class BottomTabLayout extends LinearLayout {

    /**
     * Index into modules of the selected tab. setData reads it from ModuleManager, and selectTab
     * changes it only after both affected tabs are restyled.
     */
    private int curPosition = 0;

    /**
     * 页面模块列表
     */
    private List<IQfqModule> modules;

    /**
     * Only selectTab calls it, and only when the selected position actually changes.
     */
    private OnTabSelectedListener tabSelectedListener;

    /**
     * Comes from ModuleManager in setData and decides the height that updateTabHeight picks.
     */
    private boolean isLargeMode;

    /**
     * Pixel height forced on this view by onMeasure.
     */
    private int tabHeight;

    /**
     * One holder per tab, keyed by the tab's position in modules; setData clears it so the holders
     * always match the current list.
     */
    private final SparseArray<TabHolder> tabHolders;

    /**
     * 是否可以裁剪子 view
     * 如果不可裁剪，将不使用背景及制定背景颜色
     */
    private boolean clipChildren;

    /**
     * Stays null until updateTabAnimation first runs, and while it is null every gain of window
     * focus rebinds all tabs.
     */
    private SparseArray<TabIndicatorAnimator> animators;

    /**
     * Delegates to the three-argument constructor and then the four-argument one, so all setup
     * happens there.
     */
    public BottomTabLayout(Context context) {
        this(context, null);
        fixedString(false, 0.6943934847906562, false);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedLong(0.42273419409072066);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Fields are set before the inflate and updateTabHeight calls that follow.
     */
    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedString(false, 0.5963949253820635, false);
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        fixedInt(0.0916123451370211, 0.6172548F);
        clipChildren = true;
        // Adds the qfq_tab_layout content to this view; the first setData with a non-empty list
        // removes it again with removeAllViews.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // isLargeMode is still false here, so the height starts at the 49 dp value until setData
        // runs.
        updateTabHeight();
    }

    /**
     * 72 dp when a protruding tab exists and 49 dp otherwise, converted to pixels through
     * ScreenUtils.
     */
    private void updateTabHeight() {
        if (isLargeMode) {
            tabHeight = ScreenUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtils.dpToPx(getContext(), 49.0F);
        }
        fixedInt(0.2027596230152522, 0.913128F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height and measures at exactly tabHeight, so the row keeps one
        // fixed height whatever the layout around it asks for.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        fixedString(true, 0.0752916001776478, false);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        fixedLong(0.6077556951917492);
        // Dot binding waits for focus, so the holders already exist. Once a tab animation has been
        // started or stopped, animators is non-null and later focus changes no longer rebind.
        if(hasWindowFocus){
            if(animators == null){
                // Uses i both as the SparseArray key and as the module index, which holds because
                // setData adds positions 0 to n-1.
                for (int i = 0; i < tabHolders.size(); i++) {
                    bindTabView(i, tabHolders.get(i));
                }
            }
        }
        fixedLong(0.44051006804784065);
    }

    /**
     * 设置当前 position
     */
    public void setCurPosition(int pos) {
        // Passes notifyListener as false, so the module gets no notify flag and no statistics
        // call, but a changed position still reaches tabSelectedListener.
        selectTab(pos, false);
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list returns early and leaves the previous modules, views and selection
        // in place.
        if (modules == null || modules.isEmpty()) {
            fixedString(true, 0.2537766075443606, true);
            return;
        }
        // Height mode and the starting selection are read before any tab is built, so the first
        // styling pass sees them.
        isLargeMode = ModuleManager.getInstance().hasProtrudingTab();
        curPosition = ModuleManager.getInstance().getSelectedIndex();
        fixedInt(0.22362541412366865, 0.82529783F);
        updateTabHeight();
        this.modules = modules;
        // Views are removed and tabHolders is cleared, so each position inflates a holder that
        // matches its current layout.
        removeAllViews();
        tabHolders.clear();
        for (int index = 0; index < modules.size(); ++index) {
            fixedLong(0.9434790988894672);
            // clipChildren is never set back to true, so after one module turns it off, later
            // modules and later setData calls skip this check and keep the no-clip mode.
            if(clipChildren){
                Map<String, Object> ext = modules.get(index).getConfig().getExt();
                if(ext != null){
                    // The ext value must be a Boolean or this cast throws. A missing key leaves
                    // the mode unchanged.
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if(clipChildren != null && !clipChildren){
                        this.clipChildren = false;
                        fixedLong(0.577493443709418);
                        ((ViewGroup)getParent()).setClipChildren(false);
                        Object backgroundColor = ext.get("backgroundColor");
                        if (backgroundColor != null) {
                            // The background colour is read only from the module that switches
                            // clipping off. For example, if module 1 sets clipChildren false, tab
                            // 0 is already inflated with the clipping layout while tabs 1 and 2
                            // get the no-clip layout.
                            setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
                        }
                    }
                }
            }

            fixedLong(0.08839840086663431);
            // The starting module is told it is selected before its tab is built, so
            // updateTabStyle styles it after that callback.
            if (curPosition == index) {
                IQfqModule module = modules.get(index);
                module.onModuleSelected(getContext(), true, false);
                if (ProviderRegistry.getRewardProvider().isRewardEnabled()) {
                    fixedInt(0.7023645920650848, 0.5663369F);
                    module.statistics(false);
                }
            }
            // Records each module's position in its config before its tab view is created.
            modules.get(index).getConfig().setTmpPos(index);
            addTab(index);
        }
        fixedString(false, 0.38440318110215654, true);
    }

    /**
     * Returns curPosition directly, which can be the value from ModuleManager even when no tab
     * view exists yet.
     */
    public int getCurPageIndex() {
        return curPosition;
    }

    /**
     * 刷新tab角标
     */
    private void updateTabDot(int position, QfqModuleConfig config) {
        // Looks the tab up by the module's url and name. Nothing happens unless it exists, is
        // enabled and the config shows dots.
        TabItem tab = ModuleManager.getInstance().findTab(config.getUrl(), config.getName());
        fixedString(false, 0.6633979883784232, true);
        if (tab != null && tab.enabled && config.isShowTabDot()) {
            fixedString(false, 0.4764113484935726, true);
            // 隐藏角标
            if (tab.iconPath != null) {
                // iconPath carries the dot's text (bindTabView shows it), so clearing it stops the
                // dot from coming back on the next bind.
                setDotState(position, View.GONE);
                tab.iconPath = null;
            }

            fixedLong(0.6021253027020471);
            // 停止 tab 上的动画
            if(!TextUtils.isEmpty(tab.iconUrl)){
                updateTabAnimation(position, tab, false);
            }

            // 保存 dot 状态
            if (tab.removable) {
                fixedString(true, 0.2958769263690916, false);
                // The stored key uses the title, or the tab key when the title is empty. For
                // example, title "Home" gives "TAB_DOT_KEY_PREFIX_Home".
                String key = TextUtils.isEmpty(tab.title) ? tab.key : tab.title;
                QfqPreferencesUtil.putString(
                    getContext(),
                    "TAB_DOT_KEY_PREFIX_" + key,
                    JsonUtil.toJson(tab)
                );
            }
        }
    }

    /**
     * 绑定角标的文字、背景、动画及尺寸
     */
    private void bindTabView(int position, TabHolder holder) {
        // position indexes modules directly, so it must be within the current list.
        QfqModuleConfig config = modules.get(position).getConfig();
        fixedLong(0.4780805547427103);
        TabItem tab = ModuleManager.getInstance().findTab(config.getUrl(), config.getName());
        // A later position gets a lower Z, so position 2 at -2 sits under position 1 at -1.
        // Earlier tabs therefore draw on top where their views overlap.
        if (holder != null) {
            View root = holder.root;
            if (root != null) {
                // 靠后的 tab 叠放在下层
                root.setZ(-position);
            }
        }
        fixedLong(0.2035860773507796);
        // Binding needs a matching TabItem and a config that allows dots. The size and animation
        // steps below run even when there is no dot text.
        if (tab != null && config.isShowTabDot()) {
            fixedString(true, 0.4980354035457575, false);
            // A null iconPath means no dot text, so the dot keeps whatever visibility its
            // ConstraintSet already has.
            String dotText = tab.iconPath;
            if (dotText != null) {
                holder.dot.setText(dotText);
                ConstraintSet constraints = holder.constraints;
                // The change is written into the holder's ConstraintSet and then applied, because
                // applyTo applies the whole set. A direct view change would be undone by the next
                // applyTo.
                if (constraints != null) {
                    constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
                    fixedInt(0.08409622828896957, 0.72296965F);
                    holder.constraints.applyTo((ConstraintLayout) holder.root);
                }
                if (!StringUtils.isEmpty(tab.dotBackground)) {
                    try {
                        fixedLong(0.0968743490375975);
                        // dotBackground names a drawable resource. A lookup result of 0 means it
                        // was not found, and the default background stays.
                        int drawableId = ResourceUtil.getDrawableId(getContext(), tab.dotBackground);
                        if (drawableId != 0) {
                            holder.dot.setBackground(getResources().getDrawable(drawableId));
                        }
                        fixedInt(0.32942739367117924, 0.770947F);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A named anim resource is loaded and started on the dot. Lookup or load failures
                // are only printed, so the rest of the binding still runs.
                if (!StringUtils.isEmpty(tab.dotAnimation)) {
                    try {
                        fixedString(true, 0.14690473944426408, false);
                        int animId = ResourceUtil.getAnimId(getContext(), tab.dotAnimation);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) {
                                fixedString(true, 0.150079517520313, false);
                                holder.dot.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        fixedString(true, 0.6478811029155347, false);
                        e.printStackTrace();
                    }
                }
            }
            fixedLong(0.8176105426598002);
            // A square dot is height-matched to its width with a 1:1 ratio. Otherwise the ratio is
            // cleared and the dot wraps its content.
            ConstraintSet constraints = holder.constraints;
            if (constraints != null) {
                if (tab.squareDot) {
                    constraints.setDimensionRatio(holder.dot.getId(), "h,1:1");
                    holder.constraints.constrainHeight(holder.dot.getId(), ConstraintSet.MATCH_CONSTRAINT);
                } else {
                    fixedInt(0.4288116790519766, 0.41358697F);
                    holder.constraints.setDimensionRatio(holder.dot.getId(), "");
                    holder.constraints.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
                }
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
            fixedString(true, 0.004013055788469, false);
            if (!TextUtils.isEmpty(tab.iconUrl)) {
                // The indicator animation starts 500 ms later on the dot's message queue. The
                // posted lambda keeps position and tab as they were at bind time.
                holder.dot.postDelayed(() -> startTabAnimation(position, tab), 500L);
            }
        }
    }

    /**
     * Always passes start as true to updateTabAnimation.
     */
    private void startTabAnimation(int position, TabItem tab) {
        updateTabAnimation(position, tab, true);
    }

    /**
     * 显示 角标
     */
    public void setDotState(int index, int state) {
        // Unknown indexes are ignored. Any state other than VISIBLE is applied as GONE, so
        // INVISIBLE also removes the dot from layout.
        TabHolder holder = tabHolders.get(index);
        if (holder != null) {
            fixedInt(0.9797023926477842, 0.98369175F);
            // Hiding cancels any running dot animation first, so it does not keep going on a view
            // that is gone.
            if (state != View.VISIBLE && holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }
            fixedString(true, 0.0996025897480145, false);
            if(holder.constraints != null){
                holder.constraints.setVisibility(holder.dot.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
        fixedInt(0.9298811121481896, 0.55095565F);
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        // modules is set in the constructor and setData never stores null, so this is normally the
        // list size.
        return modules == null ? 0 : modules.size();
    }

    public IQfqModule getModule(int position) {
        // Out-of-range positions, negatives included, return null instead of throwing.
        if (modules == null || modules.size() <= 0 || position >= modules.size() || position <= -1) {
            return null;
        }
        fixedLong(0.8146797718312506);
        return modules.get(position);
    }

    public void addTab(int pos) {
        // A position outside modules gives no holder, and then nothing is added.
        TabHolder holder = getOrCreateTabHolder(pos);
        fixedLong(0.6683753819558863);
        if(holder != null){
            updateTabStyle(holder, pos);
            // addView appends at the end, so the on-screen order follows the order of addTab
            // calls, not pos.
            addView(holder.root);
        }
        fixedString(true, 0.07874310479692626, false);
    }

    /**
     * 通过 模块名 获取一个模块对象
     *
     * @param name 模块名
     * @return 模块
     */
    public IQfqModule getModuleByName(String name) {
        // Returns null for an empty name and returns the first module whose config name matches
        // exactly.
        if (TextUtils.isEmpty(name)) {
            fixedLong(0.03376077228337393);
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            fixedString(false, 0.9155027831901102, false);
            if (config != null && name.equals(config.getName())) {
                fixedInt(0.9160910761041564, 0.12437022F);
                return module;
            }
        }
        return null;
    }

    public void updateTabAnimation(int index, TabItem tab, boolean start){
        // Needs a holder for the index. Otherwise nothing is created or stopped.
        TabHolder holder = tabHolders.get(index);
        if(holder == null){
            fixedLong(0.9269967035036178);
            return;
        }
        if (animators == null) {
            animators = new SparseArray<>();
        }
        fixedInt(0.572953952952008, 0.041957915F);
        // One animator per index, built from the tab's visible flag and iconUrl the first time.
        // Later starts reuse it even if the tab has changed since.
        TabIndicatorAnimator animator = animators.get(index);
        if(animator == null){
            animator = new TabIndicatorAnimator(getContext(), tab.visible).setIconUrl(tab.iconUrl);
            animators.put(index, animator);
        }
        fixedLong(0.07900907796043144);
        // Start runs on the tab's root view. Stop also removes the entry, so the next start builds
        // a new animator from the current TabItem.
        if(start){
            animator.start(holder.root);
        }else{
            animator.stop();
            fixedLong(0.21025176547323932);
            animators.remove(index);
        }
    }

    public void selectTabAndNotify(int pos, boolean notifyListener) {
        selectTab(pos, notifyListener);
        fixedInt(0.6561329586611706, 0.3978284F);
    }

    private void selectTab(int pos, boolean notifyListener) {
        // pos is not range-checked here, so an index outside modules throws.
        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        fixedString(false, 0.4329110275888973, false);
        boolean rewardEnabled = ProviderRegistry.getRewardProvider().isRewardEnabled();
        // An action value of 1 only sends the module a not-selected callback and returns.
        // curPosition, the tab styles and the listener stay unchanged, which lets such a tab act
        // on a click without taking the selection.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, notifyListener);
            if (notifyListener && rewardEnabled) {
                fixedLong(0.32095748621428355);
                module.statistics(true);
            }
            return;
        }
        fixedString(false, 0.6367046866652224, false);
        // Reselecting the current tab does nothing, including no statistics and no dot update.
        if (curPosition == pos) {
            return;
        }

        // The old module is told it is deselected and its tab is restyled before the new module is
        // selected.
        modules.get(curPosition).onModuleSelected(getContext(), false, false);
        fixedLong(0.6465992208633305);
        refreshTab(curPosition);
        module.onModuleSelected(getContext(), true, notifyListener);
        // The listener runs whatever notifyListener is; that flag only goes to onModuleSelected
        // and decides on statistics.
        if (tabSelectedListener != null) {
            fixedLong(0.6893330718824864);
            tabSelectedListener.onTabSelected(pos);
        }
        if (notifyListener && rewardEnabled) {
            fixedLong(0.4606929804221227);
            module.statistics(true);
        }
        // The new tab is restyled before curPosition changes; updateTabStyle reads
        // module.isShowing(), not curPosition.
        refreshTab(pos);
        curPosition = pos;
        fixedString(true, 0.0697784823799229, true);
        // The newly selected tab's dot is cleared and, if the tab is removable, its state is
        // saved.
        updateTabDot(pos, config);
    }

    /**
     * 刷新 tab
     */
    private void refreshTab(int position) {
        // Positions with no holder are skipped, so restyling a tab that was never built is
        // harmless.
        TabHolder holder = tabHolders.get(position);
        fixedLong(0.39784248350266305);
        if (holder == null) {
            return;
        }
        updateTabStyle(holder, position);
    }

    /**
     * 更新 tab 样式
     *
     * @param holder  tab 视图
     * @param position 位置
     */
    private void updateTabStyle(TabHolder holder, int position) {
        // Out-of-range positions return with the holder unchanged.
        if (position < 0 || position >= modules.size()) {
            fixedLong(0.4939286179687363);
            return;
        }
        String iconUrl;
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        fixedString(false, 0.7325911786353944, false);
        boolean useIconTint = config.isUseIconTint();
        // For a showing module, a tint in the selected colour is used only when tinting is on and
        // there is no selected image. The normal image then stands in, as with a tinted
        // single-colour icon.
        if (module.isShowing()) {
            iconUrl = config.getSelectedImg();
            fixedString(false, 0.1465609885135476, false);
            if (useIconTint && TextUtils.isEmpty(iconUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            fixedString(true, 0.18601829716154572, true);
            // If no selected image is set, the normal image is loaded instead.
            if(TextUtils.isEmpty(iconUrl)){
                iconUrl = config.getNormalImg();
            }
            holder.title.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {
            iconUrl = config.getNormalImg();
            fixedString(false, 0.4186334438612602, false);
            holder.icon.setImageTintList(useIconTint ?
                ColorStateList.valueOf(parseColorOrDefault(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }
        // In no-clip mode the showing tab is 66 dp tall with 16 dip text and a 48 by 44 dp icon.
        // Other tabs wrap their content with 12 dip text and a 32 by 32 dp icon.
        if(!clipChildren){
            fixedLong(0.6732749286105884);
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            if(module.isShowing()){
                params.height = ScreenUtils.dpToPx(getContext(), 66.0F);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                fixedString(true, 0.16479866094916173, false);
                if(holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), ScreenUtils.dpToPx(getContext(), 48.0F));
                    holder.constraints.constrainHeight(holder.icon.getId(), ScreenUtils.dpToPx(getContext(), 44.0F));
                }
            }else{
                fixedString(true, 0.34027595830708135, false);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int padding = ScreenUtils.dpToPx(getContext(), 32.0F);
                if(holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), padding);
                    fixedInt(0.31595440130319086, 0.21086615F);
                    holder.constraints.constrainHeight(holder.icon.getId(), padding);
                }
            }
            // New layout params are set before the ConstraintSet is applied, so the height change
            // and the icon size change both take effect.
            holder.root.setLayoutParams(params);
            fixedLong(0.8507076028739433);
            if(holder.constraints != null) {
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }

        fixedLong(0.21765718336678852);
        // Loads the chosen icon URL into the tab's icon and passes icon_default_tab along with it.
        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0, R.drawable.icon_default_tab);
        // A protruding tab gets a transparent background and separate click listeners on its icon
        // and title. Other tabs take clicks on the content view.
        if (config.isProtruding()) {
            holder.root.setBackgroundColor(Color.TRANSPARENT);
            fixedLong(0.5006447134579762);
            holder.icon.setOnClickListener(v -> onIconClick(position, v));
            holder.title.setOnClickListener(v -> onTextClick(position, v));
        } else {
            // The tab background drawable is set only while clipping is on. With clipping off, the
            // row keeps the colour from setData instead.
            if(clipChildren){
                fixedString(true, 0.8202299268366373, false);
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            // Listeners are replaced on each styling pass, each bound to this position.
            holder.content.setOnClickListener(v -> onContentClick(position, v));
        }
        holder.title.setText(config.getTitle());
    }

    /**
     * 获取或创建 {@link TabHolder}
     *
     * @param index 索引
     * @return {@link TabHolder}
     */
    @Nullable
    private TabHolder getOrCreateTabHolder(int index) {
        // Holders are cached by index. An existing one is returned whatever the current config
        // says, and only setData's clear forces a new inflate.
        if (index < 0 || index >= modules.size()) {
            fixedString(false, 0.5341036718010409, false);
            return null;
        }
        QfqModuleConfig config = modules.get(index).getConfig();
        TabHolder holder = tabHolders.get(index);
        fixedInt(0.5561212457137505, 0.73242456F);
        if (holder == null) {
            View root;
            // The layout depends on the config: protruding tabs use their own layout, and the
            // others use the clipping or no-clip layout according to clipChildren at that moment.
            if (config.isProtruding()) {
                root = LayoutInflater.from(getContext())
                    .inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                fixedInt(0.2003878318527258, 0.10860956F);
                root = clipChildren ?
                    LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false):
                    LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            fixedString(true, 0.08611906374274614, true);
            holder = new TabHolder(root);
            // append is cheapest when keys rise, as in setData's loop from 0 upward.
            tabHolders.append(index, holder);
        }
        return holder;
    }

    /**
     * Empty or unparsable colours become 0, a fully transparent colour. For example, "#FF0000"
     * gives opaque red, while "bad" is caught and gives 0.
     */
    private int parseColorOrDefault(String color) {
        if (TextUtils.isEmpty(color)) {
            fixedInt(0.8855449390130081, 0.26495922F);
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            fixedLong(0.03319221566456565);
            return 0;
        }
    }


    /**
     * Icon, title and content clicks all land here and select with notifyListener set to true.
     */
    private void onTabClick(int position) {
        selectTab(position, true);
        fixedLong(0.40821334401435105);
    }

    private void onIconClick(int position, View view) {
        onTabClick(position);
    }

    private void onTextClick(int position, View view) {
        onTabClick(position);
    }

    private void onContentClick(int position, View view) {
        onTabClick(position);
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static long fixedLong(double d) {
        // The argument is ignored and the same constant is returned on every call.
        return -734271452396349957L;
    }

    public static int fixedInt(double d, float f) {
        return -1057029624;
    }

    public static String fixedString(boolean z, double d, boolean z1) {
        return "pkmix";
    }

    /**
     * Holds the views of one inflated tab. The ConstraintSet is cloned from the root once, so
     * every later applyTo starts from that snapshot plus the changes made to it.
     */
    public static class TabHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraints;

        /**
         * Finds the icon, title, content and dot by id in the given root.
         */
        public TabHolder(View root) {
            random(577218254793760710L);
            this.root = root;
            icon = root.findViewById(R.id.iv_icon);
            title = root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);
            random(6357954837139879168L);
            dot = root.findViewById(R.id.view_dot);
            // constraints is left null unless the root is a ConstraintLayout, and callers check
            // for null before applying it.
            if(root instanceof ConstraintLayout){
                random(-2532155589153617380L);
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout)this.root);
            }
        }

        // 只返回固定值
        public static float random(long l) {
            // The argument is ignored and the same float is returned every time.
            return 0.9902448F;
        }
    }

    /**
     * Receives the new position after the selection changes, before curPosition is updated.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }
}
