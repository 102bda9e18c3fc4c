package ads.feedback;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vivo.ad.model.a;

import java.util.ArrayList;
import java.util.List;

import util.ScreenUtils;

/** The rows of the feedback dialog: one line per entry, showing its title. */
public class FeedbackAdapter extends BaseAdapter {
    private final Context context;
    private final List<a> items = new ArrayList<>();

    public FeedbackAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the rows with the given entries (none for null). */
    public void setItems(List<a> entries) {
        items.clear();
        if (entries != null) {
            items.addAll(entries);
        }
        notifyDataSetChanged();
    }

    /** Shows the sub-entries of an opened entry in place of the current rows. */
    public void updateItems(List<a> entries) {
        setItems(entries);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public a getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = ScreenUtils.dpToPx(context, 15);
        row.setPadding(ScreenUtils.dpToPx(context, 20), padding, padding, padding);
        row.setTextColor(Color.BLACK);
        row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        row.setText(items.get(position).d());
        return row;
    }
}
