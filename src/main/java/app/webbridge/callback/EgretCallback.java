package app.webbridge.callback;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * What the game's JS bridge asks of its host: messages to the game and the host's own jobs.
 */
public interface EgretCallback {
    void sendToJs(String funName, String funId, String... args);

    void callOnShowAdvertView(ShowAdvertViewEvent event);

    void registerOnBackPressedListen();

    void registerBindWechatListen(String mbid);

    void onBackPressedFinished();
}
