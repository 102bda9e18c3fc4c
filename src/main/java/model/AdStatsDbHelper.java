package model;

import java.util.List;

import bean.DayWithdrawInfo;

/**
 * The day withdraw's seven days (application/alipay-every-day-withdraw-list): today's day,
 * counted from 1, each day's entry, and whether today's ad was already watched.
 */
public class AdStatsDbHelper {
    public int currentDay;
    public List<DayWithdrawInfo> days;
    public boolean adWatched;
}
