package app.adfactory;

import loading.AdStatsDbHelper;

/** Holds the app-wide factory of loading-status views. */
public final class ValdeRiaDbHelper {
    private static AdStatsDbHelper.ItemViewFactory factory;

    private ValdeRiaDbHelper() {
    }

    public static void setFactory(AdStatsDbHelper.ItemViewFactory viewFactory) {
        factory = viewFactory;
    }
}
