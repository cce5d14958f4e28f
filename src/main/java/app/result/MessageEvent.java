package app.result;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The default value set of a bridge result (ResultBuilder uses it when no values were set): an empty set.
 */
public class MessageEvent {
    private static final MessageEvent INSTANCE = new MessageEvent();

    private final ValueSet empty = new ValueSet() {
        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }
    };

    public static MessageEvent instance() {
        return INSTANCE;
    }

    public ValueSet defaultValues() {
        return empty;
    }
}
