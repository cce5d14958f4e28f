package ads.loader;

/** The name an ad loader reports: its class's simple name. */
public final class NameResolver {
    private NameResolver() {
    }

    public static String resolveNameAuto(Object loader) {
        return loader.getClass().getSimpleName();
    }
}
