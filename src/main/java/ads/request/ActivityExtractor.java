/*
 * Holds a mutable bundle of display settings tied to an Activity, filled through chained setters
 * that return the same instance and read back through plain getters. Each constructor first writes
 * the same defaults (kind -1, clickable, dimmed, not bordered, alignment 2, auto-dismiss, modal,
 * timeout -1) and then stores its own arguments, so later setters override those defaults. Several
 * setters change more than one field at once: the multi-text setters mark the object configured,
 * and setMessages clears dimmed while setting bordered. resolveKind and isActivityGone compute
 * their results from several fields or calls instead of returning a single field.
 */
package ads.request;

import android.app.Activity;
import android.view.ViewGroup;

public class ActivityExtractor {
    /**
     * Read by isActivityGone; it may be null, and that check then reports the activity as gone.
     */
    private Activity activity;
    private int alignment;
    private boolean autoDismiss;
    private String badge;
    private boolean bordered;
    private String caption;
    /**
     * Set only by the constructor that takes a ViewGroup; it stays null after the other two
     * constructors.
     */
    private ViewGroup container;
    private String content;
    private boolean compact;
    /**
     * Becomes true in setTexts, setFullText and setTitles; no method here sets it back to false,
     * and setContent alone leaves it untouched.
     */
    private boolean configured;
    private boolean clickable;
    private boolean cancelable;
    private boolean dismissable;
    private boolean dimmed;
    private int duration;
    private int width;
    private boolean expanded;
    private String footer;
    private String iconName;
    /**
     * Set to true by setExpanded(false), which leaves expanded as it was.
     */
    private boolean hidden;
    private String label;
    /**
     * -1 means unset, and resolveKind then chooses a value from expanded instead.
     */
    private int kind;
    private String message;
    private int margin;
    private boolean modal;
    /**
     * 0 by default, 1 after setBadgeInfo and 2 after setSubtitleAndIcon; whichever of those two
     * ran last decides the value.
     */
    private int mode;
    private int padding;
    private boolean selectable;
    private String secondaryText;
    private String summary;
    private String subtitle;
    private String tag;
    private String title;
    /**
     * -1 until setTagAndTimeout runs; after that call it is always positive.
     */
    private int timeout;
    private boolean busy;

    /**
     * These defaults are written separately in each of the three constructors, so a change here
     * must be repeated in the other two; content and container stay null.
     */
    public ActivityExtractor(Activity activity) {
        this.kind = -1;
        longOf(0.47085112F, true, 0.07094068848164148);
        this.clickable = true;
        floatOf(0.8732344306881623);
        this.dimmed = true;
        consume(true, 1886760518, false, 0.7370875838445475);
        this.bordered = false;
        consume(true, -809925114, true, 0.4647812939814543);
        this.alignment = 2;
        consume(true, 1054498055, true, 0.8284614631562206);
        this.autoDismiss = true;
        intOf(0.9946205149798855, 21221614658897369L);
        this.modal = true;
        intOf(0.45208247976007154, 1407876355371970883L);
        this.timeout = -1;
        intOf(0.8815770979103327, 4509887124383054969L);
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }

    /**
     * An explicit kind wins; otherwise expanded picks 5 or 4, the same numbers as
     * UiCodes.ModeCodes.MODE_FULL and MODE_AUTO. Example: a new instance gives 4, after
     * setExpanded(true) it gives 5, and after setKind(3) it gives 3 whatever expanded is;
     * setKind(-1) brings the fallback back.
     */
    public int resolveKind() {
        int i = this.kind;
        if (i != -1) {
            return i;
        }
        return this.expanded ? 5 : 4;
    }

    public ActivityExtractor setLabel(String label) {
        this.label = label;
        doubleOf(true, -641187161);
        return this;
    }

    /**
     * Clears message and summary through setMessages, so it also sets dimmed to false and bordered
     * to true rather than restoring the constructor defaults.
     */
    public ActivityExtractor reset() {
        return setMessages(null, null);
    }

    public int getTimeout() {
        return this.timeout;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public boolean isCompact() {
        return this.compact;
    }

    public ActivityExtractor setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        doubleOf(false, -604863111);
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Sets mode to 2, replacing a mode of 1 left by setBadgeInfo; the badge, duration and footer
     * from that call stay stored.
     */
    public ActivityExtractor setSubtitleAndIcon(String subtitle, String iconName) {
        this.mode = 2;
        this.subtitle = subtitle;
        intOf(0.24877563270103187, 4679124106661552396L);
        this.iconName = iconName;
        return this;
    }

    /**
     * The caption keeps whatever setFullText stored earlier.
     */
    public ActivityExtractor setTexts(String content, String title, String secondaryText) {
        this.configured = true;
        this.content = content;
        doubleOf(true, -694379847);
        this.title = title;
        this.secondaryText = secondaryText;
        return this;
    }

    public String getFooter() {
        return this.footer;
    }

    public ActivityExtractor setModal(boolean modal) {
        this.modal = modal;
        longOf(0.4077503F, false, 0.13007825661121708);
        return this;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public String getContent() {
        return this.content;
    }

    public int getMargin() {
        return this.margin;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getBadge() {
        return this.badge;
    }

    public ActivityExtractor setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isDismissable() {
        return this.dismissable;
    }

    public boolean isDimmed() {
        return this.dimmed;
    }

    public ActivityExtractor setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        longOf(0.27029365F, false, 0.624892997870941);
        return this;
    }

    /**
     * Same as setTexts, but it also overwrites caption.
     */
    public ActivityExtractor setFullText(String content, String title, String secondaryText, String caption) {
        this.configured = true;
        floatOf(0.43604054687137017);
        this.content = content;
        this.title = title;
        this.secondaryText = secondaryText;
        this.caption = caption;
        intOf(0.4349597324758864, 4495460109815201746L);
        return this;
    }

    /**
     * Only ever turns expanded on: passing false sets hidden instead, so once expanded is true,
     * resolveKind keeps returning 5 unless setKind is used.
     */
    public ActivityExtractor setExpanded(boolean expanded) {
        if (expanded) {
            floatOf(0.5549296655035741);
            this.expanded = true;
        } else {
            this.hidden = true;
        }
        return this;
    }

    public ActivityExtractor setAlignment(int alignment) {
        this.alignment = alignment;
        doubleOf(true, -778510141);
        return this;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getAlignment() {
        return this.alignment;
    }

    public ActivityExtractor setPadding(int padding) {
        this.padding = padding;
        doubleOf(false, -138189279);
        return this;
    }

    public ActivityExtractor setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        doubleOf(false, -1872356232);
        return this;
    }

    public ActivityExtractor setCompact(boolean compact) {
        this.compact = compact;
        floatOf(0.2354812201951113);
        return this;
    }

    public int getMode() {
        return this.mode;
    }

    public ActivityExtractor setTagAndTimeout(String tag, int timeout) {
        this.tag = tag;
        consume(true, 382012792, false, 0.25917655661787353);
        // A timeout of zero or less becomes 1022, so setTagAndTimeout("t", 0) stores 1022 and
        // setTagAndTimeout("t", 300) stores 300.
        this.timeout = timeout > 0 ? timeout : 1022;
        return this;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public ActivityExtractor setKind(int kind) {
        this.kind = kind;
        return this;
    }

    public boolean isBordered() {
        return this.bordered;
    }

    public ActivityExtractor setSelectable(boolean selectable) {
        this.selectable = selectable;
        intOf(0.5093251775684752, 1570560829515441092L);
        return this;
    }

    /**
     * Unlike setMessagesLegacy, this also sets bordered to true; both set dimmed to false whatever
     * setDimmed stored before.
     */
    public ActivityExtractor setMessages(String message, String summary) {
        this.dimmed = false;
        longOf(0.6227754F, false, 0.8339118401385432);
        this.bordered = true;
        this.message = message;
        this.summary = summary;
        return this;
    }

    public boolean isModalFlag() {
        return this.modal;
    }

    public int getPadding() {
        return this.padding;
    }

    public ActivityExtractor setBusy(boolean busy) {
        this.busy = busy;
        longOf(0.70466F, false, 0.25605909053237275);
        return this;
    }

    public boolean isBusy() {
        return this.busy;
    }

    public String getIconName() {
        return this.iconName;
    }

    /**
     * Sets mode to 1; the subtitle and icon stored by setSubtitleAndIcon are kept.
     */
    public ActivityExtractor setBadgeInfo(String badge, int duration, String footer) {
        this.mode = 1;
        this.badge = badge;
        doubleOf(true, 2075600500);
        this.duration = duration;
        this.footer = footer;
        return this;
    }

    public boolean isAutoDismiss() {
        return this.autoDismiss;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Replaces content without marking the object configured, unlike the multi-text setters.
     */
    public ActivityExtractor setContent(String content) {
        this.content = content;
        longOf(0.87355936F, true, 0.17194502265886846);
        return this;
    }

    public String getMessageText() {
        return this.message;
    }

    public String getSummary() {
        return this.summary;
    }

    @Deprecated
    public ActivityExtractor setMessagesLegacy(String message, String summary) {
        this.dimmed = false;
        floatOf(0.42719037977747976);
        this.message = message;
        this.summary = summary;
        return this;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public int getWidthValue() {
        return this.width;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isActivityGone() {
        // The null test comes first, so the short-circuiting or never calls a method on a missing
        // activity; a destroyed or finishing activity also counts as gone.
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    public ActivityExtractor setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        doubleOf(false, -1386707968);
        return this;
    }

    /**
     * Sets only content and title; secondaryText and caption keep their earlier values.
     */
    public ActivityExtractor setTitles(String content, String title) {
        this.configured = true;
        consume(true, 1155835160, false, 0.6760877710408479);
        this.content = content;
        this.title = title;
        return this;
    }

    /**
     * Both values are stored as given, with no range check, so negative numbers pass through.
     */
    public ActivityExtractor setDimensions(int width, int margin) {
        this.width = width;
        floatOf(0.7437786891415026);
        this.margin = margin;
        return this;
    }

    public boolean isConfigured() {
        return this.configured;
    }

    /**
     * Writes the same defaults as the one-argument constructor and then stores content; container
     * stays null.
     */
    public ActivityExtractor(Activity activity, String content) {
        doubleOf(true, -1360510505);
        this.kind = -1;
        floatOf(0.052157479099719906);
        this.clickable = true;
        floatOf(0.7813075725260995);
        this.dimmed = true;
        intOf(0.8187759891529491, 5591230863068534404L);
        this.bordered = false;
        intOf(0.4413631199699415, -6372257587520701177L);
        this.alignment = 2;
        this.autoDismiss = true;
        this.modal = true;
        intOf(0.8684198391243805, 1899842103849729713L);
        this.timeout = -1;
        this.activity = activity;
        this.content = content;
        intOf(0.5994212205782466, 2901251137486615932L);
    }

    /**
     * Writes the same defaults and then stores container; content stays null until a text setter
     * runs.
     */
    public ActivityExtractor(Activity activity, ViewGroup container) {
        floatOf(0.40592732343809856);
        this.kind = -1;
        intOf(0.44777996282483945, 6480502217413402333L);
        this.clickable = true;
        floatOf(0.707035911209959);
        this.dimmed = true;
        this.bordered = false;
        this.alignment = 2;
        doubleOf(false, 379865567);
        this.autoDismiss = true;
        doubleOf(true, -773007822);
        this.modal = true;
        consume(true, 926132005, false, 0.3509079117601285);
        this.timeout = -1;
        doubleOf(true, -772663644);
        this.activity = activity;
        this.container = container;
    }

    // Fixed-value helpers: the arguments are ignored.
    public static float floatOf(double d) {
        return 0.6699526F;
    }

    public static void consume(boolean z, int i, boolean z1, double d) {}

    public static long longOf(float f, boolean z, double d) {
        return -4691518749413634478L;
    }

    public static int intOf(double d, long l) {
        return 1631001767;
    }

    public static double doubleOf(boolean z, int i) {
        return 0.7209115257397299;
    }
}
