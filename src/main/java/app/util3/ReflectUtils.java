/*
 * Reads field lists and generic element types through reflection. getAllFields walks up the
 * superclass chain, places superclass fields first, and drops any field whose name contains "$".
 * getElementType picks type argument 1 for Map fields and 0 for List fields, then getTypeArgument
 * resolves that argument to a Class.
 */
package app.util3;

import app.util5.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 反射工具类
 */
public abstract class ReflectUtils {
    private static final String TAG = "g";

    /**
     * 通过反射获取指定字段的泛型中的类型
     *
     * @param field 字段
     * @param index 泛型中的第几个类型参数，从0开始
     * @return Class
     */
    private static Class getTypeArgument(Field field, int index) {
        // Returns null for a raw type, an index past the argument count, or a class name that
        // cannot be loaded.
        Class result = null;
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args != null && args.length > index) {
                try {
                    if (args[index] instanceof Class) {
                        result = (Class) args[index];
                    } else {
                        // A nested generic argument is cut at "<". For example, in Map<String,
                        // List<String>> the value type's text "java.util.List<java.lang.String>"
                        // becomes "java.util.List".
                        String typeStr = args[index].toString();
                        String tag = "class ";
                        int j = typeStr.indexOf(tag);
                        if (j < 0) {
                            j = 0;
                        }
                        int k = typeStr.indexOf("<");
                        if (k < 0) {
                            k = typeStr.length();
                        }
                        // Class.forName uses this class's loader, so types visible only to another
                        // loader fail and are logged.
                        result = Class.forName(typeStr.substring(j, k));
                    }
                } catch (ClassNotFoundException e) {
                    Logger.error(TAG, "getType exception!" + e.getMessage());
                }
            }
        }
        return result;
    }

    /**
     * 获取所有字段
     *
     * @param cs 类
     * @return 所有字段
     */
    public static Field[] getAllFields(Class cs) {
        Field[] fields;
        Field[] superFields = null;
        // The recursion stops at a class whose superclass is null, such as Object or an interface.
        if (cs.getSuperclass() != null) {
            superFields = getAllFields(cs.getSuperclass());
        }
        Field[] declaredFields = cs.getDeclaredFields();
        String filterKeyword = "$";
        // Superclass fields come first, so inherited fields precede the class's own in the result.
        if (superFields != null && superFields.length > 0) {
            fields = new Field[superFields.length + declaredFields.length];
            System.arraycopy(superFields, 0, fields, 0, superFields.length);
            System.arraycopy(declaredFields, 0, fields, superFields.length, declaredFields.length);
        } else {
            fields = declaredFields;
        }
        List tmpFields = new ArrayList();
        for (Field field : fields) {
            // Names containing "$", such as synthetic fields like this$0, are skipped.
            if (field.getName().indexOf(filterKeyword) < 0) {
                tmpFields.add(field);
            }
        }
        // A new array is built only when something was filtered out; otherwise the combined array
        // is returned as is.
        if (tmpFields.size() != fields.length) {
            fields = new Field[tmpFields.size()];
            tmpFields.toArray(fields);
        }
        return fields;
    }

    /**
     * 获取成员类型
     *
     * @param field 字段
     */
    public static Class getElementType(Field field) {
        Class result;
        int index;
        // isAssignableFrom accepts subtypes, so a HashMap field counts as a Map. The type
        // argument, however, is read from the field's declared generic type, and a raw field
        // yields null.
        if (Map.class.isAssignableFrom(field.getType())) {
            index = 1;
        } else if (List.class.isAssignableFrom(field.getType())) {
            index = 0;
        } else {
            return null;
        }
        result = getTypeArgument(field, index);
        return result;
    }


}
