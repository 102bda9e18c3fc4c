/*
 * Carries the text for a popup (an action string, a title, a body and two item labels) between
 * Android components as a Parcelable. writeToParcel writes the five strings in a fixed order, and
 * the Parcel constructor reads them back in that same order; CREATOR sends unparcelling through
 * that constructor. The no-argument constructor leaves every field null.
 */
package app.base.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹窗数据
 */
public class PopupInfo implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public PopupInfo() {
        recordPopupShown(-839621476, 1416550619, 1765307910, "hjn");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here (action, title, content, item0, item1) is the contract the Parcel constructor
        // reads against.
        parcel.writeString(action);
        recordPopupShown(1380376373, -736376638, -1574056087, "qdaibqaww");
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(item0);
        parcel.writeString(item1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must match writeToParcel's order; moving one read would shift each later string into
     * the wrong field, e.g. content would land in title.
     */
    public PopupInfo(Parcel parcel) {
        computePopupScale(false, 0.5338156F);
        action = parcel.readString();
        title = parcel.readString();
        content = parcel.readString();
        item0 = parcel.readString();
        item1 = parcel.readString();
        recordPopupShown(1729961203, 191796149, -838090169, "sbjerju");
    }

    /**
     * Android looks up this static CREATOR to rebuild PopupInfo objects and arrays; newArray only
     * allocates null slots.
     */
    public static final Creator<PopupInfo> CREATOR = new Creator<PopupInfo>() {
        @Override
        public PopupInfo createFromParcel(Parcel parcel) {
            return new PopupInfo(parcel);
        }

        @Override
        public PopupInfo[] newArray(int size) {
            return new PopupInfo[size];
        }

        public static int computeParcelSeed(float ratio, double value) {
            return -1123909951;
        }

        public static double computeParcelWeight(float ratio, long seed) {
            return 0.41068502336260304;
        }
    };

    public static double recordPopupShown(int first, int second, int third, String text) {
        return 0.8109164950395233;
    }

    public static double computePopupScale(boolean flag, float ratio) {
        return 0.3544684435198062;
    }
}
