// Stand-in for the vivo ad SDK (not served by any registry): one feedback (dislike) entry under its obfuscated name; a() sub-entries, c() reason, d() title.
package com.vivo.ad.model;

import java.util.ArrayList;

public class a {
    private final String reason;
    private final String title;
    private final ArrayList<a> children;

    public a(String reason, String title, ArrayList<a> children) {
        this.reason = reason;
        this.title = title;
        this.children = children;
    }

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
