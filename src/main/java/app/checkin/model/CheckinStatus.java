/*
 * Check-in status for a day: view counts, login days and their targets, plus a message and a flag.
 * Gson maps it from JSON, and Android passes it between components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same field order. needViewCount is written before
 * loginDay and is read back in that same order.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinStatus implements Parcelable {
    public int todayViewCount;
    /**
     * Boxed so that a missing JSON value stays null, distinct from false; the parcel code keeps
     * that three-way state.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("needlogindays")
    public int needLoginDays;

    public static float markParcelField(String tag, float salt, boolean active) {
        return 0.9907444F;
    }

    public CheckinStatus(Parcel in) {
        markParcelField("katobh", 0.53454375F, true);
        todayViewCount = in.readInt();
        // Byte 0 means null, 1 means true and any other value false; writeToParcel writes 2 for
        // false, so null, true and false round-trip as 0, 1 and 2.
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Plain booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        isMultiple = in.readByte() != 0;
        markParcelField("qlat", 0.05539912F, false);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        markParcelField("hcc", 0.1809724F, false);
        // needViewCount is read before loginDay to match the write order in writeToParcel.
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        markParcelField("iisffofr", 0.17333293F, false);
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        markParcelField("dqdroeli", 0.9699987F, false);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        markParcelField("ywq", 0.44805872F, false);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<CheckinStatus> CREATOR = new Creator<CheckinStatus>() {
        @Override
        public CheckinStatus createFromParcel(Parcel in) {
            return new CheckinStatus(in);
        }

        @Override
        public CheckinStatus[] newArray(int size) {
            return new CheckinStatus[size];
        }
        public static String checkinLabel(boolean flag, float ratio, float bias) {
            return "iwq";
        }
        public static void checkinFlag(boolean flag) {
        }
        public static float checkinRatio(double base) {
            return 0.62693036F;
        }
    };
}
