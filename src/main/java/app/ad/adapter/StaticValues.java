/*
 * Holds static methods that each return a fixed constant whatever their arguments. The private
 * constructor blocks instances, so these methods are only called statically.
 */
package app.ad.adapter;

public final class StaticValues {
    private StaticValues(){
    }

    public static float stubFloatCode(double d, int i, int i1, String s) {
        return 0.29353303f;
    }
    public static String stubStringValue() {
        return "gpjqtk";
    }
    public static double stubDoubleValue() {
        return 0.3676964379989017;
    }
    public static double stubDoubleCode(long l, int i, long l1, double d) {
        return 0.9954375783394526;
    }
}
