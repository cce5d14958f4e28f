package json.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON adapters: an object's fields are written as JSON. */
@RunWith(RobolectricTestRunner.class)
public class JsonSerializerTest {

    static class Sizes {
        int[] values = {1, 2};
    }

    @Test
    public void primitiveArrayFieldIsWrittenAsAList() {
        assertEquals("{\"values\":[1,2]}", JsonSerializer.toJson(new Sizes()));
    }
}
