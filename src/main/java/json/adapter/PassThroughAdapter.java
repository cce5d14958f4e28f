package json.adapter;

import java.lang.reflect.Type;
import types.TypeUtils;

public final class PassThroughAdapter
		implements TypeAdapter, SerializerAdapter {
	@Override
	public final boolean supports(Class<?> type) {
		return TypeUtils.isSimpleType(type);
	}

	@Override
	public final Object deserialize(Object obj, Type type) {
		return obj;
	}

	@Override
	public final Object serialize(Object obj) {
		return obj;
	}
}
