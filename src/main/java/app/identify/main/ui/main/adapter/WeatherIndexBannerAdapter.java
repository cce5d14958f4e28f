/*
 * Feeds WeatherIndex entries into a youth banner. Each page shows a title, a description cut to
 * two lines and a fixed weather-index icon. The banner library calls onCreateHolder once per
 * holder and onBindView with the data item already resolved. Every page tap goes to a single
 * OnItemClickListener, which receives no index or item, so all pages behave the same.
 */
package app.identify.main.ui.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.identify.main.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.WeatherIndex;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexBannerAdapter extends BannerAdapter<WeatherIndex, TitleDescViewHolder> {

    private OnItemClickListener listener;

    public WeatherIndexBannerAdapter(List<WeatherIndex> mDatas) {
        // mDatas is handed to BannerAdapter, which holds the page data. This class keeps only the
        // click listener.
        super(mDatas);
        checkState(0.21240021385892072, true, true, -1545823356);
    }

    public interface OnItemClickListener {
        public void onItemClick();
    }

    private void notifyItemClicked() {
        // Does nothing when no listener has been set.
        if (listener != null) {
            trackEvent(0.73150074f, "ybrd");
            listener.onItemClick();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        checkState(0.6614635734683236, true, true, -287419764);
    }

    @Override
    public TitleDescViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        computeInt(0.71578425f, 472312354, 0.011450052f);
        // Because inflate is given the parent with attachToRoot false, the view already has layout
        // params here. They are forced to MATCH_PARENT in both directions so each page fills the
        // banner whatever the layout's own size.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        computeCode(false, 0.7007773387809964);
        return new TitleDescViewHolder(view);
    }

    @Override
    public void onBindView(TitleDescViewHolder holder, WeatherIndex data, int position, int size) {
        // A null item skips only the text. The line limit, icon and click handler below are still
        // applied.
        if (data != null) {
            computeInt(0.71688133f, 1446425926, 0.3834976f);
            // 标题
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }
            trackEvent(0.18009067f, "wfgfr");
            // 内容
            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }
        computeCode(true, 0.6000827696643813);
        // 限制最大行数为2行
        if (holder.descView != null) {
            // Applied on every bind. Any description longer than two lines is cut off and ends
            // with an ellipsis.
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }
        computeCode(true, 0.9385614215839492);
        // 设置icon
        if (holder.iconView != null) {
            // Every page gets the same drawable, regardless of its data.
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        // Registered even when data is null, so every page responds to taps.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyItemClicked());
        trackEvent(0.3579799f, "ofnamebx");
    }

    public static int computeCode(boolean isValid, double limit) {
        return 919828047;
    }

    public static boolean checkState(double metric, boolean hasData, boolean isActive, int seed) {
        return true;
    }

    public static int computeInt(float weight, int duration, float min) {
        return 508746814;
    }

    public static void trackEvent(float gain, String description) {
        return;
    }
}
