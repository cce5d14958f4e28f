/*
 * Resolves a script call by reflection: invokeBridge looks for a public method of target by name,
 * @JavascriptInterface mark and argument count, converts each JSON-derived argument to its
 * parameter type with convert, invokes the method and passes its return value to the callback.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs one script call on a bridge object: params name the method ("method") and its arguments
 * ("args", a list); only public methods marked @JavascriptInterface can be called.
 */
public final class BridgeInvoker {
    public static final String KEY_METHOD = "method";
    public static final String KEY_ARGS = "args";

    private BridgeInvoker() {
    }

    /** Returns false when target has no such script method; its return value goes to callback. */
    public static boolean invokeBridge(Object target, Map params, JsCallback callback) {
        if (target == null || params == null) {
            return false;
        }
        Object name = params.get(KEY_METHOD);
        Object rawArgs = params.get(KEY_ARGS);
        // A missing or non-list args counts as no arguments, so only zero-parameter methods can
        // match.
        List<?> args = rawArgs instanceof List ? (List<?>) rawArgs : Collections.emptyList();
        // getMethods includes inherited public methods; the first match runs, so between overloads
        // of equal arity the pick depends on the order getMethods returns.
        for (Method method : target.getClass().getMethods()) {
            // A null or non-string method name never equals a method name, so nothing runs and
            // false is returned.
            if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)
                    || method.getParameterTypes().length != args.size()) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = convert(args.get(i), types[i]);
            }
            Object result;
            try {
                result = method.invoke(target, values);
            } catch (InvocationTargetException e) {
                // The called method's own exception is taken out of InvocationTargetException and
                // rethrown inside a RuntimeException.
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (callback != null) {
                callback.onResult(result);
            }
            // True once the method ran, whether or not a callback was given.
            return true;
        }
        return false;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            // Null becomes false for boolean, 0 of the type for other primitives, and stays null
            // for object types.
            return type == boolean.class ? Boolean.FALSE : type.isPrimitive() ? convert(0, type) : null;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type == boolean.class || type == Boolean.class) {
            // Text other than a case-insensitive "true" gives false.
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        // Numbers are narrowed to the parameter type: 2.7 for an int parameter gives 2; any other
        // value passes through unchanged.
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        }
        return value;
    }
}
