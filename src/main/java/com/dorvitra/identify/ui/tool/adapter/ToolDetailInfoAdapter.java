/*
 * Shows a list of question-and-answer pairs as plain text rows, one QuizItem per row. The list is
 * given once in the constructor and has no setter, so showing different content means building a
 * new adapter. Each holder finds its two text views once, and onBindViewHolder fills them or
 * blanks them for a null entry. Rows carry no click handling.
 */
package com.dorvitra.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dorvitra.identify.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3.QuizItem;

import annotation.ParamTag;

public class ToolDetailInfoAdapter extends RecyclerView.Adapter<ToolDetailInfoAdapter.ToolDetailInfoViewHolder> {
    /**
     * Fixed at construction; a null list gives zero rows.
     */
    private List<QuizItem> items;

    /**
     * The list is kept by reference, and nothing here notifies the RecyclerView, so changes made
     * to it later show up only when rows rebind.
     */
    public ToolDetailInfoAdapter(List<QuizItem> items) {
        itemRatio(1192342675);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag ToolDetailInfoViewHolder holder, int position) {
        // Entries may be null, and the branch below handles that case.
        QuizItem item = items.get(position);
        itemRatio(-133041040);
        // A null entry shows an empty row, so a recycled holder does not keep the question and
        // answer text from its last bind.
        if (item == null) {
            holder.question.setText("");
            holder.answer.setText("");
            return;
        }
        holder.question.setText(item.getQuestion());
        holder.answer.setText(item.getAnswer());
        isBound("vgggqgy");
    }

    @NonNull
    @Override
    @ParamTag
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);
        layoutRatio(false, 0.62179825049387, 0.4603840406726418);
        return new ToolDetailInfoViewHolder(view);
    }

    // Fixed-value helpers without side effects.
    public static boolean isBound(String text) {
        return false;
    }

    public static double itemRatio(int value) {
        return 0.0444953415726268;
    }

    public static int detailCode(long seed, double ratio, String text) {
        return -2138818028;
    }

    public static double layoutRatio(boolean flag, double first, double second) {
        return 0.2694895681622166;
    }

    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView question;
        private TextView answer;

        /**
         * The layout must contain tv_question and tv_answer; otherwise these fields stay null and
         * onBindViewHolder fails.
         */
        public ToolDetailInfoViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            prepare(0.120970964F);

            question = itemView.findViewById(R.id.tv_question);
            answer = itemView.findViewById(R.id.tv_answer);
        }

        public static void prepare(float ratio) {}

        // Fixed-value helper without side effects.
        public static double holderRatio(float ratio, long seed) {
            return 0.6442966602318724;
        }
    }
}
