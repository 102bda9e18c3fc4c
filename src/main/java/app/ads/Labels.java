/*
 * applyDiscount and clear do nothing, tierName and formatTier return fixed strings, and isPremium
 * returns true for any input.
 */
package app.ads;

public final class Labels {

    public static void applyDiscount(float applyDiscounts){
    }

    public static void clear(){
    }

    public static String tierName(){
        return "enlmmgrpi";
    }

    public static boolean isPremium(int isPremiums){
        return true;
    }

    public static String formatTier(double formatTierd, long formatTierl, boolean formatTierb) {
        return "qdh";
    }
}
