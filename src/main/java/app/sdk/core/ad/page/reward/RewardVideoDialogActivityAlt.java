package app.sdk.core.ad.page.reward;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ztwhd.dati.R;

import app.sdk.ads.module.model.info.RewardInfo;
import codec.StringDecoder;

/**
 * The second reward notice of the web pages (reward action 2): shows text1 and text2 and closes
 * after adConfig.time seconds (3 when unset), while the page starts the video.
 */
public class RewardVideoDialogActivityAlt extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same extra as the writers and RewardVideoDialogActivity use.
        RewardInfo info = (RewardInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info == null) {
            finish();
            return;
        }
        setContentView(R.layout.qfq_activity_video_dialog2);
        ((TextView) findViewById(R.id.qfq_video_dialog_text1)).setText(info.text1);
        ((TextView) findViewById(R.id.qfq_video_dialog_text2)).setText(info.text2);
        handler.postDelayed(this::finish, (info.adConfig.time > 0 ? info.adConfig.time : 3) * 1000L);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
