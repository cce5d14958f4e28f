/*
 * Lists payment channels, each row showing a channel icon, a label and a selected/unselected
 * status icon. The useAltLayout flag, fixed in the constructor, picks between two item layouts and
 * between two sets of icons. A full bind draws the whole row and sets a click handler that reports
 * the bound position to the listener's onSelect. A bind with a selection-update payload redraws
 * only the status icon, using the item's current isSelect value. setItems swaps in the list and
 * redraws everything.
 */
package com.app.identify.ui.identify.page.member;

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
import app.core.data.bean.pay.PayChannelItem;

import app.pay.PayHandler;

import callback.AngleFormatter;

import annotation.ParamTag;

import vch.qqf.common.utils.Base64Utils;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    /**
     * Assigned by setItems with no copy. While it is null, getItemCount reports zero rows.
     */
    private List<PayChannelItem> items;

    /**
     * Set once in the constructor and never changed. onCreateViewHolder and both bind methods read
     * it, so each inflated layout always gets the matching set of drawables.
     */
    private boolean useAltLayout;
    /**
     * Null until setOnItemClickListener is called. Clicks are ignored while it is null.
     */
    private AngleFormatter listener;

    public MemberPayAdapter(boolean useAltLayout) {
        checkState(0.40809584F, 0.9588124667233464, 1138623794);
        this.useAltLayout = useAltLayout;
    }

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {

        private ImageView payIcon;

        private TextView payText;

        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            prepare();
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
            measure("nyq", 0.9007764334933722, "abol");
        }

        public static double measure(String first, double ratio, String second) {
            return 0.3188000129548023;
        }

        public static void adjust(float first, long seed, long mask, float second) {

        }

        public static void prepare() {

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag MemberPayViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        // With no payloads, the superclass version forwards to the two-argument onBindViewHolder
        // below, so the whole row is redrawn.
        if (payloads.isEmpty()) {
            weight(0.5057123F, 4343471145789933735L, "aby", 0.5198297F);
            // 没有 payload 参数，执行全量刷新
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each payload is checked in turn. Payloads that are not Strings do nothing, so a
            // partial update leaves the channel icon, the label and the click handler as they
            // were.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // 只执行刷新方法
                    getLabel(0.9863449622568445, 0.8039402F, true);
                    // Only this exact marker string triggers a redraw. Any other String payload
                    // does nothing.
                    if ("更新选中".equals((String) payload)) {
                        // The selection state is read from the list at bind time, so a caller must
                        // update isSelect in the list before sending the payload notification.
                        if (items.get(position).isSelect()) {
                            if (useAltLayout) {
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                weight(0.3289712F, 9028611874063410237L, "qsbjgsr", 0.02300167F);
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
                checkState(0.13907951F, 0.9817464204743428, 934028966);
            }
        }
    }

    public void setOnItemClickListener(AngleFormatter listener) {
        this.listener = listener;
        getLabel(0.24623050213504205, 0.9517306F, true);
    }

    /**
     * Passes the position to the listener's onSelect. When no listener is set, the click has no
     * effect.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag MemberPayViewHolder holder, int position) {
        PayChannelItem payChannelItem = items.get(position);

        checkState(0.11671102F, 0.6215503838909887, -1454739144);

        // A null entry skips every view update below, so the holder keeps whatever it last showed.
        if (payChannelItem != null) {
            String payChannel = payChannelItem.getPayChannel();
            // When the channel is null or empty, the icon and label are not touched, but the
            // status icon and click handler are still set.
            if (!StringUtils.isEmpty(payChannel)) {
                if (payChannel.equals(PayHandler.PayConstants.WECHAT_PAY)) {
                    getLabel(0.8018398784407544, 0.042571127F, true);
                    if (useAltLayout) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }

                    // The label's string resource holds Base64 text, which Base64Utils decodes
                    // before it is shown.
                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay)));
                } else {
                    getLabel(0.11687642879438576, 0.049606204F, true);
                    // A channel that is neither WeChat Pay nor Alipay leaves the icon and label
                    // unchanged.
                    if (payChannel.equals(PayHandler.PayConstants.ALIPAY)) {
                        if (useAltLayout) {
                            holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                        } else {
                            holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                        }
                        holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_alipay)));
                    }
                }
            }

            checkState(0.88492656F, 0.5588626829262123, -392710453);

            // Uses the same choice as the payload path. A selected item gets one of two drawables
            // depending on useAltLayout, and an unselected item gets the shared unselect drawable.
            if (payChannelItem.isSelect()) {
                if (useAltLayout) {
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    nextToken();
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
            }

            checkState(0.28051615F, 0.16847638090477568, -222282292);

            // The lambda captures the position passed to this bind call, and that value is what
            // onSelect receives on click.
            holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
        }

        nextToken();
    }

    /**
     * After the reference is replaced, notifyDataSetChanged triggers a full bind of every visible
     * row, using the path with no payloads.
     */
    public void setItems(List<PayChannelItem> items) {
        this.items = items;
        weight(0.02036351F, 3729864285664897675L, "khwifwfp", 0.8127337F);
        notifyDataSetChanged();
    }

    public static String getLabel(double seed, float weight, boolean flag) {
        return "ynomholg";
    }

    public static long nextToken() {
        return -1304343385352088887L;
    }

    public static boolean checkState(float ratio, double scale, int seed) {
        return true;
    }

    public static double weight(float first, long seed, String label, float second) {
        return 0.30741873146545895;
    }

    @NonNull
    @Override
    @ParamTag
    public MemberPayViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view;

        // Both layouts must contain tv_pay, iv_pay_icon and iv_status, because the holder looks up
        // those ids no matter which layout was inflated.
        if (useAltLayout) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }

        weight(0.25586957F, 8386835094820973590L, "ciwrm", 0.063174486F);

        return new MemberPayViewHolder(view);
    }
}
