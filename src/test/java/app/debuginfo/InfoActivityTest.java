/*
 * Opens the debug info activity under Robolectric, enters a wrong password and confirms, then
 * checks that the password field and confirm button are still visible and no app info has been
 * written.
 */
package app.debuginfo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ztwhd.dati.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug page stays locked until a password matching the given digest is entered. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void wrongPasswordKeepsThePageLocked() {
        // setup() takes the activity through create, start and resume, so its views exist to be
        // found.
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.edit_pwd);
        password.setText("123456");
        activity.findViewById(R.id.btn_positive).performClick();

        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_positive).getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
