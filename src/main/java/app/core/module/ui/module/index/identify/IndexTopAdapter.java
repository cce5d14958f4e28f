/*
 * Binds GuideItem entries to the top rows of the index screen, showing each item's title with a
 * Lottie animation or, when no Lottie data is given, a cover drawable. The list and the listener
 * are set separately and can be replaced at any time. RecyclerView inflates the top layout for
 * each holder and binds items by position. Tapping a row passes its type id to the listener.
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

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    /**
     * May be null; taps then do nothing.
     */
    private StringCipher listener;
    private List<GuideItem> items;

    private void onItemClick(GuideItem guideItem) {
        if (listener != null) {
            junkCode();
            listener.onTypeSelected(guideItem.getTypeId());
        }
    }

    public static int junkCode() {
        return 1863598720;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, which keeps onBindViewHolder from dereferencing it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ParamTag
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        junkCode();
        return new IndexTopViewHolder(inflate);
    }

    public static boolean junkFlag(long troubled, String decrease) {
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag IndexTopViewHolder holder, int position) {
        // The position is always below getItemCount, so this lookup stays within the list.
        GuideItem guideItem = items.get(position);
        junkFlag(-1054655773345277316L, "gaiiokg");
        holder.typeName.setText(guideItem.getTitle());
        // The animation path is taken when the file name or the image folder is non-empty. For
        // example, a name plus a folder sets both, and two empty values show getCoverResId
        // instead.
        if (!StringUtils.isEmpty(guideItem.getLottieFileName()) || !StringUtils.isEmpty(guideItem.getLottieImgFilePath())) {
            junkFlag(5062756238296033313L, "xddqx");
            if (!StringUtils.isEmpty(guideItem.getLottieFileName())) {
                holder.lottieView.setAnimation(guideItem.getLottieFileName());
            }
            if (!StringUtils.isEmpty(guideItem.getLottieImgFilePath())) {
                junkFlag(-1513860758342168088L, "pibbwqjmc");
                holder.lottieView.setImageAssetsFolder(guideItem.getLottieImgFilePath());
            }
        } else {
            holder.lottieView.setImageResource(guideItem.getCoverResId());
        }
        junkFlag(802656206350102875L, "cuvfyaf");
        // The tap handler keeps the GuideItem bound at this moment, not the adapter position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(guideItem));
        junkFlag(-3813321463040637660L, "wrfqsbr");
    }

    public void setListener(StringCipher listener) {
        this.listener = listener;
        junkFlag(-9047265306502053413L, "eqwchxoht");
    }

    public void setItems(List<GuideItem> items) {
        this.items = items;
        // Rebinds every row; the list is kept as the same reference the caller passed.
        notifyDataSetChanged();
        junkFlag(1459371828790167367L, "mhsgt");
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView typeName;
        public LottieAnimationView lottieView;

        public IndexTopViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            junkTicket(true, -1496963161, 0.7860698f, "lekiym");
            // This layout uses tv_type_name for the title, unlike the other index rows.
            typeName = itemView.findViewById(R.id.tv_type_name);
            lottieView = (LottieAnimationView) itemView.findViewById(R.id.lottie_view);
        }

        public static long junkTicket(boolean cloak, int replenish, float truth, String victory) {
            return 8477688474227866529L;
        }
    }
}
