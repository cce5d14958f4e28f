package app.module;

/**
 * The badge ("角标") the app puts on one bottom tab, matched to the tab by url or name.
 */
public class ModuleInfo {
    /** Animated badge address; shown a moment after the tab is bound. */
    public String url;
    public String name;
    public String id;
    public boolean protruding;
    /** Badge text. */
    public String icon;
    /** Whether the seen badge is kept in the preferences. */
    public boolean preloaded;
    /** Drawable name of the badge background. */
    public String subtitle;
    /** Anim name of the badge animation. */
    public String extra;
    /** Whether the badge keeps a fixed aspect ratio. */
    public boolean enabled;
    public String visible;

    public ModuleInfo(String url, String name, String id, boolean protruding, String icon, boolean preloaded,
                      String subtitle, String extra, boolean enabled, String visible) {
        this.url = url;
        this.name = name;
        this.id = id;
        this.protruding = protruding;
        this.icon = icon;
        this.preloaded = preloaded;
        this.subtitle = subtitle;
        this.extra = extra;
        this.enabled = enabled;
        this.visible = visible;
    }
}
