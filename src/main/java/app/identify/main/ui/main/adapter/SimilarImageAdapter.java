/*
 * Lists IdentifyResult matches as cards with a cover image, a name and a similarity percentage.
 * The cover and the row each report a different click through an optional SimilarImageListener.
 * The listener is installed with setListener and the list with setItems. Binding loads the cover
 * with Glide, falling back to a default drawable. It builds the similarity text from a string
 * resource, read through a weakly held Context, followed by the formatted score.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import app.ui.round.RoundedImageView;
import com.obnevia.app.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarImageAdapter extends RecyclerView.Adapter<SimilarImageAdapter.IdentifyImgSimilarViewHolder> {

    private List<IdentifyResult> items;
    /**
     * Held weakly so the adapter does not keep the Context alive; once it is collected, the
     * similarity label is omitted and only the percentage shows.
     */
    private WeakReference<Context> contextRef;
    private SimilarImageListener listener;

    public SimilarImageAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * onImageClicked receives the cover URL; onInfoClicked receives the result name and its
     * description.
     */
    public interface SimilarImageListener{
        void onImageClicked(String url);
        void onInfoClicked(String name, String desc);
    }

    // Turns a 0..1 score into a percentage text such as "87.5%"
    private String formatScore(double score) {
        // The pattern rounds to at most two decimals and drops trailing zeros: 0.8756 gives 87.56
        // and "87.56%", and 1.0 gives "100%".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        String resultStr = decimalFormat.format(score * 100);
        return resultStr + "%";
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IdentifyResult> _items){
        this.items = _items;
        notifyDataSetChanged();
    }

    public void setListener(SimilarImageListener listener) {
        this.listener = listener;
    }

    private void onImageClick(IdentifyResult item) {
        // Results without baike info produce no callback; when info is present, its image URL is
        // passed on even if empty.
        if(item.getBaike_info()==null) return;
        String imageUrl = item.getBaike_info().getImage_url();
        if(listener!=null){
            listener.onImageClicked(imageUrl);
        }
    }

    private void onInfoClick(IdentifyResult item) {
        // Needs baike info for the description, so results without it are ignored.
        if(item.getBaike_info()==null) return;
        if(listener!=null){
            listener.onInfoClicked(item.getName(),item.getBaike_info().getDescription());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag IdentifyImgSimilarViewHolder holder, int position) {
        IdentifyResult item = items.get(position);

        // The placeholder shows while loading, and centerCrop fills the rounded cover.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        // A remote load happens only when an image URL exists.
        if(item.getBaike_info() !=null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())){
            Glide.with(holder.cover.getContext()).applyDefaultRequestOptions(requestOptions)
                    .load(item.getBaike_info().getImage_url())
                    .into(holder.cover);
        }else {
            // Otherwise the default drawable is loaded explicitly through Glide, so a recycled
            // cover cannot keep the previous result's image.
            Glide.with(holder.cover.getContext()).applyDefaultRequestOptions(requestOptions)
                    .load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                    .into(holder.cover);
        }

        holder.nameView.setText(item.getName());

        StringBuilder sb = new StringBuilder();

        String similarity = null;
        if(contextRef!=null && contextRef.get()!=null){
            // The label is read from resources on every bind, which is why the Context reference
            // is kept.
            similarity =  contextRef.get().getString(R.string.pub_identify_similarity);
        }
        String score = formatScore(item.getScore());
        if(!StringUtils.isEmpty(similarity)){
            sb.append(similarity);

        }
        if(!StringUtils.isEmpty(score)){
            sb.append(score);
        }
        // The label is followed directly by the score, for example the similarity label then
        // "87.56%".
        holder.similarityView.setText(sb);

        // The cover and the whole row get separate handlers: the cover reports the image URL, and
        // the row reports the name and description.
        QfqFunctionUtil.setClickEvent(holder.cover,()->{
            onImageClick(item);
        });
        QfqFunctionUtil.setClickEvent(holder.itemView,()->{
            onInfoClick(item);
        });

    }

    @Override
    @NonNull
    @ParamTag
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public so the adapter can bind these views directly without getters.
         */
        public RoundedImageView cover;
        public TextView nameView;
        public TextView similarityView;

        public IdentifyImgSimilarViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);

            cover = (RoundedImageView) itemView.findViewById(R.id.iv_cover);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            similarityView = (TextView) itemView.findViewById(R.id.tv_similarity);
        }

    }
}
