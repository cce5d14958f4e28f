/*
 * Rebuilds a Set from a JSONArray, converting each entry to the set's declared element type.
 */
package json.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.JSONArray;

public final class SetAdapter
		implements TypeAdapter {
	@Override
	public final boolean supports(Class<?> type) {
		return Set.class.isAssignableFrom(type);
	}

	@Override
	public final Object deserialize(Object obj, Type type) {
		if (!obj.getClass().equals(JSONArray.class))
			return null;

		JSONArray jsonArray = (JSONArray) obj;
		Set set = new HashSet();
		Type arrayType = Object.class;
		// A raw Set keeps Object as its element type, while Set<Integer> converts entries to
		// Integer; duplicates collapse in the HashSet.
		if (type instanceof ParameterizedType)
			arrayType = ((ParameterizedType) type).getActualTypeArguments()[0];

		for (int i = 0; i < jsonArray.length(); i++) {
			set.add(JsonDeserializer.convert(jsonArray.get(i), arrayType));
		}
		return set;
	}
}
