/*
 * Round-trips small objects through JsonSerializer and JsonDeserializer. Each nested class
 * isolates one case: a primitive array field, a static constant beside an instance field, a field
 * typed by a generic class, and a boxed Long. The string and integer cases check top-level values.
 */
package json.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON adapters: an object's fields are written as JSON. */
@RunWith(RobolectricTestRunner.class)
public class JsonSerializerTest {

    static class Sizes {
        /**
         * An int[] field, which must come out as a JSON array of numbers.
         */
        int[] values = {1, 2};
    }

    static class Order {
        /**
         * Static, so only id has to come back from the JSON.
         */
        static final String KIND = "order";
        String id = "7";
    }

    /**
     * The type parameter is never used by a field; only the generic declaration of the field's
     * type matters.
     */
    static class Page<T> {
        int total;
    }

    static class Result {
        Page<String> page = new Page<>();
    }

    static class Tally {
        Long count = 3L;
    }

    @Test
    public void primitiveArrayFieldIsWrittenAsAList() {
        // This is an exact string match, so the field name, the brackets and the absence of spaces
        // all count.
        assertEquals("{\"values\":[1,2]}", JsonSerializer.toJson(new Sizes()));
    }

    @Test
    public void anObjectWithAConstantReadsBackFromItsJson() {
        String json = JsonSerializer.toJson(new Order());
        assertEquals("7", ((Order) JsonDeserializer.fromJson(json, Order.class)).id);
    }

    @Test
    public void aFieldOfAGenericClassReadsBackFromItsJson() {
        Result result = new Result();
        result.page.total = 2;
        assertEquals(2, ((Result) JsonDeserializer.fromJson(JsonSerializer.toJson(result), Result.class)).page.total);
    }

    @Test
    public void aStringOrANumberReadsBackAsWhatWasWritten() {
        assertEquals("7", JsonDeserializer.fromJson(JsonSerializer.toJson("7"), String.class));
        // The int 7 is boxed to Integer here, so the value read back must be an Integer equal to
        // 7, not a Long or a Double.
        assertEquals(7, JsonDeserializer.fromJson(JsonSerializer.toJson(7), Integer.class));
        // a Long field whose JSON number reads as an Integer
        assertEquals(Long.valueOf(3), ((Tally) JsonDeserializer.fromJson(JsonSerializer.toJson(new Tally()), Tally.class)).count);
    }
}
