/*
 * Shows tool entries, each with an icon, a name and a "new" label, and reports a tap as the item's
 * type to a listener. setItems swaps in a list and refreshes the view. onBindViewHolder fills each
 * row and sets the label's visibility through a ConstraintSet, which was cloned from the row
 * layout when the holder was created and is applied back to the root layout.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.app.identify.R;

import model.OCRToolItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OCRToolAdapter extends RecyclerView.Adapter<OCRToolAdapter.OCRToolViewHolder> {
    private List<OCRToolItem> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener{
        public void onItemClick(int type);
    }

    public OCRToolAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Taps are dropped when no listener was given.
     */
    private void dispatchItemClick(OCRToolItem item) {
        if (null != listener)
            listener.onItemClick(item.getType());
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems or after setItems(null), shows no rows.
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OCRToolViewHolder holder, int position) {
        OCRToolItem item = items.get(position);
        holder.iconView.setImageResource(item.getIconRes());
        holder.nameView.setText(item.getName());
        // The "new" label is only shown for tool type 5
        if (5 == item.getType()) {
            holder.constraints.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so the row layout doesn't shift. Both branches
            // are needed because recycled holders keep their previous state.
            holder.constraints.setVisibility(holder.newLabelView.getId(), View.INVISIBLE);
        }
        // The visibility change stays in the ConstraintSet until applyTo pushes it onto the row
        // layout.
        holder.constraints.applyTo(holder.rootLayout);
        // The click handler is rebound on every bind, so a recycled row reports its current item's
        // type.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(item));
    }

    @NonNull
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(view);
    }

    public void setItems(List<OCRToolItem> items) {
        this.items = items;
        // Stores the caller's list by reference and redraws every row, with no diffing.
        notifyDataSetChanged();
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ConstraintLayout rootLayout;
        private TextView newLabelView;
        private ConstraintSet constraints;


        public OCRToolViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootLayout = itemView.findViewById(R.id.cl_item);
            this.iconView = itemView.findViewById(R.id.iv_tool_icon);
            this.nameView = itemView.findViewById(R.id.tv_tool_name);
            this.newLabelView = itemView.findViewById(R.id.tv_new_label);
            // Takes a snapshot of the row's constraints as inflated. Each bind only changes the
            // label's visibility on this snapshot.
            constraints = new ConstraintSet();
            constraints.clone(rootLayout);
        }
    }

}
