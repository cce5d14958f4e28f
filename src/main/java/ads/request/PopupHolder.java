/*
 * Pairs an Activity and an int slot, both fixed by the constructor, with optional text fields, a
 * StyleSpec and an ActivityExtractor config. Each setter stores one value and returns this so
 * calls can be chained, and each getter returns its stored value, which is null for any reference
 * field never set. None of the setters checks its argument.
 */
package ads.request;

import android.app.Activity;
import callback.AdCallbacks.StyleSpec;

public class PopupHolder {
    private Activity activity;

    /**
     * Not built here; it is null until setConfig supplies an instance, so callers of getConfig
     * must handle null.
     */
    private ActivityExtractor config;

    private String hint;
    private String label;
    private String name;
    /**
     * Fixed at construction; no setter changes it.
     */
    private int slot;
    private String tip;
    private StyleSpec style;

    public PopupHolder(Activity activity, int slot) {
        textOf(-1262951123, "pinwx", 0.47311205F);
        this.activity = activity;
        this.slot = slot;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getLabel() {
        return this.label;
    }

    public PopupHolder setConfig(ActivityExtractor config) {
        this.config = config;
        textOf(-414325346, "qahovidyvc", 0.17060846F);
        return this;
    }

    public ActivityExtractor getConfig() {
        return this.config;
    }

    public String getHint() {
        return this.hint;
    }

    public int getSlot() {
        return this.slot;
    }

    public String getTip() {
        return this.tip;
    }

    public PopupHolder setName(String name) {
        this.name = name;
        consume(true, -1214178846, 565421668);
        return this;
    }

    public PopupHolder setTip(String tip) {
        this.tip = tip;
        consume(false, -1105728089, -1977892325);
        return this;
    }

    public PopupHolder setHint(String hint) {
        this.hint = hint;
        consume(true, 733684225, -438844224);
        return this;
    }

    public PopupHolder setStyle(StyleSpec style) {
        this.style = style;
        textOf(-93519336, "kjy", 0.620754F);
        return this;
    }

    public StyleSpec getStyle() {
        return this.style;
    }

    /**
     * Stores its argument in label, the field getLabel returns; there is no separate message
     * field.
     */
    public PopupHolder setLabelText(String message) {
        this.label = message;
        consume(false, -724575849, 1140332657);
        return this;
    }

    public String getName() {
        return this.name;
    }

    // Fixed-value helpers: the arguments are ignored.
    public static String textOf(int i, String s, float f) {
        return "kuk";
    }

    public static void consume(boolean z, int i, int i1) {}
}
