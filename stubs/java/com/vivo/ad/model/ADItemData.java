// Stand-in for the vivo ad SDK (not served by any registry): one ad's data: material type, feedback entries, marks.
package com.vivo.ad.model;

import java.util.ArrayList;

public class ADItemData {
    private final int materialType;
    private final ArrayList<a> feedbacks;
    private final ADMarkInfo markInfo = new ADMarkInfo();

    public ADItemData(int materialType, ArrayList<a> feedbacks) {
        this.materialType = materialType;
        this.feedbacks = feedbacks;
    }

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
