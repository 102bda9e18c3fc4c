/*
 * Abstract base for a user-center screen. A subclass supplies the layout, an optional menu list
 * and data setup; this class fills a RecyclerView menu, shows a feed ad and an interaction ad
 * under cooldowns, and adds up to two task rows from the server. onCreateView inflates the layout,
 * reads ad settings, builds the list, calls initData, shows ads and requests task tabs, in that
 * order. Each ad's cooldown is a flag cleared on request and set back by a Handler callback after
 * the gap time. Menu taps go first to the UserCenterManager listener, then to a switch on the item
 * key.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import com.ztwhd.dati.R;
import app.base.data.model.ActionItem;
import app.ui.settings.SettingsActivity;
import app.ui.settings.PermissionActivity;
import app.base.loader.AdManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ApiClient;
import app.ads.AdProvider2;

import web.adapter.InfoViewHolder;

import ads.support.AdSdkFacade;
import ads.support.AdProvider;
import ads.support.ProviderRegistry;

import app.core.WebPageLauncher;

import app.update.UpdateManager;

import app.fragment.BaseFragment;
import app.helper.JsonUtil;

public abstract class UserCenterFragment2 extends BaseFragment {
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Taps counted on the version row. A slow tap resets it to 1, and the seventh quick tap resets
     * it to 0.
     */
    private long clickCount;
    /**
     * Cleared when an interaction ad is requested and set again by enableDialogAd after the gap.
     * It starts false when the arguments lack a dialog gap.
     */
    private boolean dialogAdAllowed;
    /**
     * Milliseconds between feed ads. Argument values are in seconds and are converted in
     * onCreateView(Bundle).
     */
    private int feedAdGapTime;
    private View rootView;
    /**
     * Read by the adapter at bind time. It is replaced as a whole by buildItems or by manager
     * updates, never edited in place.
     */
    private List<MenuItem> items = new ArrayList<>();
    /**
     * Time of the previous version-row tap, compared with now to tell quick taps from slow ones.
     */
    private long lastClickTime;
    /**
     * Milliseconds between interaction ads. A negative value, set when the arguments lack it,
     * means the ad is never re-enabled.
     */
    private int dialogAdGapTime;
    /**
     * Cleared when a feed ad is loaded and set again by enableFeedAd after feedAdGapTime.
     */
    private boolean feedAdAllowed;
    /**
     * Created in the constructor, so it runs its callbacks on the looper of the thread that builds
     * the fragment.
     */
    private Handler handler;
    private String interactionAdCode;
    private String feedAdCode;
    /**
     * Keys shared by the arguments bundle and the saved-state bundle. Argument gaps are in
     * seconds, while saved gaps are already in milliseconds.
     */
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";

    public UserCenterFragment2() {
        lastClickTime = 0L;
        clickCount = 0L;
        items = new ArrayList<>();
        feedAdGapTime = 0;
        dialogAdGapTime = 0;
        feedAdAllowed = true;
        dialogAdAllowed = true;
        handler = new Handler();
    }

    /**
     * Skips reporting when the id is empty. The post is fire-and-forget, since both callbacks
     * below ignore the result.
     */
    private void reportStatistic(String id, String name) {
        if (TextUtils.isEmpty(id))
            return;
        JSONObject body = new JSONObject();
        try {
            body.put("statisticid", id);
            body.put("eventName", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().post(ApiUrls.getWebBaseUrl(), "home/Recommend2Summary0602", body, new AdProvider.AdResponseCallback() {
            @Override
            public void onResponse(JSONObject data) {
            }

            @Override
            public void onErrorResponse(String msg) {
            }
        });
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible the ads are tried again, and the cooldown flags
        // decide whether anything loads.
        if (visible) {
            showFeedAd();
        }
    }

    // fragment lifecycle
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the converted millisecond gaps and the ad codes so onCreateView(Bundle) restores
        // them without converting twice.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks up views inside the inflated layout; returns null before onCreateView has inflated it.
     */
    public View findViewById(int resId) {
        if (rootView != null) {
            return rootView.findViewById(resId);
        }
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first so the steps below and the subclass can find views.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad codes and gaps must be set before showFeedAd and its cooldowns use them.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initData();
        showFeedAd();
        loadTaskTabs();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops pending enableFeedAd and enableDialogAd callbacks so none runs after the fragment
        // is gone. They only set flags, so they outlive a view that is made again.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showFeedAd() {
        try {
            // Does nothing when the fragment is detached or its layout is not inflated yet.
            if (!isAdded() || rootView == null) return;
            int advertIv = R.id.advertIv;
            // Both ads need the advertIv container in the layout and an enabled reward provider.
            // The container must be a FrameLayout, or the cast throws and the error is printed
            // below.
            if (findViewById(advertIv) != null && ProviderRegistry.getRewardProvider().isEnabled()) {
                if (feedAdAllowed) {
                    FrameLayout advert = (FrameLayout) findViewById(advertIv);
                    advert.setVisibility(View.VISIBLE);
                    AdManager.loadFeedAdInContainer(getActivity(), advert, feedAdCode, null);
                    // Starting the gap right after the load request blocks further feed loads
                    // until enableFeedAd runs.
                    startFeedAdGap();
                }
                if (visible && dialogAdAllowed) {
                    // Cleared before the request so a second call cannot start another ad. Only
                    // onDismiss or onError starts the gap that sets it back, so if neither fires
                    // no further interaction ad is shown.
                    dialogAdAllowed = false;
                    AdManager.loadInteractionAdByCode(getActivity(), 2, interactionAdCode, true, new AdProvider2.AdLoadCallback() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onDismiss() {
                            scheduleDialogAd();
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            scheduleDialogAd();
                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startFeedAdGap() {
        feedAdAllowed = false;
        // Example: an argument of 30 becomes max(30, 60) * 1000 = 60000 ms, so the next feed ad is
        // allowed one minute later.
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdAllowed = true;
    }

    private void scheduleDialogAd() {
        // A negative gap, the -1 used when the argument is absent, leaves dialog ads off for good.
        if (dialogAdGapTime >= 0) {
            dialogAdAllowed = false;
            handler.postDelayed(() -> enableDialogAd(), dialogAdGapTime);
        }
    }

    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    private void initRecyclerView() {
        UserCenterManager mgr = UserCenterManager.getInstance();
        // The layout must contain recyclerView, or the next line throws.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads the items field on each call, so assigning a new list and calling
        // notifyDataSetChanged is enough to refresh it.
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.setInfo(item.title, item.iconRes);
                // moreIv is shown only when the subtitle is empty; otherwise moreTv shows the
                // subtitle instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(!TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);

                holder.itemView.setOnClickListener(view -> {
                    UserCenterManager.MenuItemListener listener = mgr.getMenuListener();
                    // A listener returning true consumes the tap, and the built-in handling is
                    // skipped.
                    if (listener != null && listener.onMenuItemClick(position, item)) {
                        return;
                    }
                    // item.key must not be null, since a switch on a null String throws.
                    switch (item.key) {
                        case "person":
                            WebPageLauncher.openBindProfile(getActivity());
                            break;
                        case "withdraw":
                        case "beanDetail":
                            WebPageLauncher.openCashOutList(getActivity());
                            break;
                        case "feedback":
                            WebPageLauncher.openFeedbackList(getActivity());
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        case "agreement":
                            WebPageLauncher.openProtocol(getActivity());
                            break;
                        case "privacy":
                            WebPageLauncher.openPrivacyPolicy(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "version":
                            // a slow tap checks for updates; seven quick taps open the debug page
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1L;
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0L;
                                    WebPageLauncher.openDebugPage(getActivity());
                                }
                            }
                            // Updated on every tap, so the 800 ms window runs from the previous
                            // tap, not the first. Example: taps at 0, 500 and 900 ms count 1, 2
                            // and 3.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        default:
                            // Keys not handled here go to the subclass hook.
                            onUnknownMenuKey(item.key);
                            break;
                    }
                });

                // Called after the default binding and click listener, so a subclass can override
                // either.
                onBindItem(holder, item);
            }

            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);
        ArrayList<MenuItem> localItems = buildItems();
        // A non-empty list from the subclass wins; a null or empty list falls back to the
        // manager's shared menu.
        if (localItems != null && !localItems.isEmpty()) {
            items = localItems;
            adapter.notifyDataSetChanged();
        } else {
            // The manager's default menu is built on first use.
            if (mgr.getMenuItems().getValue() == null) {
                mgr.loadMenuItems(getContext());
            }
            // Observed with the view's lifecycle, so updates stop when the view is destroyed;
            // updateItems ignores null values.
            mgr.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    /**
     * Default no-op for unknown menu keys; subclasses override it to handle their own.
     */
    public void onUnknownMenuKey(String key) {
    }

    /**
     * Default no-op that runs at the end of every bind.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem item) {
    }

    private void updateItems(List<MenuItem> newItems) {
        // A null value keeps the current list.
        if (newItems == null) {
            return;
        }
        items = newItems;
        adapter.notifyDataSetChanged();
    }

    public void onCreateView(Bundle savedInstanceState) {
        // Saved state wins over arguments, and its gaps are already in milliseconds.
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                // Argument gaps are in seconds with a floor of 60. An absent or 0 value becomes
                // 60000 ms, and 90 becomes 90000 ms.
                feedAdGapTime = Math.max(args.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                dialogAdGapTime = args.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = args.getString(FEED_AD_CODE_KEY);
                interactionAdCode = args.getString(INTERACTION_AD_CODE_KEY);
                // An absent dialog gap reads as -1 and turns the interaction ad off. Any other
                // value, even 0, is floored to 60 s.
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdAllowed = false;
                }
            } else {
                // Without arguments, both ads use one-minute gaps and fixed ad codes.
                feedAdGapTime = 60000;
                dialogAdGapTime = 60000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * The layout must contain recyclerView; advertIv and taskPnl are needed for ads and task rows.
     */
    public abstract int getContentLayoutId();

    /**
     * Return null or an empty list to use the UserCenterManager menu instead.
     */
    public abstract ArrayList<MenuItem> buildItems();

    /**
     * Runs after the menu is set up and before ads are shown.
     */
    public abstract void initData();

    private void loadTaskTabs() {
        // Task rows, like ads, need an enabled reward provider.
        if (!ProviderRegistry.getRewardProvider().isEnabled()) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().post(ApiUrls.getWebBaseUrl(), "v1/OtherTabs", body,
                new AdProvider.AdResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Expects model.tabs.usercenter to hold an ActionItem array. A
                            // response without model throws here, and the error is printed.
                            JSONObject model = response != null
                                    ? response.optJSONObject("model").optJSONObject("tabs")
                                    : null;
                            if (model != null && model.has("usercenter")) {
                                List<ActionItem> ads = (ArrayList<ActionItem>) JsonUtil.fromJson(model.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                                }.getType());
                                if (ads != null && !ads.isEmpty()) {
                                    LinearLayout layout = (LinearLayout) UserCenterFragment2.this.findViewById(R.id.taskPnl);
                                    // Old rows are removed before refilling, so a repeated call
                                    // does not stack them.
                                    layout.removeAllViews();
                                    Iterator<ActionItem> it = ads.iterator();
                                    while (it.hasNext()) {
                                        ActionItem provider = it.next();
                                        // At most two rows are added; the return ends the loop
                                        // once two are present.
                                        if (layout.getChildCount() >= 2) {
                                            return;
                                        }
                                        int actionNum = provider.action;
                                        // Action 4 items are skipped when the package in their
                                        // settings is already installed; every other item gets a
                                        // row.
                                        if (!(actionNum == 4 && provider.actionSetting != null && AdSdkFacade.isPackageInstalled(UserCenterFragment2.this.getActivity(), provider.actionSetting.packageName, "{}"))) {
                                            View child = LayoutInflater.from(UserCenterFragment2.this.getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                            ((TextView) child.findViewById(R.id.titleTv)).setText(provider.title);
                                            ((TextView) child.findViewById(R.id.descTv)).setText(provider.desc);
                                            ((TextView) child.findViewById(R.id.moreTv)).setText(actionNum == 4 ? "下载领取" : "立即查看");
                                            ImageLoadUtil.loadPlainImage(UserCenterFragment2.this.getActivity(), provider.icon, (ImageView) child.findViewById(R.id.imageIv));
                                            child.setOnClickListener(view -> {
                                                // Without settings the tap does nothing, not even
                                                // the statistic.
                                                if (provider.actionSetting == null) {
                                                    return;
                                                }
                                                // Only actions 4, 6 and 7 open something; other
                                                // values still report the tap below.
                                                switch (actionNum) {
                                                    case 4:
                                                        AdSdkFacade.launchAd(UserCenterFragment2.this.getActivity(), provider.actionSetting.url);
                                                        break;
                                                    case 6:
                                                        WebPageLauncher.openWebPage(UserCenterFragment2.this.getActivity(), provider.actionSetting.url, provider.title);
                                                        break;
                                                    case 7:
                                                        AdSdkFacade.runAction(1, provider.actionSetting.url, null, UserCenterFragment2.this.getActivity());
                                                        break;
                                                }
                                                // The prefix makes the id non-empty, so
                                                // reportStatistic always sends it.
                                                UserCenterFragment2.this.reportStatistic("usercenter_" + provider.id, "");
                                            });
                                            layout.addView(child);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                    }
                }
        );
    }

    public static void ignoreFlag(boolean flag) {
    }

    public static double defaultRatio(long first, long second, String tag) {
        return 0.7714865779617578;
    }

    public static long defaultSeed(long value) {
        return -7300209495177549546L;
    }
}
