/*
 * Shows a privacy-consent screen and reports the user's choice to the caller as an activity
 * result. Callers use ensurePrivacyAgreed, which returns true at once when the stored flag is set
 * and otherwise starts this activity with REQUEST_PRIVACY. launchDisagreeView instead opens the
 * activity directly on the second, "disagree" panel. onCreate fills the first panel with styled
 * text and tappable links; its reject button either switches to the second panel or accepts
 * outright, depending on the splash config. The button exits go through finishWithResult, which on
 * RESULT_OK stores the flag and notifies the SDK initializer, so ensurePrivacyAgreed returns true
 * until resetPrivacyAgreement clears it.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ztwhd.dati.R;
import app.ad.SdkManager;

import app.core.StatusBarHelper;
import app.core.ToastUtils2;
import app.helper.ActivityLauncher;
import app.core.WebPageLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私接口展示
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code passed to startActivityForResult; callers compare against it in
     * onActivityResult to pick out this screen's result.
     */
    public static final int REQUEST_PRIVACY = 70;
    /**
     * Preference key holding whether the user accepted; written true by finishWithResult on
     * RESULT_OK and false by resetPrivacyAgreement.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate skip the first panel and show the disagree panel directly.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox agreeCheckBox;
    private CheckBox legacyCheckBox;
    /**
     * Loaded once in onCreate from the SdkManager config; when true, both accept paths require the
     * visible checkbox to be ticked.
     */
    private boolean mustAgreeProtocol;

    /**
     * Base for the inline link spans; the private constructor means only anonymous subclasses
     * inside this activity can exist, each supplying its own onClick.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // All links share this blue and drop the default underline, whatever the TextView's
            // own colour is.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * Sets KEY_SHOW_DISAGREE, and the result still arrives under REQUEST_PRIVACY just as with the
     * normal launch.
     */
    public static void launchDisagreeView(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Switches to the second panel by hiding ll_content_1 and showing ll_content_2, then wires
     * that panel's own exit and agree buttons; reached from onCreate via the extra or from the
     * first panel's reject button.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Offsets are char indices into the literal above: 3 to 7 covers 隐私政策 and 8 to 12 covers
        // 服务条款, so editing the sentence means moving these numbers.
        ssb.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openPrivacyHelp(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Applied last over the whole text, so the 15dp size also covers the two link spans.
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView textView = findViewById(R.id.tv_content_2);
        textView.setText(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        ssb = new SpannableStringBuilder("隐私政策及权限说明");
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(ssb);
        titleView.setVisibility(View.VISIBLE);

        TextView exitAppView = findViewById(R.id.tv_exit_app);
        TextView agreeView = findViewById(R.id.tv_ok);
        CheckBox checkBox = findViewById(R.id.cb_privacy2);
        // Reset each time so switching panels never carries over an earlier tick.
        checkBox.setChecked(false);
        if (mustAgreeProtocol) {
            checkBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(checkBox);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        ssb = new SpannableStringBuilder("拒绝，退出APP");
        ssb.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitAppView.setText(ssb);

        ssb = new SpannableStringBuilder("同意并继续");
        ssb.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeView.setText(ssb);

        exitAppView.setOnClickListener(view -> onExitClick(view));
        // The checkbox is passed in because this panel has its own cb_privacy2, separate from
        // agreeCheckBox.
        agreeView.setOnClickListener(view -> onAgreeClick(checkBox, view));
    }

    private void onExitClick(View view) {
        // Cancelling leaves the stored flag untouched, so ensurePrivacyAgreed will show the screen
        // again next time.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void onAgreeClick(CheckBox checkBox, View view) {
        if (mustAgreeProtocol) {
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * On RESULT_OK the flag is persisted before the initializer is notified and the activity
     * finishes; zero transition ids suppress the close animation.
     */
    private void finishWithResult(int result) {
        if (result == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onNegativeClick(View view) {
        checkAgreementAndProceed();
    }

    /**
     * Reads SplashManager's config, not the mustAgreeProtocol field: when that config demands
     * agreement the disagree panel is shown, otherwise rejecting counts as acceptance and finishes
     * with RESULT_OK.
     */
    private void checkAgreementAndProceed() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config.isMustAgreeProtocol()) {
            showDisagreeContent();
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Same rule as onAgreeClick but checks the first panel's agreeCheckBox; when it is unticked
     * the screen stays open and a toast is shown.
     */
    private void onPositiveClick(View view) {
        if (mustAgreeProtocol) {
            if (agreeCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Turns the privacy_content string resource into two links on the given checkbox: indices 6 to
     * 11 open the privacy help page and 11 to the end open the protocol page. The resource must be
     * at least 11 chars long, or setSpan throws IndexOutOfBoundsException.
     */
    private void setupPrivacyLinks(CheckBox checkBox) {
        Resources res = getResources();
        String privacyContent = res.getString(R.string.privacy_content);
        SpannableStringBuilder spannable = new SpannableStringBuilder(privacyContent);

        spannable.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openPrivacyHelp(PrivacyActivity.this);
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, 11, privacyContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        checkBox.setText(spannable);
        // LinkMovementMethod is needed for the ClickableSpans in the checkbox text to receive
        // taps.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Adds a newline sized at 4dp, giving a small gap between paragraphs instead of a full-height
     * blank line.
     */
    private void appendNewLine(SpannableStringBuilder ssb) {
        ssb.append("\n", new AbsoluteSizeSpan(4, true), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns true only when the user already accepted; otherwise starts this screen and returns
     * false, so the caller must wait for the REQUEST_PRIVACY result. A null activity returns false
     * without launching anything.
     */
    public static boolean ensurePrivacyAgreed(Activity activity) {
        if (activity == null)
            return false;

        boolean hasShownPrivacy = hasShownPrivacy(activity.getApplicationContext());
        if (hasShownPrivacy)
            return true;
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    public static void resetPrivacyAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView.
        StatusBarHelper.applyStatusBarColor(this, 0);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        agreeCheckBox = findViewById(R.id.cb_privacy);
        agreeCheckBox.setChecked(false);

        // The flag comes from getAccountInfo() on SdkManager's config.
        mustAgreeProtocol = SdkManager.getInstance().getConfig().getAccountInfo();

        Intent intent = getIntent();
        // With the disagree extra the method returns here, so the first panel's text and its
        // buttons' click listeners are never set up.
        if (intent != null && intent.getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("本隐私政策将向您说明:\n");
        appendNewLine(ssb);
        ssb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewLine(ssb);
        ssb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewLine(ssb);
        ssb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewLine(ssb);
        ssb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // 0 to 12 is the heading line: 11 visible chars plus its trailing newline.
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 末尾的《隐私政策》与《用户服务协议》
        ssb.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openPrivacyHelp(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, ssb.length() - 38, ssb.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        }, ssb.length() - 31, ssb.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Applied after the heading and link spans, so 15dp covers the whole text including the
        // links.
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(ssb);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        ssb = new SpannableStringBuilder("同意并继续");
        ssb.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(ssb);

        ssb = new SpannableStringBuilder("拒绝");
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(ssb);
        positiveButton.setOnClickListener(view -> onPositiveClick(view));
        negativeButton.setOnClickListener(view -> onNegativeClick(view));
        // Only when agreement is required is the checkbox shown and given its link text; otherwise
        // it stays hidden and the accept button works on its own.
        if (mustAgreeProtocol) {
            agreeCheckBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(agreeCheckBox);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the screen can only be left through one of its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
