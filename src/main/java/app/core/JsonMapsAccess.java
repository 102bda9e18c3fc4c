/*
 * Three static methods, each returning a fixed constant and ignoring its arguments. JsonMaps only
 * ever passes a null instance of this class.
 */
package app.core;

public class JsonMapsAccess
{
    public static String probeName()
    {
        return "hrmkpfe";
    }

    public static boolean probeFlag(boolean shouldCheck, long salt)
    {
        return false;
    }

    public static int probeCode(String tag, long baseValue, long signature, float variance)
    {
        return -2066240468;
    }
}
