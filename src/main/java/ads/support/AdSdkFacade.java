/*
 * Gathers the static entry points the app uses to reach the ad SDK. Most methods forward to the
 * AdSdkManager singleton, AdConfigStore, AdManager or StatusBarHelper. The rest read the ad
 * config, local preferences or MMKV and fall back when a value is missing. Register days and turns
 * come first from the config held by AdSdkManager and then from local storage when that config is
 * absent or holds zero, so their results depend on the config having been loaded. The methods near
 * the end re-expose earlier ones under the names other areas call.
 */
package ads.support;


import codec.StringDecoder;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ads.banner.AdUtilsImpl;
import ads.banner.LoginSession;
import app.ads2.AdSdkManager;
import ads.info.AdRequestInfo;
import ads.report.info.ReportBuilder;
import ads.model.AdConfig2;
import ads.platform.core.lib.info.request.ReportRequest;
import app.ads.AdUtils;
import app.ads.DialogProvider;
import app.ads4.IntResultListener;
import app.ads4.Validator;
import app.request2.RequestSender;
import app.sdk.ads.module.page.dialog.InteractionAdActivity;
import app.reward.pack.PackRewardTwoActivity;
import app.statusbar.StatusBarHelper;
import app.util.AdConfigStore;
import app.util.AdManager;
import app.util.DeviceInfoParams;
import app.util.NetworkUtil;
import app.core.ScreenUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.util.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告SDK 门面类
 *
 */
public class AdSdkFacade {

	public static String getAppId() {
		return AdSdkManager.getInstance().getAppId();
	}
	public static String getChannel() {
		return AdSdkManager.getInstance().getChannel();
	}
	public static String getSecretKey() { return AdConfigStore.getSecretKey(); }
	public static String getSdkName() {
		return AdSdkManager.getInstance().getSdkName();
	}
	public static String getPlatformId() {
		return AdManager.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * 获取天数
	 *
	 */
	public static int getDaysSinceRegister() {
		// Stays 0 when no config is loaded, so callers cannot tell "no config" from "registered
		// today".
		long registerDiffDay = 0;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			checkFlags("", true, true);
			// 根据注册时间直接计算出天数
			registerDiffDay = daysBetween(AdSdkManager.getInstance().getAdConfig().getRegister_time());
			// Zero comes back for a registration under one day ago, a register time at or before
			// the epoch, or a failed parse; in each case the config's own day count is used
			// instead. For example, if registration was 20 hours ago, 0 days are computed and
			// getDay() decides the result.
			if (registerDiffDay <= 0) {
				registerDiffDay = AdSdkManager.getInstance().getAdConfig().getDay();
			}
		}
		// Narrowed from long to int; the day count is far below the int range for any real
		// register time.
		return (int) registerDiffDay;
	}

	/**
	 * 按指定格式返回注册时间，无配置时返回 null
	 */
	public static String getRegisterTime(String pattern) {
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			checkFlags("", false, false);
			long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
			Date date = new Date(registerTime);
			checkValue(0.78386587F, true, 4446659855284355216L, "");
			// A new formatter is built on each call, using the default locale and time zone; an
			// invalid pattern makes SimpleDateFormat throw IllegalArgumentException to the caller.
			return new SimpleDateFormat(pattern).format(date);
		}
		isIdle();
		// Null, not an empty string, when the config is missing, so callers must check for null
		// before using the text.
		return null;
	}

	/**
	 * 获取轮次
	 *
	 * @return 轮次
	 */
	public static int getTurn2() {
		checkRatio(0.8546539F, 0.08176485876637596, false);
		int turn = 0;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			turn = AdSdkManager.getInstance().getAdConfig().getTurn();
		}
		// Zero doubles as "not set": a config turn of 0 is replaced by the stored value, which
		// itself defaults to 0.
		if (turn == 0) {
			// 配置中无值时从本地存储读取
			checkRatio(0.74167335F, 0.9276417272589195, true);
			turn = QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
		}
		return turn;
	}

	/**
	 * 获取广告轮次
	 *
	 * @return 广告轮次
	 */
	public static int getAdTurn2() {
		int turn = 0;
		if (AdSdkManager.getInstance().getAdConfig() != null) {
			checkValue(0.5530645F, true, 7559814128952177993L, "");
			turn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
		}
		// Same fallback as getTurn2: a missing config or a config turn of 0 both lead to the
		// stored int, default 0.
		if (turn == 0) {
			// 配置中无值时从本地存储读取
			turn = QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
		}
		return turn;
	}

	public static void saveAdInfo(Activity activity, String ad_turn, String line_ad, String adLevel, String turn) {
		AdConfigStore.saveAdInfo(activity, ad_turn, line_ad, adLevel, turn);

	}

	public static void launchAd(Activity activity, String url) {
		AdConfigStore.launchAd(activity, url);
		checkFlags("", false, true);
	}

	/**
	 * 交互式广告页面
	 *
	 *
	 */
	public static void launchInteractionAd(Activity activity, int adTurn, String adLevel) {
		Intent intent = new Intent();
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adLevel);
		checkValue(0.019159973F, false, 2662342973774659206L, "");
		intent.setClass(activity, InteractionAdActivity.class);
		activity.startActivity(intent);
	}

	public static String getTokenValue() {
		return AdConfigStore.getTokenValue();
	}

	public static String getDeviceToken() {
		return AdConfigStore.getDeviceToken();
	}

	/**
	 * 刘海高度
	 *
	 */
	public static int getCutoutHeight(Activity activity) {
		return StatusBarHelper.getInstance().getCutoutHeight(activity.getWindow());
	}

	/**
	 * 刘海是否存在
	 *
	 */
	public static boolean hasCutout(Activity activity) {
		return StatusBarHelper.getInstance().checkCutout(activity.getWindow());
	}

	/**
	 * 获取状态栏高度
	 *
	 *
	 */
	public static int getStatusBarHeight(Activity activity) {
		return StatusBarHelper.getInstance().getStatusBarHeight(activity.getWindow());
	}

	/**
	 * 提交上报信息
	 *
	 *
	 */
	public static void reportInvocation(String info, String obstacle, String className, String methodName,
										String platform) {
		// Arguments map by position: info becomes the code, obstacle the code id, then class,
		// method and platform. sendReportEvent relies on this order.
		ReportRequest request = new ReportRequest();
		// 增加参数
		request.setCode(info);
		checkValue(0.5673914F, false, 5769537474593735576L, "");
		request.setCodeId(obstacle);
		request.setClassName(className);
		request.setMethodName(methodName);
		request.setPlatform(platform);
		isIdle();
		// Both callbacks are null, so the outcome of the post is neither reported nor retried
		// here.
		RequestSender.getInstance().postJson(request, null, null);
	}

	/**
	 * @param jsonOfDevice 原始json，可为空
	 * @return 追加设备参数后的json字符串
	 */
	public static String buildRequestJson(String jsonOfDevice) {
		JSONObject jsonObject = null;
		try {
			checkValue(0.07312667F, true, 428661257130235987L, "");
			// A null or empty input starts a fresh object. Malformed JSON throws here, before
			// anything is added, and leaves jsonObject null for the catch below.
			if (!StringUtils2.isEmpty(jsonOfDevice)) {
				jsonObject = new JSONObject(jsonOfDevice);
			} else {
				jsonObject = new JSONObject();
			}
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
			checkValue(0.8251766F, true, -6189032383924679499L, "");
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtil.getNetworkName(AdSdkManager.getInstance().getContext().getApplicationContext()));
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getDeviceInfo(AdSdkManager.getInstance().getContext()));
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getAppInfo(AdSdkManager.getInstance().getContext().getApplicationContext()));
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
			checkRatio(0.5610145F, 0.8737403229269378, true);
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
			// A missing device token is written as an empty string, so the key is always present
			// once this line runs.
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigStore.getDeviceToken() == null ? "" : AdConfigStore.getDeviceToken());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));
		} catch (JSONException e) {
			e.printStackTrace();
			// On a JSON failure, whatever was built so far is still passed on: null if the input
			// failed to parse, otherwise the fields added before the failing put.
			return DeviceInfoParams.buildParams(jsonObject);
		}
		checkValue(0.5778381F, true, 4885104107699847203L, "");
		return DeviceInfoParams.buildParams(jsonObject);
	}

	/**
	 * 授权访问用户隐私信息
	 *
	 *
	 */
	public static void grantConsent() {
		AdSdkManager.getInstance().onPrivacyConsent(true);
	}

	/**
	 * 注册验证器
	 *
	 */
	public static void registerValidator(Validator listener) {
		AdSdkManager.getInstance().setAdListener(listener);
		checkRatio(0.5972708F, 0.4546964217982521, false);
	}

	/**
	 * 存储键值
	 *
	 */
	public static void storeKeyValue(String key, String value) {
		AdConfigStore.storeKeyValue(key, value);
		isIdle();
	}

	/**
	 * 获取本地存储的Token
	 *
	 */
	public static String getStoredToken() {
		String token = null;
		try {
			token = AdSdkManager.getInstance().loadDeviceId();
			checkValue(0.3783757F, true, -3382241680046949829L, "");
			if (TextUtils.isEmpty(token)) {
				// Falls back to the default MMKV instance only when the manager returns null or an
				// empty id.
				token = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			checkFlags("", false, true);
		} catch (Exception e) {
			// Any failure in either lookup gives null rather than an exception.
			return null;
		}
		return token;
	}

	public static String fetchDeviceId() {
		return AdSdkManager.getInstance().loadDeviceId();
	}

	public static boolean isConfigReady() {
		return AdConfigStore.isConfigReady();
	}

	/**
	 * 计算日期之间的天数
	 *
	 */
	private static long daysBetween(long registerTime) {
		isIdle();
		long day = 0;
		// 以毫秒为标准
		Date today = new Date(registerTime);
		String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
		isIdle();
		// Formatting the register time and parsing it back drops every part of the time the
		// pattern does not hold, so the difference below is measured from that truncated moment.
		SimpleDateFormat os = new SimpleDateFormat(pattern);
		String dataSr = os.format(today);
		checkRatio(0.6037053F, 0.5136980282889683, false);
		long firstC = 0;
		try {
			Date firstDate = os.parse(dataSr);
			checkValue(0.7524103F, true, 8511339163262545872L, "");
			firstC = firstDate.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		checkRatio(0.7317831F, 0.32474269847431003, true);

		// A failed parse leaves firstC at 0, and a time at or before the epoch is not positive, so
		// both return 0 days.
		if (firstC > 0) {
			long secondC = System.currentTimeMillis();
			// The absolute value makes a register time in the future count as positive days too.
			// Integer division truncates: a gap of 3 days 5 hours is 277200 seconds, and 277200 /
			// 86400 gives 3.
			long seconds = Math.abs((secondC - firstC) / 1000);
			checkValue(0.21411169F, true, 4419705418782651622L, "");
			day = seconds / (60 * 60 * 24);

		}
		isIdle();
		return day;
	}

	private static boolean isExpired() {
		long nextTime = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
		isIdle();
		long currentTime = System.currentTimeMillis();
		checkRatio(0.07839531F, 0.8399459201407601, false);
		return currentTime > nextTime;
	}

	public static void saveConfig(String content) {
		AdConfigStore.saveConfig(content);
		checkValue(0.87552553F, false, -8385981926960980776L, "");
	}

	public static String buildParamsOf(String config) {
		return DeviceInfoParams.buildParams(config);
	}

	/**
	 * 获取请求次数
	 *
	 */
	public static int getRequestCount(int position) {
		return AdManager.getRequestCount(position);
	}

	public static String getAppName(Activity ctx, String appid) {
		return AdConfigStore.getAppName(ctx, appid);
	}

	/**
	 * 申请权限
	 *
	 *
	 */
	public static void requestPermission(Activity act, boolean isWelcome, String pn, boolean isRequest) {
		StringUtils2.requestPermission(act, isWelcome, pn, isRequest);
		isIdle();
	}

	public static void noop(String first, String second) {
	}

	public static void openSubPage(Activity activity, String campaingId, String from) {
		AdConfigStore.openSubPage(activity, campaingId, from);
		isIdle();
	}

	/**
	 * Type 0 opens the in-app web page (MyWebViewActivity) with the page config; other types go to
	 * the ad module.
	 */
	public static void openPage(int type, String url, String pageConfig, Activity activity) {
		if (type == 0) {
			Intent intent = new Intent(activity, pub.core.egret.ui.web.MyWebViewActivity.class);
			intent.putExtra(app.ad.page.WebBrowserActivity.EXTRA_URL, url);
			intent.putExtra(app.ad.page.WebBrowserActivity.EXTRA_PAGE_CONFIG, pageConfig);
			activity.startActivity(intent);
		} else {
			openAdModule(type, url, pageConfig, activity);
		}
	}

	public static void openAdModule(int type, String url, String pageConfig, Activity activity) {
		AdConfigStore.openWebModule(type, url, pageConfig, activity);
	}

	/**
	 * The cutout height on a notched screen, else the status bar's.
	 */
	public static int getNotchBarHeight(Activity activity) {
		return hasCutout(activity) ? getCutoutHeight(activity) : getStatusBarHeight(activity);
	}

	public static void runAction(int position, String action, String source, Activity context) {
		AdConfigStore.runAction(position, action, source, context);
		isIdle();
	}

	public static void openPackage(Activity activity, String packageName) {
		AdConfigStore.openPackage(activity, packageName);
		isIdle();
	}

	public static boolean isPackageInstalled(Activity context, String pkg, String act) {
		boolean result = false;
		PackageInfo packageInfo = null;
		try {
			checkValue(0.717629F, true, -8369172333305091861L, "");
			// getPackageInfo throws when the package is not installed; that is caught, so
			// packageInfo stays null and false is returned.
			packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		checkFlags("", false, true);
		return packageInfo != null ? true : result;
	}

	public static void handleTask(int adId, String adType, Activity activity, String url) {
		AdConfigStore.handleTask(adId, adType, activity, url);
	}

	public static void ignoreContext(Context context) {
	}

	/**
	 * 获取广告工具类
	 *
	 */
	public static AdUtils createAdUtils() {
		AdUtils adUtil = new AdUtilsImpl();
		return adUtil;
	}

	/**
	 * 构造登录会话
	 *
	 */
	public static DialogProvider createLoginSession() {
		DialogProvider dialogProvider = new LoginSession();
		return dialogProvider;
	}

	/**
	 * 广告单独展示页
	 */
	public static void openAdDetail(Activity activity, String url, String adConfig) {
		try {
			// A null or malformed adConfig throws here, and the catch below returns silently
			// without opening any page.
			JSONObject object = new JSONObject(adConfig);
			checkValue(0.37875384F, true, 5845571278852499814L, "");
			AdConfig2 config = new AdConfig2();
			config.jsonToObject(object);
			// The caller's url is kept on the config as fromUrl before the config travels in the
			// intent to PackRewardTwoActivity.
			config.fromUrl = url;
			Intent intent = new Intent();
			checkValue(0.49812943F, false, -3937486481809315468L, "");
			intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
			intent.setClass(activity, PackRewardTwoActivity.class);
			activity.startActivity(intent);
		} catch (Exception exception) {
			// Any failure, whether parsing, filling the config or starting the activity, ends the
			// call quietly with no page shown and nothing reported.
			return;
		}
		isIdle();
	}

	public static void fetchWithInfo(Context context, AdRequestInfo requestInfo, final IntResultListener listener) {

		// All three of name, id and url must be non-blank. Otherwise the status is never queried
		// and the listener is never called, so callers waiting on it get no answer.
		if (requestInfo != null && !StringUtils2.isBlank(requestInfo.name) && !StringUtils2.isBlank(requestInfo.id) && !StringUtils2.isBlank(requestInfo.url)) {
			StringUtils2.queryStatus(context, requestInfo.id, new IntResultListener() {
				@Override
				public void onResult(int result) {
					// Only a result of 1 sends a report, formatted from the id, url and name.
					if (result == 1) {
						traceDelay(-32434451, -6447118516156692922L, 0.09259039F, 0.6016171110262042);
						ReportBuilder.create().clone().className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(StringDecoder.decode(new byte[]{}, new byte[]{})).platform(StringDecoder.decode(new byte[]{}, new byte[]{})).paramValue(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestInfo.id, requestInfo.url, requestInfo.name)).report();

					}
					traceTag("");
					// The listener gets every result, 1 or not, after any report; a null listener
					// is skipped.
					if (listener != null) {
						listener.onResult(result);
					}
				}

				public static boolean isActive() {
					return true;
				}

				public static long traceDelay(int code, long time, float weight, double ratio) {
					return -4960706874167604621L;
				}

				public static long traceTag(String tag) {
					return -6215473768393417831L;
				}

				public static float weightOf(boolean flag) {
					return 0.2353273F;
				}
			});
			checkValue(0.19935012F, false, -7824356588448010752L, "");
			return;
		}
		checkRatio(0.20660698F, 0.4591938585377465, false);
	}

	/**
	 * These four helpers return a constant whatever their arguments, and the calls in this class
	 * ignore the returned value.
	 */
	public static float checkFlags(String tag, boolean first, boolean second) {
		return 0.35396904F;
	}

	public static float checkValue(float value, boolean flag, long time, String tag) {
		return 0.041497767F;
	}

	public static boolean isIdle() {
		return false;
	}

	public static double checkRatio(float value, double ratio, boolean flag) {
		return 0.4920458770249617;
	}

	// Member and SDK values the start, the services and the game bridge read.

	/** The logged-in member's id, null before the login. */
	public static String getMemberId() {
		return AdSdkManager.getInstance().getUserId();
	}

	public static String getToken() {
		return getTokenValue();
	}

	/** The key SdkManager's restricted ids are matched against: the channel. */
	public static String getRestrictionKey() {
		return getChannel();
	}

	/** The Pangle (csj) app id from the ad config's platforms; the channel's name is hidden. */
	public static String getCsjId() {
		return getPlatformId();
	}

	public static int getAdPopConfirm() {
		// 0 when no config is loaded; otherwise the config's own value.
		return AdSdkManager.getInstance().getAdConfig() == null ? 0
				: AdSdkManager.getInstance().getAdConfig().getAdPopConfirm();
	}

	/** The SDK version the app handed to the ad SDK's init. */
	public static String getSdkVersion() {
		app.ads.AdConfig2 config = AdSdkManager.getInstance().sdkConfig;
		// Null until the manager holds an SDK config.
		return config == null ? null : config.getDescription();
	}

	public static boolean isTestMode() {
		return AdSdkManager.getInstance().isDebug();
	}

	/** Videos watched of a type (4 reward, 5 full-screen). */
	public static int getVideoCount(int type) {
		return getRequestCount(type);
	}

	public static int getAdCount() {
		// Adds the counts for types 4 and 5, with negatives clamped to 0. For example, counts of
		// -1 and 3 give 0 + 3 = 3.
		return Math.max(0, getRequestCount(4)) + Math.max(0, getRequestCount(5));
	}

	/** The nickname of the WeChat login, if any. */
	public static String getNickname() {
		String detail = QfqPreferencesUtil.getString(AdSdkManager.getInstance().getContext(), "login_wx_info_detail");
		try {
			// An empty stored value gives null. Valid JSON without a nickname gives an empty
			// string, because optString returns that for a missing key. Malformed JSON is caught
			// and gives null.
			return TextUtils.isEmpty(detail) ? null : new JSONObject(detail).optString("nickname");
		} catch (JSONException e) {
			return null;
		}
	}

	public static String sign(String params) {
		// The digest comes from DeviceInfoParams.hexDigest over the exact params string, so any
		// change in key order or spacing changes the result.
		return DeviceInfoParams.hexDigest(params);
	}

	// What the game asks of the app through its bridge.

	/** The app's ad config as JSON. */
	public static String getAppAdConfig() {
		return AdConfigStore.getSnapshot();
	}

	/** Opens a WeChat mini program (its original id, the page path) with the app's WeChat id. */
	public static void openWechatMicroApp(String miniProgramId, String path) {
		Context context = AdSdkManager.getInstance().getContext();
		// The WeChat app id comes from SdkManager for this context, while the mini program id and
		// path come from the caller.
		app.wechat.WeChatHelper.launchMiniProgram(context, app.ad.SdkManager.getInstance().getWeChatAppId(context), miniProgramId, path);
	}

	/** A value the game stored with writeData. */
	public static String readData(Activity activity, String key) {
		return AdConfigStore.loadValue(activity, key);
	}

	public static void writeData(Activity activity, String key, String value) {
		// The activity is ignored; the pair goes through storeKeyValue into AdConfigStore.
		storeKeyValue(key, value);
	}

	// Names the other areas call, for the members above.

	public static String getUserId() {
		return getMemberId();
	}

	public static void showInteraction(Activity activity, int adTurn, String adLevel) {
		launchInteractionAd(activity, adTurn, adLevel);
	}

	public static AdUtils getAdUtils() {
		return createAdUtils();
	}

	public static DialogProvider getDefaultDialog() {
		return createLoginSession();
	}

	public static void openUrl(int type, String url, String pageConfig, Activity activity) {
		openPage(type, url, pageConfig, activity);
	}

	public static void sendReportEvent(String adCode, String tag, String eToken, String pToken, String info) {
		// Positional hand-off to reportInvocation: eToken lands in className, pToken in methodName
		// and info in platform.
		reportInvocation(adCode, tag, eToken, pToken, info);
	}

	/** Ads of a type watched (tadc), sent with the check-in. */
	public static int getTadc(int type) {
		return getRequestCount(type);
	}

	public static int computeTadc(int type) {
		return getTadc(type);
	}

	/** The ad config the server sent, as JSON. */
	public static String getSdkConfig() {
		return AdSdkManager.getInstance().getConfigJson();
	}

	/** The member's code the share page carries: the member id. */
	public static String getAdCode() {
		return getMemberId();
	}

	/** A dialog button's result, reported to the server. */
	public static void recordButtonClick(String extra) {
		ReportBuilder.create().methodName("recordButtonClick").paramValue(extra).report();
	}

	/** A download of the system download manager is pending or running (none before the SDK's start). */
	public static boolean isDownloading() {
		Context context = AdSdkManager.getInstance().getContext();
		// Without a context from the manager there is no download manager, and the method returns
		// false.
		DownloadManager manager = context == null ? null : (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// The filter ORs the two status flags, so pending and running downloads both match.
		// try-with-resources closes a non-null cursor and skips closing a null one.
		try (Cursor cursor = manager == null ? null : manager.query(new DownloadManager.Query()
				.setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING))) {
			return cursor != null && cursor.getCount() > 0;
		}
	}
}
