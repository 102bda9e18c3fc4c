// Stand-in for the vivo ad SDK (not served by any registry): the ad view a privacy dialog belongs to, under its obfuscated name.
package com.vivo.ad.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class p extends RelativeLayout {
    public p(Context context) {
        super(context);
    }
}
