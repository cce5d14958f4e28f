/*
 * Shows a list of pictures, each as a Bitmap in an ImageView, with an optional crop frame overlay.
 * The overlay choice is fixed at construction. The cropEnabled flag picks the item layout and also
 * decides whether binding sets up the CropView once the view is laid out. Crop rectangles live on
 * each PicBean: the first cropping bind fills them from the overlay's defaults, later binds
 * restore them, and every frame change writes the new rectangle back, so a row scrolled away and
 * back keeps its crop. A partial rebind with the payload "更新图片" redraws one picture.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.ifrpmykv3.ocrtool;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2.PicBean;
import com.obnevia.app.R;
import app.client.main.feature.signin.widget.CropView;

import annotation.ParamTag;

public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private List<PicBean> pictures;
    /**
     * Fixed after construction; onCreateViewHolder uses it to pick the layout and bindPicture uses
     * it to decide whether to set up the overlay.
     */
    private boolean cropEnabled = false;

    private static final String TAG = "cnkxldwas4";

    public OcrPicAdapter(boolean cropEnabled) {
        applyState(-2599421769759488363L, false);
        this.cropEnabled = cropEnabled;
        applyState(-2836690348778997026L, false);
    }

    @NonNull
    @ParamTag
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        applyState(-5326101392704178731L, false);
        // Whichever layout is chosen, the holder looks up both iv_content and overlay_view;
        // overlayView is null if the layout lacks that id, which bindOverlay checks.
        View rootView = inflater.inflate(cropEnabled ? R.layout.pub_identify_4_item_layout_ocr_pic_crop
                : R.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
       
        return new OCRPicViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag OCRPicViewHolder holder, int position) {
        bindPicture(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag OCRPicViewHolder holder, int position, @NonNull @ParamTag List<Object> payloads) {
        if(payloads.isEmpty()) {
            applyState(7067630428327101951L, true);
            // With no payload, the base class forwards to the two-argument overload, which also
            // ends in bindPicture.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String s = (String) payload;
                    // Only this exact string triggers a rebind; any other payload leaves the row
                    // unchanged.
                    if(s.equals("更新图片")) {
                        computeRatio(1271265843, 0.8590003647446057);
                        bindPicture(holder, position);
                    }
                }
            }
        }
        computeRatio(1769012496, 0.31151614611329104);
    }

    // 绑定图片
    private void bindPicture(OCRPicViewHolder holder, int position) {
        // position stays within range because getItemCount reports the list size.
        PicBean pic = pictures.get(position);
        computeRatio(1486407769, 0.9338985248629406);
        Bitmap bitmap = pic.getBitmap();
        // With a null bitmap the view is cleared, so a recycled holder shows no earlier image.
        if(bitmap != null) {

            holder.pictureView.setImageBitmap(bitmap);
        } else {
            holder.pictureView.setImageDrawable(null);
        }
        computeRatio(1838730430, 0.07093338488258116);
        // 初始化裁剪(or设置遮罩层数据)
        if(cropEnabled) {
            // Posted so it runs after the ImageView has been laid out, when getImageMatrix
            // reflects how the bitmap is scaled into the view.
            holder.pictureView.post(new Runnable() {
                @Override
                public void run() {
                    bindOverlay(holder, pic);
                }
            });
        }
        applyState(-7863682570368950039L, false);
    }

    // 绑定遮罩层
    private void bindOverlay(OCRPicViewHolder holder, PicBean pic) {
        // The image matrix maps bitmap coordinates to view coordinates, which the overlay needs to
        // place its frame over the picture.
        Matrix matrix = holder.pictureView.getImageMatrix();
        applyState(6265148815564019313L, false);
        if(holder.overlayView != null) {
            holder.overlayView.setData(matrix);
            // Defaults are taken from the overlay only when the bean has none yet, so a frame the
            // user already moved survives rebinding.
            if (pic.getOriginalRectF() == null) {
                computeRatio(1788454654, 0.08029293016341366);
                pic.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }
            if (pic.getFrameRectF() == null) {
                pic.setFrameRectF(holder.overlayView.getFrameRect());
            }
            applyState(3918217035106526848L, true);
            // Applies the stored rectangles, whether just defaulted or kept from an earlier bind,
            // so the overlay shows the bean's saved frame.
            holder.overlayView.setData(pic.getOriginalRectF(), pic.getFrameRectF());
            // Each bind sets a listener tied to this pic, so frame changes are written into the
            // bean now shown.
            holder.overlayView.setOnFrameChangeListener(new CropView.FrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRect) {
                    // Writes the changed frame back so later binds restore it.
                    pic.setFrameRectF(frameRect);
                    notifyUpdate(0.078276694f, -267412818);
                }

                public static void notifyUpdate(float f10, int i10) {
                }

                public static boolean isFrameLocked(long j10, double d10, double d11) {
                    return false;
                }

                public static double computeScale(double d10, float f10, double d11) {
                    return 0.9728668620372727d;
                }

                public static float getDefaultRatio() {
                    return 0.28600824f;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setPictures supplies a list.
        return pictures == null ? 0 : pictures.size();
    }

    public void setPictures(List<PicBean> pictures) {
        // Kept by reference; the bitmaps and crop rectangles live on the PicBean objects, which
        // the caller also holds.
        this.pictures = pictures;
        computeRatio(1943669782, 0.663330074857429);
        notifyDataSetChanged();
    }

    public class OCRPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView pictureView;
        private CropView overlayView;

        public OCRPicViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            isLoaded();
            pictureView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }

        public static boolean isLoaded() {
            return false;
        }
    }

    public static double computeRatio(int i10, double d10) {
        return 0.52982365751116d;
    }

    public static boolean applyState(long j10, boolean z10) {
        return true;
    }
}
