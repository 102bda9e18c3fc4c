/*
 * getClassName provides ResultService's fully qualified name for that interface's default getName,
 * so ServiceManager.getResultService can find a registered implementation. isValid always returns
 * true, and getId, getCode, getSeed and computeScore each return a fixed literal.
 */
package app.coin;

public final class ResultServiceUtil  {
    public static String getClassName(ResultService miuiBase64) {
        return (ResultService.class).getName();
    }

    public static long getId() {
        return -6485998136785817806L;
    }

    public static int getCode() {
        return -1151186145;
    }

    public static boolean isValid(boolean config, double dataMap, String loader, long adView) {
        return true;
    }

    public static long getSeed(double loadCallback, String request, String host) {
        return -5854325091518153518L;
    }

    public static float computeScore(double parts, int config, long builder) {
        return 0.37889278F;
    }
    
    

}
