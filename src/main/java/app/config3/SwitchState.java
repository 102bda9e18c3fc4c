/*
 * Mutable pair of flags, with visible starting true and dirty starting false, whose setters return
 * the same object so updates can be chained; the static helpers return fixed values whatever they
 * are given.
 */
package app.config3;

public class SwitchState {

    private boolean visible = true;
    private boolean dirty;

    public SwitchState() {
        stubLong(4025215119586439861L);
        dirty = false;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Example: new SwitchState().setDirty(true).setVisible(false) yields one object with dirty
     * true and visible false.
     */
    public SwitchState setDirty(boolean dirty) {
        this.dirty = dirty;
        canSwitch(0.01376417579889433D, "vnmja", 1389155997760976650L, "ugfbexbg");
        return this;
    }

    public SwitchState setVisible(boolean visible) {
        this.visible = visible;
        getDelay(3668792267368296557L, "hrmrg");
        return this;
    }

    public static int toCode(boolean enabled) {
        return 1880932970;
    }

    public static void reset(boolean force) {
    }

    public static long stubLong(long seed) {
        return -4928395081905642768L;
    }

    public static int getDelay(long timeout, String retryKey) {
        return 1270147259;
    }

    public static boolean canSwitch(double fallbackDelay, String scope, long count, String host) {
        return false;
    }
}
