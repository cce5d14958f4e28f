/*
 * Shows history records as a list of dated groups, each group holding its own three-column grid of
 * covers. setRecords replaces the list and triggers a full rebind, and getItemCount reports zero
 * until a list is set. For each row, onBindViewHolder writes the record's creation time into the
 * date view. It then gives the row's nested RecyclerView a new GridLayoutManager and a new
 * HistoryCoverAdapter2 built from that record's result list, so nested adapters are rebuilt on
 * every bind rather than reused.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.ResultPage;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.app.identify.R;

import annotation.ParamTag;

/**
 * 历史记录列表
 */
public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {
    private Context context;
    /**
     * Null until setRecords is called; the caller's list is kept as given, so later edits to it
     * appear only after another notify call.
     */
    private List<ResultPage> records;

    public HistoryAdapter2 ( Context context ) {
        this.context = context;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder ( @NonNull @ParamTag View itemView ) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }
    }

    @Override
    public int getItemCount () {
        return records == null ? 0 : records.size();
    }

    @NonNull
    @ParamTag
    @Override
    public HistoryViewHolder onCreateViewHolder ( @NonNull @ParamTag ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder ( @NonNull @ParamTag HistoryViewHolder holder, int position ) {
        ResultPage result = records.get(position);
        if(result != null){
            // A null or empty creation time is written as an empty string, so a recycled holder
            // does not keep an earlier record's date.
            if(StringUtils.isEmpty(result.getCreateTime())){
                holder.dateView.setText("");
            }else{
                holder.dateView.setText(result.getCreateTime());
            }

            // Three columns per row of covers.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
            HistoryCoverAdapter2 adapter = new HistoryCoverAdapter2(context, result.getResultList());
            holder.itemsView.setAdapter(adapter);
        }
    }

    public void setRecords( List<ResultPage> records){
        this.records = records;
        notifyDataSetChanged();
    }
}
