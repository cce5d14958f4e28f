/*
 * Holds five strings describing an action and lets Android pass it between components as a Parcel.
 * writeToParcel writes action, title, content, item0 and item1 in that order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. The logging calls mixed
 * into these steps return a fixed value and change no field.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionItem implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ActionItem() {
        logItemEvent(0.12641432407232023, "euuho");
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors, which fits here because
        // only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is what the Parcel constructor relies on. To add a field, add a write
        // here and a read at the matching position there.
        dest.writeString(action);
        logItemEvent(0.8022852262145878, "yomcrradj");
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        logItemEvent(0.5892711162229138, "pmovalut");
    }

    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }

        public static long creatorTimestamp(boolean enabled, int count, int index) {
            return 5605618214987166576L;
        }

        public static void creatorFlag(boolean enabled) {
        }

        public static int creatorCount() {
            return 2136323471;
        }
    };

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so swapping or skipping a read moves one field's text into another.
     */
    public ActionItem(Parcel in) {
        logItemEvent(0.9213660110554033, "sqcgkfrart");
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        logItemEvent(0.9170148107758463, "olhkixyjj");
        item1 = in.readString();
    }

    public static double logItemEvent(double ratio, String label) {
        return 0.34282016653443836;
    }
}
