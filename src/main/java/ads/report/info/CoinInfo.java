/*
 * Pairs a String id with an integer coin amount in a serializable bean, using plain accessors and
 * no checks.
 */
package ads.report.info;

import java.io.Serializable;

public class CoinInfo implements Serializable{
    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }
}
