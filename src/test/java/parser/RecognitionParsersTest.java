/*
 * Feeds raw JSON bodies to ColorRecognitionParser, GeneralResultParser and RecognitionResultParser
 * and checks the typed result objects they build. It also checks the IdentifyError they throw for
 * an error body or for a body that is not JSON. Each check creates a new parser, so no parser
 * state is shared between them.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.app.ai.bean.api.CarResult;
import com.app.ai.bean.api.FruitResult;
import com.app.ai.bean.api.PlantAndFruitResult;

import app.error.IdentifyError;

/** The identify screens' parsers on recognition responses as the AI service sends them. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionParsersTest {

    /**
     * Builds a JSON array of n objects named item0, item1 and so on. The score is 0.9 for i=0 and
     * drops by 0.1 per step, wrapping after nine: i=8 gives 9-8=1, so "0.1", and i=9 gives 9-0=9,
     * so "0.9" again. extra is inserted raw before each closing brace, so it must begin with a
     * comma.
     */
    private static String items(int n, String extra) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            if (i > 0) sb.append(',');
            sb.append("{\"name\":\"item").append(i).append("\",\"score\":0.").append(9 - i % 9).append(extra).append('}');
        }
        return sb.append(']').toString();
    }

    @Test
    public void carResponseGivesColourLocationAndBaike() throws Exception {
        // log_id is larger than an int can hold, so the parser must keep it as a long for the
        // first assertion to pass.
        String body = "{\"log_id\":4086212218842203806,\"color_result\":\"白色\","
                + "\"location_result\":{\"width\":447,\"height\":202,\"left\":23,\"top\":95},"
                + "\"result\":[{\"name\":\"宝马X5\",\"score\":0.93,\"year\":\"2014-2018\","
                + "\"baike_info\":{\"baike_url\":\"http://127.0.0.1/x5\",\"image_url\":\"http://127.0.0.1/x5.jpg\",\"description\":\"SUV\"}}]}";
        CarResult car = new ColorRecognitionParser().parse(body);
        assertEquals(4086212218842203806L, car.getLog_id());
        assertEquals("白色", car.getColor_result());
        assertEquals(23, car.getLocation_result().getLeft());
        assertEquals("宝马X5", car.getResult().get(0).getName());
        assertEquals("2014-2018", car.getResult().get(0).getYear());
        assertEquals("SUV", car.getResult().get(0).getBaike_info().getDescription());
    }

    @Test
    public void generalAndPlantResponsesKeepAtMostSevenInOrder() throws Exception {
        // result_num is kept as sent (10) while the list is cut to its first seven entries, so
        // index 6 is item6.
        FruitResult fruit = new GeneralResultParser().parse("{\"log_id\":1,\"result_num\":10,\"result\":" + items(10, "") + "}");
        assertEquals(10, fruit.getResult_num());
        assertEquals(7, fruit.getResult().size());
        assertEquals("item6", fruit.getResult().get(6).getName());

        // Here extra gives every item a baike_info. Item 1's score is 0.8 by the items() formula
        // (9 - 1 = 8).
        PlantAndFruitResult plant = new RecognitionResultParser().parse("{\"log_id\":2,\"result\":" + items(2, ",\"baike_info\":{\"description\":\"d\"}") + "}");
        assertEquals(2, plant.getResult().size());
        assertEquals(0.8, plant.getResult().get(1).getScore(), 1e-9);
        assertEquals("d", plant.getResult().get(1).getBaike_info().getDescription());
        // An item with no baike_info yields null, not an empty object.
        assertNull(new RecognitionResultParser().parse("{\"log_id\":3,\"result\":[{\"name\":\"n\",\"score\":0.5}]}").getResult().get(0).getBaike_info());
    }

    @Test
    public void errorCodeAndBadBodyBecomeIdentifyError() {
        try {
            // A body carrying error_code throws IdentifyError with the service's code and message
            // copied over.
            new GeneralResultParser().parse("{\"error_code\":17,\"error_msg\":\"Open api daily request limit reached\"}");
            fail();
        } catch (IdentifyError e) {
            assertEquals(17, e.getError_code());
            assertEquals("Open api daily request limit reached", e.getError_msg());
        }
        try {
            // A body that is not JSON also throws IdentifyError, with a fixed code of its own.
            new ColorRecognitionParser().parse("<html>502</html>");
            fail();
        } catch (IdentifyError e) {
            assertEquals(283505, e.getError_code());
        }
    }
}
