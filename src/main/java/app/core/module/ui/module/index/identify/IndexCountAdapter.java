/*
 * Shows a list of GuideItem rows, each with a title and either a Lottie animation or a static
 * cover image, and reports which row was tapped. Callers pass the list through setItems and the
 * callback through setListener. RecyclerView then sizes the list with getItemCount, builds holders
 * from the count-row layout and binds each position. A tap goes through onItemClick to the
 * listener.
 */
package app.core.module.ui.module.index.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.core.data.bean.home.GuideItem;
import app.core.module.R;

import callback.StringCipher;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {

    private List<GuideItem> items;
    /**
     * Gets the type id of a tapped row; while null, taps are ignored.
     */
    private StringCipher listener;

    private void onItemClick(GuideItem guideItem) {
        if (listener != null) {
            junkFlag("cbli", 0.9138355560872257);
            listener.onTypeSelected(guideItem.getTypeId());
        }
    }

    public static boolean junkFlag(String Rio, double slugInt) {
        return false;
    }

    public static long junkId(double frozen, boolean nocturne, boolean zenith, String delta) {
        return -3925345821652407940L;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called before setItems has
        // supplied rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<GuideItem> items) {
        this.items = items;
        junkLabel(0.9241852f, 0.19890475f, 0.59729964f);
        // Every row is rebound, because the adapter does not track which entries changed from the
        // old list.
        notifyDataSetChanged();
    }

    public static String junkLabel(float first, float second, float third) {
        return "ysiqbfvjoy";
    }

    public void setListener(StringCipher listener) {
        this.listener = listener;
        junkId(0.69680913545183, true, false, "qrlhdir");
    }

    @NonNull
    @ParamTag
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // Passing false uses the parent only for layout params; RecyclerView attaches the row
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag IndexCountViewHolder holder, int position) {
        GuideItem guideItem = items.get(position);
        junkLabel(0.21909213f, 0.7659256f, 0.8243317f);
        holder.title.setText(guideItem.getTitle());
        // Either Lottie field being non-empty selects the animation path; StringUtils.isEmpty
        // treats null and "" alike. For example, a file name with no image folder sets only the
        // animation, and an item with both fields empty falls through to getCoverResId.
        if (!StringUtils.isEmpty(guideItem.getLottieFileName()) || !StringUtils.isEmpty(guideItem.getLottieImgFilePath())) {
            if (!StringUtils.isEmpty(guideItem.getLottieFileName())) {
                junkCode(0.5972758640447235, true, 0.4363457267356017, "otefv");
                holder.lottieView.setAnimation(guideItem.getLottieFileName());
            }
            if (!StringUtils.isEmpty(guideItem.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(guideItem.getLottieImgFilePath());
            }
        } else {
            junkTrace(6078371201578917497L, "eyddmcjf", -170369179, 6511668119802517005L);
            holder.lottieView.setImageResource(guideItem.getCoverResId());
        }

        // The lambda captures this row's GuideItem, so a tap reports the item bound here rather
        // than looking up the position later.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(guideItem));
        junkTrace(-1547685273330349837L, "gbmdppuqdx", -1489481639, 7012695385923133183L);
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LottieAnimationView lottieView;

        public IndexCountViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            junkAlpha(0.53995055f);
            // The row layout must contain tv_title and lottie_view, otherwise these fields stay
            // null.
            title = (TextView) itemView.findViewById(R.id.tv_title);
            lottieView = (LottieAnimationView) itemView.findViewById(R.id.lottie_view);
        }

        public static long junkAlpha(float alpha) {
            return -2933618801537068187L;
        }

        public static float junkScale(double panic, int subtle, long magnetic) {
            return 0.5575488f;
        }
    }

    public static int junkCode(double insight, boolean passion, double myth, String casual) {
        return 2111039155;
    }

    public static void junkTrace(long animal, String popular, int mutliplex, long segmented) {
    }

}
