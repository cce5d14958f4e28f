package flags;

/**
 * Startup flags shared by the home screen and its first tab, so the member page and the newcomer
 * welfare are queued once: set by HomeActivity when it queues (or skips) them.
 */
public class FlagConfig {
    public static boolean memberFlowPending = false;
    public static boolean welfarePending = false;
}
