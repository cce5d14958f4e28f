package app.util3;

import java.util.List;

/**
 * 字符串工具类
 */
public class StringUtils2 {
    /**
     * 拼接列表内元素，返回字符串
     * @param list 列表
     * @param separator 连接符
     * @return 拼接后的字符串
     */
    public static String join(List<String> list, String separator) {
        return joinWrapped(list, separator, null, null);
    }

    /**
     * 拼接数组内元素，返回字符串
     * @param array 数组
     * @param separator 连接符
     * @return 拼接后的字符串
     */
    public static String joinArray(String[] array, String separator) {
        return joinArrayWrapped(array, separator, null, null);
    }

    /**
     * 集合拼接
     * @param list 列表
     * @param separator 连接符
     * @param prefix 包装符
     * @param suffix 包装符
     * @return 拼接后的字符串
     */
    public static String joinWrapped(List<String> list, String separator, String prefix, String suffix) {
        // A null or empty list gives "", the same result as the array version.
        return (list == null || list.isEmpty()) ? "" : joinArrayWrapped(list.toArray(new String[0]), separator, prefix, suffix);
    }

    /**
     * 数组拼接
     * @param array 数组
     * @param separator 连接符
     * @param prefix 包装符
     * @param suffix 包装符
     * @return String
     */
    public static String joinArrayWrapped(String[] array, String separator, String prefix, String suffix) {
        // Each element is wrapped on its own, and the separator goes between the wrapped items.
        // For example, ["a","b"] with ",", "'", "'" gives 'a','b'. A null separator, prefix or
        // suffix counts as empty, and a null element is appended as "null".
        String str = "";
        if ((array == null) || (array.length == 0)) {
            return str;
        }
        if (separator == null) {
            separator = "";
        }
        if (prefix == null) {
            prefix = str;
        }
        if (suffix == null) {
            suffix = str;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        // The first element is written before the loop so that no separator leads the result.
        builder.append(array[0] );
        builder.append(suffix);
        for (int idx = 1; idx < array.length; idx++) {
            builder.append(separator);
            builder.append(prefix);
            builder.append(array[idx]);
            builder.append(suffix);
        }

        return builder.toString();
    }


}
