/*
 * One callback that passes a game state as an int.
 */
package app.egret.listener;

public interface GameStateListener {
    void onStateChanged(int state);
}
