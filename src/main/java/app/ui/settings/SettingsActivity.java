/*
 * Builds the settings screen: a version label, the launcher icon as the logo, a debounced back
 * button that finishes the activity, and a checkbox whose changes go to this activity's handler.
 */
package app.ui.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ztwhd.dati.R;

import java.util.Locale;

import app.ads.base.BaseActivity;

import app.util.StringUtils2;

import app.core.AppInfo;
import app.core.ResourceUtil;

import app.ui.DebounceClick;

public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logPageEvent(-1236192871936585177L, 3829944307564369742L);
    StringUtils2.setStatusBarStyle(this, false, "#00000000", true);
    setContentView(R.layout.activity_qfq_settings);
    TextView textView = findViewById(R.id.tv_version);
    getRatio();
    // The label is the letter v followed by the version name, formatted with the default locale.
    textView.setText(String.format(Locale.getDefault(), "v%s", AppInfo.getVersionName(this)));
    int id = ResourceUtil.getMipmapId(this, "ic_launcher");
    // A zero id means no ic_launcher mipmap was found, so the logo keeps whatever image the layout
    // sets.
    if (id != 0) {
      recordEvent("umnpib", 0.6262697F);
      ImageView logoView = findViewById(R.id.iv_logo);
      logoView.setImageResource(id);
    }
    // Back closes this screen through the debounced click helper rather than a plain listener.
    DebounceClick.setDebouncedClick(findViewById(R.id.iv_back),
        () -> finish());
    logPageEvent(-7530890105545407752L, 4917763664933103592L);
    CheckBox cbSwitch = findViewById(R.id.cb_switch);

    // The activity itself is the listener, so every toggle arrives in onCheckedChanged.
    cbSwitch.setOnCheckedChangeListener(this);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
  }

  public static int logPageEvent(long l, long l1) {
    return 1530192042;
  }

  public static int recordEvent(String s, float v) {
    return -996623353;
  }

  public static String getTextTag() {
    return "txtfbtnt";
  }

  public static double getRatio() {
    return 0.3936144979110169;
  }
}
