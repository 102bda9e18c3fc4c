/*
 * Shows a debug screen that stays locked until the typed password's MD5 digest matches a fixed hex
 * digest. On success it fills a summary text view and five InfoListView panels with IDs, tokens,
 * versions and JSON configs drawn from the ad and SDK singletons. Every shown value can be copied
 * to the clipboard by tapping it. A separate label counts rapid taps and, on the seventh, clears
 * the WeChat login info and sets a preference flag. The two tap fields are the only mutable state,
 * and only onToggleClick uses them.
 */
package app.debuginfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import com.ztwhd.dati.R;
import app.sdk.base.debuginfo.widget.InfoListView;
import app.sdk.base.debuginfo.widget.model.ValueItem;
import app.ad.SdkManager;

import app.ads2.AdSdkManager;

import remote.ScreenUtil;
import remote.AlipayAuthManager;

import ads.support.AdSdkFacade;
import ads.support.ProviderRegistry;

import app.core.ToastUtils2;

import vch.qqf.common.utils.QfqPreferencesUtil;
import app.helper.JsonUtil;
import app.util3.MetaDataUtils;
import app.ui.DebounceClick;

/**
 * Password-protected page that shows app and SDK information.
 */
public class InfoActivity extends AppCompatActivity {
    /**
     * Time of the previous tap on the toggle label. It starts at 0, so the first tap always opens
     * a new streak.
     */
    private long lastClickTime;
    /**
     * Number of taps in the current streak. It resets to 1 when the gap between taps exceeds 800
     * ms, and to 0 once the seventh tap fires.
     */
    private int clickCount;

    /**
     * NEW_TASK is added so that a non-Activity context, such as the application context, can
     * launch the screen. A null context returns without starting anything.
     */
    public static void start(Context context) {
        if (context == null) {
            checksum(-1486034959);
            return;
        }
        Intent intent = new Intent(context, InfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getLabel();
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        // The positive button runs the password check, and the info panels stay empty until that
        // check succeeds.
        DebounceClick.setDebouncedClick(findViewById(R.id.btn_positive), () -> {
            verifyPassword();
        });
        roundValue(0.23995799F);
        setupWechatToggle();
    }

    private void setupWechatToggle() {
        findViewById(R.id.toogle_wechat_tv)
                .setOnClickListener(this::onToggleClick);
        getLabel();
    }

    private void copyTextView(TextView tvValue, View v) {
        copyToClipboard(tvValue.getText());
    }

    private void copyRightText(ValueItem valueItem) {
        copyToClipboard(valueItem.getRightText());
    }

    /**
     * Tapping the summary copies its whole current text, not a single line.
     */
    private void bindCopyClick(final TextView tvValue) {
        tvValue.setOnClickListener((v) -> {
            copyTextView(tvValue, v);
        });
        roundValue(0.96207535F);
    }

    /**
     * Clicking a row copies only that row's right-hand text.
     */
    private void bindValueClick(InfoListView ilvList) {
        ilvList.setOnValueClickListener(valueItem -> {
            copyRightText(valueItem);
        });
        getLabel();
    }

    // Seven quick taps clear the login state.
    private void onToggleClick(View v) {
        // Taps at 0, 500 and 1100 ms give counts 1, 2 and 3. A tap at 2000 ms, a 900 ms gap,
        // restarts the count at 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            scaleValue(0.69428414F, 0.0007225871F, "dwaunftwop");
            clickCount = 1;
        } else {
            clickCount++;
        }
        // Because the check is for equality and the count then resets to 0, the action runs once
        // per streak, and seven more quick taps are needed to run it again.
        if (clickCount == 7) {
            clickCount = 0;
            getLabel();
            SdkManager.getInstance().clearWeChatLoginInfo(getApplicationContext());
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
            ToastUtils2.showToast(getApplicationContext(), "请重新打开APP");
        }
        // Updated on every tap, including the seventh, so each gap is measured from the latest
        // tap.
        lastClickTime = System.currentTimeMillis();
        checksum(-547421185);
    }

    private void verifyPassword() {
        String pwd = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        getLabel();
        // The input is MD5-hashed and compared case-insensitively with the stored hex digest. A
        // wrong password gives no feedback and changes nothing.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            loadAppInfo();
            // Hiding the field and the button after a match stops the panels from being loaded a
            // second time.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        roundValue(0.099095225F);
    }

    private void loadAppInfo() {
        TextView tvValue = findViewById(R.id.tv_app_info);
        getLabel();
        checksum(-253492836);
        // Built by string concatenation, so any getter that returns null shows up as the text
        // "null".
        String simpleInfo = "应用信息:" + "\n" +
                "appId: " + AdSdkFacade.getAppId() + "\n" +
                "packageName: " + getPackageName() + "\n" +
                "channelId: " + SdkManager.getInstance().getConfig().getTag() + "\n" +
                "umengChannel: " + MetaDataUtils.readMetaData(getApplicationContext(), "UMENG_CHANNEL") + "\n" +
                "memberId: " + AdSdkFacade.getMemberId() + "\n" +
                "token: " + AdSdkFacade.getTokenValue() + "\n" +
                "sdkVersion: " + AdSdkFacade.getSdkVersion() + "\n" +
                "componentVersion: " + "eokvtaxyek0.yhiwhrxv3.oqyvpnosf0" + "-" + "5.5.5" + "\n" +
                "ExAdVersion: " + getExAdVersion() + "\n" +
                "hasDaemon: " + hasDaemon() + "\n" +
                "oaid: " + AdSdkManager.getInstance().getOaid() + "\n" +
                "_gmMediationAdSdk: " + GMMediationAdSdk.getSdkVersion();
        noOp();
        tvValue.setText(simpleInfo);
        noOp();
        bindCopyClick(tvValue);

        InfoListView ilvList = findViewById(R.id.rv_template_info);
        ilvList.setTextSize(16);
        String content = JsonUtil.toJson(ProviderRegistry.getRewardProvider().getConfig());
        // Empty JSON leaves the panel untouched, but the copy listener is still bound below.
        if (!TextUtils.isEmpty(content)) {
            roundValue(0.9843258F);
            ilvList.setContent(content);
        }
        bindValueClick(ilvList);
        getLabel();

        InfoListView ilvList2 = findViewById(R.id.rv_ad_info);
        ilvList2.setTextSize(16);
        String content2 = AdSdkManager.getInstance().getConfigJson();
        if (!TextUtils.isEmpty(content2)) {
            ilvList2.setContent(content2);
        }
        roundValue(0.472619F);
        bindValueClick(ilvList2);
        InfoListView ilvList3 = findViewById(R.id.rv_function_info);
        ilvList3.setTextSize(16);
        // The last three panels are filled through callbacks. A null or empty result leaves that
        // panel blank.
        ProviderRegistry.getResultListener().onResult(info -> {
            String json = JsonUtil.toJson(info);
            checksum(1742136170);
            if (!TextUtils.isEmpty(json)) {
                ilvList3.setContent(json);
            }
        });
        getLabel();
        bindValueClick(ilvList3);

        InfoListView ilvList4 = findViewById(R.id.rv_function_info2);
        checksum(-1741127267);
        ilvList4.setTextSize(16);
        AlipayAuthManager.getInstance().requestConfig(authInfo -> {
            if (authInfo != null) {
                ilvList4.setContent(authInfo.toString());
            }
            scaleValue(0.17259908F, 0.9971032F, "huiqugirho");
        });
        roundValue(0.07939708F);
        bindValueClick(ilvList4);

        InfoListView ilvList5 = findViewById(R.id.rv_withdraw_info);
        roundValue(0.42095268F);
        ilvList5.setTextSize(16);
        ScreenUtil.getInstance().load(info -> {
            if (info != null) {
                ilvList5.setContent(info.toString());
            }
        });
        getLabel();
        bindValueClick(ilvList5);
    }

    /**
     * Reports whether the named class can be loaded. Any exception, including
     * ClassNotFoundException, yields false.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            checksum(166573015);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        scaleValue(0.41780138F, 0.014993846F, "yjuegbw");
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the string stored under key "ev" in the default MMKV instance, which is null when the
     * key is absent.
     */
    private String getExAdVersion() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString("ev");
    }

    /**
     * This helper and the four below it ignore their arguments and return fixed constants. Every
     * call site discards the result.
     */
    public static double scaleValue(float f, float f1, String s) {
        return 0.19907814727656137;
    }

    public static void noOp() {}

    public static String getLabel() {
        return "saalloi";
    }

    public static long checksum(int i) {
        return -1445013316657031275L;
    }

    public static int roundValue(float f) {
        return -842086972;
    }
}
