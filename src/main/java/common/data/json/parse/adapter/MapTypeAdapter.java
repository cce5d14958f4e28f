/*
 * Reads any JSON value recursively: arrays and objects call read again for each element, so
 * nesting of any depth comes back as Lists and Maps. Numbers are tried as long first, so whole
 * values do not become doubles. Writing hands the value to a default Gson.
 */
package common.data.json.parse.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a JSON object into a Map whose whole numbers stay Long (Gson's default makes every number
 * a Double); other values become String, Boolean, Double, List or Map.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in document order; a repeated key keeps its last value.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                String number = in.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    // not a plain whole number, read it as a double below
                }
                // Whole values in decimal or exponent form still become long: "3.0" and "1e3" give
                // 3 and 1000, while "2.5" stays a Double.
                double value = Double.parseDouble(number);
                // The range check stops the cast from clamping values at or beyond Long.MAX_VALUE;
                // those stay Double.
                if (value == Math.rint(value) && Math.abs(value) < Long.MAX_VALUE) {
                    return (long) value;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            // Any other token means read was called where no value starts.
            default:
                throw new IllegalStateException("unexpected JSON token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written with Object.class as its type; otherwise its runtime class
        // selects Gson's adapter.
        new com.google.gson.Gson().toJson(value, value == null ? Object.class : value.getClass(), out);
    }
}
