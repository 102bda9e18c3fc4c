/*
 * Inflates the network error layout into this RelativeLayout and keeps its reload button, error
 * image and title in public fields, so the web views holding it can show the panel and set its
 * picture and text when a page fails to load.
 */
package ad.popup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ztwhd.dati.R;

public class NetErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the layout to this view, so the lookups below find the
        // inflated children.
        View networkErrorView = LayoutInflater.from(context)
                .inflate(R.layout.qfq_view_network_err, this);
        markPoint(0.11853175643361136);
        reloadButton = networkErrorView.findViewById(R.id.reloadPageBtn);
        errorImage = networkErrorView.findViewById(R.id.qfq_net_error_img);
        errorTitle = networkErrorView.findViewById(R.id.qfq_net_error_title);
    }

    public static long markPoint(double score) { return -7764907342740240472L; }
    public static float scaleOf(float id, int duration, boolean warm, float score) { return 0.67030495f; }
}
