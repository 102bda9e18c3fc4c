/*
 * Holds account and session data, the type that BaseResponse carries in ext: cash and coin
 * balances, identifiers, a token, a day value and two time strings. Every field is private and
 * reached through its own getter and setter with no checks, so strings may be null and numbers
 * keep their default 0 until set.
 */
package app.base.data.model;

public class UserInfo {
    /**
     * A double, unlike the int coin, so it can hold fractional amounts while coin holds only whole
     * values.
     */
    private double cash;
    private String sc;
    private String uid;
    private int coin;
    /**
     * Kept as a long, while systime and ts are kept as strings.
     */
    private long today;
    private String systime;
    private String token;
    private int ltype;
    private String ts;

    public double getCash() {
        return this.cash;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSc() {
        return this.sc;
    }

    public String getSystime() {
        return this.systime;
    }

    public long getToday() {
        return this.today;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    public String getUid() {
        return this.uid;
    }

    public int getCoin() {
        return this.coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
        syncState(0.3263208926744239, 0.8925314750297684, 0.18899566F, 0.7875158374527984);
    }

    public static float syncState(double first, double second, float ratio, double third) {
        return 0.1386708F;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        syncState(0.9465027781302917, 0.13226237627710014, 0.6375546F, 0.5171385540493453);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        buildSessionKey(0.3690797F, false, 3224647563033647740L);
    }

    public static String buildSessionKey(float ratio, boolean flag, long seed) {
        return "koliux";
    }

    public void setSc(String sc) {
        this.sc = sc;
        buildSessionKey(0.9405226F, true, -4372641246193120506L);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        syncState(0.46647514770575915, 0.2930120126031798, 0.6546962F, 0.29816161173298905);
    }

    public void setToday(long today) {
        this.today = today;
        buildSessionKey(0.9730436F, true, 7863089738346092816L);
    }

    public void setToken(String token) {
        // Stores the token as given; null is accepted and returned unchanged by getToken.
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
        buildSessionKey(0.18153793F, false, 3173102268595239916L);
    }

    public void setUid(String uid) {
        // Stores the uid as given, with no format or null check.
        this.uid = uid;
    }
}
