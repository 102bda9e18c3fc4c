/*
 * Holds one static init method with an empty body, so calling it changes nothing.
 */
package app.ads;

public final class Placeholder {

    public static void init(){
    }

}
