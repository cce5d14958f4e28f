/*
 * Groups int constants into mode codes and state codes; fields of nested interfaces are implicitly
 * public static final.
 */
package ads.request;

public interface UiCodes {
    interface ModeCodes {
        int MODE_AUTO = 4;

        int MODE_FULL = 5;

        int MODE_HALF = 2;

        int MODE_NONE = 3;

        int MODE_QUARTER = 1;
    }

    interface StateCodes {
        int DONE = 2;

        int FAILED = 3;

        int IDLE = 0;

        int LOADING = 1;

        int UNKNOWN = -1;
    }
}
