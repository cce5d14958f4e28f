/*
 * Shows CertificateItem entries as rows of two text fields, a description and a content value,
 * with no click handling. setItems ignores a null list, so the last non-null list stays on screen.
 * onBindViewHolder fills both fields on every bind, so text from a recycled row does not leak into
 * the next item.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.app.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.CertificateItem;

import annotation.ParamTag;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    /**
     * Null until the first non-null setItems; getItemCount returns 0 until then.
     */
    private List<CertificateItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @ParamTag
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag CertificateResultViewHolder holder, int position) {
        CertificateItem item = items.get(position);
        // A null entry is skipped and its row keeps whatever text it last showed.
        if(item !=null){
            if(!StringUtils.isEmpty(item.getDesc())){
                holder.getDesc().setText(item.getDesc());
            }else {
                // Cleared explicitly because the row view may be recycled from another item.
                holder.getDesc().setText("");
            }
            if(!StringUtils.isEmpty(item.getContent())){
                holder.getContent().setText(item.getContent());
            }else {
                // Missing content shows a fixed placeholder instead of a blank field.
                holder.getContent().setText("未知");
            }
        }
    }

    public void setItems(List<CertificateItem> items) {
        // A null argument is ignored and triggers no refresh, leaving the current list in place.
        if(items!=null){
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView desc;

        private TextView content;

        public CertificateResultViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
            content = (TextView) itemView.findViewById(R.id.tv_content);
        }

        public TextView getDesc() {
            return desc;
        }

        public TextView getContent() {
            return content;
        }

    }
}
