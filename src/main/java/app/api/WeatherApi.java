/*
 * Sends weather and location requests through RequestBuilder.post to paths under a base address
 * taken from AdManager2's getAppKey. Each request passes the response to an
 * HttpCallbacks.ObjectCallback. The single instance holds no state, and the static helpers return
 * fixed values that the request methods discard.
 */
package app.api;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.util4.RequestBuilder;

public class WeatherApi {
    private static final String LABEL = "eody5";

    public static class InstanceHolder {
        private static WeatherApi instance = new WeatherApi();

        private InstanceHolder() {}

        public static WeatherApi getInstance() {
            return instance;
        }

        public static double holderRate(int i, boolean z, long j) {
            return 0.6001231486652812d;
        }

        public static int holderIndex(int i, long j, double d, boolean z) {
            return 200063583;
        }

        public static float holderFactor(float f, int i) {
            return 0.55533636f;
        }
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private WeatherApi() {}

    public static boolean checkWeatherFlag(float f, int i, float f2, double d) {
        return true;
    }

    public static int weatherCode(double d, double d2, double d3) {
        return -1559209463;
    }

    public static long weatherStamp(String str, boolean z, int i) {
        return 4351475297292279354L;
    }

    public static WeatherApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 天气搜索首页
     */
    public void queryWeatherIndex(String locationId, String locationName, String range, String lat, String lng,
                                  final HttpCallbacks.ObjectCallback callback) {

        // Fields are sent under server keys: range goes as addressInput.area and coordinates as
        // gpsInput.lng and gpsInput.lat. All values are passed as strings without checks.
        RequestBuilder builder = RequestBuilder.post(AdManager2.getInstance().getAppKey(), "weather-forecast-contoller/index2")
                .put("locationId", locationId);
        weatherCode(0.39833424847049403d, 0.8956307590146781d, 0.6921558898861344d);
        RequestBuilder fullBuilder = builder.put("locationName", locationName)
                .put("addressInput.area", range)
                .put("gpsInput.lng", lng)
                .put("gpsInput.lat", lat);
        checkWeatherFlag(0.059984088f, -8183855, 0.81208074f, 0.2835244101342205d);
        fullBuilder.send(callback);
    }

    /**
     * 热门城市
     */
    public void fetchHotTopicCities(final HttpCallbacks.ObjectCallback callback) {

        // Posts to the hot-city path with no fields.
        RequestBuilder builder = RequestBuilder.post(AdManager2.getInstance().getAppKey(), "weather-forecast-contoller/hot-topic-city");
        weatherCode(0.3522955076256522d, 0.8023610990247763d, 0.27955097328435197d);
        builder.send(callback);
    }


    /**
     * 按地点名称模糊查询
     */
    public void searchLuckyDraw(String name, final HttpCallbacks.ObjectCallback callback) {
        // The name goes under the lowercase key locationname, unlike the locationName key used by
        // queryWeatherIndex.
        RequestBuilder builder = RequestBuilder.post(AdManager2.getInstance().getAppKey(), "lucky-draw/fuzzy-query")
                .put("locationname", name);
        checkWeatherFlag(0.33221507f, -1130032098, 0.6041375f, 0.6602690292418893d);
        builder.send(callback);
    }
}
