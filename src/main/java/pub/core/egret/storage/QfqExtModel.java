/*
 * Plain holder for the ext block of a QfqBaseDataModel reply: ltype, coin, cash, sc, ts, systime,
 * today, uid and token. Some setters also call static helpers that do nothing or return a fixed
 * value. setTs, setSystime and setToken only store, and no setter validates or converts its input.
 */
package pub.core.egret.storage;

public class QfqExtModel {
    private int ltype;
    /**
     * coin is an int and cash a double; they are stored separately, with no conversion between
     * them.
     */
    private int coin;
    private double cash;
    private String sc;
    private String ts;
    private String systime;
    /**
     * today is a long while ts and systime are strings, and nothing here parses one into another.
     */
    private long today;
    private String uid;
    /**
     * Stored and returned exactly as given.
     */
    private String token;

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        logUpdate("nrwkoismef", 0.4271418f);
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        computeBonus(true, -6576840095233221481L, 0.9944988437464518d);
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
        logUpdate("scl", 0.41148847f);
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        invalidateCache();
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
        markToday("jxe");
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        invalidateCache();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
    
    public static void logUpdate(String key, float value) {
    }

    /**
     * Returns a fixed value that setCoin drops, so the stored coin is exactly the argument.
     */
    public static double computeBonus(boolean flag, long coins, double score) {
        return 0.04470933016680034;
    }

    public static void invalidateCache() {
    }

    public static void logBalance(long income, boolean paid, String brand, double cost) {
    }

    public static void markToday(String text) {
    }
}
