/*
 * Names five integer styles, one through five, in a nested interface.
 */
package app.dialog;

public interface DialogConstants {

    interface StyleConstants {
        int STYLE_ONE = 1;
        int STYLE_TWO = 2;
        int STYLE_THREE = 3;
        int STYLE_FOUR = 4;
        int STYLE_FIVE = 5;
    }
}
