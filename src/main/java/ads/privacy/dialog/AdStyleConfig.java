package ads.privacy.dialog;

/** The look of a privacy dialog: whether a dark mask is laid over the corner of its ad view. */
public class AdStyleConfig {
    private final boolean maskEnabled;

    public AdStyleConfig(boolean maskEnabled) {
        this.maskEnabled = maskEnabled;
    }

    public boolean isMaskEnabled() {
        return maskEnabled;
    }
}
