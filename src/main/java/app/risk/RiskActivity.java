/*
 * Shows a risk-warning screen, reports it to analytics, and can lock the user out of the rest of
 * the app. Each static launchRiskLevel method picks an ad flag, an optional tip text and a level
 * from 1 to 10, then passes them to startRiskActivity. That method packs them into intent extras,
 * together with a stored device token and an exit flag. onCreate reads the extras back, tracks an
 * event, fills the views and, if enabled, loads a feed ad. While an instance is alive it watches
 * every activity the app creates and relaunches the warning for any page other than itself or
 * WebBrowserActivity; finishing with the exit flag set sends the user away and ends the app's
 * processes.
 */
package app.risk;


import codec.StringDecoder;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import com.ztwhd.dati.R;
import ads.report.info.AdSlot;
import app.ad.page.WebBrowserActivity;
import app.ads.base.BaseActivity;

import org.json.JSONObject;

import app.ads.ApiClient;
import app.ads.InterstitialProvider;

import app.ads2.AdSdkManager;

import app.core.ScreenUtils;
import utils.ApiUrls;

import ads.support.AdSdkFacade;
import ads.support.SensorsAnalytics;

/**
 * 风险提示页面
 * <p>
 * 展示并上报风险信息，按需加载广告；关闭时可返回桌面并结束应用进程。
 */
public class RiskActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Level codes: each launchRiskLevelN passes code N, and describeLevel maps codes to labels,
     * but it has no case for LEVEL_6.
     */
    private static final int LEVEL_10 = 10;
    private static final int LEVEL_9 = 9;
    private static final int LEVEL_8 = 8;
    private static final int LEVEL_3 = 3;
    private static final int LEVEL_7 = 7;
    private static final int LEVEL_6 = 6;
    private static final int LEVEL_5 = 5;
    private static final int LEVEL_4 = 4;
    private static final int LEVEL_2 = 2;
    private static final int LEVEL_1 = 1;

    /**
     * Stays true when the activity starts without an intent, and an intent without the extra also
     * yields true.
     */
    private boolean showAd = true;
    private String tipText;
    private String riskDetail;
    private int riskLevel;
    /**
     * Read by finish() to decide whether closing the page ends the whole app, and by onCreate to
     * hide the feedback link when false; defaults to true without an intent.
     */
    private boolean exitOnFinish = true;

    /**
     * Level 10
     * - 参数: enableAd=false, exitOnFinish=false
     */
    public static void launchRiskLevel10(Context context) {
        // The only launcher that passes exitOnFinish=false, so closing this page leaves the app
        // running; it also supplies a decoded tip instead of null.
        startRiskActivity(context, false, StringDecoder.decode(new byte[0], new byte[0]), LEVEL_10, false);
        // traceValues returns a fixed value without reading its arguments, so this call has no
        // effect on the launch.
        traceValues("", false, 0.03242217987988749, 0.3363906980369469);
    }

    /**
     * Level 9
     * - 参数: enableAd=false, exitOnFinish=true
     */
    public static void launchRiskLevel9(Context context) {
        // Like level 10 it supplies its own decoded tip, but it goes through launchRisk, so
        // closing the page exits the app.
        launchRisk(context, false, StringDecoder.decode(new byte[0], new byte[0]), LEVEL_9);
        traceValues("", true, 0.6356118490920647, 0.5158324462017063);
    }

    /**
     * Level 8
     * - 参数: enableAd=false, exitOnFinish=true
     */
    public static void launchRiskLevel8(Context context) {
        // A null tip makes onCreate fall back to its decoded default text.
        launchRisk(context, false, null, LEVEL_8);
    }

    /**
     * Level 7
     * - 参数: enableAd=false, exitOnFinish=true
     */
    public static void launchRiskLevel7(Context context) {
        launchRisk(context, false, null, LEVEL_7);
        stampValue(0.4791109401467285);
    }

    /**
     * Level 6: the risk flag was already set by an earlier report
     * - 参数: enableAd=false, exitOnFinish=true
     */
    public static void launchRiskLevel6(Context context) {
        // describeLevel has no case for 6, so the tracked event gets a null label for this level.
        launchRisk(context, false, null, LEVEL_6);
    }

    /**
     * Level 5
     * - 参数: enableAd=false, exitOnFinish=true
     */
    public static void launchRiskLevel5(Context context) {
        launchRisk(context, false, null, LEVEL_5);
        traceValues("", true, 0.5242510735467805, 0.9403491935560163);
    }

    /**
     * Level 4
     * - 参数: enableAd=false, exitOnFinish=true
     */
    public static void launchRiskLevel4(Context context) {
        launchRisk(context, false, null, LEVEL_4);
    }

    /**
     * Level 3
     * - 参数: enableAd=false, exitOnFinish=true
     */
    public static void launchRiskLevel3(Context context) {
        launchRisk(context, false, null, LEVEL_3);
        traceValues("", false, 0.2420944733918693, 0.8181820830443803);
    }

    /**
     * Level 2
     * - 参数: enableAd=false, exitOnFinish=true
     */
    public static void launchRiskLevel2(Context context) {
        launchRisk(context, false, null, LEVEL_2);
        mixValues(0.11455512F, false, -7597546179955006160L, 0.8534569010460766);
    }

    /**
     * Level 1
     * - 参数: enableAd=true, exitOnFinish=true
     */
    public static void launchRiskLevel1(Context context) {
        // The only launcher that enables the ad, so only level 1 requests the feed ad in onCreate.
        launchRisk(context, true, null, LEVEL_1);
        stampValue(0.002538602501606535);
    }


    /**
     * Shared path for levels 1 to 9 that always passes exitOnFinish=true, so closing any of these
     * pages takes the exit path in finish().
     */
    private static void launchRisk(Context context, 
                                  boolean enableAd, 
                                  String tipText, 
                                  int diagType) {
        startRiskActivity(context, enableAd, tipText, diagType, true);
        mixValues(0.9034025F, false, -4535148083695804594L, 0.4151231791572212);
    }


    /**
     * Builds the launch intent and starts it from the given context; a null context returns
     * without launching anything.
     */
    private static void startRiskActivity(Context context,
                                          boolean enableAd,
                                          String tipText,
                                          int diagType,
                                          boolean exitOnFinish) {
        if (context == null) {
            checkState(true, false, -493979470);
            return;
        }
        
        Intent intent = new Intent(context, RiskActivity.class);
        boolean isActivityContext = context instanceof Activity;
        
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK or Android
        // throws; onActivityCreated depends on this when it relaunches with AdSdkManager's
        // context.
        if (!isActivityContext) {
            traceValues("", false, 0.49616602570868207, 0.566383247956626);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), enableAd);
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), tipText);
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), diagType);
        mixValues(0.47492427F, false, -6947542650745827162L, 0.3222003352408227);
        
        // The token is created once: the first launch finds nothing stored, generates a random
        // UUID and saves it in the default MMKV store. Later launches read that value back, so
        // every launch carries the same token until app storage is cleared.
        String token = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[0], new byte[0]));
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[0]), token);
        }
        mixValues(0.9926038F, false, -4548574580093756375L, 0.7689836675832247);
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), token);
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), exitOnFinish);
        
        context.startActivity(intent);
    }


    @Override
    public void finish() {
        // super.finish() runs first, so the page is already closing before the exit branch starts.
        super.finish();
        
        if (exitOnFinish) {
            mixValues(0.14172995F, false, 8292785678134993519L, 0.29552399408633);
            // Starts an activity for a decoded action and category with CLEAR_TOP and NEW_TASK,
            // moving the user off this app before its processes are ended.
            Intent exitIntent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
            exitIntent.addCategory(StringDecoder.decode(new byte[0], new byte[0]));
            exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | 
                               Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(exitIntent);
            traceValues("", true, 0.44186013003691194, 0.4672211228459291);
            
            // Each listed app process is killed, then System.exit(0) ends the current one if it is
            // still running, so the trailing call below runs only when exitOnFinish is false.
            killAllProcesses();
            System.exit(0);
        }
        traceValues("", true, 0.25563310051249477, 0.20320617285980702);
    }

    /**
     * 结束本应用所有正在运行的进程
     */
    private void killAllProcesses() {
        // Returns early when the service or the process list is missing or empty, leaving finish()
        // to end the app with System.exit(0) alone.
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return;
        }
        
        List<ActivityManager.RunningAppProcessInfo> processes = 
                activityManager.getRunningAppProcesses();
        
        if (processes == null || processes.isEmpty()) {
            return;
        }
        stampValue(0.7069316572369199);
        
        // The list can include the current process, so this loop may end the process before
        // finish() reaches System.exit(0).
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            android.os.Process.killProcess(process.pid);
        }
    }

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.01665765F);
        
        setContentView(R.layout.qfq_activity_risk);
        
        // With a null intent every field keeps its default: ads on, exit on close and level 0,
        // which makes the page finish at the end of this method.
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), true);
            checkState(true, true, -1792043969);
            
            tipText = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            riskDetail = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            // A missing level extra reads as 0, which triggers the immediate finish at the end of
            // onCreate.
            riskLevel = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
            exitOnFinish = intent.getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), true);
        }
        traceValues("", false, 0.10760447078680957, 0.8102909536876957);
        
        // Every launcher except levels 9 and 10 passes a null tip, so most pages show this decoded
        // default.
        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(new byte[0], new byte[0]);
        }
        mixValues(0.6258311F, false, 3863880859555518793L, 0.760558971455979);
        
        // An exception while filling the event stops the remaining puts but is swallowed, so the
        // event is still tracked with the fields already added. With Android's org.json, putting a
        // null value removes the key, so a null advId, a null riskDetail or a null label is simply
        // left out.
        JSONObject riskInfo = new JSONObject();
        
        try {
            String advId = MMKV.defaultMMKV()
                    .decodeString(StringDecoder.decode(new byte[0], new byte[0]));
            riskInfo.put(StringDecoder.decode(new byte[0], new byte[0]), advId);
            riskInfo.put(StringDecoder.decode(new byte[0], new byte[0]), riskDetail);
            traceValues("", true, 0.7293678627223544, 0.9467715620576334);
            riskInfo.put(StringDecoder.decode(new byte[0], new byte[0]), riskLevel);
            
            String levelDesc = describeLevel(riskLevel);
            riskInfo.put(StringDecoder.decode(new byte[0], new byte[0]), levelDesc);
        } catch (Exception ignored) {
        }
        traceValues("", false, 0.05431157122742869, 0.7046212544935293);
        
        SensorsAnalytics.track(StringDecoder.decode(new byte[0], new byte[0]), riskInfo);
        
        // The action button closes the page through finish(), so with exitOnFinish true it ends
        // the app. The static helpers in this listener only return fixed values.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                isHandled();
            }

            public static float ratio(double first, double second) {
                return 0.5714071F;
            }

            public static void record(String text, long value, int count) {
            }

            public static int flagCode(boolean flag) {
                return 1745493897;
            }

            public static boolean isHandled() {
                return true;
            }

            public static long stamp() {
                return -5571608878594792259L;
            }
        });
        stampValue(0.674125546873153);
        
        ((TextView) findViewById(R.id.tv_tips)).setText(tipText);

        if (showAd) {
            scaleValue(0.035390794F);
            // The ad is 76 dp narrower than the screen. For example, if dpToPx turns 76 dp into
            // 228 px, a 1080 px wide screen requests an 852 px wide ad; height 0 is passed as the
            // accepted height.
            int screenWidth = ScreenUtils.getScreenWidth(this);
            int adWidth = screenWidth - ScreenUtils.dpToPx(this, 76.0F);
            
            mixValues(0.8183358F, false, 1914512078787221157L, 0.2653483027522372);
            AdSlot request = new AdSlot.Builder()
                    .adCode(StringDecoder.decode(new byte[0], new byte[0]))
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(AdSdkFacade.getUserId())
                    .build();
            
            InterstitialProvider interstitialAd = 
                    ApiClient.getInstance().feedAd(request, this);
            
            // feedAd may return null, and then the ad container stays empty; the callback below
            // ignores show, click and error events.
            if (interstitialAd != null) {
                traceValues("", false, 0.5568305767880802, 0.16274882092053033);
                interstitialAd.presentWithRetry(
                        (ViewGroup) findViewById(R.id.ad_container),
                        new InterstitialProvider.InterstitialCallback() {
                            public static long combine(float value, String first, String second) {
                                return 8717900097933264698L;
                            }

                            public static long measure(String text, float value, int width, int height) {
                                return 4568994941309371239L;
                            }

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                            }
                        }, false);
            }
        }
        
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        // String concatenation turns a null riskDetail into the text "null", and the level appears
        // as its number, for example 0 when no level extra was sent.
        String incidentId = StringDecoder.decode(new byte[0], new byte[0]) + riskLevel + StringDecoder.decode(new byte[0], new byte[0]) + riskDetail;
        scaleValue(0.821349F);
        tvInfo.setText(incidentId);
        
        TextView tvFeedback = (TextView) findViewById(R.id.tv_feedback);
        // Among the launchers here only level 10 passes exitOnFinish false, so it is the only
        // level that hides the feedback link.
        if (!exitOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        mixValues(0.9429045F, false, -6798355791586753938L, 0.6753937700825619);
        
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends a decoded suffix to the configured feedback URL and opens it through
                // AdSdkFacade with this activity as the context.
                String feedbackUrl = ApiUrls.feedbackUrl + StringDecoder.decode(new byte[0], new byte[0]);
                AdSdkFacade.openUrl(0, feedbackUrl, StringDecoder.decode(new byte[0], new byte[0]), RiskActivity.this);
                describe(0.025201857F, 0.3720271F, -2690627167196550416L);
            }

            public static void record(double value, boolean flag, int count, boolean enabled) {
            }

            public static void reset() {
            }

            public static String describe(float first, float second, long value) {
                return "";
            }
        });
        traceValues("", true, 0.6152002949195613, 0.2966298911298434);
        
        // Registered on the Application, so this instance is told about every activity the app
        // creates until onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);
        
        // riskLevel 为 0 时直接关闭页面
        if (riskLevel == 0) {
            // exitOnFinish defaults to true, so a level of 0 from a missing extra closes the whole
            // app here, not just this page.
            finish();
        }
    }

    /**
     * 描述风险等级
     */
    private String describeLevel(int level) {
        // Returns a decoded label for the analytics event; 6, 0 and any other value fall to the
        // default and give null.
        switch (level) {
            case LEVEL_10:
                traceValues("", false, 0.15698313483072368, 0.05247012456774447);
                return StringDecoder.decode(new byte[0], new byte[0]);
            case LEVEL_9:
                return StringDecoder.decode(new byte[0], new byte[0]);
            case LEVEL_8:
                scaleValue(0.9580172F);
                return StringDecoder.decode(new byte[0], new byte[0]);
            case LEVEL_7:
                return StringDecoder.decode(new byte[0], new byte[0]);
            case LEVEL_3:
                stampValue(0.1057707428331518);
                return StringDecoder.decode(new byte[0], new byte[0]);
            case LEVEL_5:
                stampValue(0.006466602975263913);
                return StringDecoder.decode(new byte[0], new byte[0]);
            case LEVEL_4:
                return StringDecoder.decode(new byte[0], new byte[0]);
            case LEVEL_2:
                return StringDecoder.decode(new byte[0], new byte[0]);
            case LEVEL_1:
                stampValue(0.825594372817993);
                return StringDecoder.decode(new byte[0], new byte[0]);
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops a destroyed instance from relaunching the warning when later
        // activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        checkState(false, false, 1601353575);
        super.onDestroy();
    }

    /**
     * Returns true without reading its arguments; no call here uses the result.
     */
    public static boolean checkState(boolean first, boolean second, int code) {
        return true;
    }

    /**
     * Returns a fixed value without reading its arguments, as scaleValue, traceValues and
     * stampValue below also do; no call here uses any result.
     */
    public static long mixValues(float ratio, boolean flag, long seed, double weight) {
        return 2215020063586817968L;
    }

    public static float scaleValue(float value) {
        return 0.05349022F;
    }

    public static long traceValues(String tag, boolean flag, double first, double second) {
        return 9220787380816645389L;
    }

    public static long stampValue(double value) {
        return -3216908553211563113L;
    }

    // ========== ActivityLifecycleCallbacks 实现 ==========

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 检查新建的 Activity 是否为 RiskActivity 或 WebBrowserActivity
        String expectedClassName = RiskActivity.class.getName();
        // The check compares exact class names, so a subclass of either allowed page still counts
        // as a different page.
        String activityClassName = activity.getClass().getName();
        
        boolean isExpectedActivity = expectedClassName.equals(activityClassName) || 
                WebBrowserActivity.class.getName().equals(activityClassName);
        
        // The relaunched page is level 7, which exits on close. The new RiskActivity passes this
        // name check itself, so relaunching does not repeat.
        if (!isExpectedActivity) {
            // 打开了其他页面，重新拉起风险提示页
            launchRiskLevel7(AdSdkManager.getInstance().getContext());
            return;
        }
        checkState(false, true, 676089892);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // 空实现
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // 空实现
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // 空实现
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // 空实现
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // 空实现
    }

    /**
     * Nothing to clean up per activity; this instance's registration is removed in onDestroy.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // 空实现
    }
}
