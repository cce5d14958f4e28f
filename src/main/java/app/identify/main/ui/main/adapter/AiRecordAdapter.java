/*
 * Shows a list of StyleRecord entries as image tiles in a RecyclerView and reports taps through a
 * listener given at construction. The owner hands in the list with setItems, which redraws every
 * row. onCreateViewHolder inflates a row and caches its cover view in the holder. onBindViewHolder
 * then decodes the record's code value as an image file path with ImageUtils.getBitmap and routes
 * the row's click to the listener.
 */
package app.identify.main.ui.main.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.db.StyleRecord;
import app.ui.round.RoundedImageView;
import com.obnevia.app.R;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiRecordAdapter extends RecyclerView.Adapter<AiRecordAdapter.AIRecordViewHolder> {

    /**
     * Null until setItems is first called; getItemCount reports 0 in that state, so no binding
     * happens.
     */
    private List<StyleRecord> items;
    private OnRecordClickListener listener;

    public AiRecordAdapter(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecordClickListener {
        void onRecordClick(StyleRecord item);
    }

    /**
     * A null listener is allowed; taps are then silently dropped.
     */
    private void dispatchClick(StyleRecord item) {
        if (listener != null) {
            listener.onRecordClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference and refreshes all rows; passing null empties the view.
     */
    public void setItems(List<StyleRecord> _items) {
        this.items = _items;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @ParamTag
    public AIRecordViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag AIRecordViewHolder holder, int position) {
        StyleRecord item = items.get(position);
        // When code is empty or decoding returns null, the cover is not touched, so a recycled row
        // can keep showing the previous record's image.
        if (!StringUtils.isEmpty(item.getCode())) {
            Bitmap bitmap = ImageUtils.getBitmap(item.getCode());
            if (bitmap != null) {
                holder.getCover().setImageBitmap(bitmap);
            }
        }

        // The lambda captures this position's record, so a tap reports the record bound at that
        // time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchClick(item);
        });
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView cover;

        public AIRecordViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            // The layout must contain iv_cover as a RoundedImageView or this cast fails.
            cover = (RoundedImageView) itemView.findViewById(R.id.iv_cover);
        }

        public RoundedImageView getCover() {
            return cover;
        }

    }
}
