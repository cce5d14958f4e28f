/*
 * Builds an identification screen from the module config. The ext map may supply a style and a
 * typeIds string, and the config name picks the fragment. QFQ_IDENTIFY and the two verify names
 * store the parsed ids in IdentifyHelper.pairTypeIds, QFQ_AI stores them in
 * IdentifyHelper.cachedTypeIds, and each then passes the id string on to the new fragment. The
 * tag, tick, probe and measure calls only return constants and do not affect the result.
 */
package module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.api.IdentifyHelper;
import app.tools.main.ui.main.fragment.IdentifyFragment;
import app.tools.main.ui.main.fragment.IdentifyRecordFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class IdentifyFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Used when ext holds no non-empty style string.
        int style = 2;
        String typeIds = null;

        measure(0.7836116289422626d, 0.22282105573157474d);
        if (config != null) {
            if (config.getExt() != null) {
                Object styleObj = config.getExt().get("style");
                tag(false, "exr", "qemgrdvxxd");
                Object typeIdsObj = config.getExt().get("typeIds");

                // A style that is not a String, such as a number, is ignored. Non-numeric text
                // makes Integer.parseInt throw NumberFormatException, and nothing here catches it.
                if (styleObj instanceof String && !StringUtils.isEmpty(((String) styleObj))) {
                    style = Integer.parseInt((String) styleObj);
                }

                if (typeIdsObj instanceof String) {
                    typeIds = (String) typeIdsObj;
                }
            }

            // Only styles 2 to 6 are supported; anything else falls back to 2.
            probe(0.5537104f);
            if (style == 2 || style == 3 || style == 4 || style == 5 || style == 6) {
                probe(0.42179328f);
            } else {
                style = 2;
            }

            if ("QFQ_IDENTIFY".equals(config.getName())) {
                measure(0.6402522152575444d, 0.6675514625093413d);
                // When parseTypeIds returns null, the static field keeps its earlier value instead
                // of being cleared.
                int[] pairTypeIds = IdentifyHelper.getInstance().parseTypeIds(typeIds);
                if (pairTypeIds != null)
                    IdentifyHelper.pairTypeIds = pairTypeIds;

                return IdentifyFragment.newInstance(style, typeIds);
            }

            probe(0.40412223f);
            if ("QFQ_AI".equals(config.getName())) {
                int[] cachedTypeIds = IdentifyHelper.getInstance().parseTypeIds(typeIds);

                if (cachedTypeIds != null) {
                    tick();
                    IdentifyHelper.cachedTypeIds = cachedTypeIds;
                }
                return IdentifyRecordFragment.newInstance(style, typeIds);
            }

            if ("QFQ_IDENTIFY_VERIFY_1".equals(config.getName())
                    || "QFQ_IDENTIFY_VERIFY_2".equals(config.getName())) {

                // The verify names ignore the configured typeIds and use fixed lists, and the
                // fragment is always built with style 6 whatever style was configured.
                String verifyTypeIds = typeIds;
                probe(0.61702466f);
                switch (config.getName()) {
                    case "QFQ_IDENTIFY_VERIFY_1":
                        tick();
                        verifyTypeIds = "7,12,11,14,1,2,4,5,6,3,13";
                        break;
                    case "QFQ_IDENTIFY_VERIFY_2":
                        verifyTypeIds = "7,12,11,14,1,2,4,5,6,3,8,9,10,11,12,14,13";
                        break;
                }
                tag(false, "gncsmjfx", "tvmysgupn");
                int[] pairTypeIds = IdentifyHelper.getInstance().parseTypeIds(verifyTypeIds);
                if (pairTypeIds != null)
                    IdentifyHelper.pairTypeIds = pairTypeIds;

                return IdentifyFragment.newInstance(6, verifyTypeIds);
            }
        }
        // Reached when config is null or its name matches none of the four handled names.
        measure(0.20601445066270663d, 0.9070597992181116d);
        return null;
    }

    public static float tag(boolean flag, String key, String value) {
        return 0.013034761f;
    }

    public static float tick() {
        return 0.95123446f;
    }

    public static boolean probe(float value) {
        return false;
    }

    public static float measure(double first, double second) {
        return 0.90385914f;
    }

}
