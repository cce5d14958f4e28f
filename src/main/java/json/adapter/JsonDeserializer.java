/*
 * Turns JSON text into Java objects. fromJson looks at the outer characters to parse an array,
 * object or quoted string, then convert passes the value to the first registered TypeAdapter that
 * supports the target's raw type and returns a non-null result.
 */
package json.adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;
import types.TypeUtils;

public final class JsonDeserializer {
	public static List<TypeAdapter> deserializers = new ArrayList();

	public static final Object fromJson(String paramString, Type paramType) {
		// Null or empty input yields null without parsing.
		if ((paramString == null) || (paramString.length() == 0))
			return null;

		String trimmed = paramString.trim();
		if ((trimmed.startsWith("[")) && (trimmed.endsWith("]")))
			return convert(new JSONArray(trimmed), paramType);
		if ((trimmed.startsWith("{")) && (trimmed.endsWith("}")))
			return convert(new JSONObject(trimmed), paramType);
		// A bare quoted string is wrapped in brackets so JSONArray parses and unescapes it, e.g.
		// "a" becomes ["a"] and entry 0 is a.
		if ((trimmed.startsWith("\"")) && (trimmed.endsWith("\"")))
			return convert(new JSONArray("[" + trimmed + "]").get(0), paramType);
		// Other text, such as 42 or true, goes on as raw trimmed text for PassThroughAdapter to
		// parse.
		return convert(trimmed, paramType);
	}

	public static final <T> T convert(Object obj, Type type) {
		for (TypeAdapter adapter : deserializers) {
			if (!adapter.supports(TypeUtils.getRawType(type)))
				continue;
			Object result = adapter.deserialize(obj, type);
			if (result != null) return (T) result;
		}
		// Null when no adapter supports the type or every supporting one returned null.
		return null;
	}

	static {
		// ObjectAdapter supports every type, so it must stay last for the specific adapters to get
		// the first chance.
		deserializers.add(new PassThroughAdapter());
		deserializers.add(new EnumAdapter());
		deserializers.add(new DateAdapter());
		deserializers.add(new MapAdapter());
		deserializers.add(new SetAdapter());
		deserializers.add(new CollectionAdapter());
		deserializers.add(new ArrayAdapter());
		deserializers.add(new ObjectAdapter());
	}
}
