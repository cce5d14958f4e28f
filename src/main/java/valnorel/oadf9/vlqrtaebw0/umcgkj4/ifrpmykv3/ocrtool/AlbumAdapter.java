/*
 * Feeds a RecyclerView with a list of local images, loading each cover with Glide and showing a
 * number badge on checked images. setAlbums supplies the list from outside; it replaces the
 * reference and redraws every row. A click on a row is passed by position to the single listener
 * registered with setOnAlbumClickListener. AlbumViewHolder caches the cover and number views once
 * per inflated item, so binding only updates their content.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.LocalImageBean;
import com.obnevia.app.R;

import com.bumptech.glide.Glide;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description: 相册列表
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Held by reference, not copied, and null until setAlbums runs; later edits by the caller
     * appear only after another setAlbums or notify call.
     */
    private List<LocalImageBean> albums;

    /**
     * Optional; while it is null, row clicks are ignored.
     */
    private OnAlbumClickListener listener;

    @NonNull
    @ParamTag
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself; the parent is
        // passed only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag AlbumViewHolder holder, int position) {
        // position stays within the list because getItemCount reports its size.
        LocalImageBean image = albums.get(position);
        computeSeed("lwsqh", 1482875272, false, "acysxcvrda");
        Glide.with(holder.coverView.getContext())
                .load(image.getPath())
                .into(holder.coverView);
        // INVISIBLE rather than GONE keeps the badge's space, so checked and unchecked rows keep
        // the same layout.
        holder.numberView.setVisibility(image.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // Concatenating with "" turns the int from getPosition into text; setText(int) would
        // instead look up a string resource by that id.
        holder.numberView.setText("" + image.getPosition());
        // The handler captures position as it was when this row was bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
           onItemClicked(position);
        });
        logSize(293952749, -1326649296, 0.77398956f, 3979483164513817926L);
    }

    private void onItemClicked(int position) {
        if(listener != null) {
            listener.onAlbumClick(position);
        }
        logSize(-1736925840, 591326297, 0.48257852f, -5088213189281835706L);
    }

    @Override
    public int getItemCount() {
        // A null list, before setAlbums, gives zero rows, so onBindViewHolder is never asked for
        // an item.
        return albums == null ? 0 : albums.size();
    }

    public static long computeSeed(String str, int i10, boolean z10, String str2) {
        return -5401346531262333195L;
    }

    public static void logSize(int i10, int i11, float f10, long j10) {
    }

    public static long hashPosition(int i10) {
        return -1767428902805936697L;
    }

    public static double getThreshold() {
        return 0.19407974609146605d;
    }

    public void setAlbums(List<LocalImageBean> albums) {
        this.albums = albums;
        hashPosition(-347074365);
        // Redraws every row, since swapping the whole list gives no finer change to report.
        notifyDataSetChanged();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView numberView;

        public AlbumViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            computeAlpha("yxajosui", 0.9831384f, 7729161904878496077L);
            coverView = itemView.findViewById(R.id.iv_cover);
            numberView = itemView.findViewById(R.id.tv_number);
        }

        public static float computeAlpha(String str, float f10, long j10) {
            return 0.19258839f;
        }

        public static int computeLevel(double d10, double d11, String str, long j10) {
            return -1570081962;
        }
    }

    public void setOnAlbumClickListener(OnAlbumClickListener listener) {
        this.listener = listener;
        getThreshold();
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(int position);
    }
}
