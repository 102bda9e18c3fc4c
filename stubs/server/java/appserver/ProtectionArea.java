// Stand-in for the app's backend server: anti-addiction (the member's real name and ID, the
// minutes played per day) and the reports that the SDK posts to its hidden root path.
package appserver;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProtectionArea implements AppServer.Area {
    /** Minutes a minor may play per day. */
    static final int DAILY_MINUTES = 90;
    /** The requests this area answered, in order. */
    public static final List<Call> RECEIVED = new CopyOnWriteArrayList<>();

    @Override
    public void register(AppServer server) {
        RECEIVED.clear();
        server.route("game/member-identity/member-identity", call -> {
            RECEIVED.add(call);
            String idCard = (String) call.member().data.get("idCard");
            return call.ok(new JSONObject().put("isIdentity", idCard != null).put("is18", idCard != null && isAdult(idCard)));
        });
        // The entry is kept only when it can be read: the app sends it encrypted.
        server.route("game/set-member-identity/set-member-identity", call -> {
            RECEIVED.add(call);
            String idCard = call.param("idCard");
            boolean valid = idCard.length() == 18 && !call.param("name").isEmpty();
            if (valid) {
                call.member().data.put("idCard", idCard);
                call.member().data.put("name", call.param("name"));
            }
            return call.ok(new JSONObject().put("result", valid));
        });
        // Adds the minutes sent to today's total; over the daily limit the minor must stop. The
        // server's time goes beside the model: the app's play-time clock.
        server.route("game/game-time/game-time", call -> {
            RECEIVED.add(call);
            String key = "minutes:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            int minutes = (Integer) call.member().data.merge(key, call.params.optInt("minute"), (a, b) -> (Integer) a + (Integer) b);
            return call.ok(new JSONObject().put("isantiaddiction", minutes >= DAILY_MINUTES))
                    .put("1661852409077", System.currentTimeMillis());
        });
        // The SDK's posts whose path is hidden arrive at the root: reports by their fields.
        server.route("", call -> {
            if (!call.params.has("methodName") && !call.params.has("eventName")) {
                return null;
            }
            RECEIVED.add(call);
            return call.ok(null);
        });
    }

    /** 18 or older today, by the birth date in the ID number. */
    static boolean isAdult(String idCard) throws Exception {
        Calendar adult = Calendar.getInstance();
        adult.setTime(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(idCard.substring(6, 14)));
        adult.add(Calendar.YEAR, 18);
        return !adult.after(Calendar.getInstance());
    }
}
