package ads.banner;

/** A feed container's display rule, kept as its tag: the ad shows delay ms after it renders. */
public class UDRUle {
    public int delay;
}
