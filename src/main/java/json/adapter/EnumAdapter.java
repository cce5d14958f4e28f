/*
 * Writes any enum constant as its name() and reads it back with Enum.valueOf on the requested enum
 * class.
 */
package json.adapter;

import java.lang.reflect.Type;

public final class EnumAdapter
		implements TypeAdapter, SerializerAdapter {
	@Override
	public final boolean supports(Class<?> type) {
		return Enum.class.isAssignableFrom(type);
	}

	@Override
	public final Object deserialize(Object object, Type type) {
		Class enumType = (Class) type;
		// Matching is case-sensitive, so "red" for a constant RED throws IllegalArgumentException.
		return Enum.valueOf(enumType, object.toString());
	}

	@Override
	public final Object serialize(Object object) {
		Enum enumObject = (Enum) object;
		return enumObject.name();
	}
}
