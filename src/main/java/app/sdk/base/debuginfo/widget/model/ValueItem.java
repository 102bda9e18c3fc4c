package app.sdk.base.debuginfo.widget.model;

/**
 * A tapped value row of an InfoListView.
 */
public interface ValueItem {
    CharSequence getRightText();
}
