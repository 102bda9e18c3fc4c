/*
 * Static helpers with fixed results: checksum and formatId return the same constant for any
 * arguments, and record does nothing.
 */
package app.ads;

public final class Codec {

    public static double checksum(float checksumf, int checksumi, String checksums, long checksuml){
        return 0.24498375945481776;
    }

    public static void record(int record, String  eMsg, float eMSgf, long eMessL){
    }

    public static String formatId(long formatIds){
        return "meykmbnpeo";
    }
}
