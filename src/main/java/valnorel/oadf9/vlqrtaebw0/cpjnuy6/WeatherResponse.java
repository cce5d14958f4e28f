/*
 * Models a weather response as a tree of serializable beans. The top level carries the location
 * name and id, a numeric city id, a WeatherDetailBean of current readings and a WeatherFactsBean.
 * The facts reach the felt temperature through data, then condition, then realFeel, and each link
 * stays null until its setter is called. Readings are kept as strings, and the named indices sit
 * in a Gson LinkedTreeMap from string key to WeatherIndex. Setters store references as given and
 * then call static helpers whose constant results are dropped.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherResponse implements Serializable {

    /**
     * Null until setResult is called; getResult hands back the same reference, so edits made
     * through it change this response.
     */
    private WeatherDetailBean result;
    private WeatherFactsBean weatherFacts;

    private String locationName;
    /**
     * A String, while cityId is a primitive int that reads 0 when never set. They are separate
     * fields, and nothing here keeps them consistent with each other.
     */
    private String locationId;
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetailBean getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        logLocationUpdate(0.8791007971065699, 0.33834243F, 0.5591162397586125, -1399622425);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        logLocationUpdate(0.3857927118920914, 0.9165652F, 0.2939908702992672, 1343875793);
    }

    public void setResult(WeatherDetailBean result) {
        this.result = result;
        logLocationUpdate(0.2414370728267975, 0.87809426F, 0.9219391257876782, 78347751);
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        logLocationUpdate(0.18473378335672397, 0.11378062F, 0.776687065872579, 1384431012);
    }

    /**
     * Returns the same string for any arguments and keeps no state; all four setters above call it
     * and ignore what it returns.
     */
    public static String logLocationUpdate(double value, float scale, double min, int index) {
        return "gxtydjqowe";
    }

    /**
     * Static nested, so it carries no reference to an enclosing WeatherResponse. It must be
     * Serializable itself because the outer weatherFacts field is serialized with the response.
     */
    public static class WeatherFactsBean implements Serializable {

        private DataBean data;

        /**
         * Returns null unless setData was called, so a chained getData().getCondition() throws
         * NullPointerException at the first level that is null.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static String getDefaultFactLabel() {
            return "vrlmafnj";
        }

        public static long computeFactsTimestamp(int hour, int minute, boolean hasEvent, double value) {
            return 1447947914547163053L;
        }

        public static double computeFactsScore(boolean hasEvent, float weight, double offset) {
            return 0.5239773983133427;
        }

        public static String formatFactsText(double value, float scale, String text) {
            return "krxp";
        }

        /**
         * Its only state is the condition field, which it exposes as a reference.
         */
        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                notifyConditionChanged(-925596190, 331111535, true, false);
            }

            public static double computeDataRatio(float scale, String text, int index) {
                return 0.5993058014326756;
            }

            public static int computeDataCount(double value) {
                return 570955162;
            }

            public static float computeDataWeight(boolean flag, int index, boolean flag2, String text) {
                return 0.5139463F;
            }

            /**
             * Returns the same double for every input; setCondition ignores it.
             */
            public static double notifyConditionChanged(int index, int level, boolean flag, boolean flag2) {
                return 0.609457513953842;
            }

            /**
             * Innermost bean. realFeel is stored as text, so its unit and number format are
             * whatever the source string contains.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                /**
                 * The result of isRealFeelValid is not checked, so any string, including null or
                 * empty, is stored.
                 */
                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    isRealFeelValid(323467039, true, "yvsg", "ltndivp");
                }

                public static boolean isRealFeelValid(int index, boolean flag, String text, String text2) {
                    return false;
                }

                public static int computeRealFeelCode(float weight) {
                    return 1012178270;
                }

                public static void resetCondition() {}
            }
        }
    }

    /**
     * Holds current readings. Every field except index is a String, so no reading is parsed,
     * range-checked or converted here, and a missing value stays null.
     */
    public static class WeatherDetailBean implements Serializable {

        private String city;
        /**
         * Gson's LinkedTreeMap iterates in insertion order, so walking index yields entries in the
         * order they were put in. Because the field is declared as this concrete class, setIndex
         * accepts only that exact type.
         */
        private LinkedTreeMap<String, WeatherIndex> index;
        private String temperature;
        /**
         * Under Gson's default field naming, air_press, day_air_temperature, wind_power and the
         * other snake_case names bind to JSON keys of the same spelling, so renaming a field
         * changes which key fills it.
         */
        private String air_press;
        private String area;
        private String weather;
        private String day_air_temperature;
        private String wind_power;
        private String humidity;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        /**
         * Returns the live map, not a copy, so changes made through it show up in this bean.
         */
        public LinkedTreeMap<String, WeatherIndex> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            notifyDetailChanged(false, -2196813281288369555L, true);
        }

        public void setArea(String area) {
            this.area = area;
            notifyDetailChanged(false, -7931857498479534229L, false);
        }

        public void setCity(String city) {
            this.city = city;
            notifyDetailChanged(false, 4435906556162592624L, true);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            notifyDetailChanged(true, -737032508784187100L, false);
        }

        public void setIndex(LinkedTreeMap<String, WeatherIndex> index) {
            this.index = index;
            notifyDetailChanged(true, 824635285861248176L, true);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            notifyDetailChanged(false, 5059148662262622000L, false);
        }

        public void setWeather(String weather) {
            this.weather = weather;
            notifyDetailChanged(true, 2839695998120965002L, false);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            notifyDetailChanged(true, 1152584930595783136L, true);
        }

        /**
         * The body is empty, so the calls in the setters above have no effect beyond evaluating
         * their arguments.
         */
        public static void notifyDetailChanged(boolean flag, long seed, boolean flag2) {}
    }
}
