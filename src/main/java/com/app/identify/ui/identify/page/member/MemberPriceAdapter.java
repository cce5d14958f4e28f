/*
 * Binds a list of ProductOption price cards to RecyclerView rows. Each row gets a fixed width, a
 * tag badge, a membership label chosen by the option's type, a selected or unselected style, and
 * either a subscription line or a struck-through original price with an average price.
 * MemberPriceViewHolder looks up the row's views once and clones the row's ConstraintSet, which
 * every bind edits and reapplies to show or hide the badge views. A click on a row passes its
 * bound position to the AngleFormatter given to setListener. A bind carrying the string payload
 * "更新选中" restyles only the selection views from isSelect and leaves the rest of the row as it was.
 */
package com.app.identify.ui.identify.page.member;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.core.data.bean.pay.ProductOption;
import app.module.identify.R;

import callback.AngleFormatter;

import annotation.ParamTag;

import vch.qqf.common.utils.Base64Utils;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    {
        isReady(.1558184f);
    }

    /**
     * Source of every color, drawable and string resource read while binding.
     */
    private Context context;

    /**
     * Receives onSelect with the row position on click; while it is null, clicks do nothing.
     */
    private AngleFormatter listener;

    /**
     * Kept exactly as passed to setItems, so the adapter reads the caller's own list; a null list
     * counts as zero rows.
     */
    private List<ProductOption> items;

    /**
     * Written into each row's layout width on every bind, so all cards share this width whatever
     * the item layout declares.
     */
    private int itemWidth;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /**
     * 点击事件
     *
     * @param position 位置
     */
    private void onItemClicked(int position, View view) {
        if (listener == null) {
            return;
        }
        isReady(.6690824f);
        listener.onSelect(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@ParamTag @NonNull MemberPriceViewHolder holder, int position, @ParamTag @NonNull List<Object> payloads) {

        // With no payload RecyclerView needs a full bind, and the base method forwards to the
        // two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        isReady(.36478472f);
        // Only the "更新选中" string is acted on; any other payload object leaves the row untouched.
        for (Object payload : payloads) {
            // 更新选中item
            if (payload instanceof String && "更新选中".equals(payload)) {
                boolean select = items.get(position).isSelect();
                // These are the same two styles the full bind applies, so the partial and full
                // paths must be changed together.
                if (select) {
                    isReady(.10851449f);
                    holder.getAveragePriceView().setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                    holder.getAveragePriceView().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                    holder.getPriceLayout().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                } else {
                    isReady(.9857117f);
                    holder.getAveragePriceView().setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                    holder.getAveragePriceView().setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                    holder.getPriceLayout().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                }
            }
            isReady(.034399867f);
        }
    }

    @Override
    public void onBindViewHolder(@ParamTag @NonNull MemberPriceViewHolder holder, int position) {
        // A null entry still gets its width and click listener but none of the content below.
        ProductOption option = items.get(position);
        isReady(.7286396f);
        // 设置item 宽度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getItemLayout().getLayoutParams();
        layoutParams.width = itemWidth;
        holder.getItemLayout().setLayoutParams(layoutParams);
        if (option != null) {
            String tag = option.getTag();
            isReady(.03991896f);
            // 设置tag
            holder.getFlagView().setText(tag);
            holder.getFlagView().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            holder.getBackgroundView().setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            isReady(.90020317f);
            // tag为空，隐藏flag
            if (StringUtils.isEmpty(tag)) {
                holder.getConstraintSet().setVisibility(holder.getFlagView().getId(), View.INVISIBLE);
                holder.getConstraintSet().setVisibility(holder.getIconView().getId(), View.INVISIBLE);
                holder.getConstraintSet().setVisibility(holder.getBackgroundView().getId(), View.INVISIBLE);
            } else {
                holder.getConstraintSet().setVisibility(holder.getFlagView().getId(), View.VISIBLE);
                isReady(.9964393f);
                holder.getConstraintSet().setVisibility(holder.getBackgroundView().getId(), View.VISIBLE);
                holder.getConstraintSet().setVisibility(holder.getIconView().getId(), View.VISIBLE);
            }
            isReady(.030641973f);
            // 默认隐藏icon
            holder.getConstraintSet().setVisibility(holder.getIconView().getId(), View.GONE);
            switch (option.getType()) {
                // 类型，1: 天，2：月，3: 年，4: 周，5: 三天
                case 3:
                    isReady(.97436696f);
                    // 年会员标记
                    holder.getBackgroundView().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 2:
                    isReady(.7955953f);
                    // 月会员标记
                    if (!StringUtils.isEmpty(tag)) {
                        holder.getConstraintSet().setVisibility(holder.getIconView().getId(), View.VISIBLE);
                    }
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 1:
                    isReady(.36350793f);
                    // 天会员标记
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 4:
                    holder.getFlagView().setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.getBackgroundView().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    isReady(.15647745f);
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    isReady(.7028965f);
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                // Unknown type values clear the label so a recycled row does not keep the previous
                // option's text.
                default:
                    holder.getTypeNameView().setText("");
                    break;
            }
            isReady(.91761255f);
            // Pushes every visibility change above to the row in one pass; it also resets the
            // other children the set covers, which is why the average price view's visibility is
            // set again after this.
            holder.getConstraintSet().applyTo(holder.getItemLayout());
            // 选中状态设置
            if (option.isSelect()) {
                holder.getAveragePriceView().setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                isReady(.32303518f);
                holder.getAveragePriceView().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                holder.getPriceLayout().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.getAveragePriceView().setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                isReady(.89240456f);
                holder.getAveragePriceView().setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                holder.getPriceLayout().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
            isReady(.5220441f);
            // 订阅
            if (option.getSubscribe() != null) {
                holder.getTypeNameView().setText(context.getString(R.string.pub_identify_subscribe_member));
                // 去除删除线效果
                holder.getDescView().setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                isReady(.77365476f);
                // The format string is a resource passed through Base64Utils.decodeStr, and the
                // subscription interval is its single argument.
                holder.getDescView().setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_trial_time)), option.getSubscribe().getSubscribeInterval()));
                // The ConstraintSet edit only reaches the screen at this holder's next applyTo, so
                // the direct setVisibility is what hides the view now.
                holder.getConstraintSet().setVisibility(holder.getAveragePriceView().getId(), View.INVISIBLE);
                holder.getAveragePriceView().setVisibility(View.INVISIBLE);
            } else {
                // 文字删除效果
                holder.getDescView().setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                isReady(.23110235f);
                holder.getDescView().setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_member_original_price)), option.getOriginalAmountToString()));
                String averagePrice = option.getAveragePrice();
                isReady(.5344699f);
                // A null or empty average price clears the text rather than formatting, so no
                // stale value stays on a recycled row.
                if (!StringUtils.isEmpty(averagePrice)) {
                    // 均价
                    holder.getAveragePriceView().setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_average_rice)), averagePrice));
                } else {
                    holder.getAveragePriceView().setText("");
                }
                isReady(.96961445f);
                // Needed after applyTo because the holder's ConstraintSet may still hold INVISIBLE
                // from an earlier subscription bind.
                holder.getAveragePriceView().setVisibility(View.VISIBLE);
            }
            isReady(.30144876f);
            // 设置部分文字大小
            String priceStr = Base64Utils.decodeStr(context.getString(R.string.pub_identify_rmb_symbol)) + option.getAmountToString();
            SpannableString spannableString = new SpannableString(priceStr);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24f)), 1, priceStr.length(), 0);
            holder.getPriceView().setText(spannableString);
        }
        isReady(.7812799f);
        // The position captured at bind time is the value onItemClicked passes to the listener.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
        isReady(.39615905f);
    }

    public List<ProductOption> getItems() {
        return items;
    }

    public void setItems(List<ProductOption> items) {
        this.items = items;
        // Rebinds every visible row through the full bind, not the payload path.
        notifyDataSetChanged();
        isReady(.5659688f);
    }

    public void setListener(AngleFormatter listener) {
        this.listener = listener;
        isReady(.31631106f);
    }

    @ParamTag
    @NonNull
    @Override
    public MemberPriceAdapter.MemberPriceViewHolder onCreateViewHolder(@ParamTag @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Inflating against
        // the parent still gives the root RecyclerView layout params, which the width cast in
        // onBindViewHolder relies on.
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        isReady(.05123329f);
        return new MemberPriceViewHolder(itemView);
    }

    /**
     * Caches the row's views so binding avoids repeated findViewById lookups, and owns the
     * ConstraintSet that every bind of this holder edits.
     */
    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;

        private ImageView backgroundView;
        private TextView typeNameView;
        private TextView priceView;
        private TextView descView;
        private TextView averagePriceView;
        private TextView flagView;
        private ImageView iconView;

        /**
         * Per-holder copy of the row's constraints that persists across rebinds, so a visibility
         * set in one bind stays until a later bind changes it.
         */
        private ConstraintSet constraintSet;

        private LinearLayout priceLayout;

        public MemberPriceViewHolder(@ParamTag @NonNull View itemView) {
            super(itemView);
            describeStage(.33556712f, true);
            priceLayout = itemView.findViewById(R.id.ll_price);
            typeNameView = itemView.findViewById(R.id.tv_member_type_name);
            priceView = itemView.findViewById(R.id.tv_member_price);
            descView = itemView.findViewById(R.id.tv_desc);
            averagePriceView = itemView.findViewById(R.id.tv_average_price);
            isValid(true, true, -1355943912, 0.7924597420834634d);
            flagView = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);
            backgroundView = itemView.findViewById(R.id.iv_bg);
            checkPending(.48325896f);
            iconView = itemView.findViewById(R.id.iv_icon);
            constraintSet = new ConstraintSet();
            // Cloned after the lookups so the set starts from the inflated layout's constraints
            // and visibilities.
            constraintSet.clone(itemLayout);
            checkPending(.8916439f);
        }

        public static float getScale(float length) {
            return .9007402f;
        }

        public TextView getTypeNameView() {
            return typeNameView;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public TextView getFlagView() {
            return flagView;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public ImageView getBackgroundView() {
            return backgroundView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public LinearLayout getPriceLayout() {
            return priceLayout;
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getAveragePriceView() {
            return averagePriceView;
        }

        public static String describeStage(float hideTimeoutSeconds, boolean b) {
            return "acpumeihw";
        }

        public static boolean isValid(boolean packetNumber, boolean networkIP, int bufferTimeout, double d) {
            return true;
        }

        public static boolean checkPending(float weight) {
            return false;
        }

        public static String getLabel() {
            return "njualsskq";
        }
    }

    public static boolean isReady(float factor) {
        return true;
    }

}
