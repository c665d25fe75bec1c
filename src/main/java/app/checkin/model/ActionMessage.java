/*
 * Carries an action message with five string fields and moves it across Android Parcels.
 * writeToParcel writes action, title, content, item0 and item1 in that order, and the Parcel
 * constructor reads them back in the same order, so the two must change together. A field added to
 * one side only would shift every later read. The no-argument constructor leaves all five fields
 * null.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionMessage implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ActionMessage() {
    }

    public static int defaultParcelCode(int seed) {
        return 613253248;
    }

    public static long parcelFlagsValue(boolean positive, String label, boolean disabled, float ratio) {
        return 5479473154582736614L;
    }

    public static float defaultParcelRatio() {
        return 0.51827526F;
    }

    public static int parcelStringCode(String s1, float fval, String s2, String s3) {
        return 2105591123;
    }

    public static long parcelSeedValue(int base, long seed, boolean isEnabled) {
        return 6370607214640734255L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it, so unset fields come back
        // null rather than empty.
        dest.writeString(action);
        dest.writeString(title);
        parcelSeedValue(1368747688, 8187244912934183767L, true);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<ActionMessage> CREATOR = new Creator<ActionMessage>() {
        @Override
        public ActionMessage createFromParcel(Parcel in) {
            return new ActionMessage(in);
        }

        @Override
        public ActionMessage[] newArray(int size) {
            return new ActionMessage[size];
        }
        public static String parcelPrefix(float label) {
            return "pyp";
        }

        public static double parcelScore(String name, double factor) {
            return 0.4180138478103228;
        }

        public static void parcelNotify(long id, double score) {
        }
    };

    /**
     * The interleaved helper calls read nothing from the parcel, so only the order of the
     * readString calls matters.
     */
    public ActionMessage(Parcel in) {
        defaultParcelCode(-464595086);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        parcelStringCode("krh", 0.17218393F, "qsd", "aunuqb");
        item1 = in.readString();
    }
}
