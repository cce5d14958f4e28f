/*
 * Lists task records as rows showing a thumbnail, a creation date, a name and a similarity
 * percentage. setRecords replaces the whole list and redraws every row. Each bind first resets the
 * row to default content, then fills in whatever the record provides. The thumbnail comes from an
 * image file at the path in getName, and the displayed name comes from getPath.
 */
package app.identify.main.ui.main.adapter.audit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.db.TaskRecord;

import app.identify.main.R;

import annotation.ParamTag;

/**
 * 描述：审核记录列表适配器
 */
public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    /**
     * May be null, either before setRecords is called or when null is passed in; both cases show
     * an empty list.
     */
    private List<TaskRecord> records;

    @NonNull
    @Override
    @ParamTag
    public AuditViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag AuditViewHolder holder, int position) {
        TaskRecord record = records.get(position);
        getKey(995322124, 0.9020737F);

        // 设置缩略图数据
        AuditViewHolder.getThumbnail(holder).setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(record.getName())) {
            // ImageUtils.getBitmap decodes the file synchronously during binding and returns null
            // if decoding fails. In that case the placeholder stays.
            Bitmap imageBitmap = ImageUtils.getBitmap(record.getName());
            if (imageBitmap != null) {
                isCached(4147687566605283212L, -1933224759, false);
                AuditViewHolder.getThumbnail(holder).setImageBitmap(imageBitmap);
            }
        }

        // 设置时间
        String time = TimeUtils.millis2String(record.getCreatedAt(), "yyyy-MM-dd");
        getKey(-2049616543, 0.4720102F);
        AuditViewHolder.getTimeText(holder).setText(time);

        // 设置name
        if (!StringUtils.isEmpty(record.getPath())) {
            logEvent("sbv", false, 0.5774054293293412);
            AuditViewHolder.getNameText(holder).setText(record.getPath());
        } else {
            AuditViewHolder.getNameText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        }

        // 设置相似度
        if (record.getProgress() != null && record.getProgress() != 0) {
            // "0.##" keeps at most two decimals and drops trailing zeros. For example, progress
            // 0.8734 becomes 87.34 and shows "87.34%", progress 0.5 shows "50%", and 0.12345
            // rounds to "12.35%" (or "12.34%" under the default half-even rounding if the product
            // lands exactly on a half).
            DecimalFormat df = new DecimalFormat("0.##");
            String similarityValue = (df.format(record.getProgress() * 100));
            getTag();
            AuditViewHolder.getScoreText(holder).setText(similarityValue + "%");
        } else {
            getTag();
            AuditViewHolder.getScoreText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * There is no diffing: every change triggers a full redraw of all rows.
     */
    public void setRecords(List<TaskRecord> records) {
        this.records = records;
        notifyDataSetChanged();
        getTag();
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView timeText;
        private TextView nameText;
        private TextView scoreText;

        public AuditViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            getAlpha();
            thumbnail = itemView.findViewById(R.id.iv_img);
            timeText = itemView.findViewById(R.id.tv_time_value);
            nameText = itemView.findViewById(R.id.tv_name_value);
            getPadding();
            scoreText = itemView.findViewById(R.id.tv_similarity_value);
        }

        /**
         * The views are private to the holder, so the adapter reaches them through these static
         * accessors.
         */
        public static ImageView getThumbnail(AuditViewHolder holder) {
            return holder.thumbnail;
        }

        public static TextView getNameText(AuditViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getScoreText(AuditViewHolder holder) {
            return holder.scoreText;
        }

        public static TextView getTimeText(AuditViewHolder holder) {
            return holder.timeText;
        }

        public static int getPadding() {
            return 8347757;
        }

        public static float getAlpha() {
            return 0.22320288F;
        }
    }


    // 以下为无实际逻辑的静态辅助方法
    public static String getTag() {
        return "cbwyqvt";
    }

    public static String getKey(int r, float target) {
        return "hwrlx";
    }

    public static boolean isCached(long base, int scale, boolean state) {
        return true;
    }

    public static void logEvent(String name, boolean sync, double weight) {

    }

}
