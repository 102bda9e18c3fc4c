/*
 * Shows the text from the "data" extra over a view that makes one full turn in two seconds, then
 * closes itself when the rotation ends.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ztwhd.dati.R;

import app.core.StatusBarHelper;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.enableImmersiveStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        if (intent != null) {
            String text = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(text);
        }

        // One full turn pivoting on the view's own centre (0.5 of its width and height).
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        // finish in onAnimationEnd makes the screen last about as long as the two-second rotation.
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        View imgAnim = findViewById(R.id.iv_anim_bg);
        imgAnim.startAnimation(rotateAnimation);

    }

    @Override
    public void onDestroy() {
        // Cancelling stops the rotation when the activity is destroyed before the turn completes.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
