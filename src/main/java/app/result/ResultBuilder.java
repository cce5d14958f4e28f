/*
 * Builds immutable Result objects. The setters store fields and return the builder so calls can be
 * chained. build then copies the current fields into a new ResultImpl, using MessageEvent's
 * default ValueSet when none was set.
 */
package app.result;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {

    /**
     * Unset fields default to failure, code -1 and a null message.
     */
    private boolean success = false;
    private int code = -1;
    private String message = null;
    private ValueSet values = null;

    private ResultBuilder() {}

    /**
     * The constructor is private, so create is the only way to get a builder.
     */
    public static final ResultBuilder create() { return new ResultBuilder(); }

    public ResultBuilder setSuccess(boolean value) { success = value; return this; }

    public ResultBuilder setValues(ValueSet value) { values = value; return this; }

    public ResultBuilder setCode(int value) { code = value; return this; }

    public ResultBuilder setMessage(String s) { message = s; return this; }

    public Result build() {
        // A builder can build more than once; each result keeps the field values present at its
        // build call, unaffected by later setters.
        return new ResultImpl(
                success,
                code,
                message,
                values == null ? MessageEvent.instance().defaultValues() : values
        );
    }

    /**
     * The constructor is private, so only the enclosing builder creates instances, and the final
     * fields never change after creation.
     */
    public static final class ResultImpl implements Result {

        private final boolean success;
        private final int code;
        private final String message;
        private final ValueSet values;

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }

        @Override
        public int code() {
            return code;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public ValueSet values() {
            return values;
        }

    }

}
