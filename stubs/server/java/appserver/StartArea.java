// Stand-in for the app's backend server: the endpoints of the app's start (login, the member's
// profile, the remote configs).
package appserver;

import org.json.JSONObject;

public final class StartArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
        // The SDK's login: an openId logs that WeChat member in, none the device's member.
        server.route("member/login", call -> {
            Member member = call.memberOf(call.param("openId"));
            int logins = (Integer) member.data.merge("logins", 1, (a, b) -> (Integer) a + 1);
            member.newMember = logins == 1;
            return Call.ok(member, member.profile());
        });
        server.route("v1/getuser", call -> call.ok(call.member().profile()));
        // The function config: the member's switches, stored as changed by the member's data.
        server.route("config/function", call -> {
            Member member = call.member();
            return call.ok(new JSONObject()
                    .put("wechartLoginWin", member.wechat == 1)
                    .put("isNativefeed", member.data.containsKey("nativeFeed"))
                    .put("userLabelAnchor", member.data.getOrDefault("userLabelAnchor", "npVideo"))
                    .put("antiAddiction", member.data.containsKey("antiAddiction")));
        });
        server.route("config/withdraw", call -> call.ok(new JSONObject().put("cash", call.member().cash)));
        // An A/B test's parameters: the group the member was put in for that test id.
        server.route("config/abtest", call -> call.ok(new JSONObject().put("parameters",
                call.member().data.getOrDefault("abtest:" + call.param("id"), ""))));
    }
}
