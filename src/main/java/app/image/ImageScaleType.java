package app.image;

/**
 * How an image request fits the image into its view.
 */
public enum ImageScaleType {
    DEFAULT, CENTER_CROP, ROUNDED
}
