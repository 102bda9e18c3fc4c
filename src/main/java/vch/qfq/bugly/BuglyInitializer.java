/*
 * Starts Bugly crash reporting once SDK info arrives, but only when the stored SwitchState is
 * visible. setupCrashReport makes sure a SwitchState exists, then moves the real setup onto the IO
 * thread pool. initCrashReport reads the app id from manifest metadata, picks a channel with
 * resolveChannel, and fills a UserStrategy with that channel, an optional device id from the
 * custom config and the device model. It passes the config's isDirty value as Bugly's debug flag
 * and sets the member id as the Bugly user id last.
 */
package vch.qfq.bugly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

import app.config3.ConfigManager;
import app.config3.SwitchState;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import app.util3.MetaDataUtils;

/**
 * 进行 Bugly 相关初始化操作
 */
public class BuglyInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        setupCrashReport(info);
        sample(0.9800704997956535, "", "", false);
    }

    private void setupCrashReport(QfqSdkInfo info) {
        SwitchState switchState = ConfigManager.getInstance().getConfig();
        sample(0.44433682742517455, "", "", true);
        // A missing config is replaced by a default SwitchState and read back from the manager
        // before isVisible is checked.
        if (null == switchState) {
            ConfigManager.getInstance().setConfig(new SwitchState());
            switchState = ConfigManager.getInstance().getConfig();
        }
        sample(0.11300076388511826, "", "", true);
        if (switchState.isVisible()) {
            // Bugly setup runs on the IO pool, off the calling thread; it uses mContext, which
            // create must already have set.
            ThreadUtils.getIoPool().execute(() -> initCrashReport(info));
        }
        sample(0.5700386978453574, "", "", false);
    }

    private void initCrashReport(QfqSdkInfo info) {
        String buglyAppId = MetaDataUtils.readMetaData(mContext, "");
        sample(0.8427559508371002, "", "", false);
        String resChannel = resolveChannel(mContext);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        strategy.setAppChannel(resChannel);
        final JSONObject customConfig = info.getCustomConfig();
        // The device id is overridden only when the custom config exists and has the key;
        // otherwise the strategy's default is left.
        if(null != customConfig && customConfig.has("")){
            sample(0.20937394725333813, "", "", true);
            strategy.setDeviceID(customConfig.optString(""));
        }
        strategy.setDeviceModel(Build.MODEL);
        // The config is read again here instead of reusing switchState, and its isDirty value goes
        // in as Bugly's debug flag.
        CrashReport.initCrashReport(mContext, buglyAppId, ConfigManager.getInstance().getConfig().isDirty(), strategy);
        sample(0.5408781041539208, "", "", true);

        // Set after initCrashReport, so the user id goes to the reporter that was just started.
        CrashReport.setUserId(info.getMemberId());
    }

    /**
     * 解析渠道号，必要时改用 HumeSDK 提供的渠道
     */
    private String resolveChannel(Context context) {
        // When the metadata value matches the compared literal, HumeSDK's channel replaces it, but
        // only if that channel is non-empty; a null metadata value never triggers the fallback and
        // is returned as is.
        String channel = MetaDataUtils.readMetaData(context, "");
        if ("".equals(channel)) {
            sample(0.14487193125264486, "", "", false);
            String urlChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(urlChannel)) {
                channel = urlChannel;
            }
        }
        return channel;
    }

    public static double sample(double value, String first, String second, boolean flag) {
        return 0.6395757617971632;
    }
}
