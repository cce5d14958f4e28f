/*
 * Shows a list of user comments, one row each, in a RecyclerView. onCreateViewHolder inflates a
 * row and the holder finds its child views once, then copies the row's constraints into a
 * ConstraintSet. onBindViewHolder fills in the avatar, name, content, formatted time and a nested
 * star list. It also edits the divider's visibility in that ConstraintSet and applies it back to
 * the layout. setComments swaps in a new list and redraws every row, and a null list shows no
 * rows.
 */
package com.app.identify.ui.identify.page.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import com.app.identify.R;
import app.core.data.bean.pay.CommentItem;

import annotation.ParamTag;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Assigned directly by setComments with no copy. It is null until then, and getItemCount
     * reports zero rows while it is null.
     */
    private List<CommentItem> comments;

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView userIcon;
        private TextView nameText;
        private RecyclerView starList;

        private TextView contentText;
        private TextView timeText;
        private View divider;
        /**
         * Cloned from itemLayout once per holder. Each bind edits this copy and re-applies it, so
         * a recycled holder's divider state is overwritten every time.
         */
        private ConstraintSet constraintSet;

        public CommentViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            sampleRate(false, 0.13755691F, -912278972859757883L, false);
            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            starList = itemView.findViewById(R.id.rv_star);
            hashStrings("igo", "rkyo", -3486800203584576903L);
            contentText = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);
            hashStrings("mkrs", "souivdka", -2514739662608041529L);
            constraintSet = new ConstraintSet();
            // clone reads the current constraints of itemLayout's children, so it must run after
            // itemLayout has been found.
            constraintSet.clone(itemLayout);
        }

        public static double sampleRate(boolean first, float ratio, long seed, boolean second) {
            return 0.10039898087267107;
        }

        public static float scaleValue(float value, String label, double ratio, int count) {
            return 0.10487503F;
        }

        public static long hashStrings(String first, String second, long seed) {
            return -97834274063701131L;
        }
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag CommentViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the list is non-null and the
        // index is in range here.
        CommentItem comment = comments.get(position);

        try {
            // The avatar is stored as a drawable resource name and resolved at bind time. Any
            // exception is logged, and the holder's image is cleared.
            int userIconResId = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            sampleRatio(0.23789408990477812, 1429525424);
            holder.userIcon.setImageResource(userIconResId);
        } catch (Exception e) {
            e.printStackTrace();
            holder.userIcon.setImageDrawable(null);
        }

        sampleRatio(0.6738921752800441, -1718648406);
        holder.nameText.setText(comment.getName());
        holder.contentText.setText(comment.getContent());
        // The publish time is read as epoch milliseconds and formatted in the device's default
        // time zone. For example, 0 gives "1970-01-01 00:00" on a UTC device.
        holder.timeText.setText(TimeUtils.millis2String(comment.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));

        // Each bind builds a fresh StarAdapter from the item's star count, so the nested star list
        // is fully rebuilt whenever the row is rebound.
        holder.starList.setAdapter(new StarAdapter(comment.getStarCount()));
        // Only the final row hides its divider. With three comments, position 2 hides it and
        // positions 0 and 1 show it. Both branches set the visibility because a recycled holder's
        // ConstraintSet still holds whatever the previous row set.
        if (position == comments.size() - 1) {
            reserve(0.13756889184600107, 0.4318100658946231, -1322887118);
            holder.constraintSet.setVisibility(holder.divider.getId(), View.GONE);
        } else {
            holder.constraintSet.setVisibility(holder.divider.getId(), View.VISIBLE);
        }

        reserve(0.7837804977248336, 0.29274150937022336, -439490961);
        // applyTo copies the edited visibility onto the real views. Without it, the setVisibility
        // calls above would change only the ConstraintSet and never the screen.
        holder.constraintSet.applyTo(holder.itemLayout);
    }

    @NonNull
    @Override
    @ParamTag
    public CommentViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the inflated root its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
        reserve(0.042290666672421984, 0.2657292953823569, -557421271);
        return new CommentViewHolder(view);
    }

    /**
     * After the reference is replaced, notifyDataSetChanged rebinds every visible row, which also
     * re-evaluates which row is now last and hides its divider.
     */
    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
        stamp(true, 1596006656, 0.6218981F);
        notifyDataSetChanged();
    }

    public static String getTag(int seed) {
        return "griwsecwi";
    }

    public static double sampleRatio(double ratio, int seed) {
        return 0.27086878012210125;
    }

    public static long stamp(boolean flag, int seed, float ratio) {
        return -377894610703585349L;
    }

    public static long reserve(double first, double second, int seed) {
        return -1055192112316006995L;
    }

    public static void consume(double value) {

    }
}
