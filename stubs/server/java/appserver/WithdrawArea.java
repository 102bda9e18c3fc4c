// Stand-in for the app's backend server: withdrawals (the seven-day Alipay withdraw, the
// new-player withdraw), the WeChat and Alipay accounts bound to a member, the money box and the
// share counts, all kept per member.
package appserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Base64;

public final class WithdrawArea implements AppServer.Area {
    /** The yuan a member may take on each of the seven withdraw days. */
    static final double[] DAY_AMOUNTS = {0.3, 0.5, 0.8, 1, 1.5, 2, 5};
    /** The app id of the Alipay open platform app the server signs for. */
    static final String ALIPAY_APP_ID = "2021000100000001";

    @Override
    public void register(AppServer server) {
        // The seven days: before today taken (1) or missed (2), today takeable (3) until taken,
        // later days to come (0). The day counts from the member's first list, from 1.
        server.route("application/alipay-every-day-withdraw-list", call -> {
            Member member = call.member();
            int today = currentDay(member);
            JSONArray days = new JSONArray();
            for (int day = 1; day <= DAY_AMOUNTS.length; day++) {
                boolean taken = member.data.containsKey("dayWithdraw:" + day);
                int state = taken ? 1 : day < today ? 2 : day == today ? 3 : 0;
                days.put(new JSONObject().put("state", state).put("rewardAmount", DAY_AMOUNTS[day - 1])
                        .put("amount", DAY_AMOUNTS[day - 1]).put("additionalInfo", "day" + day));
            }
            return call.ok(new JSONObject().put("currentDay", today).put("adWatched", false).put("days", days));
        });
        // Takes the coins from the member's balance; more than the balance is refused. The app's
        // parameters cross a transport whose separators and cipher are hidden strings and arrive
        // empty: then the request is for today's day and its amount.
        server.route("Withdraw/Withdraw", call -> {
            Member member = call.member();
            int today = currentDay(member);
            if (today > DAY_AMOUNTS.length) {
                return Call.error(1, "活动已结束");
            }
            int coin = call.params.optInt("coin", (int) Math.round(DAY_AMOUNTS[today - 1] * 10000));
            if (coin > member.coin) {
                return Call.error(2, "金币不足");
            }
            member.coin -= coin;
            member.data.put("dayWithdraw:" + call.params.optString("additional", "day" + today).substring(3), coin);
            return call.ok(new JSONObject().put("result", true));
        });
        // The new player's one withdraw: taken (isactivate 1) or turned down (0, also when the
        // parameter does not arrive), offered once.
        server.route("application/per-with-draw-add", call -> {
            Member member = call.member();
            if (member.data.containsKey("npWithdrawn")) {
                return Call.error(1, "已领取");
            }
            boolean activate = call.params.optInt("isactivate") == 1;
            member.data.put("npWithdrawn", activate);
            if (activate) {
                member.cash += GameArea.NP_WITHDRAW / 10000.0;
            }
            return call.ok(new JSONObject().put("result", true)).put("timestamp", System.currentTimeMillis());
        });
        // WeChat: the auth code becomes the WeChat user; binding puts that openId on the member.
        server.route("WeiXin/GetUserInfo", call -> {
            String code = call.param("code");
            if (code.isEmpty()) {
                return Call.error(1, "code为空");
            }
            String openId = "o" + digest(code).substring(0, 20).replace('/', '_').replace('+', '-');
            return call.ok(new JSONObject().put("openid", openId).put("unionid", "u" + openId)
                    .put("nickname", "微信" + openId.substring(1, 7)).put("headimgurl", "").put("sex", 1));
        });
        server.route("share/bindwechat", call -> {
            Member member = call.member();
            String openId = call.param("openId");
            if (openId.isEmpty()) {
                return Call.error(1, "缺少openId");
            }
            if (member.wechat == 1 && openId.equals(member.openId)) {
                return Call.error(1, "该微信号已绑定，无需重复绑定");
            }
            member.openId = openId;
            member.wechat = 1;
            member.nickname = call.param("nickname");
            member.icon = call.param("headImgUrl");
            server.members().put("openid:" + openId, member);
            return call.ok(null);
        });
        // Alipay: the app id to authorize for, the sign of an auth request, the bind of an auth code.
        server.route("AlipayPrivateKeyGet", call -> call.ok(new JSONObject().put("aliPayId", ALIPAY_APP_ID).put("pid", "")));
        server.route("Share/AlipayRsaSign", call -> call.ok(new JSONObject().put("sign", digest(call.param("content")))));
        server.route("Share/BindAlipay", call -> {
            if (call.param("code").isEmpty()) {
                return Call.error(1, "授权码为空");
            }
            call.member().alipay = 1;
            return call.ok(null);
        });
        // The money box: coins saved by the member's videos, taken once a day.
        server.route("SavingPot/Info", call -> {
            Member member = call.member();
            boolean canAward = canAward(member);
            long countDown = canAward ? 0 : 86400 - LocalTime.now().toSecondOfDay();
            return call.ok(new JSONObject().put("savingPot", savingPot(member)).put("countDownTime", countDown)
                    .put("isCanAward", canAward));
        });
        server.route("SavingPot/Award", call -> {
            Member member = call.member();
            if (!canAward(member)) {
                return call.ok(new JSONObject().put("result", false));
            }
            member.coin += savingPot(member);
            member.data.put("savingPot", 0);
            member.data.put("savingPotDay", LocalDate.now().toString());
            return call.ok(new JSONObject().put("result", true));
        });
        // The members who came in through this member's shares.
        server.route("home/share-stat-data", call -> {
            Member member = call.member();
            return call.ok(new JSONObject().put("registerCount", member.data.getOrDefault("registerCount", 0))
                    .put("activateCount", member.data.getOrDefault("activateCount", 0)));
        });
    }

    private static int currentDay(Member member) {
        LocalDate first = LocalDate.parse((String) member.data.computeIfAbsent("dayWithdrawFirst", k -> LocalDate.now().toString()));
        return (int) (LocalDate.now().toEpochDay() - first.toEpochDay()) + 1;
    }

    private static int savingPot(Member member) {
        return (Integer) member.data.getOrDefault("savingPot", 0);
    }

    private static boolean canAward(Member member) {
        return savingPot(member) > 0 && !LocalDate.now().toString().equals(member.data.get("savingPotDay"));
    }

    private static String digest(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(hash);
    }
}
