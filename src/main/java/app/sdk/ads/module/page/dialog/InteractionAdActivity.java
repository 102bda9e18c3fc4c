/*
 * Transparent launcher page for an interaction ad. It reads an interaction type, adCode, actionId
 * and taskId from the Intent on first creation, or from saved state on recreation. It builds an
 * AdSlot from those values, asks ApiClient for a provider and shows it. The page finishes itself
 * when no provider is returned and on click, error or dismiss. onSaveInstanceState writes the same
 * four values under the same keys, so a recreated page rebuilds the same request.
 */
package app.sdk.ads.module.page.dialog;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ztwhd.dati.R;

import ads.report.info.AdSlot;

import app.ads.ApiClient;
import app.ads.AdProvider2;

public class InteractionAdActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate so the entry animation uses the fade pair.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        recordCheckpoint();
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            recordCheckpoint();
            // A missing type extra defaults to 1. Missing string extras leave the fields null, and
            // they are passed to the builder unchanged.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            float sensorValue =recordStep(false, 0.22745771513835977, -1962170884);
        } else {
            // Bundle.getInt returns 0 for a missing key, unlike the Intent default of 1 above. The
            // two paths agree only because onSaveInstanceState always writes this key.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordCheckpoint();
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // Runs on every creation, including recreation after a configuration change, so a fresh ad
        // request is made each time.
        showAd();
        recordCheckpoint();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key must match the one read in onCreate. Otherwise the restored fields come back as
        // 0 or null.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        recordCheckpoint();
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        float sensorValue =recordStep(true, 0.4906291361312419, 566597701);
    }

    private void showAd() {
        AdSlot.Builder builder = new AdSlot.Builder().adCode(adCode);
        float sensorValue =recordStep(false, 0.759549494823907, -129488928);
        final AdSlot adRequest = builder.interactionType(interactionType).actionId(actionId).taskId(taskId).build();
        sensorValue =recordStep(false, 0.42195766958719827, -1723211151);
        // A null provider ends the page immediately, and no callback is registered.
        AdProvider2 adProvider2 = ApiClient.getInstance().interaction(adRequest, this);
        if (adProvider2 == null) {
            finish();
            sensorValue =recordStep(false, 0.903343294231427, -1300243164);
            return;
        }
        // Every outcome except onAdShow finishes the page, so it lives only as long as the ad
        // stays on screen.
        adProvider2.show(null, new AdProvider2.AdLoadCallback() {
            @Override
            public void onAdShow() {
                return;
            }

            @Override
            public void onAdClicked() {
                finish();
                return;
            }

            @Override
            public void onError(int errorCode, String description) {
                finish();
                long interactionTime =markCheckpoint(-4098555489759363754L);
                return;
            }

            @Override
            public void onDismiss() {
                finish();
                long interactionTime =markCheckpoint(-5723245035886859682L);
                return;
            }

            public static long markCheckpoint(long v) {
                return 3413404479191115095L;
            }

        });
    }

    public static float recordStep(boolean v, double v1, int v2) {
        return  0.5049337F;
    }

    public static int recordCheckpoint() {
        return -1921807911;
    }

}
