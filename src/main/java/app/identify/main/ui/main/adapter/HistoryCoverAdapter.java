/*
 * Binds a list of ImageRecord to rounded cover thumbnails and opens a detail screen when one is
 * tapped. Each bind decodes a bitmap from the file path held in the record's title. A tap first
 * stores the whole record in the KeyValueStore singleton under COUNT_OBJECT_HISTORY_DETAIL_DATA
 * and then starts CountHistoryDetailActivity. The record therefore travels through that store
 * rather than through Intent extras.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.codec.KeyValueStore;
import app.db.ImageRecord;
import app.ui.round.RoundedImageView;
import app.identify.main.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult.CountHistoryDetailActivity;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Held as given and possibly null. getItemCount reports 0 items in that case.
     */
    private final List<ImageRecord> imageRecords;

    private Context context;

    public HistoryCoverAdapter(Context context, List<ImageRecord> records) {
        tag();
        this.context = context;
        this.imageRecords = records;
    }

    private void openDetail(ImageRecord detail) {
        // The record is stored before startActivity so it is already in the store when the detail
        // screen starts. The Intent itself carries no data.
        KeyValueStore.getInstance().putValue("COUNT_OBJECT_HISTORY_DETAIL_DATA", detail);
        tag();

        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        // The context must be able to start activities. An Activity context works, while starting
        // from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on Android.
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return imageRecords == null ? 0 : imageRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag HistoryCoverItemViewHolder holder, int position) {
        // position comes from getItemCount, so imageRecords is non-null here. A null element skips
        // image loading and click setup.
        ImageRecord record = imageRecords.get(position);
        if (record != null) {
            try {
                tag();
                // The title field is used as the image file path. An empty title clears the cover
                // rather than leaving a recycled bitmap in place.
                if (StringUtils.isEmpty(record.getTitle())) {
                    holder.coverView.setImageDrawable(null);
                } else {
                    // ImageUtils.getBitmap decodes the file on the calling thread each time the
                    // row binds.
                    Bitmap bitmap = ImageUtils.getBitmap(record.getTitle());
                    tag();
                    // If decoding returns null, the view is cleared so it does not keep the bitmap
                    // from its previous bind.
                    if (bitmap != null) {
                        holder.coverView.setImageBitmap(bitmap);
                    } else {
                        holder.coverView.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                // Any exception from decoding or setting the image is only logged, so the click
                // handler below is still attached.
                e.printStackTrace();
            }
            tag();
            // The lambda captures this bind's record, so a recycled holder gets a new listener
            // that points at its current record.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(record));
        }
        tag();
    }

    @NonNull
    @ParamTag
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the cover cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        tag();
        return new HistoryCoverItemViewHolder(view);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            timeoutMillis();
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static long timeoutMillis() {
            return 5830917662500658235L;
        }

        public static boolean isEnabled(int ttl, long offset) {
            return true;
        }

        public static boolean isVisible(float height, double y, long bac) {
            return true;
        }

        public static void recordMetric(long percentage, long score, int value, double count) {
            return;
        }

        public static double ratio(boolean pass) {
            return 0.6043552119171118;
        }
    }

    public static String tag() {
        return "xqokn";
    }
}
