/*
 * Shows the user's coin balance, estimated cash and today's coins, and keeps them current by
 * observing coin updates from the shared UserCenterManager singleton. onCreateView wires the click
 * handlers and subscribes, which also triggers the first data request. Later requests come from
 * onFragmentVisible and from each onResume after the first. initData swaps the reward panels for
 * the app icon and name when no reward provider is available.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ads.support.ProviderRegistry;
import app.R;
import app.core.WebPageLauncher;
import app.debuginfo.InfoActivity;
import app.base.data.model.BaseResponse;
import app.base.data.model.MoneyInfo;

import java.util.ArrayList;

@SensorsDataFragmentTitle(title = "moarxmplw7")
public class UserCenterFragment extends UserCenterFragment2 {

    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Time of the previous coin-icon tap. It starts at 0, so the first tap always begins a new
     * count.
     */
    private long lastClickTime2;
    /**
     * Number of consecutive quick taps so far.
     */
    private long clickCount2;
    private boolean isFirstLoad = true;

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With these two flags, refreshUserData requests account info but never withdraw records.
     */
    public boolean shouldRefreshUser() {
        return true;
    }

    public boolean shouldRefreshTask() {
        return false;
    }

    @Override
    public ArrayList<MenuItem> buildItems() {
        return null;
    }

    public static UserCenterFragment newDefaultInstance() {
        Bundle args = new Bundle();
        UserCenterFragment instance = newInstance(args);
        return instance;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    private void showUserInfo(BaseResponse<MoneyInfo> coin) {
        try {
            // A null response or missing ext shows nothing. Any exception, such as a missing view,
            // is printed rather than thrown.
            if (coin != null && coin.ext != null) {
                ((TextView) findViewById(R.id.totalBeanTv)).setText(
                        "" + coin.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText(
                        "约" + coin.ext.getCash() + "元");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(
                        "" + coin.ext.getToday());

                // The span skips the 4-character prefix and the 2-character suffix, so only the
                // number is coloured. For example, 25 gives "今日获得25金币" (length 8), and the span
                // runs from 4 to 6, covering "25". This spanned text replaces the plain value set
                // just above.
                String today = "今日获得" + coin.ext.getToday() + "金币";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(today);
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#FFF12C")),
                        4, today.length() - 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMoneyInfoClick(View view) {
        // The panel and the withdraw button open the same cash-out page.
        WebPageLauncher.openCashOut(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebPageLauncher.openCashOut(getActivity());
    }

    private void subscribeUserInfo() {
        // The refresh is requested first; its result reaches the screen through the observer
        // registered next.
        refreshUserData();
        UserCenterManager.getInstance().observeCoin(this, coin -> showUserInfo(coin));
    }

    @Override
    public void onCreateView(Bundle state) {
        super.onCreateView(state);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        subscribeUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinIconClick);
    }

    // Fifteen quick taps (each within 800 ms of the previous) open the info screen.
    private void onCoinIconClick(View view) {
        long now = System.currentTimeMillis();
        // A gap over 800 ms restarts the count at 1 rather than 0, because this tap counts.
        if (now - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            clickCount2++;
        }

        lastClickTime2 = now;
        if (clickCount2 == 15) {
            // Resetting to 0 means another full run of quick taps is needed to open the screen
            // again.
            clickCount2 = 0;
            InfoActivity.start(getContext());
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            refreshUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because subscribeUserInfo already requested data during
        // onCreateView.
        if (!isFirstLoad) {
            refreshUserData();
        }
        isFirstLoad = false;
    }

    @Override
    public void initData() {
        // When rewards are unavailable, the money panel, welfare title and task panel are hidden,
        // and the icon and app name are shown instead.
        boolean rewardHidden = !ProviderRegistry.getRewardProvider().isAvailable();
        findViewById(R.id.moneyInfoPnl).setVisibility(rewardHidden?View.GONE:View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(rewardHidden?View.GONE:View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(rewardHidden?View.GONE:View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(rewardHidden?View.VISIBLE:View.GONE);
        findViewById(R.id.appNameTv).setVisibility(rewardHidden?View.VISIBLE:View.GONE);
    }

    public void refreshUserData() {
        if (shouldRefreshUser()) {
            UserCenterManager.getInstance().fetchAccountInfo();
        }
        if (shouldRefreshTask()) {
            UserCenterManager.getInstance().loadWithdrawRecords();
        }
    }


}
