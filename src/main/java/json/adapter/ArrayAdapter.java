/*
 * Converts Java arrays of any component type to and from JSON. serialize turns each element into
 * its serializable form through JsonSerializer and collects the results in a List, and deserialize
 * builds a typed array from a JSONArray, converting each entry through JsonDeserializer.
 */
package json.adapter;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.JSONArray;

public final class ArrayAdapter
		implements TypeAdapter, SerializerAdapter {
	@Override
	public final Object serialize(Object obj) {
		int length = Array.getLength(obj);
		List list = new ArrayList();
		for (int i = 0; i < length; i++) {
			list.add(JsonSerializer.toSerializable(Array.get(obj, i)));
		}
		return list;
	}

	@Override
	public final boolean supports(Class<?> type) {
		return type.isArray();
	}

	@Override
	public final Object deserialize(Object obj, Type type) {
		// Only an exact JSONArray is accepted; returning null lets JsonDeserializer.convert move
		// on to the next adapter.
		if (!obj.getClass().equals(JSONArray.class))
			return null;
		JSONArray jsonArray = (JSONArray) obj;

		// A generic array type such as T[] is not a Class, so it is rejected before the cast
		// below.
		if ((type instanceof GenericArrayType)) {
			throw new IllegalArgumentException("Does not support generic array!");
		}

		Class arrayType = ((Class) type).getComponentType();
		int length = jsonArray.length();
		// Creates an array of the real component type, e.g. int[3] for int[].class and a 3-entry
		// JSONArray, so Array.set stores primitives unboxed.
		Object array = Array.newInstance(arrayType, length);
		for (int i = 0; i < length; i++) {
			Array.set(array, i, JsonDeserializer.convert(jsonArray.get(i), arrayType));
		}
		return array;
	}
}
