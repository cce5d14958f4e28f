package app.device2;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking an ad channel by the configured weights. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Test
    public void channelsArePickedInTheRatioOfTheirWeights() {
        Map<String, String> weights = new HashMap<>();
        weights.put("a", "1");
        weights.put("b", "3");
        int a = 0;
        for (int i = 0; i < 4000; i++) {
            if ("a".equals(AdLoader.pickWeightedKey(weights))) {
                a++;
            }
        }
        // weight 1 of 4: about 1000 times (each side more than five standard deviations)
        assertTrue("a picked " + a + " times", a > 850 && a < 1150);
    }
}
