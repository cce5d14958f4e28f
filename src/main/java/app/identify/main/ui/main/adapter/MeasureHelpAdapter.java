/*
 * Shows measurement help lines, each with a few red characters from index 8 and a 16 dp icon at
 * the end. setItems stores the lines and the highlightFirst flag together before a full rebind.
 * onBindViewHolder appends " img" to the line and colors characters 8 and 9, or 8 through 11 on
 * the first row when highlightFirst is false. It then puts an IconSpan over the trailing "img".
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.span.IconSpan;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.app.identify.R;

import annotation.ParamTag;

/**
 * 测量帮助列表
 */
public class MeasureHelpAdapter
        extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private Context context;


    private List<String> items;

    private boolean highlightFirst;

    public MeasureHelpAdapter ( Context context ) {
        this.context = context;
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public MeasureHelpViewHolder ( @NonNull @ParamTag View view ) {
            super(view);
            contentView = view.findViewById(R.id.tv_content);
        }
    }

    @Override
    public int getItemCount () {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ParamTag
    @Override
    public MeasureHelpViewHolder onCreateViewHolder ( @NonNull @ParamTag ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder ( @NonNull @ParamTag MeasureHelpViewHolder holder, int position ) {
        String content = items.get(position) + " img";
        if (StringUtils.isEmpty(content)) {
            holder.contentView.setText("");
        } else {
            int length = 2;
            // Example: in "Step one: tap here" the default span covers ": " (indices 8 and 9), and
            // the longer first-row span covers ": ta".
            if (!highlightFirst && position == 0) {
                length = 4;
            }
            // setSpan throws if 8 + length passes the end of the text: a 5-character line gives 9
            // characters with " img", too short for end 10. The exception is caught and printed,
            // and the view keeps whatever text it had.
            try {
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626)), 8, 8 + length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable drawable = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                drawable.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f));
                // 末尾的 "img" 由图标替换
                spannableString.setSpan(new IconSpan(drawable), content.length() - 3, content.length(), 1);
                holder.contentView.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setItems ( List<String> items, boolean highlightFirst ) {
        // Both fields are set before the notify so the rebind sees the new flag and list together.
        this.highlightFirst = highlightFirst;
        this.items = items;
        notifyDataSetChanged();
    }
}
