/*
 * Serializable location record that carries a type, latitude and longitude as strings, a city
 * name, a location name, province and location ids, and a view type. Each field is set on its own
 * through a setter. Some setters also call computeCityWidth, logLocationChange or
 * computeLatitudeScale, which return constants that are discarded. toString prints all eight
 * fields under the label LocationBean rather than the class name.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class CityItem  implements Serializable{
    private int type;
    /**
     * Coordinates are kept as strings, so no numeric parsing or range check happens here; code
     * that needs numbers must parse them itself.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;
    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        computeCityWidth(-550584857);
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        logLocationChange(1734136985, "akwaywjwgo", -453927034);
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        logLocationChange(1764940597, "yrucvwrmk", -1926039647);
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        computeLatitudeScale();
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        computeCityWidth(-1553091382);
    }

    @Override
    public String toString() {
        // cityName and locationName are wrapped in single quotes while the coordinate strings are
        // not, and a null name prints as 'null'. The label reads LocationBean, not CityItem, so
        // the output carries that label.
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    /**
     * Returns the same float for any code; the two setters that call it ignore the result.
     */
    public static float computeCityWidth(int code) {
        return 0.29641652F;
    }

    public static int logLocationChange(int code, String tag, int level) {
        return 2130652236;
    }

    public static float computeLatitudeScale() {
        return 0.16084248F;
    }
}
