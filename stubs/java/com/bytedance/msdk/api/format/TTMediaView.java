// Stand-in for the GroMore ad mediation SDK (not served by any registry): the frame a native ad's video goes into.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context, AttributeSet attrs) { super(context, attrs); }
}
