/*
 * Renders one day cell of a withdraw-by-day strip. bindState inflates a layout into this
 * FrameLayout chosen by the day's state, then the show helpers set background, title, amount and
 * icon. States 1 (claimed) and 2 (missed) get the pass style with an icon; state 3 shows either
 * the current claimable cell or an upcoming one; any other state shows an upcoming cell. Each
 * inflate adds children, so bindState is meant to run once per view.
 */
package app.newcomer.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ztwhd.dati.R;

import java.math.BigDecimal;

import bean.DayWithdrawInfo;

/**
 * 提现-天数View
 */
public class WithdrawDayView extends FrameLayout {

    public WithdrawDayView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 绘制已经过去的天数
     * @param day:3天、7天等
     * @param isMiss：是否断签
     */
    private void showPassedDay(String day, boolean isMiss) {
        // Missed and claimed days share this layout; only the icon differs.
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_pass);
        showTitle(day, Color.WHITE);
        ImageView iv =  findViewById(R.id.iv_state);
        iv.setImageResource(isMiss ? R.mipmap.pub_newcomer_4_view_day_withdraw_day_miss : R.mipmap.pub_newcomer_4_view_day_withdraw_day_get);
        iv.setVisibility(VISIBLE);
    }

    /**
     * 标题
     */
    private void showTitle(String title, @ColorInt int color) {
        // Looks only among the children inflated by bindState, so the helpers expect that layout
        // to be in place.
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
    }

    /**
     * 绘制最近天
     */
    private void showNextDay(String day, String money) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_next);
        showTitle(day, 0xFFA0703E);
        showInfo(money, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    private void setDescTv(@ColorInt int color) {
        TextView tvDesc = findViewById(R.id.tv_desc);
        // Only tv_desc is null-checked, so a layout without it still binds; the other lookups
        // expect their views.
        if(tvDesc != null) {
            tvDesc.setTextColor(color);
        }
    }

    /**
     * 提现信息
     */
    private void showInfo(String amount, @ColorInt int color) {
        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(amount);
        tvInfo.setTextColor(color);
        TextView tvUnit = findViewById(R.id.tv_unit);
        tvUnit.setTextColor(color);
        // The unit label is fixed text and takes the same colour as the amount.
        tvUnit.setText("元");
    }

    /**
     * 绘制当前天
     */
    private void showCurrentDay(String day, String money) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_curr);
        showTitle(day, Color.WHITE);
        showInfo(money, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    /**
     * 绘制提现信息
     */
    public void bindState(boolean isCurrent, String day, DayWithdrawInfo cacheInfo) {
        // Pass cells for 1 and 2, claimable or upcoming for 3, upcoming for anything else.
        switch (cacheInfo.state) {
            // 1: 已领取, 2: 断签
            case 1:
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                showPassedDay(day, cacheInfo.state == 2);
                break;
            case 3:
                // The current day reuses the pass layout, while an upcoming day uses the day7
                // layout.
                LayoutInflater.from(getContext()).inflate(isCurrent ?
                                R.layout.pub_newcomer_4_view_day_withdraw_day :
                                R.layout.pub_newcomer_4_view_day_withdraw_day7,
                        this);
                if (isCurrent) {
                    // The passed day label is replaced by fixed text. rewardAmount goes through
                    // stripTrailingZeros().toPlainString(), so a value of 2.0 shows as 2 and 1.50
                    // as 1.5, without exponent form.
                    showCurrentDay("可领取",
                            BigDecimal.valueOf(cacheInfo.rewardAmount).stripTrailingZeros().toPlainString());
                } else {
                    // Upcoming cells show amount through String.valueOf, with no trailing-zero
                    // trimming.
                    showNextDay(day, String.valueOf(cacheInfo.amount));
                }
                break;
            default:
                // Any state outside 1 to 3 is drawn as an upcoming day.
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                showNextDay(day, String.valueOf(cacheInfo.amount));
        }

    }
}
