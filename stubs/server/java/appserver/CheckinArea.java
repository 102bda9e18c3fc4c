// Stand-in for the app's backend server: the newcomer reward and the seven-day check-in. Per
// member it keeps the day of the seven last checked in and its date, the multiple still open on
// the last reward, and whether the newcomer reward was paid.
package appserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.UUID;

public final class CheckinArea implements AppServer.Area {
    /** Each day's coins, day 1 first. */
    public static final int[] COINS = {100, 200, 300, 400, 500, 600, 1000};
    /** The newcomer reward's coins. */
    public static final int NEWCOMER = 3000;
    /** The multiple the server offers on a check-in: that many times the reward more. */
    static final int MULTIPLE = 1;
    /** Days the server's date runs ahead of this machine's; a test moves it to the next day. */
    public static volatile int daysAhead;

    @Override
    public void register(AppServer server) {
        daysAhead = 0;
        // The settings; a member's data "setting:<name>" replaces the value of that name.
        server.route("Home/GetCheckinSetting", call -> {
            Member member = call.member();
            int day = today(member);
            boolean newcomer = !member.data.containsKey("newcomerPaid");
            JSONObject model = new JSONObject()
                    .put("firstStatus", newcomer ? 1 : 0).put("firstReward", NEWCOMER)
                    .put("npVideoType", 0).put("isAutoGetVideo", false).put("isNpCloseBtn", true)
                    .put("checkinIsOpen", true).put("isAutoEjectWindow", true).put("checkinCountdown", 0)
                    .put("checkinRemain", checkedToday(member) ? 0 : 1).put("checkinKeepDays", day)
                    .put("checkinTimes", member.data.getOrDefault("checkinTimes", 0))
                    .put("checkinCoinList", new JSONArray(COINS)).put("checkinFromGeneral", COINS[day - 1])
                    .put("checkinCloseAble", 1).put("isDoubleCheckin", true).put("isautocheckin", false)
                    .put("ischeckin", true).put("isDisplayRPBtn", false).put("checkVideoType", 0)
                    .put("unShowAfterNp", false).put("npWithdraw", 0).put("dwVideoType", 0);
            for (String key : member.data.keySet()) {
                if (key.startsWith("setting:")) {
                    model.put(key.substring(8), member.data.get(key));
                }
            }
            return call.ok(model);
        });
        // Pays today's coins once a day and opens a multiple of them.
        server.route("Home/Checkin", call -> {
            Member member = call.member();
            if (checkedToday(member)) {
                return Call.error(1, "今日已签到");
            }
            int day = today(member);
            int coin = COINS[day - 1];
            member.data.put("checkinDay", day);
            member.data.put("checkinDate", date().toString());
            member.data.merge("checkinTimes", 1, (a, b) -> (Integer) a + (Integer) b);
            member.data.put("multipleCoin", coin * MULTIPLE);
            pay(member, coin);
            return call.ok(new JSONObject().put("coin", coin)
                    .put("mutiple", new JSONObject().put("mutiple", MULTIPLE).put("key", UUID.randomUUID().toString())));
        });
        // Pays the multiple of the last reward, once. The code the app sends back does not arrive:
        // the request's parameters are encoded with hidden strings.
        server.route("Charge/MultipleDo", call -> {
            Member member = call.member();
            Object coin = member.data.remove("multipleCoin");
            if (coin == null) {
                return Call.error(1, "奖励已领取");
            }
            pay(member, (Integer) coin);
            return call.ok(new JSONObject().put("coin", coin));
        });
        // Pays the newcomer reward once.
        server.route("Home/DoFirst", call -> {
            Member member = call.member();
            if (member.data.putIfAbsent("newcomerPaid", true) != null) {
                return Call.error(1, "新人奖励已领取");
            }
            pay(member, NEWCOMER);
            return call.ok(new JSONObject().put("coin", NEWCOMER));
        });
    }

    private static LocalDate date() {
        return LocalDate.now().plusDays(daysAhead);
    }

    private static boolean checkedToday(Member member) {
        return date().toString().equals(member.data.get("checkinDate"));
    }

    /** Today's day of the seven: the last one again once checked in, the next after yesterday's. */
    private static int today(Member member) {
        Object last = member.data.get("checkinDate");
        int lastDay = (Integer) member.data.getOrDefault("checkinDay", 0);
        if (checkedToday(member)) {
            return lastDay;
        }
        boolean yesterday = last != null && date().minusDays(1).toString().equals(last);
        return yesterday && lastDay < 7 ? lastDay + 1 : 1;
    }

    private static void pay(Member member, int coin) {
        member.coin += coin;
        member.today += coin;
    }
}
