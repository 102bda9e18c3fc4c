// Stand-in for the app's backend server: one member's state, in memory.
package appserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Member {
    public final String id;
    public final String token = UUID.randomUUID().toString().replace("-", "");
    public String openId;
    public String nickname;
    public String icon = "";
    public boolean newMember = true;
    public int wechat;
    public int alipay;
    public String shareCode = "";
    public int coin;
    public double cash;
    /** Coins earned today. */
    public int today;
    /** Whatever else an area keeps for the member, by name. */
    public final Map<String, Object> data = new ConcurrentHashMap<>();

    Member(int number) {
        id = String.valueOf(100000 + number);
        nickname = "用户" + id;
    }

    /** The member as the user centre reads it. */
    public JSONObject profile() throws JSONException {
        return new JSONObject()
                .put("id", id)
                .put("nickname", nickname)
                .put("icon", icon)
                .put("isNewMember", newMember)
                .put("wechat", wechat)
                .put("alipay", alipay)
                .put("shareCode", shareCode);
    }

    /** The wallet and session that answers carry in "ext". */
    public JSONObject ext() throws JSONException {
        return new JSONObject()
                .put("uid", id)
                .put("token", token)
                .put("coin", coin)
                .put("cash", cash)
                .put("today", today);
    }
}
