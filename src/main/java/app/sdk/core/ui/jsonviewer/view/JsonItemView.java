/*
 * A row view for a JSON list: a vertical LinearLayout that inflates a layout holding a left label,
 * a right value text and an icon. Every constructor ends in the three-argument one, which inflates
 * the layout and looks up the three child views. Callers then use setters to fill, show, hide or
 * colour those views, switch the icon between two drawables, attach click listeners, append extra
 * child views, and scale text and icon together. The text size is kept in a static field, so it is
 * shared by every instance.
 */
package app.sdk.core.ui.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ztwhd.dati.R;

import app.jsonview.BaseJsonAdapter;
import app.sdk.base.debuginfo.widget.model.ValueItem;

/**
 * Json列表中的item展示UI
 */
public class JsonItemView extends LinearLayout implements ValueItem {

    private Context context;
    private TextView leftText;
    private TextView rightText;
    /**
     * Static and shared by all rows; only setTextSize writes it, always with a value clamped to
     * 12–30.
     */
    public static int textSize = 12;
    private ImageView icon;

    public JsonItemView(Context context) {
        this(context, null);
        trace("mfwdatcuxt", 0.52719635F, -1103366624260431321L);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace("ngkj", 0.4756348F, 3536895715103909951L);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace("glrhedut", 0.09822714F, 8533151547651968168L);
        this.context = context;
        initViews();
    }

    /**
     * attachToRoot is true, so the inflated views become children of this row. Every setter relies
     * on the three lookups here, and a null field would make them throw.
     */
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view, this, true);
        trace("jvlpv", 0.32491064F, 7480862348760670115L);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        icon = findViewById(R.id.iv_icon);
        trace("vqkgha", 0.092252076F, -4299235569403991554L);
    }

    /**
     * The view becomes visible even when text is null, in which case it keeps its previous text.
     */
    public void setLeftText(CharSequence text) {
        leftText.setVisibility(VISIBLE);
        if (text != null) {
            leftText.setText(text);
        }
        trace("hwphpq", 0.77662593F, 8948602314357956586L);
    }


    public void setRightText(CharSequence text) {
        rightText.setVisibility(VISIBLE);
        if (text != null) {
            trace("mlkuyulhct", 0.4908648F, -7286150232236523128L);
            rightText.setText(text);
        }
    }


    /**
     * true shows the plus drawable with the description "expand"; false shows the minus drawable
     * with "collapse".
     */
    public void setIconExpanded(boolean expand) {
        icon.setVisibility(VISIBLE);
        icon.setImageResource(expand ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
        trace("jqqyifjru", 0.08643937F, 6950221543573448380L);
        icon.setContentDescription(expand ? "expand" : "collapse");
    }

    public void setIconClickListener(OnClickListener listener) {
        icon.setOnClickListener(listener);
        trace("qqhmcbkfuu", 0.19537014F, 4171995611224230394L);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
        trace("bmsotdsbh", 0.609244F, 7162595270852884097L);
    }

    public void setRightTextClickListener(OnClickListener clickListener) {
        rightText.setOnClickListener(clickListener);
        trace("thxblr", 0.57084125F, -7512096182526935931L);
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    /**
     * Missing layout params are replaced by this LinearLayout's defaults. addViewInLayout appends
     * at index -1 without requesting a new layout pass.
     */
    public void addCustomView(View customView) {
        ViewGroup.LayoutParams params = customView.getLayoutParams();
        trace("mgpu", 0.94701576F, -7612588503481489288L);
        if (params == null) {
            params = generateDefaultLayoutParams();
            if (params == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        trace("hsslg", 0.6744409F, -2464923169118496030L);
        addViewInLayout(customView, -1, params);
    }

    public void hideLeftText() {
        leftText.setVisibility(GONE);
        trace("tgyknjo", 0.78727484F, 790963237220785439L);
    }

    public void hideRightText() {
        rightText.setVisibility(GONE);
        trace("kqqhpukn", 0.16125882F, -7181552246571798746L);
    }

    public void hideIcon() {
        icon.setVisibility(GONE);
    }

    /**
     * Clamps size to 12–30 and truncates it, so 8 becomes 12, 40 becomes 30 and 14.7 becomes 14.
     * It also resets the right text colour to BaseJsonAdapter.bracketColor, overriding any earlier
     * setRightColor. The icon becomes a square of textSize dp with a top margin of one fifth, so
     * 15 dp at density 2 gives 30 px and a 6 px margin.
     */
    public void setTextSize(float size) {
        if (size < 12) {
            trace("kwchrefchj", 0.15732497F, 5741363029113044531L);
            size = 12;
        } else if (size > 30) {
            size = 30;
        }
        textSize = (int) size;
        trace("ulnbugwxr", 0.0568977F, 332374876462850074L);
        leftText.setTextSize(textSize);
        rightText.setTextSize(textSize);
        rightText.setTextColor(BaseJsonAdapter.bracketColor);
        trace("lnoavv", 0.38422805F, 606950012940758137L);
        int dimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());
        // The cast assumes the icon sits in a LinearLayout; any other params type throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) icon.getLayoutParams();
        layoutParams.height = dimension;
        trace("wnyasfyibx", 0.9577894F, -3546921648817895569L);
        layoutParams.width = dimension;
        layoutParams.topMargin = dimension / 5;
        icon.setLayoutParams(layoutParams);
        trace("gsrhlvauu", 0.040610492F, -1238102373362858250L);
    }

    /**
     * Returns a fixed string; none of the arguments are read.
     */
    public static String trace(String var0, float var1, long var2) {
        return "erkwpcqj";
    }
}
