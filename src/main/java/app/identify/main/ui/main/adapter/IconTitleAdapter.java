/*
 * Shows IdentifyItem entries as icon-and-title cells and reports taps through an
 * OnItemClickListener. The owner passes the listener at construction and supplies data with
 * setItems, which redraws all cells. onBindViewHolder writes the title and icon straight into the
 * holder's fields and attaches a click handler that forwards the bound item.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.app.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyItem;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IconTitleAdapter extends RecyclerView.Adapter<IconTitleAdapter.LimitContentViewHolder> {
    private List<IdentifyItem> items;
    private Context context;
    /**
     * May be null; dispatchClick then ignores taps.
     */
    private OnItemClickListener listener;

    public IconTitleAdapter(Context context, OnItemClickListener _listener) {
        this.context = context;
        listener = _listener;
    }

    public interface OnItemClickListener {
        void onItemClick(IdentifyItem item);
    }

    private void dispatchClick(IdentifyItem item){
        if(listener !=null){
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the caller's list reference; a null list makes getItemCount return 0.
     */
    public void setItems(List<IdentifyItem> _items) {
        this.items = _items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag LimitContentViewHolder holder, int position) {
        IdentifyItem item = items.get(position);
        // An empty title clears the text so a recycled cell does not show the previous item's
        // title.
        if(!StringUtils.isEmpty(item.getTitle())){
            holder.title.setText(item.getTitle());
        }else {
            holder.title.setText("");
        }
        // An icon resource of 0 means no icon is set, and the cell keeps whatever image it already
        // had.
        if(item.getIconRes() != 0){
            holder.icon.setImageResource(item.getIconRes());
        }

        // The lambda captures the item bound at this position.
        QfqFunctionUtil.setClickEvent(holder.itemView,()->{
            dispatchClick(item);
        });

    }

    @Override
    @NonNull
    @ParamTag
    public LimitContentViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    /**
     * The outer adapter reads the private icon and title fields directly, which Java permits for
     * inner classes.
     */
    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;

        private TextView title;

        public LimitContentViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);

            this.icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
