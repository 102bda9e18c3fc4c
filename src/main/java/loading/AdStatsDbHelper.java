package loading;

import android.content.Context;
import android.view.View;

/** The global loading-status views: a factory makes the view for a status. */
public final class AdStatsDbHelper {
    private AdStatsDbHelper() {
    }

    public interface ItemViewFactory {
        View createView(ItemHolder holder, View view, int status);
    }

    public interface ItemHolder {
        Context getContext();

        Runnable getRefreshTask();
    }
}
