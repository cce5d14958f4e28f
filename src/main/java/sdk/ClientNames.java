package sdk;

/**
 * Name under which a service plug-in reports itself (getName()).
 */
public class ClientNames {
    public static String nameOf(Object plugin) {
        return plugin.getClass().getName();
    }

    /** The plug-in leaves the facade's registry. */
    public static void detach(Object plugin) {
        AdManager2.getInstance().unregisterService(plugin);
    }
}
