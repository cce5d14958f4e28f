package app.ui;

/** Reads a system property (android.os.SystemProperties, reached by reflection); null when it can't be read. */
public class ReflectiveConfig {
    private static final ReflectiveConfig INSTANCE = new ReflectiveConfig();

    public static ReflectiveConfig getInstance() {
        return INSTANCE;
    }

    public String getProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
