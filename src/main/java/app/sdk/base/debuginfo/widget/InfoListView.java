/*
 * A vertical list that renders a JSON string through JsonViewAdapter and passes taps on value rows
 * to an optional OnValueClickListener.
 */
package app.sdk.base.debuginfo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jsonview.BaseJsonAdapter;
import app.jsonview.JsonViewAdapter;
import app.sdk.base.debuginfo.widget.model.ValueItem;

/**
 * Shows a JSON text as expandable rows (JsonViewAdapter); a tap on a value hands its row on.
 */
public class InfoListView extends RecyclerView {

    private OnValueClickListener onValueClickListener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Writes a static field of BaseJsonAdapter, so the size is shared by every JSON list in the
     * process, not only this view.
     */
    public void setTextSize(int size) {
        BaseJsonAdapter.textSize = size;
    }

    /**
     * Each call builds a new adapter. The click lambda reads onValueClickListener when the tap
     * happens, so a listener set after setContent still gets the taps.
     */
    public void setContent(String json) {
        JsonViewAdapter adapter = new JsonViewAdapter(json);
        adapter.setOnItemClickListener(row -> {
            if (onValueClickListener != null) {
                onValueClickListener.onValueClick(row);
            }
        });
        setAdapter(adapter);
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.onValueClickListener = listener;
    }

    public interface OnValueClickListener {
        void onValueClick(ValueItem item);
    }
}
