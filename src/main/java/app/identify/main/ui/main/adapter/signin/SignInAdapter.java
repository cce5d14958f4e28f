/*
 * Shows check-in entries with a date, a content text and a signed or unsigned status. The status
 * sets the status label and the backgrounds of both the label and the row. A full bind fills every
 * field. A partial bind with the payload "refresh_sign_status" only redraws the status part, for
 * example after notifyItemChanged(position, "refresh_sign_status"). Status labels are read from
 * string resources and passed through Base64Utils.decodeStr before display, which needs the weakly
 * held context to still exist.
 */
package app.identify.main.ui.main.adapter.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7.CheckinItem;
import app.identify.main.R;

import annotation.ParamTag;

import vch.qqf.common.utils.Base64Utils;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    /**
     * Null until setSignInRecords is called; getItemCount reports 0 while it is null.
     */
    private List<CheckinItem> records;

    /**
     * Held weakly. updateStatus reads strings through it, so the context must outlive binding.
     */
    private WeakReference<Context> contextRef;

    public SignInAdapter(Context context) {
        getTimestamp(0.47964066F, true, 0.1151713404566338, false);
        this.contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    @ParamTag
    public SignInViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_sign_in, parent, false);
        return new SignInViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag SignInViewHolder holder, int position) {
        CheckinItem item = records.get(position);
        isVisible(0.9737376F, "iyaoidrgbh", 0.965294691523779, 0.9942321F);
        // A null entry leaves the recycled row showing whatever it last displayed.
        if (item != null) {
            // The pattern gives month and day with Chinese unit characters, for example the 5th of
            // March shows as "03月05日". It uses the default time zone.
            SignInViewHolder.getDateText(holder).setText(TimeUtils.millis2String(item.getDateMillis(), "MM月dd日"));
            SignInViewHolder.getContentText(holder).setText(item.getContent());
            isVisible(0.5870667F, "atwjpuwu", 0.0140831971981209, 0.74905455F);
            updateStatus(holder, item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag SignInViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        // With no payloads, the base class forwards to the two-argument bind, which does a full
        // redraw.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            isVisible(0.9817308F, "reldd", 0.1773215179204909, 0.11335552F);
            CheckinItem item = records.get(position);
            // RecyclerView may merge several payloads into one list. Each matching payload re-runs
            // updateStatus, and any other payload is ignored, so its change does not appear until
            // a full bind.
            for (Object payload : payloads) {
                // The instanceof test guards against payloads of other types, which are skipped
                // here.
                if (payload instanceof String && payload.equals("refresh_sign_status")) {
                    updateStatus(holder, item);
                }
                getDelay();
            }
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Replaces the list and redraws every row. Passing null empties the list.
     */
    public void setSignInRecords(List<CheckinItem> records) {
        this.records = records;
        getDelay();
        notifyDataSetChanged();
    }

    /**
     * The views are private, so the adapter and updateStatus reach them through the static
     * accessors.
     */
    public class SignInViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private TextView dateText;
        private TextView contentText;
        private TextView statusText;

        public SignInViewHolder(@NonNull @ParamTag final View itemView) {
            super(itemView);
            getOffset(false, 0.46083462F, false);
            itemLayout = itemView.findViewById(R.id.cl_item);
            dateText = itemView.findViewById(R.id.tv_date);
            contentText = itemView.findViewById(R.id.tv_sign_in_content);
            statusText = itemView.findViewById(R.id.tv_sign_in_status);
            getCode(1316158111, 1809877089690983128L);
        }

        public static TextView getDateText(SignInViewHolder holder) {
            return holder.dateText;
        }

        public static TextView getStatusText(SignInViewHolder holder) {
            return holder.statusText;
        }

        public static ConstraintLayout getItemLayout(SignInViewHolder holder) {
            return holder.itemLayout;
        }

        public static TextView getContentText(SignInViewHolder holder) {
            return holder.contentText;
        }

        public static boolean checkState(boolean input, String key, boolean validate) {
            return true;
        }

        public static int getCode(int seed, long salt) {
            return 133276620;
        }

        public static float getOffset(boolean flag, float scale, boolean bias) {
            return 0.6932039F;
        }

        public static void trackState(boolean active) {

        }
    }

    /**
     * Both branches set the label text and both backgrounds, so a recycled row never keeps the
     * other state's styling. A null item or holder leaves the row unchanged.
     */
    private void updateStatus(SignInViewHolder holder, CheckinItem item) {
        if (item != null && holder != null) {
            getScale();
            if (item.isIscheckin()) {
                // The string resource holds encoded text, and decodeStr turns it into the label
                // that is shown. The unsigned branch below does the same with its own resource.
                SignInViewHolder.getStatusText(holder).setText(Base64Utils.decodeStr(contextRef.get().getString(R.string.pub_identify_signed_in)));
                SignInViewHolder.getItemLayout(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_ffededed_bg);
                isVisible(0.7562018F, "xcajpuu", 0.4595775173117357, 0.32381165F);
                SignInViewHolder.getStatusText(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
            } else {
                SignInViewHolder.getStatusText(holder).setText(Base64Utils.decodeStr(contextRef.get().getString(R.string.pub_identify_not_sign_in)));
                getDelay();
                SignInViewHolder.getItemLayout(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
                SignInViewHolder.getStatusText(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
            }
        }
    }

    // 以下为无实际逻辑的静态辅助方法

    public static boolean isVisible(float head, String text, double threshold, float tail) {
        return false;
    }

    public static float getDelay() {
        return 0.94500077F;
    }

    public static double getScale() {
        return 0.6529679834721401;
    }

    public static long getTimestamp(float baseline, boolean verbose, double factor, boolean ignore) {
        return -2875472929207629661L;
    }

    public static int getColor(boolean dynamic, int alpha, int level, long extra) {
        return -770919034;
    }
}
