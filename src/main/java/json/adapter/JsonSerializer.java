/*
 * Turns Java objects into JSON text in two steps. toSerializable reduces a value to simple types,
 * Lists and Maps by trying the registered SerializerAdapters in order. toJson then wraps that
 * result in a JSONArray or JSONObject, or quotes it if it is simple. ObjectAdapter and
 * ArrayAdapter call toSerializable again for nested values, so the reduction is recursive.
 */
package json.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;
import types.TypeUtils;

public final class JsonSerializer {
	public static List<SerializerAdapter> serializers = new ArrayList();

	public static String toJson(Object object) {
		if (object == null) return null;

		Object obj = toSerializable(object);
		if (TypeUtils.isSimpleType(obj.getClass())) {
			// Simple values come out as quoted JSON strings even when numeric, e.g. 5 becomes "5".
			return JSONObject.quote(obj.toString());
		}
		if (Collection.class.isAssignableFrom(obj.getClass())) {
			List list = (List) obj;
			return new JSONArray(list).toString();
		}
		if (Map.class.isAssignableFrom(obj.getClass())) {
			Map map = (Map) obj;
			return new JSONObject(map).toString();
		}

		throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
	}

	public static Object toSerializable(Object object) {
		if (object == null) return null;

		for (SerializerAdapter serializer : serializers) {
			if (!serializer.supports(object.getClass())) continue;
			Object obj = serializer.serialize(object);
			if (obj != null) return obj;
		}

		// ObjectAdapter accepts every class and returns a non-null map, so this is reached only if
		// the public serializers list is changed.
		throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
	}

	static {
		// No SetAdapter here, since SetAdapter implements only TypeAdapter.
		serializers.add(new PassThroughAdapter());
		serializers.add(new EnumAdapter());
		serializers.add(new DateAdapter());
		serializers.add(new MapAdapter());
		serializers.add(new CollectionAdapter());
		serializers.add(new ArrayAdapter());
		serializers.add(new ObjectAdapter());
	}
}
