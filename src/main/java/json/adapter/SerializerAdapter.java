/*
 * Serializer contract; a null from serialize passes the value to the next adapter.
 */
package json.adapter;

public interface SerializerAdapter {
	boolean supports(Class<?> type);
	Object serialize(Object obj);
}
