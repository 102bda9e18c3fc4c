package ads.support;

public interface FlagListener {
    void onFlagChanged(boolean flag);
}
