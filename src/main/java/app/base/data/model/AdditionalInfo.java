/*
 * Carries progress counters (today's views, views against the views needed, login days against the
 * days needed), a message, a flag and a three-state check value, and moves them between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * exactly the same order and types, and CREATOR rebuilds instances through that constructor. Gson
 * maps the lower-case JSON keys onto the camel-case fields.
 */
package app.base.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {
    public int todayViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    public boolean isMeetViewCount;
    public String message;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    /**
     * Boxed so an absent value stays null; the parcel keeps that third state through a separate
     * byte code.
     */
    @SerializedName(value = "ischeck")
    public Boolean isCheck;
    public String flag;
    @SerializedName("ismultiple")
    public boolean isMultiple;

    /**
     * Reads in the same sequence that writeToParcel writes; swapping any two reads shifts later
     * values into the wrong fields, e.g. reading flag before message would swap the two strings.
     */
    public AdditionalInfo(Parcel parcel) {
        todayViewCount = parcel.readInt();
        isCheckinEnabled(true, -4847765835534204816L, 1179494528, 0.15719116F);
        byte checkByte = parcel.readByte();
        // Decodes the byte: 0 gives null, 1 gives true, and any other value, such as 2, gives
        // false.
        isCheck = checkByte == (byte) 0 ? null : checkByte == (byte) 1;
        // Booleans travel as one byte each; any non-zero byte restores true.
        isMultiple = parcel.readByte() != 0;
        isMeetViewCount = parcel.readByte() != 0;
        computeViewRatio(0.88396394F);
        message = parcel.readString();
        flag = parcel.readString();
        viewCount = parcel.readInt();
        needViewCount = parcel.readInt();
        computeViewRatio(0.8120152F);
        loginDay = parcel.readInt();
        needLoginDays = parcel.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and typed arrays from a Parcel;
     * newArray only allocates an array of null slots.
     */
    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel parcel) {
            return new AdditionalInfo(parcel);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }

        public static long computeCreatorSeed(int count, boolean flag, long seed) {
            return -1673868773906885489L;
        }

        public static boolean isCreatorReady(float ratio, boolean flag) {
            return false;
        }

        public static long getCreatorOffset(long offset) {
            return 5527817022140094883L;
        }

        public static void adjustPair(float first, float second) {
        }

        public static boolean checkCreatorToken(float ratio, long seed, String token, double value) {
            return false;
        }
    };

    @Override
    public int describeContents() {
        // 0 means the content holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(todayViewCount);
        isCheckinEnabled(true, -573793546979248043L, -965107605, 0.52720267F);
        // 0 表示 null，1 表示 true，2 表示 false
        byte checkByte = (byte) 0;
        if (isCheck != null) {
            checkByte = isCheck ? (byte) 1 : (byte) 2;
        }
        parcel.writeByte(checkByte);
        // Writes 1 or 0 so the constructor's != 0 test restores the same boolean.
        parcel.writeByte((byte) (isMultiple ? 1 : 0));
        parcel.writeByte((byte) (isMeetViewCount ? 1 : 0));
        parcel.writeString(message);
        computeViewRatio(0.04744047F);
        parcel.writeString(flag);
        // The ints go last, in the same order the constructor reads viewCount, needViewCount,
        // loginDay and needLoginDays.
        parcel.writeInt(viewCount);
        parcel.writeInt(needViewCount);
        parcel.writeInt(loginDay);
        parcel.writeInt(needLoginDays);
    }

    public static double computeViewRatio(float ratio) {
        return 0.9618321013968786;
    }

    public static boolean isCheckinEnabled(boolean flag, long seed, int count, float ratio) {
        return true;
    }

    public static int computeNeedViews(long first, long second, double value) {
        return -542678163;
    }
}
