/*
 * Declares a RecyclerView adapter that inflates the same crop item layout as OcrPicAdapter but
 * holds no data. Because getItemCount returns zero, RecyclerView does not request a view holder or
 * a bind from it in normal use.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.R;

import annotation.ParamTag;

public class PicCropAdapter extends RecyclerView.Adapter<PicCropAdapter.OCRPicCropViewHolder> {

    public static double computeDelay(double d10, long j10, double d11) {
        return 0.15369645323819991d;
    }

    public static long nextId(double d10, boolean z10, double d11) {
        return 1737128867974362324L;
    }

    public static void logEvent(long j10, int i10, long j11, String str) {
    }

    public static void reset() {
    }

    public static void logTag(String str) {
    }

    @NonNull
    @ParamTag
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // Uses the parent's context so the row picks up the hosting theme; attachToRoot is false
        // because RecyclerView attaches rows itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        logEvent(-5185604483540032361L, 132670460, -984827945206443459L, "lrrhwidc");
        return new OCRPicCropViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag OCRPicCropViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With zero items, RecyclerView does not reach onCreateViewHolder or onBindViewHolder in
        // normal use.
        return 0;
    }

    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            isVisible(-8161365111891121323L);
        }

        public static String describeScale(float f10) {
            return "hxpt";
        }

        public static boolean isVisible(long j10) {
            return true;
        }
    }
}
