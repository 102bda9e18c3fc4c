// Stand-in for the vivo ad SDK (not served by any registry): one ad's data: material type, feedback entries, marks; the SDK fills it, and no stand-in makes one.
package com.vivo.ad.model;

import java.util.ArrayList;

public class ADItemData {
    private int materialType;
    private ArrayList<a> feedbacks;
    private final ADMarkInfo markInfo = new ADMarkInfo();

    public int getMaterialType() {
        return materialType;
    }

    public ArrayList<a> getFeedbacks() {
        return feedbacks;
    }

    public ADMarkInfo getADMarkInfo() {
        return markInfo;
    }
}
