/*
 * Turns any Map into a TreeMap keyed by String.valueOf of each key, with values passed through
 * JsonSerializer.toSerializable. It turns a JSONObject back into a HashMap whose values convert
 * with JsonDeserializer.convert to the map's declared value type.
 */
package json.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.JSONObject;

/** Maps to and from JSON objects; the values go through the other adapters. */
public final class MapAdapter implements TypeAdapter, SerializerAdapter {
    @Override
    public final boolean supports(Class<?> type) {
        return Map.class.isAssignableFrom(type);
    }

    @Override
    public final Object serialize(Object obj) {
        Map<Object, Object> map = (Map<Object, Object>) obj;
        // TreeMap sorts the string keys, so the output order is fixed. Keys that print alike, such
        // as 1 and "1", collapse into one entry, and the one met later in iteration wins.
        Map<String, Object> result = new TreeMap<>();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            result.put(String.valueOf(entry.getKey()), JsonSerializer.toSerializable(entry.getValue()));
        }
        return result;
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        if (!obj.getClass().equals(JSONObject.class))
            return null;
        JSONObject json = (JSONObject) obj;
        Type valueType = Object.class;
        if (type instanceof ParameterizedType)
            valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, JsonDeserializer.convert(json.get(key), valueType));
        }
        return map;
    }
}
