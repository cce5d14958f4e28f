/*
 * Lists hot cities in a RecyclerView whose row layout is chosen per item. getItemViewType returns
 * the item's view type, which onCreateViewHolder passes straight to inflate as a layout resource
 * id. Binding shows the item's location name. A click forwards the item to the optional
 * CityClickListener. setItems replaces the list and refreshes every row.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.CityItem;
import app.pub.identify.R;

import callback.CityClickListener;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热门城市
 */
public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    private List<CityItem> items;
    private CityClickListener listener;

    /**
     * 设置数据
     */
    public void setItems(List<CityItem> items) {
        this.items = items;
        // The whole list is swapped, so every row is rebound rather than animated individually.
        notifyDataSetChanged();
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            // The value doubles as a layout id. If an item returns R.layout.foo, the row inflated
            // for it is R.layout.foo.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @ParamTag
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // viewType must be a valid layout resource, and that layout needs cl_parent and tv_name
        // for the holder to work.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag HotCityViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        // Binds with payloads do nothing, so partial updates leave the row unchanged. An empty
        // payload list falls through to the two-argument bind.
        if (payloads.isEmpty()) { // 处理全部数据刷新，走默认逻辑
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag HotCityViewHolder holder, int position) {
        CityItem item = items.get(position);
        if (item == null) return;

        // name
        if (StringUtils.isEmpty(item.getLocationName())) {
            // An empty or null name writes an empty string, so a recycled row never keeps the
            // previous city's name.
            holder.nameView.setText("");
        } else {
            holder.nameView.setText(item.getLocationName());
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClick(item));
    }

    /**
     * 点击事件
     */
    private void onCityClick(CityItem item) {
        // With no listener set, clicks are silently ignored.
        if (null != listener) {
            listener.onCityClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ConstraintLayout parentLayout;
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);
            constraintSet = new ConstraintSet();
            // Copies the constraints of cl_parent as they stand when the holder is created.
            constraintSet.clone(parentLayout);
        }

    }

}
