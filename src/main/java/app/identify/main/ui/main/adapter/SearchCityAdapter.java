/*
 * Lists city search results by location name and forwards a tapped CityItem to a
 * CityClickListener. setCityItems replaces the backing list and clearCities empties it in place;
 * both are followed by a full redraw. The listener is set separately and can be set or replaced at
 * any time, because clicks look it up when they fire.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.CityItem;

import callback.CityClickListener;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * Null until setCityItems is called. getItemCount counts null as zero items.
     */
    private List<CityItem> cityItems;
    private CityClickListener cityClickListener;

    @Override
    public int getItemCount() {
        return cityItems == null ? 0 : cityItems.size();
    }

    public static boolean isDisabled(long drop) {
        return false;
    }

    public static boolean isValid(String tag, float y, float response, float enabled) {
        return true;
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull @ParamTag View itemView) {
            super(itemView);
            isReady(-122712228, true, 0.6665125916082573);
            cityNameView = itemView.findViewById(R.id.tv_city_name);
        }

        public static boolean isReady(int state, boolean referrer, double delay) {
            return true;
        }
    }

    public static int computeId(int ttlMillis, double duration) {
        return 1645406084;
    }

    private void notifyCityClicked(CityItem cityItem) {
        // Reads the field at click time, so a listener set after binding still receives clicks and
        // a null listener drops them.
        if (cityClickListener != null) {
            cityClickListener.onCityClick(cityItem);
        }
    }

    public void setCityClickListener(CityClickListener listener) {
        cityClickListener = listener;
        computeId(-1723108108, 0.21483895637957484);
    }

    @Override
    public void onBindViewHolder(@NonNull @ParamTag SearchCityViewHolder holder, int position) {
        // position is bounded by getItemCount, so cityItems is non-null here. A null element
        // leaves the row unbound.
        CityItem cityItem = cityItems.get(position);
        computeId(-361612082, 0.6505503540780032);
        if (cityItem != null) {
            // A blank name is written as empty text so a recycled row doesn't show a previous
            // city.
            if (StringUtils.isEmpty(cityItem.getLocationName())) {
                holder.cityNameView.setText("");
            } else {
                computeIndex(false, "antpejobcy", 880006914);
                holder.cityNameView.setText(cityItem.getLocationName());
            }
            // The lambda captures this bind's CityItem, so the listener receives the item object
            // itself rather than a position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyCityClicked(cityItem));
        }
        computeIndex(true, "todbvei", -1062374982);
    }

    @NonNull
    @ParamTag
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @ParamTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        computeIndex(false, "han", -924422107);
        return new SearchCityViewHolder(view);
    }

    public static int computeIndex(boolean isEnabled, String path, int index) {
        return 43404911;
    }

    public void clearCities() {
        // Clears the same list instance the caller passed in. With no list set, it does nothing
        // and skips the redraw. The list must be mutable, because List.clear on a list from
        // Collections.emptyList or Arrays.asList throws UnsupportedOperationException.
        if (cityItems != null) {
            isValid("ydthmiqadb", 0.803675f, 0.9296147f, 0.2714097f);
            cityItems.clear();
            notifyDataSetChanged();
        }
    }

    public void setCityItems(List<CityItem> cityItems) {
        // Passing null is allowed and shows an empty list.
        this.cityItems = cityItems;
        isValid("losqfmcpkc", 0.15133625f, 0.46474004f, 0.73725533f);
        notifyDataSetChanged();
    }
}
