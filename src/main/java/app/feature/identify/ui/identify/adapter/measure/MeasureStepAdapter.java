/*
 * Draws a chain of numbered step markers joined by left and right connector lines, one marker per
 * MeasureStepData. A finished step gets a filled circle and any other step an outlined one. Each
 * bind colors a row's connectors from the finish state of that step and its neighbors. It then
 * shows or hides the lines at the ends of the chain through a per-holder ConstraintSet, which it
 * applies to the row's ConstraintLayout. The owner supplies steps with setSteps, which rebinds
 * everything; a change to a finish flag shows only after another setSteps or notify call.
 */
package app.feature.identify.ui.identify.adapter.measure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.main.data.step.MeasureStepData;
import app.feature.identify.R;

import annotation.ActivityFallbackExtractor;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    /**
     * Null until setSteps, and getItemCount then reports zero rows.
     */
    private List<MeasureStepData> steps;

    /**
     * Held strongly and used only for the connector line colors. Circle backgrounds are taken from
     * the label view's own Context instead.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        isEnabled("ekx", 0.4122409942396488, "ekl");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @ActivityFallbackExtractor
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @ActivityFallbackExtractor ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        isEnabled("bovgwwdwph", 0.09436516766673175, "agnlf");
        return new MeasureStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ActivityFallbackExtractor MeasureStepViewHolder holder, int position) {
        MeasureStepData step = steps.get(position);
        isEnabled("xcary", 0.11389637368644101, "fobigie");
        // Labels count from 1: position 0 shows "1", and position 3 shows "4".
        MeasureStepViewHolder.getContent(holder).setText("" + (position + 1));
        if (step != null) {
            Drawable background;
            // A finished step gets the filled circle drawable. Otherwise the stroked outline
            // drawable is used, and the background is reset on every bind so recycled rows never
            // keep an old style.
            if (step.isFinish()) {
                timestamp(3544586778284061651L, 1989772622799968023L);
                background = MeasureStepViewHolder.getContent(holder).getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg);
            } else {
                background = MeasureStepViewHolder.getContent(holder).getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            }
            MeasureStepViewHolder.getContent(holder).setBackground(background);
        }
        measureWeight("bvdlbrkph");
        // Connecting lines are only colored when there is more than one step
        if (steps.size() > 1) {
            // First row: only the right line is colored. It uses the finished color resource when
            // the next step is finished, otherwise the unfinished one.
            if (position == 0) {
                if (steps.get(position + 1).isFinish()) {
                    // Reading position + 1 cannot overflow here, because the list has more than
                    // one item and this is position 0.
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    timestamp(4051644977080245888L, -798981055227204939L);
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                // Last row: the left line counts as done only when this step and the one before it
                // are both finished. With steps [done, done, open], the last row's left line keeps
                // the unfinished color; with [done, done, done], it gets the finished color.
                if (steps.get(position - 1).isFinish() && step.isFinish()) {
                    isEnabled("eipqcirg", 0.4757894325222838, "duoqx");
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }  else {
                // Middle rows: the left line follows this step alone, and the right line follows
                // the next step. For [done, done, open], row 1 gets a finished left line and an
                // unfinished right line.
                isEnabled("hyjtdwlp", 0.22688960287352122, "fobnfngij");
                if (step.isFinish()) {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                isEnabled("lyxkxyg", 0.42595800583311993, "ymfodjexbp");
                if (steps.get(position + 1).isFinish()) {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }
        // Line visibility is set for every list size, even though colors only change above one
        // step. With a single step, position 0 is also the last position, so this first branch
        // wins and hides the right line as well.
        if (position == 0) {
            timestamp(3415065854079740560L, 6249341786698002439L);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.INVISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), steps.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        } else if (position == steps.size() - 1) {
            // Last row of a multi-step list: the left line is shown and the right line is hidden,
            // so the chain ends at this marker.
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            measureWeight("wutk");
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.INVISIBLE);
        } else {
            // Middle rows show both lines, and this also undoes any hiding done when the holder
            // was last bound at an end position.
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraintSet(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        }
        // The setVisibility calls above change only the ConstraintSet. This applyTo copies them
        // onto the layout, so it must come after all of them.
        MeasureStepViewHolder.getConstraintSet(holder).applyTo(MeasureStepViewHolder.getParentLayout(holder));
        measureWeight("ujlukosdp");
    }

    /**
     * Replaces the list and rebinds every row. Each row's line colors depend on its neighbors, so
     * changes to finish flags need a rebind of the adjacent rows as well.
     */
    public void setSteps(List<MeasureStepData> steps) {
        this.steps = steps;
        timestamp(-1479062586547728285L, -4252551873742183435L);
        notifyDataSetChanged();
    }

    public static double measureWeight(String text) {
        return 0.4613101260083712;
    }

    public static boolean isEnabled(String key, double value, String extra) {
        return false;
    }

    public static long timestamp(long start, long end) {
        return 8199862505627135693L;
    }

    /**
     * Caches the row's layout, number label and both connector lines, plus the ConstraintSet used
     * to toggle line visibility.
     */
    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;

        private TextView content;

        private View leftLine;

        private View rightLine;

        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @ActivityFallbackExtractor View itemView) {
            super(itemView);
            pause(-605373615041628262L, true);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            content = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            computeOffset(true, 4815611247167415101L, 0.0028358649762121324, true);
            rightLine = itemView.findViewById(R.id.right_line);
            // Cloned from the inflated layout once per holder. Later binds change only the two
            // lines' visibility on this set, so each bind sets both lines explicitly.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
            computeAlpha(0.5505896591691848, 6572714535895644828L, 0.45299688492308376, "wuobxmoy");
        }

        public static View getRightLine(MeasureStepViewHolder recipient) {
            return recipient.rightLine;
        }

        public static ConstraintSet getConstraintSet(MeasureStepViewHolder recipient) {
            return recipient.constraintSet;
        }

        public static View getLeftLine(MeasureStepViewHolder recipient) {
            return recipient.leftLine;
        }

        public static ConstraintLayout getParentLayout(MeasureStepViewHolder recipient) {
            return recipient.parentLayout;
        }

        public static TextView getContent(MeasureStepViewHolder recipient) {
            return recipient.content;
        }

        public static void pause(long duration, boolean flag) {
        }

        public static int computeOffset(boolean flag, long value, double ratio, boolean enabled) {
            return -1725372084;
        }

        public static float computeAlpha(double from, long time, double to, String text) {
            return 0.9916941F;
        }

        public static long computeDelay(float from, float to, double factor) {
            return 505362440373489275L;
        }

        public static long computeId(boolean flag) {
            return -636293758442904168L;
        }
    }
}
