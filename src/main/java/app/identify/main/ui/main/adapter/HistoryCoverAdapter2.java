/*
 * Shows history records as a grid or list of cover images, each decoded from the file path stored
 * in the record. Binding loads the image into the item's rounded image view and attaches a click
 * handler. A click places the record in the shared key-value store under a fixed key, then starts
 * the detail activity with an intent that carries no extras. The list passed to the constructor is
 * kept as given, and this class never triggers a refresh itself.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.codec.KeyValueStore;
import app.db.StyleRecord;
import app.ui.round.RoundedImageView;
import app.pub.identify.R;
import app.module.identify.ui.identify.activity.HistoryDetailActivity;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史记录封面适配器
 */
public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    /**
     * The caller's list reference is kept as is, so the caller must notify the adapter after
     * changing it.
     */
    private List<StyleRecord> items;
    private Context context;

    public HistoryCoverAdapter2(Context context, List<StyleRecord> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs until a list is supplied.
        return items == null ? 0 : items.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

        public RoundedImageView getCoverImage() {
            return coverImage;
        }

    }

    @NonNull
    @ParamTag
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag HistoryCoverItemViewHolder holder, int position) {
        StyleRecord item = items.get(position);
        // A null record skips binding entirely, leaving the recycled view with whatever it last
        // displayed.
        if (item != null) {
            try {
                if (StringUtils.isEmpty(item.getCode())) {
                    // Clearing is needed because holders are recycled; without it a row with no
                    // path would keep the previous record's cover.
                    holder.getCoverImage().setImageDrawable(null);
                } else {
                    // The record's code is treated as a file path. A null result (missing or
                    // undecodable file) clears the image.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getCode());
                    if (bitmap != null) holder.getCoverImage().setImageBitmap(bitmap);
                    else holder.getCoverImage().setImageDrawable(null);
                }
            } catch (Exception e) {
                // Decoding failures are only logged, and the click handler below is still
                // attached.
                e.printStackTrace();
            }
            // The lambda captures this position's record, so rebinding a recycled holder replaces
            // the handler with one for the new record.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        }
    }

    /**
     * 打开详情页：通过缓存单例传递数据。
     */
    private void openDetail(StyleRecord item) {
        // The record travels only through this store, so it must be written before the activity
        // starts, and the reader must use the same key string.
        KeyValueStore.getInstance().putValue("HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

}
