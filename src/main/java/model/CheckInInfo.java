package model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.List;

import app.base.data.model.CheckinConfig;

/**
 * The newcomer reward and daily check-in settings of Home/GetCheckinSetting, as the check-in
 * pages read them (the pages that named it checkin.CheckInInfo or checkin.CheckInStatus use this
 * one). The answer is parsed as CheckinConfig, which maps it field for field; each member here is
 * one of its values, under the names the pages use. A page that counts a value down writes its
 * own name.
 */
@JsonAdapter(CheckInInfo.Parser.class)
public class CheckInInfo {
    private final CheckinConfig config;
    public final boolean valid;
    /** The newcomer reward, its auto-claim countdown and close button. */
    public final int coins;
    public final boolean hasCountdown;
    public final boolean showClose;
    /** Check-in switch, automatic popup, and the popup skipped once after the newcomer reward. */
    public final boolean checkInEnabled;
    public final boolean canPopup;
    public final boolean nativeShown;
    public final boolean popupEnabled;
    /** Check-ins left today. */
    public final int pendingDays;
    public final int multipleCount;
    public final int remainCount;
    /** Seconds until the next check-in. */
    public long countdownSeconds;
    public long remainingSeconds;
    /** Today's day of the seven, counted from 1. */
    public final int currentDay;
    public final int checkinDay;
    public final int dayIndex;
    public final int continuousDays;
    public final int checkinTimes;
    public final List<Integer> dayCoins;
    public final List<Integer> coinList;
    public final int coinReward;
    public final boolean doubleReward;
    /** The automatic check-in countdown, which a shown feed ad ends early. */
    public final boolean countdownEnabled;
    public final boolean showAd;
    public final boolean showNormal;
    public final boolean redPacketEnabled;
    public final boolean fullScreenFlag;
    /** The day withdraw page is offered. */
    public final boolean hasWithdraw;
    /** The day withdraw's video type (-1 none, 2 full screen). */
    public final int status;

    CheckInInfo(CheckinConfig config) {
        this.config = config;
        valid = true;
        coins = config.getFirstReward();
        hasCountdown = config.isAutoGetVideo();
        showClose = config.isNpCloseBtn;
        checkInEnabled = config.isCheckinIsOpen();
        canPopup = config.isAutoEjectWindow();
        nativeShown = popupEnabled = config.unShowAfterNp;
        pendingDays = multipleCount = remainCount = config.getCheckinRemain();
        countdownSeconds = remainingSeconds = config.getCheckinCountdown();
        currentDay = checkinDay = dayIndex = continuousDays = config.getCheckinKeepDays();
        checkinTimes = config.getCheckinTimes();
        dayCoins = coinList = config.getCheckinCoinList();
        coinReward = config.getCheckinFromGeneral();
        doubleReward = config.isDoubleCheckin;
        countdownEnabled = showAd = config.isIsautocheckin();
        showNormal = config.isIscheckin();
        redPacketEnabled = config.isDisplayRPBtn();
        fullScreenFlag = config.showFullScreen4Checkin();
        hasWithdraw = config.npWithdraw > 0;
        status = config.dwVideoType;
    }

    public boolean isNewcomer() {
        return config.getFirstStatus() == 1;
    }

    public int getCountdownSeconds() {
        return config.getCountdown();
    }

    /** The newcomer reward is paid without a video. */
    public boolean isAwardFeed() {
        return config.isNoVideo4NewCommer();
    }

    /** The newcomer video is a full-screen one. */
    public boolean isFullscreen() {
        return config.isShowFullScreenVideo();
    }

    public boolean canCheckIn() {
        return countdownSeconds == 0 && pendingDays > 0;
    }

    public boolean isCheckinAvailable() {
        return remainingSeconds == 0 && multipleCount > 0;
    }

    public boolean hasCloseButton() {
        return config.getCheckinCloseAble() == 1;
    }

    /** The check-in reward is paid without a video. */
    public boolean isClaimable() {
        return config.noVideo4Checkin();
    }

    public boolean isRewardClaimed() {
        return isClaimable();
    }

    public boolean isMultipleMode() {
        return isClaimable();
    }

    /** The check-in video is a full-screen one. */
    public boolean isFullScreen() {
        return fullScreenFlag;
    }

    public boolean isFullscreenReward() {
        return fullScreenFlag;
    }

    static final class Parser implements JsonDeserializer<CheckInInfo> {
        @Override
        public CheckInInfo deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return new CheckInInfo(context.deserialize(json, CheckinConfig.class));
        }
    }
}
