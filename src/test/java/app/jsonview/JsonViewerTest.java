/*
 * Renders a small nested JSON text in an info list view, then expands and collapses the nested
 * object through its icon and checks the row's text, its children and a value tap.
 */
package app.jsonview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ztwhd.dati.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.sdk.base.debuginfo.widget.InfoListView;
import app.sdk.core.ui.jsonviewer.view.JsonItemView;

@RunWith(RobolectricTestRunner.class)
public class JsonViewerTest {

    @Test
    public void nestedObjectExpandsAndCollapses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InfoListView list = new InfoListView(activity);
        List<CharSequence> tapped = new ArrayList<>();
        list.setOnValueClickListener(item -> tapped.add(item.getRightText().toString()));
        list.setContent("{\"a\":1,\"o\":{\"b\":\"x\",\"c\":2}}");
        // The list has to be measured and laid out before findViewHolderForAdapterPosition can
        // return its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        JsonItemView row = (JsonItemView) list.findViewHolderForAdapterPosition(2).itemView;
        View icon = row.findViewById(R.id.iv_icon);
        assertEquals("Object{...}", row.getRightText().toString());

        icon.performClick();
        assertEquals("{", row.getRightText().toString());
        assertEquals(4, row.getChildCount()); // own line, "b", "c", closing brace
        JsonItemView child = (JsonItemView) row.getChildAt(1);
        // Child 1 is the b line; tapping its value hands the listener a right text of "x", with
        // the comma that separates it from c.
        child.findViewById(R.id.tv_right).performClick();
        assertEquals("[\"x\",]", tapped.toString());

        icon.performClick();
        assertEquals("Object{...}", row.getRightText().toString());
        // Collapsing hides the children with GONE and restores the collapsed text; expanding again
        // shows them, here the closing brace at index 3.
        assertEquals(View.GONE, row.getChildAt(1).getVisibility());

        icon.performClick();
        assertEquals(View.VISIBLE, row.getChildAt(3).getVisibility());
    }
}
