/*
 * Checks how IdentifyFragmentModule turns a JSON module config into fragment arguments and into
 * the static IdentifyHelper.pairTypeIds. The assertions must run in this order because that static
 * array carries over from one tab() call to the next.
 */
package module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.IdentifyHelper;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** The identify tab's settings: an unknown style falls back to 2, the verify tabs use style 6 and fixed ids, a bad id list keeps the last good one. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyFragmentModuleTest {

    /**
     * Builds the config JSON by concatenating strings, so name, style and typeIds must not contain
     * quotes or backslashes. Returns the arguments Bundle of the fragment the module creates.
     */
    private static Bundle tab(String name, String style, String typeIds) {
        IdentifyFragmentModule module = new IdentifyFragmentModule();
        module.setConfig(QfqStringUtil.fromJson("{\"name\":\"" + name + "\",\"ext\":{\"style\":\"" + style
                + "\",\"typeIds\":\"" + typeIds + "\"}}", QfqModuleConfig.class));
        return module.createFragment().getArguments();
    }

    @Test
    public void styleAndTypeIdsFollowTheTabRules() {
        // Style 9 is expected to become 2. The empty entry in "5,,3" is expected to be dropped,
        // leaving {5, 3}.
        Bundle identify = tab("QFQ_IDENTIFY", "9", "5,,3");
        assertEquals(2, identify.getInt("indexStyleType"));
        assertArrayEquals(new int[]{5, 3}, IdentifyHelper.pairTypeIds);

        // "5, 3" with a space is expected to leave pairTypeIds at the {5, 3} set by the call
        // above, so this check depends on that earlier call.
        tab("QFQ_IDENTIFY", "4", "5, 3");
        assertArrayEquals(new int[]{5, 3}, IdentifyHelper.pairTypeIds);

        // The verify tab ignores the style and ids it is given. It gets style 6 and a fixed list
        // of 11 ids, and that list also replaces pairTypeIds.
        Bundle verify = tab("QFQ_IDENTIFY_VERIFY_1", "4", "1");
        assertEquals(6, verify.getInt("indexStyleType"));
        assertEquals("7,12,11,14,1,2,4,5,6,3,13", verify.getString("typeIds"));
        assertEquals(11, IdentifyHelper.pairTypeIds.length);
    }
}
