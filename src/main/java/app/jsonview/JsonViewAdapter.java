/*
 * Shows a parsed JSON object or array as RecyclerView rows: one opening-bracket row, one row per
 * top-level key or element, and one closing-bracket row. Each row is a JsonItemView whose left
 * text holds the indent and key and whose right text holds the colored value. Nested objects and
 * arrays first show a summary ("Object{...}" or "Array[n]") with a ToggleClickListener. The first
 * click on it builds child rows inside the same JsonItemView, and later clicks show or hide them.
 * Clicks on the value text are passed to an optional OnItemClickListener.
 */
package app.jsonview;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.ui.jsonviewer.view.JsonItemView;
import app.text.TextFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonViewAdapter extends BaseJsonAdapter<JsonViewAdapter.JsonViewHolder> {
    /**
     * Each constructor either fills exactly one of jsonArray or jsonObject or throws, so rendering
     * follows whichever one is non-null.
     */
    private JSONArray jsonArray;
    private JSONObject jsonObject;
    private String source;
    private OnItemClickListener listener;

    public JsonViewAdapter(JSONArray jsonArray){
        super();
        this.jsonArray = jsonArray;
        if(this.jsonArray==null){
            throw new IllegalArgumentException("jsonArray can not be null.");
        }
    }

    public JsonViewAdapter(JSONObject jsonObject){
        super();
        this.jsonObject = jsonObject;
        if(this.jsonObject==null){
            throw new IllegalArgumentException("jsonObject can not be null.");
        }
    }

    /**
     * The parse error is only printed, after which jsonObj stays null and the constructor throws.
     * Text that parses to a number, string, boolean or JSON null is also rejected, because only an
     * object or an array is accepted at the top level.
     */
    public JsonViewAdapter(String jsonStr){
        super();
        this.source = jsonStr;
        Object jsonObj = null;
        try {
            jsonObj = new JSONTokener(this.source).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(jsonObj!=null && jsonObj instanceof JSONObject){
            jsonObject = (JSONObject) jsonObj;
        }else if(jsonObj!=null && jsonObj instanceof JSONArray){
            jsonArray = (JSONArray)jsonObj;
        }else{
            throw new IllegalArgumentException("jsonStr is illegal.");
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of keys or elements plus two bracket rows. For example,
        // {"a":1,"b":2} gives 4 rows: "{", a, b, "}". An empty object has null names() and gives
        // just the 2 bracket rows.
        if(jsonObject!=null){
            if(jsonObject.names()==null){
                return 2;
            }
            return jsonObject.names().length()+2;
        }
        if(jsonArray!=null){
            return jsonArray.length()+2;
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public JsonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder gets a fresh JsonItemView, because expanding a row adds child views to it.
        return new JsonViewHolder(new JsonItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull JsonViewHolder holder, int position) {
        JsonItemView contentView = holder.contentView;
        contentView.setTextSize(textSize);
        contentView.setRightColor(bracketColor);

        if(this.jsonObject!=null){
            if(position==0){
                contentView.hideLeftText();
                contentView.hideIcon();
                contentView.setRightText("{");
                return;
            }
            if(position==getItemCount()-1){
                contentView.hideLeftText();
                contentView.hideIcon();
                contentView.setRightText("}");
                return;
            }
            if(this.jsonObject.names()==null){
                return;
            }

            // Row position minus one is the index into names(). With 2 keys (4 rows), position 1
            // gets a trailing comma and position 2, the last entry, does not.
            String key = this.jsonObject.names().optString(position-1);
            Object val = this.jsonObject.opt(key);
            if(position < getItemCount()-2){
                renderEntry(this,key,val,contentView,true,1);
            }else{
                renderEntry(this,key,val,contentView,false,1);
            }
        }

        if(this.jsonArray!=null){
            if(position==0){
                contentView.hideLeftText();
                contentView.hideIcon();
                contentView.setRightText("[");
                return;
            }
            if(position==getItemCount()-1){
                contentView.hideLeftText();
                contentView.hideIcon();
                contentView.setRightText("]");
                return;
            }
            // Same mapping as for objects: position p shows element p-1, and only the last element
            // (position count-2) has no comma.
            Object val = this.jsonArray.opt(position-1);
            if(position < getItemCount()-2){
                renderItem(this,val,contentView,true,1);
            }else{
                renderItem(this,val,contentView,false,1);
            }
        }
    }

    public class JsonViewHolder extends RecyclerView.ViewHolder {
        public JsonItemView contentView;

        public JsonViewHolder(JsonItemView textRow) {
            super(textRow);
            // Holders are not recycled, so a row that has had child views added or hidden is never
            // rebound to another position.
            setIsRecyclable(false);
            contentView = textRow;
        }
    }

    /**
     * Static wrappers over the private renderers, so ToggleClickListener can render child rows
     * through JsonViewAdapter.this.
     */
    public static void renderItem(JsonViewAdapter adapter, Object value, JsonItemView row, boolean hasNext, int level) {
        adapter.renderElement(value,row,hasNext,level);
    }

    public static void renderEntry(JsonViewAdapter adapter, String key, Object value, JsonItemView row, boolean hasNext, int level) {
        adapter.appendEntry(key,value,row,hasNext,level);
    }

    /**
     * Left text is the indent plus "key":. Everything except the final colon is colored with
     * keyColor, and the colon gets bracketColor. For key id, the text is "\"id\":", with the key
     * color over all but the last character.
     */
    private void appendEntry(String key,Object value,JsonItemView row,boolean hasNext,int level){
        SpannableStringBuilder leftText = new SpannableStringBuilder(TextFormatter.indent(level));
        leftText.append("\"").append(key).append("\"").append(":");
        leftText.setSpan(new ForegroundColorSpan(keyColor), 0, leftText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        leftText.setSpan(new ForegroundColorSpan(bracketColor), leftText.length() - 1, leftText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        row.setLeftText(leftText);
        renderValue(value,row,hasNext,level);
    }

    /**
     * Array elements have no key, so the left text is only the indent.
     */
    private void renderElement(Object value,JsonItemView row,boolean hasNext,int level){
        SpannableStringBuilder leftText = new SpannableStringBuilder(TextFormatter.indent(level));
        row.setLeftText(leftText);
        renderValue(value,row,hasNext,level);
    }

    /**
     * The value is rendered by its runtime type, checked in order: Number, Boolean, JSONObject,
     * JSONArray, String. Nested containers get a toggle listener at level+1 that carries hasNext,
     * so their closing bracket row can get the comma instead.
     */
    private void renderValue(Object value, JsonItemView row, boolean hasNext, int level){
        boolean needComma = hasNext;
        SpannableStringBuilder rightText = new SpannableStringBuilder();

        if(value instanceof Number){
            rightText.append(value.toString());
            rightText.setSpan(new ForegroundColorSpan(numberColor), 0, rightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }else if(value instanceof Boolean){
            rightText.append(value.toString());
            rightText.setSpan(new ForegroundColorSpan(booleanColor), 0, rightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }else if(value instanceof JSONObject){
            row.setIconExpanded(true);
            rightText.append("Object{...}");
            rightText.setSpan(new ForegroundColorSpan(bracketColor), 0, rightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            row.setIconClickListener(new ToggleClickListener(value,row,needComma,level+1));

        }else if(value instanceof JSONArray){
            row.setIconExpanded(true);
            // Spans split "Array[n]": characters 0–6 ("Array[") use bracketColor, the digits use
            // numberColor, and the final "]" uses bracketColor. For length 12, the text is
            // "Array[12]" with v=9, so the digits span positions 6 to 8.
            rightText.append("Array[").append(String.valueOf(((JSONArray) value).length())).append("]");
            int v = rightText.length();
            rightText.setSpan(new ForegroundColorSpan(bracketColor), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rightText.setSpan(new ForegroundColorSpan(numberColor), 6, v - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rightText.setSpan(new ForegroundColorSpan(bracketColor), v - 1, v, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            row.setIconClickListener(new ToggleClickListener(value,row,needComma,level+1));

        }else if(value instanceof String){
            row.hideIcon();
            rightText.append("\"").append(value.toString()).append("\"");
            // For link strings, the quotes get quoteColor and the body gets stringColor. Any other
            // string is colored entirely with quoteColor.
            if (TextFormatter.isLink(value.toString())) {
                rightText.setSpan(new ForegroundColorSpan(quoteColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                rightText.setSpan(new ForegroundColorSpan(stringColor), 1, rightText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                rightText.setSpan(new ForegroundColorSpan(quoteColor), rightText.length() - 1, rightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else{
                rightText.setSpan(new ForegroundColorSpan(quoteColor), 0, rightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }else if(rightText.length() == 0 || value == null){
            row.hideIcon();
            rightText.append("null");
            rightText.setSpan(new ForegroundColorSpan(nullColor), 0, rightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The comma is added after the spans are set, so it has no color span of its own.
        if(needComma){
            rightText.append(",");
        }

        row.setRightText(rightText);
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        row.setRightTextClickListener(v -> onItemClicked(row,v));
    }

    private void onItemClicked(JsonItemView row,View v){
        if(listener!=null){
            listener.onItemClick(row);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(JsonItemView view);
    }

    /**
     * Each instance belongs to one nested value in one row and keeps, between clicks, whether it
     * is an array, the comma for the closing line, the child depth and the toggle state.
     */
    public class ToggleClickListener implements View.OnClickListener {
        private Object value;
        private JsonItemView row;
        private boolean isArray = true;
        private boolean needsComma = true;
        private int depth;
        private boolean expanded = true;

        public ToggleClickListener(Object value,JsonItemView textRow,boolean hasNext,int depth) {
            this.value = value;
            this.row = textRow;
            this.needsComma = hasNext;
            this.depth = depth;
            this.isArray = this.value!=null && this.value instanceof JSONArray;
        }

        @Override
        public void onClick(View v) {
            // A row with a single child has not been expanded yet. Only that first click builds
            // the child rows; later clicks just swap text and change visibility.
            if (row.getChildCount() == 1) {
                expanded = false;
                row.setIconExpanded(expanded);
                // The summary text is kept in the row tag so later clicks can swap it back in
                // place of the open bracket.
                row.setTag(row.getRightText());
                row.setRightText(isArray ? "[" : "{");

                JSONArray jsonArray = null;
                if(isArray){
                    jsonArray = (JSONArray)this.value;
                }else{
                    // Objects are walked by their names(). An empty object gives null names(), so
                    // the loop does not run and only the closing line is added.
                    jsonArray = ((JSONObject)this.value).names();
                }
                for (int i = 0; jsonArray!=null && i < jsonArray.length(); i++) {
                    JsonItemView line = new JsonItemView(row.getContext());
                    line.setTextSize(textSize);
                    line.setRightColor(bracketColor);
                    Object item = jsonArray.opt(i);

                    if(isArray){
                        // i < length-1 means the last child gets no comma. For 3 items, children 0
                        // and 1 get commas and child 2 does not.
                        renderItem(JsonViewAdapter.this,item,line,i < (jsonArray.length()-1),depth);
                    }else{
                        renderEntry(JsonViewAdapter.this,(String)item,((JSONObject)this.value).opt((String)item),line,i < (jsonArray.length()-1),depth);
                    }
                    row.addCustomView(line);
                }

                JsonItemView line = new JsonItemView(row.getContext());
                line.setTextSize(textSize);
                line.setRightColor(bracketColor);
                // The closing bracket is indented one level less than the children, which lines it
                // up with the parent row. A top-level entry at level 1 has children at depth 2 and
                // its closing line at indent 1.
                StringBuilder rightText = new StringBuilder(TextFormatter.indent(depth-1));
                rightText.append(isArray ? "]" : "}").append(needsComma ? "," : "");
                line.setRightText(rightText);
                row.addCustomView(line);

                row.requestLayout();
                row.invalidate();

            } else {
                // Later clicks swap the right text with the tag, flip the icon, and show or hide
                // children 1 onward. After the first click, expanded is false and the children are
                // shown. The next click hides them and sets it to true, and the one after that
                // shows them again.
                CharSequence rightText = row.getRightText();
                row.setRightText((CharSequence) row.getTag());
                row.setTag(rightText);
                row.setIconExpanded(!expanded);

                for (int i = 1; i < row.getChildCount(); i++) {
                    row.getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
                }
                expanded = !expanded;
            }
        }

    }
}
