/*
 * Reflective fallback for plain objects; it accepts every class, so it is registered last in both
 * chains. serialize walks the class and its superclasses below Object and puts each non-static,
 * non-null field into a TreeMap as its name and serializable value, so keys come out sorted by
 * name. deserialize creates an instance with the no-argument constructor. It then fills every
 * non-static field whose name appears in the JSONObject, converting each value to the field's
 * generic type through JsonDeserializer.
 */
package json.adapter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.JSONObject;
import types.TypeUtils;

public final class ObjectAdapter
		implements TypeAdapter, SerializerAdapter {
	@Override
	public final Object serialize(Object obj) {
		Map resultMap = new TreeMap();
		Class typeClass = obj.getClass();

		while (true) {
			Class objType = typeClass;
			Field[] declFields = objType.getDeclaredFields();
			// The loop stops on reaching Object, so only the object's class and its superclasses
			// below Object contribute fields.
			if (objType.equals(Object.class))
				break;
			if (declFields != null && declFields.length > 0) {
				for (Field field : declFields) {
					Object valueObj = null;
					if (field != null && obj != null && !Modifier.isStatic(field.getModifiers())
							&& !"".equals(field.getName())) {
						boolean flag = field.isAccessible();
						// Made accessible so private fields can be read as well.
						field.setAccessible(true);
						try {
							Object fieldObj = field.get(obj);
							if (fieldObj != null) {
								field.setAccessible(flag);
								valueObj = JsonSerializer.toSerializable(fieldObj);
							}
						} catch (Exception e) {
							throw ObjectAdapter.<RuntimeException>sneakyThrow(e);
						}
					}
					// Null field values are left out, so the map has no key for them rather than a
					// JSON null.
					if (valueObj != null)
						resultMap.put(field.getName(), valueObj);
				}
			}
			typeClass = objType.getSuperclass();
		}

		return resultMap;
	}

	@Override
	public final boolean supports(Class<?> type) {
		return true;
	}

	@Override
	public final Object deserialize(Object obj, Type type) {
		if (!obj.getClass().equals(JSONObject.class))
			return null;
		JSONObject json = (JSONObject) obj;

		Class classType = TypeUtils.getRawType(type);
		Object instance;
		try {
			// Needs an accessible no-argument constructor; any failure is rethrown unchanged via
			// sneakyThrow.
			instance = classType.newInstance();
		} catch (Exception e2) {
			throw ObjectAdapter.<RuntimeException>sneakyThrow(e2);
		}
		while (!classType.equals(Object.class)) {
			Field[] fields = classType.getDeclaredFields();
			if (fields != null && fields.length > 0) {
				int length = fields.length;
				for (int i = 0; i < length; i++) {
					Field field = fields[i];
					String fieldName = field.getName();
					Type fieldType = field.getGenericType();
					// Fields absent from the JSON keep whatever the constructor set; names must
					// match exactly.
					if (json.has(fieldName) && !Modifier.isStatic(field.getModifiers())) {
						field.setAccessible(true);
						try {
							// The generic type is passed so that, e.g., a Set<Integer> field gets
							// its entries converted to Integer by SetAdapter.
							Object value = JsonDeserializer.convert(json.get(fieldName),
									fieldType);
							field.set(instance, value);
						} catch (Exception e) {
							throw ObjectAdapter.<RuntimeException>sneakyThrow(e);
						}
					}
				}
			}
			classType = classType.getSuperclass();
		}
		return instance;
	}

	// Rethrows the given exception unchanged, checked or not.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
