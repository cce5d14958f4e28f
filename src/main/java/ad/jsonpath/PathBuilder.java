/*
 * Renders a JSON path string that starts with $ from parallel arrays of segment kinds, names and
 * indices.
 */
package ad.jsonpath;

public final class PathBuilder {
    public static final int KIND_INDEX = 1;
    public static final int KIND_INDEX_LIST = 2;
    public static final int KIND_NAME = 3;
    public static final int KIND_FIELD = 4;
    public static final int KIND_KEY = 5;
    public static final int KIND_SIX = 6;
    public static final int KIND_SEVEN = 7;
    public static final int KIND_EIGHT = 8;

    private PathBuilder() {
    }

    /**
     * Reads only the first count entries, so all three arrays must be at least that long. Index
     * kinds append [n] from indices, and name kinds append .name from names. Kinds 6 to 8, and any
     * other value, add nothing. Example: count 2, kinds {3,1}, names {"list",null} and indices
     * {0,4} give $.list[4].
     */
    public static String toPath(int count, int[] kinds, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i = 0; i < count; i++) {
            switch (kinds[i]) {
                case PathBuilder.KIND_INDEX:
                case PathBuilder.KIND_INDEX_LIST:
                    sb.append('[');
                    sb.append(indices[i]);
                    sb.append(']');
                    break;
                case PathBuilder.KIND_NAME:
                case PathBuilder.KIND_FIELD:
                case PathBuilder.KIND_KEY:
                    sb.append('.');
                    // A null name still leaves the dot, so that segment renders as a bare '.'.
                    if (names[i] != null) sb.append(names[i]);
                    break;
            }
        }
        return sb.toString();
    }
}
