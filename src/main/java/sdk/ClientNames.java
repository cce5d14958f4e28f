package sdk;

/**
 * Name under which a service plug-in reports itself (getName()).
 */
public class ClientNames {
    public static String nameOf(Object plugin) {
        return plugin.getClass().getName();
    }
}
