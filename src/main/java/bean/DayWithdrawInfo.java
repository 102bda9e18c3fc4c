package bean;

/**
 * One day of the day withdraw: its state (1 taken, 2 missed, 3 to take, else to come), the
 * amount in yuan to take that day, the amount shown for a later day, and the key the withdraw
 * request hands back.
 */
public class DayWithdrawInfo {
    public int state;
    public double rewardAmount;
    public double amount;
    public String additionalInfo;
}
