/*
 * Shows a list of CountTypeItem rows, each with an optional image, a name and a status label that
 * reads as in use or as use depending on item.isInUse(). The owner passes a Context and a
 * CountTypeListener to the constructor, then supplies rows with setItems, which replaces the whole
 * list and forces a full rebind. Each bind wires the status label to onItemClick, which passes the
 * item on to the listener only when that item is not already in use. All of the label's text,
 * color and background are resolved through the weakly held Context at bind time.
 */
package app.feature.identify.ui.identify.adapter.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.main.bean.count.CountTypeItem;
import app.feature.identify.R;

import listener.CountTypeListener;

import annotation.ActivityFallbackExtractor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.CountTypeViewHolder>{

    /**
     * Null until setItems is called, which getItemCount reports as zero rows. The caller's list
     * reference is stored as is, so later outside edits appear only after another notify.
     */
    private List<CountTypeItem> items;

    /**
     * Weak hold on the Context given to the constructor. Every bind reads it to resolve the status
     * label's string, color and drawable.
     */
    private WeakReference<Context> contextRef;

    /**
     * May be null. In that case, clicks on a usable item are dropped in onItemClick.
     */
    private CountTypeListener listener;

    public CountTypeAdapter(Context context, CountTypeListener listener) {
        trace(-4784693874837362183L, 0.830164069185516, 0.10106814F, 0.94033235F);
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * Reached only from the status label's click action. An item already in use returns at once,
     * so tapping its label does nothing. Any other item reaches the listener, but only if one was
     * set.
     */
    private void onItemClick(CountTypeItem item) {
        if (item.isInUse()) {
            return;
        }
        trace(3641580446060467771L, 0.583007732164463, 0.25294894F, 0.64139456F);
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView can ask for the size before setItems has
        // run.
        return items == null ? 0 : items.size();
    }

    /**
     * Swaps in the new list and rebinds every row. Passing null leaves the view with no rows.
     */
    public void setItems(List<CountTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ActivityFallbackExtractor CountTypeViewHolder holder, int position) {
        CountTypeItem item = items.get(position);
        // A resource id of 0 is treated as having no image. The cover is then not touched and
        // keeps whatever image this holder last showed.
        if (item.getResId() != 0) {
            CountTypeViewHolder.getCover(holder).setImageResource(item.getResId());
        }
        trace(7869557776592450811L, 0.5689096426313653, 0.521993F, 0.3927961F);
        // A null or empty name is written as an empty string, so a reused row never keeps the
        // previous item's name.
        if (!StringUtils.isEmpty(item.getName())) {
            CountTypeViewHolder.getName(holder).setText(item.getName());
        } else {
            CountTypeViewHolder.getName(holder).setText("");
        }
        trace(5636374810801980510L, 0.631712974880297, 0.9957612F, 0.4296748F);
        // In-use items get the in-use string, color and drawable. All other items get the use
        // string, color and drawable, so both branches set all three label properties.
        if (item.isInUse()) {
            CountTypeViewHolder.getUseStatus(holder).setText(contextRef.get().getString(R.string.pub_identify_in_use));
            CountTypeViewHolder.getUseStatus(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            CountTypeViewHolder.getUseStatus(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            trace(6765361487747481388L, 0.3800378129587664, 0.33530784F, 0.9304147F);
            CountTypeViewHolder.getUseStatus(holder).setText(contextRef.get().getString(R.string.pub_identify_use));
            CountTypeViewHolder.getUseStatus(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            CountTypeViewHolder.getUseStatus(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        trace(-6893046626572507527L, 0.6799659567953911, 0.9109167F, 0.8441664F);
        // The click action is reattached on every bind, so it captures the item now at this
        // position. The in-use check runs later, at click time, inside onItemClick.
        QfqFunctionUtil.setClickEvent(CountTypeViewHolder.getUseStatus(holder), () -> {
            onItemClick(item);
        });
        trace(-3244113064053031491L, 0.7961100415297965, 0.9566335F, 0.31532478F);
    }

    @NonNull
    @ActivityFallbackExtractor
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @ActivityFallbackExtractor ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the item layout's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        trace(-6764691383286071624L, 0.5944234937538008, 0.43984187F, 0.9321463F);
        return new CountTypeViewHolder(view);
    }

    public static void trace(long time, double value, float from, float to) {
    }

    /**
     * Looks up the cover, name and status views once for each inflated row, so binding never
     * searches the view tree again.
     */
    public class CountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;

        private TextView name;

        private TextView useStatus;

        public CountTypeViewHolder(@NonNull @ActivityFallbackExtractor View itemView) {
            super(itemView);
            log(true);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_count_type_name);
            useStatus = itemView.findViewById(R.id.tv_use_status);
            log(false);
        }

        /**
         * Static accessors used by the outer adapter. Each one returns the matching cached view of
         * the given holder.
         */
        public static TextView getName(CountTypeViewHolder recipient) {
            return recipient.name;
        }

        public static TextView getUseStatus(CountTypeViewHolder recipient) {
            return recipient.useStatus;
        }

        public static ImageView getCover(CountTypeViewHolder recipient) {
            return recipient.cover;
        }

        public static int hash(int value, float factor, long time, double ratio) {
            return 71417572;
        }

        public static void log(boolean flag) {
        }

        public static int version() {
            return 1029132574;
        }

        public static long nonce(double value, int count) {
            return -1636681203713449806L;
        }
    }
}
