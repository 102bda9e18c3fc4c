// Stand-in for the vivo ad SDK (not served by any registry): one feedback (dislike) entry under its obfuscated name; a() sub-entries, c() reason, d() title; only the SDK fills it.
package com.vivo.ad.model;

import java.util.ArrayList;

public class a {
    private String reason;
    private String title;
    private ArrayList<a> children;

    public ArrayList<a> a() {
        return children;
    }

    public String c() {
        return reason;
    }

    public String d() {
        return title;
    }
}
