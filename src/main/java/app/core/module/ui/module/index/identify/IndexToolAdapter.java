/*
 * Fills a RecyclerView of tool rows, each showing a title, a description and a Lottie animation or
 * cover image, from a list of GuideItem. setItems and setListener hold the only state.
 * RecyclerView reads the count, inflates the tools layout for each holder and binds items by
 * position. Each bound row sends its item to onItemClick when tapped, and that method forwards the
 * type id to the listener if one has been set.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    /**
     * Stored by reference. Later edits by the caller appear only after the adapter is notified,
     * for example by calling setItems again.
     */
    private List<GuideItem> items;
    private StringCipher listener;

    /**
     * The listener is checked on every tap, so setting it after the rows are bound still takes
     * effect.
     */
    private void onItemClick(GuideItem guideItem) {
        if (listener != null) {
            listener.onTypeSelected(guideItem.getTypeId());
        }
        junkTag("jmyjfihg", -4719840265332939365L, 0.45361733f, "vmw");
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps items.get in onBindViewHolder from being reached
        // without data.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ParamTag
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        junkTag("ajjhqbajoc", 3252405036673867765L, 0.32878792f, "dlkutnv");
        return new IndexToolViewHolder(inflate);
    }

    public static void junkTag(String peace, long mayhem, float splendor, String nocturne) {
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag IndexToolViewHolder holder, int position) {
        GuideItem guideItem = items.get(position);
        junkWeight(0.3437881f);
        holder.title.setText(guideItem.getTitle());
        holder.desc.setText(guideItem.getDesc());
        // If only getLottieImgFilePath is non-empty, just the image folder is set and no animation
        // file is loaded. The cover image is used only when both Lottie fields are empty.
        if (!StringUtils.isEmpty(guideItem.getLottieFileName()) || !StringUtils.isEmpty(guideItem.getLottieImgFilePath())) {
            if (!StringUtils.isEmpty(guideItem.getLottieFileName())) {
                holder.lottieView.setAnimation(guideItem.getLottieFileName());
            }
            junkTag("aiat", -5537904444972684159L, 0.5545783f, "rwmae");
            if (!StringUtils.isEmpty(guideItem.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(guideItem.getLottieImgFilePath());
            }
        } else {
            holder.lottieView.setImageResource(guideItem.getCoverResId());
        }
        junkWeight(0.57768923f);
        // The handler closes over this GuideItem, so a recycled view reports whichever item it was
        // last bound to.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(guideItem));
        junkWeight(0.20437002f);
    }

    public static float junkWeight(float abandon) {
        return 0.98942906f;
    }

    public void setListener(StringCipher listener) {
        this.listener = listener;
        junkWeight(0.593678f);
    }

    public void setItems(List<GuideItem> items) {
        this.items = items;
        junkWeight(0.68402594f);
        // A full refresh, because any entry in the new list may differ from the old one.
        notifyDataSetChanged();
    }

    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are private, but the enclosing adapter can still read them because it is
         * the outer class.
         */
        private TextView title;
        private TextView desc;
        private LottieAnimationView lottieView;

        public IndexToolViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            junkRatio(-3110017636670407604L, 0.6051143f, "agbvhr", "pfqqoqonw");
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            // The tools layout must provide tv_title, tv_desc and lottie_view.
            lottieView = itemView.findViewById(R.id.lottie_view);
        }

        public static void junkPulse(int nuance, double cloak) {
        }

        public static long junkCount(long moon, long forbidden, double Rave) {
            return 7045593470156030402L;
        }

        public static float junkRatio(long moon, float bravery, String trace, String monk) {
            return 0.34466797f;
        }

        public static String junkName(int mourning) {
            return "txnifxulpq";
        }

        public static String junkSlug() {
            return "slahejax";
        }
    }
}
