package callback;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.CityItem;

/**
 * Click on a city in the city lists.
 */
public interface CityClickListener {
    void onCityClick(CityItem item);
}
