/*
 * Callback contract for a component that receives and processes an Android Intent.
 */
package app.hook;

import android.content.Intent;

public interface IntentHandler {

    /**
     * 处理 Intent
     */
    void handleIntent(Intent intent);
}
