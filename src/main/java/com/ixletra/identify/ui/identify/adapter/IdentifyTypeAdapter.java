/*
 * Shows a list of identify-type items as rows with an icon and a name, framing each row with one
 * stroke background when its item is selected and another when it is not. The caller owns the list
 * and each item's selection flag. A row click is passed on to the listener as the bound position.
 * After changing the flags, the caller can notify with the "更新背景" string payload so that only the
 * borders are redrawn.
 */
package com.ixletra.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyTypeItem;
import com.app.identify.R;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 能鉴别的类型
 */
public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyImgTypeViewHolder>{
    /**
     * The list is kept by reference. Each item's isSelected decides its border, and this adapter
     * never changes it.
     */
    private List<IdentifyTypeItem> types;
    /**
     * Starts as null, so clicks are dropped until setListener is called.
     */
    private OnTypeSelectedListener listener;

    /**
     * An empty or null list gives zero rows.
     */
    public IdentifyTypeAdapter ( List<IdentifyTypeItem> types ) {
        this.types = types;
    }

    /**
     * With no listener set, a click does nothing.
     */
    private void notifySelected(int position){
        if(listener != null){
            listener.onTypeSelected(position);
        }
    }

    /**
     * The row's views are looked up once here, so binding does not search the view tree again for
     * each row.
     */
    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder{
        private ImageView typeIconView;
        private TextView typeNameView;
        private ConstraintLayout itemLayout;

        public IdentifyImgTypeViewHolder ( @NonNull @ParamTag View itemView ) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            typeIconView = itemView.findViewById(R.id.iv_type_icon);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
        }
    }

    @Override
    public int getItemCount () {
        // A null list shows no rows instead of throwing.
        return types == null ? 0 : types.size();
    }

    @NonNull
    @ParamTag
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder ( @NonNull @ParamTag ViewGroup parent, int viewType ) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder ( @NonNull @ParamTag IdentifyImgTypeViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads ) {
        // The "更新背景" payload redraws only the border. Other payloads are ignored. An empty payload
        // list does a full bind through super.
        if(payloads != null && !payloads.isEmpty()){
            for(Object object : payloads){
                if(object instanceof String){
                    if(((String) object).equals("更新背景")){
                        // Reads the flag at the position given now, so the caller must update
                        // isSelected before sending the payload, or the old border stays.
                        if(types.get(position).isSelected()){
                            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                        }else{
                            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                        }
                    }
                }
            }
        }else{
            // The base implementation forwards to the two-argument onBindViewHolder below, which
            // sets the border, icon, name and click.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder ( @NonNull @ParamTag IdentifyImgTypeViewHolder holder, int position ) {
        IdentifyTypeItem type = types.get(position);
        // Uses the same two drawables as the payload path, so a full bind and a border-only redraw
        // look the same.
        if(type.isSelected()){
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        }else{
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        holder.typeIconView.setImageResource(type.getTypeIconResId());
        holder.typeNameView.setText(type.getTypeName());
        // The click reports the position captured at this bind, so rows must be rebound after
        // items move.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifySelected(position));
    }

    /**
     * Receives the adapter position of the clicked row. It does not receive the item, so the
     * listener indexes the shared list itself.
     */
    public interface OnTypeSelectedListener{
        void onTypeSelected(int position);
    }

    /**
     * Replaces any earlier listener; null turns off click reports.
     */
    public void setListener( OnTypeSelectedListener listener ){
        this.listener = listener;
    }
}
