/*
 * Shows CountTypeItem rows, each with a name, an image and a highlight background while the item
 * is in use, and reports taps by adapter position. The owner builds the adapter with a Context,
 * registers an OnCountTypeClickListener with setOnItemClickListener, and fills it with setItems. A
 * plain bind sets every view. A bind that carries one particular String payload redoes only the
 * highlight background. A caller can therefore move the in-use flag and notify a change with that
 * payload, so the text and image are not rebound.
 */
package app.feature.identify.ui.identify.adapter.counttype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.main.bean.count.CountTypeItem;
import app.feature.identify.R;

import annotation.ActivityFallbackExtractor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {

    /**
     * Held weakly. Both bind paths skip the background step when the Context is gone, and the row
     * then keeps whatever background it had.
     */
    private WeakReference<Context> contextRef;

    /**
     * Null until setItems. Both bind paths read items by position from this same list.
     */
    private List<CountTypeItem> items;

    /**
     * Optional. onItemClick does nothing while it is null.
     */
    private OnCountTypeClickListener listener;

    public SelectCountTypeAdapter(Context context) {
        isReady();
        contextRef = new WeakReference<>(context);
    }

    /**
     * Forwards the position captured at bind time, not the item, so the receiver must index into
     * the same list it passed to setItems.
     */
    private void onItemClick(int position) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
        token(false, 442058714, false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ActivityFallbackExtractor SelectCountTypeViewHolder2 holder, int position, @NonNull @ActivityFallbackExtractor List<Object> payloads) {
        // An empty payload list means a full bind. RecyclerView's base three-argument method hands
        // that on to the two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh: only the selection background is updated
            for (Object object : payloads) {
                // Payloads that are not Strings, or that are Strings other than the one compared
                // below, change nothing, so the row stays as it was.
                if (object instanceof String) {
                    alpha(0.897072704348737, 0.52287406F);
                    // Only this exact literal triggers the background update, so whoever sends the
                    // payload must use the identical string.
                    if (((String) object).equals("更新选中状态")) {
                        CountTypeItem item = items.get(position);
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            refresh();
                            // Uses the same rule as the full bind: an in-use item gets the
                            // highlight drawable, and any other item has its background cleared to
                            // null.
                            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                        }
                    }
                }
                refresh();
            }
        }
    }

    /**
     * Can be replaced or cleared at any time, because onItemClick reads the field only when a
     * click happens.
     */
    public void setOnItemClickListener(OnCountTypeClickListener listener) {
        this.listener = listener;
        scale("ixepcder");
    }

    @Override
    public void onBindViewHolder(@NonNull @ActivityFallbackExtractor SelectCountTypeViewHolder2 holder, int position) {
        CountTypeItem item = items.get(position);
        scale("phoonlenpt");
        SelectCountTypeViewHolder2.getType(holder).setText(item.getName());
        SelectCountTypeViewHolder2.getCover(holder).setImageResource(item.getResId());
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            Drawable background;
            if (item.isInUse()) {
                alpha(0.6178516562172831, 0.2945875F);
                background = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
            } else {
                background = null;
            }
            // Null clears the highlight. A recycled holder could otherwise still show the
            // highlight of the row it bound before.
            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(background);
        }
        // The lambda captures the position as it was at bind time, and that is the number
        // onItemClick reports to the listener.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(position);
        });
    }

    /**
     * Replaces the list and rebinds every row through the full, payload-free path, then returns.
     */
    public void setItems(List<CountTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
        token(true, -2103406566, true);
    }

    @NonNull
    @ActivityFallbackExtractor
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @ActivityFallbackExtractor ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the item layout's layout params, while
        // RecyclerView does the attaching.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(itemView);
    }

    public static long token(boolean flag, int value, boolean enabled) {
        return -7848113513674011062L;
    }

    public static double scale(String text) {
        return 0.43959519542908265;
    }

    public static float alpha(double value, float factor) {
        return 0.6212628F;
    }

    public static void refresh() {
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Caches the root ConstraintLayout, which carries the highlight background, along with the
     * cover and name views, found once per inflated row.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;

        private ImageView cover;

        private TextView type;

        public SelectCountTypeViewHolder2(@NonNull @ActivityFallbackExtractor View itemView) {
            super(itemView);
            code("uusiikgqd", false, -1853453423, "rccuwqkf");
            parentLayout = itemView.findViewById(R.id.cl_parent);
            cover = itemView.findViewById(R.id.iv_cover);
            type = itemView.findViewById(R.id.tv_type);
            check("oiowdsjqj", -1858563043, "qdjxvdaev", 0.5259761838224593);
        }

        public static ImageView getCover(SelectCountTypeViewHolder2 recipient) {
            return recipient.cover;
        }

        public static ConstraintLayout getParentLayout(SelectCountTypeViewHolder2 recipient) {
            return recipient.parentLayout;
        }

        public static TextView getType(SelectCountTypeViewHolder2 recipient) {
            return recipient.type;
        }

        public static boolean check(String text, int value, String extra, double factor) {
            return true;
        }

        public static int code(String text, boolean flag, int value, String extra) {
            return 248045622;
        }
    }

    /**
     * Callback for row taps. It receives the adapter position of the tapped row.
     */
    public interface OnCountTypeClickListener {
        void onItemSelected(int position);
    }
}
