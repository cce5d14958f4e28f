/*
 * Carries one package entry (pkUrl, pkName, pgCallback, jsonOpt, progress and disAutoInstall)
 * between Android components as a Parcelable. writeToParcel writes the six fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR is what the
 * platform calls to rebuild an instance or to allocate a typed array. The static compute and init
 * helpers return fixed values and set no field.
 */
package app.ad.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkInfo implements Parcelable {
    public static final Parcelable.Creator<ApkInfo> CREATOR = new Parcelable.Creator<ApkInfo>() {
        @Override
        public ApkInfo createFromParcel(Parcel parcel) {
            return new ApkInfo(parcel);
        }

        @Override
        public ApkInfo[] newArray(int size) {
            return new ApkInfo[size];
        }

        public static float computeScale(double value, String text, float factor) {
            return 0.8126042f;
        }
    };
    public int disAutoInstall;
    public String jsonOpt;
    public String pgCallback;
    public String pkName;
    public String pkUrl;
    public int progress;

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    public static long computeChecksum(double value, int count, long first, long second) {
        return 5972430724304189167L;
    }

    public static float initProgress() {
        return 0.0063593388f;
    }

    public static void notifyInstall(float value, boolean flag, int count) {
    }

    public static double defaultWeight() {
        return 0.7254214566784072d;
    }

    /**
     * Five-argument form. disAutoInstall is fixed at 0 here, so any other value needs the
     * six-argument constructor.
     */
    public ApkInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        initProgress();
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        initProgress();
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    public ApkInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        computeChecksum(0.5552790704156964d, -1309246225, 2578399230515547181L, 9078448905549424750L);
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
        initProgress();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pkUrl);
        computeChecksum(0.9366487625528078d, 798746742, -7710090754602465280L, -8667738128664390170L);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        computeChecksum(0.2857303984141749d, -1963353265, -1323854086872282009L, -4808978549190467705L);
        parcel.writeInt(this.disAutoInstall);
    }

    /**
     * Reads in exactly the writeToParcel order; readString returns null wherever a null String was
     * written.
     */
    public ApkInfo(Parcel parcel) {
        this.pkUrl = parcel.readString();
        defaultWeight();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        this.progress = parcel.readInt();
        initProgress();
        this.disAutoInstall = parcel.readInt();
    }
}
