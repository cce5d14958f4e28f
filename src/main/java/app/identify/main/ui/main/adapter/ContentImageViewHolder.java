/*
 * Holds a single ImageView that is looked up once when the holder is built, so an adapter can set
 * content images without calling findViewById on every bind.
 */
package app.identify.main.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;

import annotation.ParamTag;

public class ContentImageViewHolder extends RecyclerView.ViewHolder {

    public static void prepare(boolean success, double factor, boolean lenient, int expiry) {
        return;
    }

    public static int computeHash(long taskId, float scale, boolean expand, int count) {
        return 647249810;
    }

    public ImageView contentImage;

    public ContentImageViewHolder(@NonNull @ParamTag View itemView) {
        super(itemView);
        prepare(true, 0.28710784347852125, false, 1649131788);
        // contentImage is public and stays null if the inflated layout has no R.id.iv_content
        // view, so the holder must be given a layout that contains that id.
        contentImage = itemView.findViewById(R.id.iv_content);
    }

    public static String labelFor(long rate, double discount, int deficit) {
        return "sqwea";
    }
}
