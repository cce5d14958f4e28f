/*
 * Displays a list of MeasureItem results, each row an icon with content and description text. The
 * list is taken once in the constructor, and getItemCount treats null as empty. onBindViewHolder
 * copies the item's content, description and icon id into the row's views.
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

import com.app.identify.R;

import measure.MeasureItem;

import annotation.ParamTag;

/**
 * 测量结果
 */
public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    private List<MeasureItem> results;
    private Context context;

    public MeasureResultAdapter(List<MeasureItem> items, Context context) {
        this.results = items;
        this.context = context;
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView contentView;
        private TextView descView;

        public MeasureResultViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @NonNull
    @ParamTag
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag MeasureResultViewHolder holder, int position) {
        MeasureItem result = results.get(position);
        // Null or empty content and description are written as empty strings, so a recycled row
        // does not keep an earlier item's text.
        if (StringUtils.isEmpty(result.getContent())) {
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(result.getContent());
        }

        if (StringUtils.isEmpty(result.getDesc())) {
            holder.descView.setText("");
        } else {
            holder.descView.setText(result.getDesc());
        }
        // Set on every bind, so each row replaces the recycled holder's icon.
        holder.iconView.setImageResource(result.getIconResId());
    }
}
