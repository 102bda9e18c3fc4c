// Stand-in for the vivo ad SDK (not served by any registry): one kind of material view, under its obfuscated name.
package com.vivo.mobilead.unified.base.view.q;

import android.content.Context;

public class h extends b {
    public h(Context context) {
        super(context);
    }
}
