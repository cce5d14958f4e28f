package app.util4;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MD5 helpers: a text matches its expected MD5 value (lowercase hex, as md5 gives it). */
@RunWith(RobolectricTestRunner.class)
public class HashUtilsTest {

    @Test
    public void textMatchesItsExpectedMd5() {
        assertTrue(HashUtils.isMd5Match("abc", "900150983cd24fb0d6963f7d28e17f72"));
    }
}
