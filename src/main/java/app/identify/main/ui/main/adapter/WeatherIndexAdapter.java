/*
 * Shows WeatherIndex entries as rows of a title and a description, reusing TitleDescViewHolder for
 * its titleView and descView. setItems replaces the list and redraws every row. There is no click
 * handling. Empty fields are bound as blank text, so recycled rows never carry over old values.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.app.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.WeatherIndex;

import annotation.ParamTag;

public class WeatherIndexAdapter extends RecyclerView.Adapter<TitleDescViewHolder> {

    /**
     * Null until setItems is called; getItemCount returns 0 in that state.
     */
    private List<WeatherIndex> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @ParamTag
    public TitleDescViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new TitleDescViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag TitleDescViewHolder holder, int position) {
        WeatherIndex item = items.get(position);
        // A null entry returns early, leaving the row with its previous text.
        if(item ==null) return;
        // Empty or null titles are cleared rather than skipped, because the holder may be
        // recycled.
        if(StringUtils.isEmpty(item.getTitle())){
            holder.titleView.setText("");
        }else {
            holder.titleView.setText(item.getTitle());
        }

        // Descriptions get the same clearing rule as titles.
        if(StringUtils.isEmpty(item.getDesc())){
            holder.descView.setText("");
        }else {
            holder.descView.setText(item.getDesc());
        }
    }

    /**
     * Stores the caller's list reference and refreshes every row; null empties the view.
     */
    public void setItems(List<WeatherIndex> _items){
        this.items = _items;
        notifyDataSetChanged();
    }

}
