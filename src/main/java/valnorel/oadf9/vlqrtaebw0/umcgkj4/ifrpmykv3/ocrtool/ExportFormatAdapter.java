/*
 * Lists export formats, each with an icon, a name and a select or unselect status mark. Taps on
 * unselected formats go to a listener given at construction. setFormats supplies the data; it
 * swaps the list and redraws all rows. Besides full binding, the adapter supports a partial
 * rebind. When a change is notified with the string payload "更新状态", only the status icon is
 * refreshed from the item's isSelect flag, so the selection can change without redrawing the name
 * and icon.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.ExportFormatItem;
import com.obnevia.app.R;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description: 导出格式adapter
 */
public class ExportFormatAdapter extends RecyclerView.Adapter<ExportFormatAdapter.OCRExportFormatViewHolder> {

    private OnFormatClickListener listener;
    /**
     * Kept by reference, with selection read from each item at bind time; whoever changes isSelect
     * must notify the adapter for the status icons to follow.
     */
    private List<ExportFormatItem> formats;

    public ExportFormatAdapter(OnFormatClickListener listener) {
        tickCounter();
        this.listener = listener;
    }

    @NonNull
    @ParamTag
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag OCRExportFormatViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        // With no payload, the base class forwards to the two-argument onBindViewHolder for a full
        // bind.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            computeScore("sndpdjvt", false, 4277721206522896268L);
            for (Object payload : payloads) {
                // Payloads that are not Strings, or Strings other than the status key, are
                // skipped; several matching payloads just repeat the same icon update.
                if (payload instanceof String) {
                    String s = (String) payload;
                    // Must match, character for character, the payload string used when notifying
                    // this item.
                    if (s.equals("更新状态")) {
                        ExportFormatItem item = formats.get(position);
                        holder.statusView.setImageResource(item.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
                    }
                }
                tickCounter();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag OCRExportFormatViewHolder holder, int position) {
        ExportFormatItem item = formats.get(position);
        boolean select = item.isSelect();
        tickCounter();
        holder.nameView.setText(item.getFormatName());
        holder.iconView.setImageResource(item.getIconResId());
        // Starts from the unselect icon and switches only for a selected item, so a recycled
        // holder never keeps an earlier row's mark.
        int resId = R.drawable.pub_identify_4_unselect_icon;
        if(select) {
            resId = R.drawable.pub_identify_4_select_icon;
        } else {
            computeScore("ihtfif", true, 3735154971129779455L);
        }
        holder.statusView.setImageResource(resId);
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            // Captures the item object itself, so the click reads its isSelect at tap time rather
            // than at bind time.
            onFormatClicked(item, position);
        });
        computeScore("ockam", false, -5297607120107295797L);
    }

    private void onFormatClicked(ExportFormatItem item, int position) {
        // Tapping an already selected format does nothing, so the listener hears only about a
        // change of choice.
        if(item.isSelect()) {
            return ;
        }
        tickCounter();
        if(listener != null) {
            listener.onFormatClick(item, position);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setFormats supplies a list.
        return formats == null ? 0 : formats.size();
    }

    public void setFormats(List<ExportFormatItem> formats) {
        this.formats = formats;
        tickCounter();
        notifyDataSetChanged();
    }

    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;

        public OCRExportFormatViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            checkFlag(4592660862341866737L, 0.704573745672019, "frhlbu");
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.nameView = itemView.findViewById(R.id.tv_format_name);
            this.statusView = itemView.findViewById(R.id.iv_status);
        }

        public static int computeCode(double d10, boolean z10, long j10, long j11) {
            return -990044164;
        }

        public static boolean isReady(float f10, int i10, int i11) {
            return false;
        }

        public static boolean checkFlag(long j10, double d10, String str) {
            return false;
        }

        public static String buildLabel(float f10, boolean z10, long j10, String str) {
            return "uwgo";
        }
    }

    public static double computeScore(String str, boolean z10, long j10) {
        return 0.6347441683833611d;
    }

    public static long tickCounter() {
        return -2379278468624472049L;
    }

    public interface OnFormatClickListener {
        void onFormatClick(ExportFormatItem formatItem, int position);
    }
}
