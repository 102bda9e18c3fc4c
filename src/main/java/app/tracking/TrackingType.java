package app.tracking;

/**
 * How the app tracks installs and events; the settings builder turns it on for any type.
 */
public enum TrackingType {
    DEFAULT
}
