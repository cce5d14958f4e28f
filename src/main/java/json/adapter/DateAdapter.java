/*
 * Writes any Date or subclass as its epoch milliseconds and rebuilds a Date from such a Long.
 */
package json.adapter;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateAdapter
		implements TypeAdapter, SerializerAdapter {
	@Override
	public final boolean supports(Class<?> type) {
		return Date.class.isAssignableFrom(type);
	}

	@Override
	public final Object deserialize(Object object, Type type) {
		// The value must already be a Long; any other type throws ClassCastException.
		Long time = (Long) object;
		return new Date(time);
	}

	@Override
	public final Object serialize(Object object) {
		Date date = (Date) object;
		return date.getTime();
	}
}
