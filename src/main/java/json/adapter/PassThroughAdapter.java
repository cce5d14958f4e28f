/*
 * Identity adapter for the types TypeUtils counts as simple. serialize returns the value
 * unchanged. deserialize parses the value's string form into the requested primitive or wrapper
 * and returns other simple values unchanged.
 */
package json.adapter;

import java.lang.reflect.Type;
import types.TypeUtils;

public final class PassThroughAdapter
		implements TypeAdapter, SerializerAdapter {
	@Override
	public final boolean supports(Class<?> type) {
		return TypeUtils.isSimpleType(type);
	}

	@Override
	public final Object deserialize(Object obj, Type type) {
		// a number or flag comes back as the type asked for, also from its text (toJson quotes every value)
		Class<?> target = TypeUtils.getRawType(type);
		String text = obj.toString();
		// valueOf throws NumberFormatException on text that is not a number of that type, e.g.
		// "1.5" for an int.
		if (target == int.class || target == Integer.class) return Integer.valueOf(text);
		if (target == long.class || target == Long.class) return Long.valueOf(text);
		if (target == double.class || target == Double.class) return Double.valueOf(text);
		if (target == float.class || target == Float.class) return Float.valueOf(text);
		if (target == short.class || target == Short.class) return Short.valueOf(text);
		if (target == byte.class || target == Byte.class) return Byte.valueOf(text);
		// Never throws; any text other than true, in any case, gives false.
		if (target == boolean.class || target == Boolean.class) return Boolean.valueOf(text);
		// Only the first character is kept, and empty text throws StringIndexOutOfBoundsException.
		if (target == char.class || target == Character.class) return text.charAt(0);
		return obj;
	}

	@Override
	public final Object serialize(Object obj) {
		return obj;
	}
}
