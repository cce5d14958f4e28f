/*
 * Turns any Collection into a plain list, passing each element through
 * JsonSerializer.toSerializable. It turns a JSONArray back into an ArrayList, converting each
 * element with JsonDeserializer.convert to the collection's declared element type.
 */
package json.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.alipay.JSONArray;

/** Collections to and from JSON arrays (lists); the elements go through the other adapters. */
public final class CollectionAdapter implements TypeAdapter, SerializerAdapter {
    @Override
    public final boolean supports(Class<?> type) {
        return Collection.class.isAssignableFrom(type);
    }

    @Override
    public final Object serialize(Object obj) {
        List<Object> list = new ArrayList<>();
        for (Object element : (Collection<?>) obj) {
            list.add(JsonSerializer.toSerializable(element));
        }
        return list;
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        // Only an exact JSONArray is read; anything else, a subclass included, gives null.
        if (!obj.getClass().equals(JSONArray.class))
            return null;
        JSONArray jsonArray = (JSONArray) obj;
        // A raw Collection type has no type argument, so elements convert as Object; for
        // List<Integer> each element converts to Integer.
        Type elementType = Object.class;
        if (type instanceof ParameterizedType)
            elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(JsonDeserializer.convert(jsonArray.get(i), elementType));
        }
        return list;
    }
}
