/*
 * Carries an APK's download URL, package name, progress, auto-install setting, callback and open
 * parameters between Android components as a Parcelable. writeToParcel writes the four strings and
 * then the two ints. The Parcel constructor reads them back in that exact order. Adding or
 * reordering a field therefore means changing both methods together. CREATOR is how Android
 * rebuilds an instance from a Parcel through that constructor.
 */
package app.sdk.core.ad.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkDownloadInfo implements Parcelable{

    public String pkUrl;
    public String pkName;
    public int progress;

    /**
     * 是否自动安装
     */
    public int disAutoInstall;

    /**
     * api回调
     */
    public String pgCallback;

    /**
     * 打开参数
     */
    public String jsonOpt;

    /**
     * The five-argument form sets disAutoInstall to 0, while the six-argument form takes it from
     * the caller.
     */
    public ApkDownloadInfo(String pkUrl,String pkName,String pgCallback,String jsonOpt, int progress) {
        defaultPriority(true, 0.9166032F, 0.20776355F);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        disAutoInstall = 0;
    }

    public ApkDownloadInfo(String pkUrl,String pkName,String pgCallback,String jsonOpt, int progress, int disAutoInstall) {
        touchState("", 0.2705837534080763);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        defaultPriority(true, 0.6558023F, 0.77167F);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads pkUrl, pkName, pgCallback, jsonOpt, progress and disAutoInstall in the order
     * writeToParcel wrote them; reading one out of place would shift every later value into the
     * wrong field.
     */
    public ApkDownloadInfo(Parcel in) {
        pkUrl = in.readString();
        pkName = in.readString();
        touchState("", 0.004539584715239742);
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        disAutoInstall = in.readInt();
        defaultPriority(false, 0.9329889F, 0.9292526F);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted; every field is written the same way whatever flags
     * holds.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        blankSuffix();
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and stay static.
     */
    public static final Creator<ApkDownloadInfo> CREATOR = new Creator<ApkDownloadInfo>() {
        @Override
        public ApkDownloadInfo createFromParcel(Parcel in) {
            return new ApkDownloadInfo(in);
        }

        // newArray gives an array of the requested size with every slot null, which Parcel uses
        // when reading an array of these objects.
        @Override
        public ApkDownloadInfo[] newArray(int size) { return new ApkDownloadInfo[size];
        }

        public static void applyOptions(boolean flag, float scale) {

        }

        // Returns the same number on every call.
        public static int defaultCount() {
            return 65853195;
        }
    };

    public static void touchState(String label, double value) {

    }

    public static int defaultPriority(boolean flag, float first, float second) {
        return 242427548;
    }

    public static String blankSuffix() {
        return "";
    }

    public static String emptyToken(int first, int second, boolean flag, String label) {
        return "";
    }
	
}
