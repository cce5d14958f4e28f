/*
 * Lists age options in a RecyclerView, each row showing a drawable looked up by name, the age with
 * a 岁 suffix, and a description. setItems replaces the whole list and rebinds every row. A tap on
 * a row hands that row's option to the listener set through setListener, if there is one. Until
 * setItems is called the list is null and the adapter reports zero rows.
 */
package com.app.identify.ui.transform.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.AgeOption;
import com.app.identify.R;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeOptionAdapter extends RecyclerView.Adapter<AgeOptionAdapter.SelectAgeViewHolder> {
    private List<AgeOption> items;
    private OnAgeSelectListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag SelectAgeViewHolder holder, int position) {
        AgeOption option = items.get(position);
        // A null entry is tolerated. Its row is left showing whatever a recycled holder last
        // displayed.
        if (option == null) {
            return;
        }
        // The logo is a drawable resource name resolved at bind time. An empty logo leaves the
        // image view untouched.
        if (!StringUtils.isEmpty(option.getLogo())) {
            int resId = ResourceUtils.getDrawableIdByName(option.getLogo());
            holder.logoView.setImageResource(resId);
        }
        // The age is concatenated with the suffix, so an age of 18 shows as 18岁.
        holder.ageView.setText(option.getAge() + "岁");

        if (!StringUtils.isEmpty(option.getContent())) {
            holder.contentView.setText(option.getContent());
        } else {
            // Cleared explicitly so a recycled row does not keep an older description.
            holder.contentView.setText("");
        }

        // The lambda captures this row's option, so rebinding the holder replaces it with the new
        // row's option.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleClick(option));
    }

    private void handleClick(AgeOption option) {
        if (listener != null) {
            listener.onAgeSelected(option);
        }
    }

    @NonNull
    @ParamTag
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        return new SelectAgeViewHolder(itemView);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after another
     * notify.
     */
    public void setItems(List<AgeOption> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logoView;
        private AppCompatTextView ageView;
        private AppCompatTextView contentView;

        public SelectAgeViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnAgeSelectListener {
        void onAgeSelected(AgeOption option);
    }
}
