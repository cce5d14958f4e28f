/*
 * Lists selectable identification types from IdentifyItem data, letting each item pick its own
 * layout, grid span and styling, and reports taps through OnTypeSelectedListener. setItems
 * supplies the data. getItemViewType returns the item's view type, which onCreateViewHolder
 * inflates directly as a layout resource, so different items can use different layouts.
 * onAttachedToRecyclerView makes a GridLayoutManager take each item's span from the item.
 * onBindViewHolder styles the row by the layoutMode given at construction, edits the holder's
 * ConstraintSet and applies it to the row's root layout, then binds icon, title, description and
 * the click.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.pub.identify.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyItem;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    // 类型选择回调接口
    public interface OnTypeSelectedListener {
        // 类型被选中时回调
        void onTypeSelected(int type);
    }

    private List<IdentifyItem> items;
    /**
     * Held weakly so the adapter does not keep the fragment alive; binding in modes 3 and 5 reads
     * colors through it.
     */
    private WeakReference<Fragment> hostFragment;
    private OnTypeSelectedListener listener;
    // 布局模式
    private int layoutMode = 1;

    public IdentifyTypeAdapter(Fragment hostFragment, int layoutMode, OnTypeSelectedListener listener) {
        this.hostFragment = new WeakReference<>(hostFragment);
        this.layoutMode = layoutMode;
        this.listener = listener;
    }

    public void setItems(List<IdentifyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            // The value returned here is passed to inflate as a layout resource id, so each item's
            // view type must name a layout.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @ParamTag
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached; a manager set afterwards does not get it.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int oldPosition) {
                    // Each item's span comes straight from the item; for example, on a two-column
                    // grid an item with span 2 fills a whole row.
                    return items == null ? 0 : items.get(oldPosition).getSpan();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag IdentifyTypeViewHolder holder, int position) {
        IdentifyItem item = items.get(position);
        if (layoutMode == 3) {
            if (null != holder.titleView) holder.titleView.setTextColor(hostFragment.get().getResources().getColor(R.color.pub_identify_ffffffff));
            if (null != holder.parentLayout) holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
        } else if (layoutMode == 2) {
            if (null != holder.parentLayout) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                if (holder.getConstraintSet() != null) {
                    if (item.getType() == 7) {
                        // With a "w," ratio ConstraintLayout derives width from height: a 199 px
                        // tall icon becomes 349 px wide here, versus about 226 px with 236:208.
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.getConstraintSet().applyTo(holder.parentLayout);
                }
            }
        } else if (layoutMode == 5) {
            // text color
            if ((item.getType() == 11
                    || item.getType() == 8
                    || item.getType() == 7)) {
                // In this mode types 11, 8 and 7 get white titles; every other type gets the dark
                // color.
                if (null != holder.titleView) holder.titleView.setTextColor(hostFragment.get().getResources().getColor(R.color.pub_identify_ffffffff));
            } else {
                if (null != holder.titleView) holder.titleView.setTextColor(hostFragment.get().getResources().getColor(R.color.pub_identify_ff222222));
            }
            // background
            if (item.isImgBg()) {
                if (null != holder.getBgView()) holder.getBgView().setImageResource(item.getBgResId());
                if (null != holder.getTitleImageView()) {
                    holder.getTitleImageView().setImageResource(item.getImgTitleResId());
                    if (holder.getConstraintSet() != null) {
                        // These constraints are only stored in the holder's ConstraintSet and take
                        // effect when the set is applied after the new-label step.
                        holder.getConstraintSet().constrainPercentWidth(holder.getTitleImageView().getId(), item.getTitleWidthPercent());
                        holder.getConstraintSet().setDimensionRatio(holder.getTitleImageView().getId(), item.getTitleAspectRatio());
                    }
                }
            } else {
                // A zero id skips the call, leaving the row's current background.
                if (null != holder.parentLayout && item.getBgResId() != 0) holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (layoutMode == 6) {
            if (null != holder.parentLayout && item.getBgResId() != 0) holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
        }

        // new label
        if (item.getType() == 11) {
            // Only type 11 shows the new label; visibility is written into the ConstraintSet, so
            // it reaches the view only when the set is applied.
            if (holder.getNewLabelView() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabelView().getId(), View.VISIBLE);
            }
        } else {
            if (holder.getNewLabelView() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabelView().getId(), View.GONE);
            }
        }

        if (holder.getConstraintSet() != null) {
            // Pushes every change stored in the set during this bind (icon ratio, title image
            // size, label visibility) onto the row layout; the set is cloned once per holder, so
            // changes from earlier binds stay in it.
            holder.getConstraintSet().applyTo(holder.parentLayout);
        }

        if (null != holder.iconView) holder.iconView.setImageResource(item.getIconRes());
        if (null != holder.titleView) holder.titleView.setText(item.getTitle());
        if (holder.descView != null) holder.descView.setText(item.getDesc());

        // The click reports the type of the item captured at this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    /**
     * 点击事件
     */
    private void onItemClick(IdentifyItem item) {
        if (null != listener) {
            listener.onTypeSelected(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;

        private TextView newLabelView; // new label
        /**
         * Cloned from the row layout once when the holder is made, and null when the layout has no
         * cl_parent view; each use in onBindViewHolder checks for that.
         */
        private ConstraintSet constraintSet;
        private ImageView bgView;
        private ImageView titleImageView;

        /**
         * Any lookup may return null because the inflated layout varies with the view type, which
         * is why binding null-checks these views.
         */
        public IdentifyTypeViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            newLabelView = itemView.findViewById(R.id.tv_new_label);

            bgView = itemView.findViewById(R.id.iv_bg);
            titleImageView = itemView.findViewById(R.id.iv_title);

            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }

        public ImageView getBgView() {
            return bgView;
        }

        public TextView getNewLabelView() {
            return newLabelView;
        }

        public ImageView getTitleImageView() {
            return titleImageView;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }

}
