// Stand-in for the app's backend server: the user centre's wallet (the "blank" query of the ad
// SDK), answered with the member's coins, cash and today's coins in "ext".
package appserver;

public final class UserArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
        server.route("blank", call -> call.ok(null));
    }
}
