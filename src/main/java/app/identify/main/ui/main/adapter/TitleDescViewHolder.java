/*
 * Holds the title, description and icon views of a list row, looked up once by id when the holder
 * is created.
 */
package app.identify.main.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;

import annotation.ParamTag;

/**
 * 标题、描述和图标的列表项
 */
public class TitleDescViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;          //标题
    public TextView descView;           //描述
    public ImageView iconView;          //图标

    /**
     * findViewById returns null for any id the inflated layout lacks, so code using these fields
     * must allow for that.
     */
    public TitleDescViewHolder ( @NonNull @ParamTag View itemView ) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }
}
