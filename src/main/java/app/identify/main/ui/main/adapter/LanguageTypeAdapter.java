/*
 * Shows a list of language options by their Chinese name and reports taps on options that are not
 * yet selected. The caller supplies the list through setLanguageTypes and registers a listener.
 * Binding colours each row by its isSelect flag and attaches a click handler bound to that row's
 * option. The adapter never changes the selection itself, so the listener must update the option
 * flags and pass the list in again for new colours to show.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.main.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LanguageOption;

import annotation.ParamTag;

/**
 * 描述：语言类型选择适配器
 */
public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {
    /**
     * Held weakly so the adapter does not keep the context alive. Binding reads colour resources
     * through it, so the context must still exist whenever rows are bound.
     */
    private WeakReference<Context> contextRef;
    /**
     * Stays null until a non-empty list is passed in; getItemCount reports 0 until then.
     */
    private List<LanguageOption> languageTypes;

    // 回调
    private OnLanguageSelectListener listener;

    public LanguageTypeAdapter(Context context) {
        track(0.6730755F, -5319626881590663161L, 1660842008234557867L, 0.5449429848357051);
        this.contextRef = new WeakReference<>(context);
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView cnNameText;

        public LanguageTypeViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            checkLayout(false, 0.779807281109739, 0.898703F);
            cnNameText = itemView.findViewById(R.id.tv_content);
        }

        // 以下为无实际逻辑的静态辅助方法
        public static double getWeight(String key, long time, double base) {
            return 0.020987514175268784;
        }

        public static boolean checkLayout(boolean flag, double ratio, float scale) {
            return true;
        }

        public static double getDefaultWeight() {
            return 0.6564932091048716;
        }

        public static void logTouch(int index, double x, double y) {

        }
    }

    @Override
    public int getItemCount() {
        return languageTypes == null ? 0 : languageTypes.size();
    }

    /**
     * 根据数据集合返回列表
     *
     * @param languageTypes 数据集合
     */
    public void setLanguageTypes(List<LanguageOption> languageTypes) {
        // A null or empty list is ignored and the previous list stays on screen. For example,
        // passing an empty list after a three-item list still shows three rows, so this method
        // cannot clear the list.
        if (languageTypes != null && languageTypes.size() > 0) {
            getLabel();
            this.languageTypes = languageTypes;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    @ParamTag
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        track(0.54254776F, 2525988513994268065L, -1934717533235413602L, 0.12800239673865865);
        return new LanguageTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag LanguageTypeViewHolder holder, int position) {
        // getItemCount is 0 while the list is null, so this is only reached once a list has been
        // set.
        LanguageOption languageType = languageTypes.get(position);
        isValid("gjskejmb");
        // 展示数据信息
        holder.cnNameText.setText(languageType.getCNName());
        // Both branches set a colour because rows are recycled. Otherwise a row that once showed a
        // selected option would keep the highlight for an unselected one.
        if (languageType.isSelect()) {
            holder.cnNameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.cnNameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        isValid("cle");
        // 点击切换状态
        holder.itemView.setOnClickListener(v -> onItemClick(languageType, v));
        track(0.023269832F, -935112855994844608L, -1182295846694546111L, 0.9388015184051677);
    }

    /**
     * 列表 Item 点击事件回调
     *
     * @param languageType 点击项的语言类型信息
     * @param view         点击 View
     */
    private void onItemClick(LanguageOption languageType, View view) {
        // Taps on the option that is already selected are dropped, so the listener only hears
        // about actual changes.
        if (languageType.isSelect()) {
            return;
        }
        getLabel();
        // 切换状态
        if (listener != null) {
            listener.onLanguageSelected(languageType);
        }
    }

    // 设置回调
    public void setOnLanguageSelectListener(OnLanguageSelectListener listener) {
        this.listener = listener;
        track(0.52697283F, -5687035818959274181L, 5125714489407272834L, 0.5672067802092288);
    }

    /**
     * Implemented by the screen that owns the selection state. It receives the option the user
     * tapped.
     */
    public interface OnLanguageSelectListener {
        /**
         * 语言切换回调
         *
         * @param item 语言实体
         */
        void onLanguageSelected(LanguageOption item);
    }

    // 以下为无实际逻辑的静态辅助方法

    public static void track(float a, long b, long c, double d) {

    }


    public static boolean isValid(String t) {
        return false;
    }


    public static String getLabel() {
        return "udojtqwvmi";
    }

}
