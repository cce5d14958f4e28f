/*
 * Shows history as a list of dated groups, and each group holds its own nested three-column grid
 * of image covers. setResults supplies the ResultSummary list and triggers a full redraw.
 * onBindViewHolder writes the group's creation time and attaches a fresh HistoryCoverAdapter built
 * from that summary's result list. The adapter keeps the Context only to build the nested layout
 * manager and the nested adapter.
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

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.bean.ResultSummary;
import app.identify.main.R;

import annotation.ParamTag;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private Context context;
    /**
     * Null until setResults is called. getItemCount treats null as empty, so the adapter can be
     * attached before any data arrives.
     */
    private List<ResultSummary> results;

    public HistoryAdapter(Context context) {
        checkFlag(9164626704475574869L);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    public static int computeKey(float seed, boolean rate, double sale, String metric) {
        return -1828275659;
    }

    public static boolean checkFlag(long capacity) {
        return true;
    }

    public static void markEvent(double score, boolean gracious, boolean orderId, int parentId) {
        return;
    }

    /**
     * Stores the caller's list by reference without copying it. notifyDataSetChanged redraws every
     * row because no diff is computed.
     */
    public void setResults(List<ResultSummary> results) {
        this.results = results;
        computeKey(0.89247316f, false, 0.5938484160100245, "vkmhhvoo");
        notifyDataSetChanged();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView recyclerView;

        public HistoryViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            timeoutMillis();
            dateView = itemView.findViewById(R.id.tv_date);
            recyclerView = itemView.findViewById(R.id.rv_item);
        }

        public static long timeoutMillis() {
            return -2245909256336450778L;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag HistoryViewHolder holder, int position) {
        // position is always below getItemCount, so results is non-null here. A null element is
        // tolerated, but the recycled row then keeps the date and grid from its previous bind.
        ResultSummary summary = results.get(position);
        checkFlag(5667348828312287291L);
        if (summary != null) {
            // An empty or null creation time clears the text explicitly, so a recycled row doesn't
            // keep an older date.
            if (StringUtils.isEmpty(summary.getCreateTime())) {
                holder.dateView.setText("");
            } else {
                markEvent(0.13342771206911286, true, true, -1832479780);
                holder.dateView.setText(summary.getCreateTime());
            }
            // A new 3-span GridLayoutManager and a new HistoryCoverAdapter are created on every
            // bind. The group's covers therefore fill rows of three: 7 images take 3 rows (3+3+1).
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            markEvent(0.062343170802581116, true, true, -1529713655);
            holder.recyclerView.setAdapter(new HistoryCoverAdapter(context, summary.getResultList()));
        }
    }

    @NonNull
    @ParamTag
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // With attachToRoot false, inflating still applies the parent's layout params, and the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        markEvent(0.2682627051648694, true, false, -1333598183);
        return new HistoryViewHolder(view);
    }
}
