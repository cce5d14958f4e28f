/*
 * Deserializer contract; a null from deserialize lets JsonDeserializer try the next adapter.
 */
package json.adapter;

import java.lang.reflect.Type;

public interface TypeAdapter {
	boolean supports(Class<?> type);
	Object deserialize(Object obj, Type type);
}
