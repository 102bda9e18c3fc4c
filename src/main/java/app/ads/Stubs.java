/*
 * Its single static reset method has an empty body, so calling it alters no state.
 */
package app.ads;

public final class Stubs {

    public static void reset(){
    }

}
