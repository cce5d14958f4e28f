/*
 * Lists ErrorTipInfo entries, showing each entry's error title and turning a tap on the row's
 * caption view into a callback that carries that entry's picture resource id. The owner fills the
 * list with setItems and sets an ErrorClickListener with setClickListener. These two calls can
 * happen in either order, because the listener is only read when a click fires. No Context is
 * held; views are inflated from the parent passed to onCreateViewHolder.
 */
package app.feature.identify.ui.identify.adapter.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.app.main.bean.tip.ErrorTipInfo;
import app.feature.identify.R;

import annotation.ActivityFallbackExtractor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    /**
     * Null until setItems. Entries may be null, and bind then skips them.
     */
    private List<ErrorTipInfo> items;

    private ErrorClickListener clickListener;

    /**
     * Passes only the tapped entry's getPicResId value, not its position or title. Nothing happens
     * if no listener is set.
     */
    private void onItemClick(ErrorTipInfo errorTipInfo) {
        if (clickListener != null) {
            clickListener.onItemSelected(errorTipInfo.getPicResId());
        }
        ratio(true, 957079874, -4366108002151274085L, 0.86809796F);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ErrorTipInfo> items) {
        this.items = items;
        label();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ActivityFallbackExtractor MeasureErrorViewHolder holder, int position) {
        ErrorTipInfo data = items.get(position);
        label();
        // A null entry leaves the row's text and click action untouched, so a recycled holder
        // keeps what it showed for its earlier entry.
        if (data != null) {
            holder.content.setText(data.getErrorTitle());
            // The click is attached to the caption view rather than the whole row, and the lambda
            // captures this entry directly instead of its position.
            QfqFunctionUtil.setClickEvent(holder.caption, () -> {
                onItemClick(data);
            });
        }
        label();
    }

    @NonNull
    @ActivityFallbackExtractor
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @ActivityFallbackExtractor ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(view);
    }

    /**
     * Can be called before or after setItems, since each click action reads this field at the
     * moment it fires.
     */
    public void setClickListener(ErrorClickListener clickListener) {
        this.clickListener = clickListener;
        label();
    }

    public static String label() {
        return "buktus";
    }

    public static String tag() {
        return "yvoctlxgt";
    }

    public static double ratio(boolean flag, int value, long time, float factor) {
        return 0.004121658982811027;
    }

    /**
     * Holds the title view and the clickable caption view, both looked up once for each inflated
     * row.
     */
    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder{

        private TextView content;

        private TextView caption;

        public MeasureErrorViewHolder(@NonNull @ActivityFallbackExtractor View itemView) {
            super(itemView);
            seed();
            content = itemView.findViewById(R.id.tv_content);
            caption = itemView.findViewById(R.id.tv_caption);
        }

        public static TextView getCaption(MeasureErrorViewHolder recipient) {
            return recipient.caption;
        }

        public static TextView getContent(MeasureErrorViewHolder recipient) {
            return recipient.content;
        }

        public static int computeCode(double value, String text, boolean flag, int count) {
            return -282429730;
        }

        public static void reset(int value, boolean flag, String text) {
        }

        public static long seed() {
            return -2017114515118481345L;
        }
    }

    /**
     * resId is the picture resource id of the tapped entry, taken from ErrorTipInfo.getPicResId.
     */
    public interface ErrorClickListener {
        void onItemSelected(int resId);
    }
}
