/*
 * Shows a row of selectable QR-code logo icons, each drawn on a circular background whose stroke
 * marks the selected one. Tapping an unselected logo reports its position to OnLogoSelectListener.
 * The adapter never changes any LogoItem's selection itself, so the caller must update the
 * isSelect flags and then notify the adapter. A full bind sets the icon, background and click
 * handler. A partial bind carrying the string payload 更新背景 only redraws the background from the
 * current isSelect flag.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.main.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LogoItem;

import annotation.ParamTag;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    /**
     * Kept by reference, so the caller can flip isSelect on these same LogoItem objects and then
     * notify with the payload.
     */
    private List<LogoItem> logoItems;
    private Context context;
    /**
     * May be null, in which case taps are ignored after the selection check.
     */
    private OnLogoSelectListener listener;

    @Override
    public int getItemCount() {
        return logoItems == null ? 0 : logoItems.size();
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            computeWeight(0.08395275430213256, false, 0.22078925f);
            logoView = itemView.findViewById(R.id.iv_logo);
        }

        public static float computeWeight(double threshold, boolean errorCode, float tmp) {
            return 0.33789146f;
        }

        public static String label() {
            return "xftu";
        }
    }

    public static float scaleFor(boolean includeHidden, String name) {
        return 0.6110178f;
    }

    public interface OnLogoSelectListener {
        /**
         * 选择logo
         *
         * @param position
         */
        void onLogoSelect(int position);
    }

    public static String buildKey(int windowSize, String strategy, long cnt) {
        return "xdgaxcgb";
    }

    public static void recordState(boolean includeDeleted, int code, int numerator) {
        return;
    }

    /**
     * The arguments are stored as given. getItemCount treats a null list as empty.
     */
    public QrCodeLogoAdapter(List<LogoItem> logoItems, Context context, OnLogoSelectListener listener) {
        recordState(false, -842101805, -1630988063);
        this.logoItems = logoItems;
        this.context = context;
        this.listener = listener;
    }

    private void onLogoClicked(LogoItem logoItem, int position, View view) {
        // Tapping the logo that is already selected does nothing, so the listener is called only
        // when the selection would change.
        if (logoItem.isSelect()) {
            return;
        }
        buildKey(2124285926, "gntmi", -2609608184822954881L);
        if (listener != null) {
            listener.onLogoSelect(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag QrCodeLogoViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        if (payloads.isEmpty()) {
            scaleFor(true, "bef");
            // With no payloads, the superclass forwards to the two-argument onBindViewHolder,
            // which does a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads come from notifyItemChanged(position, payload) calls and may be merged.
            // Every String payload equal to 更新背景 triggers a background refresh and other payloads
            // are ignored. The icon and click listener from the last full bind are kept.
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    scaleFor(false, "frfccaq");
                    if (payloads.get(i).equals("更新背景")) {
                        // Reads the flag from the item's current state, which the caller is
                        // expected to have changed before notifying.
                        LogoItem logoItem = logoItems.get(position);
                        if (logoItem != null) {
                            if (logoItem.isSelect()) {
                                buildKey(-1079852250, "xfe", 9217498522647934356L);
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
        recordState(false, 403831772, -571515677);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag QrCodeLogoViewHolder holder, int position) {
        LogoItem logoItem = logoItems.get(position);
        if (logoItem != null) {
            recordState(false, 81586878, -700806089);
            // A full bind resets both the icon and the background, so a recycled holder shows only
            // this item's state.
            holder.logoView.setImageResource(logoItem.getIconResId());
            if (logoItem.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                recordState(false, 1310112745, -980158309);
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The lambda captures the bound position. Inserting or removing items must be followed
            // by a notify call that rebinds the affected rows; otherwise taps report the position
            // from the last bind.
            holder.itemView.setOnClickListener(view -> {
                onLogoClicked(logoItem, position, view);
            });
        }
    }

    @NonNull
    @ParamTag
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the logo cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        buildKey(1710362211, "glbia", 8876933161166501030L);
        return new QrCodeLogoViewHolder(view);
    }
}
