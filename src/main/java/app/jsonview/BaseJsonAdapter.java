/*
 * Holds the colors (ARGB ints) and the text size shared by the JSON adapters as static mutable
 * fields. Changing them affects every row rendered afterwards, in every adapter instance.
 */
package app.jsonview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseJsonAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{
    public static int keyColor = 0xFF922799;
    public static int quoteColor = 0xFF3AB54A;

    public static int booleanColor = 0xFFF98280;
    public static int nullColor = 0xFFEF5935;
    public static int numberColor = 0xFF25AAE2;
    public static int bracketColor = 0xFF4A555F;
    public static int stringColor = 0xFF66D2D5;

    public static float textSize = 12;

}
