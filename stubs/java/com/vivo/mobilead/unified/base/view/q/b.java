// Stand-in for the vivo ad SDK (not served by any registry): base of the material views, under its obfuscated names; उ binds an ad item, shown as a plain view.
package com.vivo.mobilead.unified.base.view.q;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.BackUrlInfo;

public abstract class b extends FrameLayout {
    protected b(Context context) {
        super(context);
    }

    public void उ(ADItemData data, BackUrlInfo backUrlInfo, String subAppName, int autoClickCount, int autoClickAreaType) {
        setBackgroundColor(Color.LTGRAY);
    }
}
