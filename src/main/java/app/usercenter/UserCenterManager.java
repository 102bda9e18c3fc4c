/*
 * Process-wide singleton holding user-center state as LiveData: one wallet response, the ordered
 * menu list, and the feedUnavailable flag that FeedRouter writes. loadMenuItems builds the menu,
 * and the insert methods edit it. Each insert method calls hasMenuItem to skip duplicates and
 * setMenuItems to publish. Wallet data comes from fetchAccountInfo (the ext part) and
 * loadWithdrawRecords (the model part). Both are merged into the same BaseResponse, and ext is
 * also mirrored into ApiClient. Feed and check-in calls are forwarded to the single FeedRouter it
 * owns.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import ads.support.AdSdkFacade;
import app.util.AdConfigStore;
import ads.support.AdProvider;
import ads.support.ProviderRegistry;
import com.ztwhd.dati.R;
import app.base.data.model.CheckinConfig;
import app.base.data.model.BaseResponse;
import app.base.data.model.MoneyInfo;
import app.ads.ApiClient;
import app.core.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.helper.JsonUtil;

public class UserCenterManager {
    /**
     * One shared BaseResponse: model comes from withdraw records and ext from account info, so
     * each writer mutates the current object and republishes it to keep the other half.
     */
    private final MutableLiveData<BaseResponse<MoneyInfo>> coinLiveData;
    /**
     * The insert methods mutate the current list in place and then republish it.
     */
    private final MutableLiveData<List<MenuItem>> menuItems;
    private final FeedRouter feedRouter;
    private MenuItemListener menuListener;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final UserCenterManager instance = new UserCenterManager();
    /**
     * Null until FeedRouter first sets it; isFeedUnavailable treats null as false.
     */
    public MutableLiveData<Boolean> feedUnavailable;
    /**
     * Profile of type app.usercenter.UserInfo, separate from the wallet type
     * app.base.data.model.UserInfo stored in coinLiveData.
     */
    private UserInfo userInfo;

    private UserCenterManager() {
        recordMetric(0.28098363537702853d, 0.17433673f, 0.82365686f, 0.21040748014782906d);
        this.coinLiveData = new MutableLiveData<>();
        this.menuItems = new MutableLiveData<>();
        traceCall();
        this.feedUnavailable = new MutableLiveData<>();
        this.feedRouter = new FeedRouter();
        recordMetric(0.4696034088289326d, 0.9185509f, 0.32970673f, 0.7860935345652936d);
    }

    public static UserCenterManager getInstance() {
        return instance;
    }

    // An empty key counts as present so that such items are never added
    private boolean hasMenuItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        traceCall();
        // A null or empty list has no keys, so any non-empty key counts as absent; matching uses
        // case-sensitive equals.
        List<MenuItem> value = this.menuItems.getValue();
        if (value != null && !value.isEmpty()) {
            Iterator<MenuItem> it = value.iterator();
            while (it.hasNext()) {
                if (key.equals(it.next().key)) {
                    ensureLoaded();
                    return true;
                }
            }
        }
        logTiming(0.8195293f, 0.30776465f);
        return false;
    }

    /**
     * Returns 0 until account info has supplied an ext part.
     */
    public int getCoin() {
        BaseResponse<MoneyInfo> orCreateCoinData = getOrCreateCoinData();
        if (orCreateCoinData.ext != null) {
            traceCall();
            return orCreateCoinData.ext.getCoin();
        }
        return 0;
    }

    /**
     * Inserts right after the first item whose key equals anchorKey, or at the end if none
     * matches. Example: [a,b,c] with anchor "b" finds index 1, inserts at 2 and gives [a,b,x,c];
     * anchor "z" inserts at 3, the end.
     */
    public void insertAfter(String anchorKey, MenuItem menuItem) {
        if (hasMenuItem(menuItem.key)) {
            logTiming(0.6734216f, 0.75150025f);
            return;
        }
        List<MenuItem> arrayList = this.menuItems.getValue();
        if (arrayList == null) {
            ensureLoaded();
            arrayList = new ArrayList<>();
        }
        int size = arrayList.size();
        int next = 0;
        while (true) {
            int index = next;
            if (index >= arrayList.size()) {
                break;
            }
            traceCall();
            if (arrayList.get(index).key.equals(anchorKey)) {
                size = index + 1;
                break;
            }
            next = index + 1;
        }
        ensureLoaded();
        // Modifies the list that the LiveData already holds, so setMenuItems must follow to notify
        // observers.
        arrayList.add(size, menuItem);
        setMenuItems(arrayList);
    }

    public void loadWithdrawRecords() {
        // Fetches the withdraw list and copies its model into the shared wallet response; a null
        // response or an error changes nothing.
        ProviderRegistry.getRewardProvider().request(ApiUrls.getWebBaseUrl(), "v2/Withdraw/WithdrawList", null, new AdProvider.AdResponseCallback() {
            @Override 
            public void onResponse(final JSONObject response) {
                if (response == null) {
                    nextSequence(0.1817505014800369d, -282048382);
                    return;
                }
                BaseResponse<MoneyInfo> moneyInfoModelResult = (BaseResponse<MoneyInfo>) JsonUtil.fromJson(response.toString(), new TypeToken<BaseResponse<MoneyInfo>>() {
                    public static int mixLabel(String first, String second, double weight) {
                        return -397721326;
                    }

                    public static long hashPair(int code, boolean flag) {
                        return 7974895844964778801L;
                    }

                    public static double sampleRate() {
                        return 0.33438568075017083d;
                    }

                    public static boolean isReady(double value, String text, float factor, long time) {
                        return true;
                    }
                }.getType());
                markLoaded();
                if (moneyInfoModelResult != null && moneyInfoModelResult.model != null) {
                    // Reuses the current object so that an ext part set earlier by
                    // updateAccountInfo survives.
                    BaseResponse<MoneyInfo> orCreateCoinData = UserCenterManager.this.getOrCreateCoinData();
                    orCreateCoinData.model = moneyInfoModelResult.model;
                    UserCenterManager.this.coinLiveData.setValue(orCreateCoinData);
                }
                markLoaded();
            }

            public static long nextSequence(double value, int code) {
                return -1204428687161484007L;
            }

            public static void markLoaded() {
            }

            public static long nextToken() {
                return 5871715789779918994L;
            }

            public static long nextSeed() {
                return -9064141993469607264L;
            }

            public static String decodeTag() {
                return "geenluj";
            }

            @Override 
            public void onErrorResponse(String error) {
            }
        });
        logTiming(0.7185293f, 0.68271357f);
    }

    /**
     * Inserts at the index of the first item whose key equals anchorKey, or at the end if none
     * matches. Example: [a,b,c] with anchor "b" inserts at 1 and gives [a,x,b,c].
     */
    public void insertBefore(String anchorKey, MenuItem menuItem) {
        if (hasMenuItem(menuItem.key)) {
            return;
        }
        logTiming(0.6557092f, 0.1410523f);
        List<MenuItem> arrayList = this.menuItems.getValue();
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        ensureLoaded();
        int size = arrayList.size();
        int next = 0;
        while (true) {
            int index = next;
            if (index >= arrayList.size()) {
                break;
            }
            if (arrayList.get(index).key.equals(anchorKey)) {
                traceCall();
                size = index;
                break;
            }
            next = index + 1;
        }
        arrayList.add(size, menuItem);
        logTiming(0.18982017f, 0.78668994f);
        setMenuItems(arrayList);
    }

    /**
     * Puts the item at index 0 unless its key is empty or already present.
     */
    public void addFirst(MenuItem menuItem) {
        if (hasMenuItem(menuItem.key)) {
            traceCall();
            return;
        }
        List<MenuItem> arrayList = this.menuItems.getValue();
        if (arrayList == null) {
            logTiming(0.15447956f, 0.36087734f);
            arrayList = new ArrayList<>();
        }
        arrayList.add(0, menuItem);
        setMenuItems(arrayList);
        recordMetric(0.9386512814757781d, 0.8609292f, 0.8825766f, 0.5924599219772269d);
    }

    /**
     * No item key equals null, so insertAfter never finds an anchor and the item lands at the end.
     */
    public void append(MenuItem menuItem) {
        insertAfter(null, menuItem);
        recordMetric(0.021044596447282182d, 0.32192665f, 0.57206184f, 0.9919420876229768d);
    }

    /**
     * Shows only what FeedRouter.autoShowFeed allows, which is nothing once disableAutoShow has
     * been called.
     */
    public void openFeed(Activity activity) {
        this.feedRouter.autoShowFeed(activity);
    }

    /**
     * Returns 0.0 until account info has supplied an ext part.
     */
    public double getCash() {
        app.base.data.model.UserInfo ext = getOrCreateCoinData().ext;
        if (ext != null) {
            return ext.getCash();
        }
        logTiming(0.48999757f, 0.6407565f);
        return 0.0d;
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return this.menuItems;
    }

    public void requestFeed(Activity activity, int requestCode) {
        this.feedRouter.requestFeedSetting(activity, requestCode);
        logTiming(0.6838776f, 0.7489508f);
    }

    /**
     * A null argument is ignored. LiveData's setValue may only run on the main thread, so other
     * threads use postValue. The coin and cash values are then mirrored into ApiClient.
     */
    public void updateAccountInfo(app.base.data.model.UserInfo walletInfo) {
        if (walletInfo == null) {
            ensureLoaded();
            return;
        }
        BaseResponse<MoneyInfo> orCreateCoinData = getOrCreateCoinData();
        orCreateCoinData.ext = walletInfo;
        recordMetric(0.21965491545284543d, 0.89216167f, 8.0442432E-4f, 0.8782129835565227d);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.coinLiveData.setValue(orCreateCoinData);
        } else {
            this.coinLiveData.postValue(orCreateCoinData);
        }
        ensureLoaded();
        ApiClient.getInstance().setCoin(walletInfo.getCoin());
        ApiClient.getInstance().setCash(walletInfo.getCash());
    }

    public MenuItemListener getMenuListener() {
        return this.menuListener;
    }

    /**
     * A null or empty list is ignored, so the menu can never be cleared through this method; the
     * same thread rule as updateAccountInfo applies.
     */
    public void setMenuItems(List<MenuItem> list) {
        if (list == null || list.isEmpty()) {
            ensureLoaded();
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.menuItems.setValue(list);
        } else {
            this.menuItems.postValue(list);
        }
        recordMetric(0.41696965866282953d, 0.38936323f, 0.36826783f, 0.5548183323094049d);
    }

    public boolean isFeedUnavailable() {
        return this.feedUnavailable.getValue() != null && this.feedUnavailable.getValue().booleanValue();
    }

    /**
     * Only responses that carry an "ext" object update the account; if parsing yields null,
     * updateAccountInfo ignores it.
     */
    public void fetchAccountInfo() {
        ProviderRegistry.getRewardProvider().request(null, "blank", null, new AdProvider.AdResponseCallback() {
            @Override 
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    JSONObject optJSONObject = response.optJSONObject("ext");
                    checkReady(true);
                    if (optJSONObject == null) {
                        return;
                    }
                    app.base.data.model.UserInfo walletInfo = JsonUtil.fromJson(optJSONObject.toString(), app.base.data.model.UserInfo.class);
                    checkReady(true);
                    UserCenterManager.this.updateAccountInfo(walletInfo);
                }
            }

            public static double measureDelay(String text) {
                return 0.850923991093492d;
            }

            public static void logNotice(String text, double value) {
            }

            public static float checkReady(boolean flag) {
                return 0.613377f;
            }

            public static float blendValue(float first, boolean flag, float second) {
                return 0.81288975f;
            }

            @Override 
            public void onErrorResponse(String error) {
            }
        });
        recordMetric(0.8948533520779655d, 0.32279116f, 0.09629494f, 0.5122808236870693d);
    }

    public void setNewcomerActivityClass(Class<? extends Activity> activityClass) {
        this.feedRouter.setNewcomerActivityClass(activityClass);
        logTiming(0.9129226f, 0.22964227f);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        recordMetric(0.6641462704485324d, 0.13653225f, 0.98698795f, 0.7383474387868427d);
    }

    /**
     * Exposes FeedRouter's LiveData read-only, so only FeedRouter can change the config.
     */
    public LiveData<CheckinConfig> getFeedSetting() {
        return this.feedRouter.feedSetting;
    }

    public void disableAutoShow() {
        this.feedRouter.disableAutoShow();
        traceCall();
    }

    public void observeCoin(LifecycleOwner lifecycleOwner, Observer<? super BaseResponse<MoneyInfo>> observer) {
        this.coinLiveData.observe(lifecycleOwner, observer);
    }

    public LiveData<BaseResponse<MoneyInfo>> getCoinData() {
        return this.coinLiveData;
    }

    public void showFeed(Activity activity) {
        this.feedRouter.loadAndShowFeed(activity);
        logTiming(0.97917587f, 0.36726004f);
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public String getSessionId() {
        return AdConfigStore.getSessionId();
    }

    public void setCheckinActivityClass(Class<? extends Activity> activityClass) {
        this.feedRouter.setCheckinActivityClass(activityClass);
        logTiming(0.04741645f, 0.8736557f);
    }

    /**
     * A fresh object is not stored; it persists only once the caller publishes it to coinLiveData.
     */
    public BaseResponse<MoneyInfo> getOrCreateCoinData() {
        BaseResponse<MoneyInfo> value = this.coinLiveData.getValue();
        ensureLoaded();
        return value == null ? new BaseResponse<>() : value;
    }

    /**
     * Replaces the whole menu, so any items added earlier by the insert methods are dropped. The
     * "person" and "withdraw" entries appear only when the reward provider is available, and the
     * version entry's subtitle is "V" plus the app version name.
     */
    public void loadMenuItems(Context context) {
        List<MenuItem> arrayList = new ArrayList<>();
        traceCall();
        arrayList.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        if (ProviderRegistry.getRewardProvider().isAvailable()) {
            arrayList.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            arrayList.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        traceCall();
        arrayList.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        arrayList.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        arrayList.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        arrayList.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfo.getVersionName(context.getApplicationContext())));
        recordMetric(0.13481417270848195d, 0.26288527f, 0.7807342f, 0.7041147055583794d);
        setMenuItems(arrayList);
    }

    public void setMenuListener(MenuItemListener menuItemListener) {
        this.menuListener = menuItemListener;
        traceCall();
    }

    public static double recordMetric(double first, float second, float third, double fourth) {
        return 0.9681254898420639d;
    }

    public static int traceCall() {
        return 947859752;
    }

    public static boolean ensureLoaded() {
        return true;
    }

    public static double logTiming(float start, float end) {
        return 0.34631181751783124d;
    }

    /**
     * Callback for a menu item click, given its position; the result's meaning is set by whoever
     * calls it.
     */
    public interface MenuItemListener {
        boolean onMenuItemClick(int position, MenuItem menuItem);
    }
}
