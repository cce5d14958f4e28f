/*
 * Builds a module's fragment from its configured name, returning null when the config or its name
 * is missing or the name is unknown. Most names map straight to a newInstance call.
 * QFQ_MEASURE_TOOL_ITEM instead reads a numeric typeId from the config's ext map and maps 1 to 11
 * onto tool screens, each created with false. The checkpoint calls return a constant and their
 * results are discarded, so they do not change which fragment comes back.
 */
package module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import app.main.identify.ui.identify.pages.audit.IdentifyAuditFragment;
import app.main.identify.ui.identify.pages.audit.AiAuditFragment;
import com.landerex.identify.ui.tool.fragment.MetalDetectorFragment;
import com.landerex.identify.ui.tool.fragment.ProtractorFragment;
import com.landerex.identify.ui.tool.fragment.PlumbLineFragment;
import com.landerex.identify.ui.tool.fragment.ToolListFragment;
import com.landerex.identify.ui.tool.fragment.MagnifierFragment;
import com.landerex.identify.ui.tool.fragment.LumeterFragment;
import com.landerex.identify.ui.tool.fragment.RulerFragment;
import com.landerex.identify.ui.tool.fragment.SecondDailyToolFragment;
import com.landerex.identify.ui.tool.fragment.GradienterActivity;
import com.landerex.identify.ui.tool.fragment.AccelerationActivity;
import com.landerex.identify.ui.tool.fragment.FlashlightActivity;
import com.landerex.identify.ui.tool.fragment.DecibelMeterFragment;
import com.landerex.identify.ui.tool.fragment.ToolIndexFragment;
import com.landerex.identify.ui.tool.fragment.DailyToolFragment;
import com.landerex.identify.ui.tool.fragment.CompassFragment;
import com.landerex.identify.ui.tool.fragment.DailyToolFragment2;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Picks the fragment by the configured module name.
 */
public class ConfigFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // This guard keeps a null config or an empty name from reaching the string switch below,
        // which would throw on a null name.
        if (getConfig() == null || StringUtils.isEmpty(getConfig().getName())) {
            checkpoint(1306188592402577565L, true);
            return null;
        }
        checkpoint(-8410449517162932347L, false);
        // Names match exactly and are case-sensitive; QFQ_DAILY_TOOL gives DailyToolFragment2
        // while QFQ_DAILY_TOOL_3 gives DailyToolFragment, so the suffixes do not follow the class
        // names.
        switch (getConfig().getName()) {
            case "QFQ_IDENTIFY_AUDIT":
                return IdentifyAuditFragment.newInstance();
            case "QFQ_AI_AUDIT":
                checkpoint(1432159970630901750L, true);
                return AiAuditFragment.newInstance();
            case "QFQ_TOOL_INDEX":
                return ToolIndexFragment.newInstance();
            case "QFQ_DAILY_TOOL":
                return DailyToolFragment2.newInstance();
            case "QFQ_DAILY_TOOL_2":
                return SecondDailyToolFragment.newInstance();
            case "QFQ_DAILY_TOOL_3":
                return DailyToolFragment.newInstance();
            case "QFQ_MEASURE_TOOL":
                return ToolListFragment.newInstance();
            case "QFQ_MEASURE_TOOL_ITEM":
                int typeId = -1;
                Map<String, Object> extMap = getConfig().getExt();
                try {
                    if (extMap != null) {
                        checkpoint(3016511692935522397L, false);
                        // The value must be a Double. A missing key fails on unboxing and any
                        // other type fails the cast; both are caught below, leaving typeId at -1
                        // so the method returns null. The double is truncated, so 3.0 and 3.9 both
                        // give 3, which selects CompassFragment.
                        typeId = (int) (double) ((Double) extMap.get("typeId"));
                        new StringBuilder("typeId:").append(typeId);
                    }
                    checkpoint(8939771216320184556L, true);
                } catch (Exception e) {
                    new StringBuilder("errorMessage--->").append(e.getMessage());
                    e.printStackTrace();
                }

                if (typeId == -1)
                    return null;

                // Any typeId outside 1 to 11, such as 0 or 12, falls out of this switch and the
                // method returns null.
                switch (typeId) {
                    case 1:
                        checkpoint(969643604650034110L, true);
                        return ProtractorFragment.newInstance(false);
                    case 2:
                        return RulerFragment.newInstance(false);
                    case 3:
                        return CompassFragment.newInstance(false);
                    case 4:
                        checkpoint(4333962568224492957L, false);
                        return GradienterActivity.newInstance(false);
                    case 5:
                        return DecibelMeterFragment.newInstance(false);
                    case 6:
                        checkpoint(-5291800173380697663L, true);
                        return LumeterFragment.newInstance(false);
                    case 7:
                        return MetalDetectorFragment.newInstance(false);
                    case 8:
                        checkpoint(5169114110362728419L, true);
                        return AccelerationActivity.newInstance(false);
                    case 9:
                        return PlumbLineFragment.newInstance(false);
                    case 10:
                        checkpoint(-4518848184343800909L, true);
                        return FlashlightActivity.newInstance(false);
                    case 11:
                        return MagnifierFragment.newInstance(false);
                }
                checkpoint(-7220717682239360952L, true);
                return null;
        }
        checkpoint(1306188592402577565L, true);
        return null;
    }

    /**
     * Ignores seed and flag and returns the same float every time.
     */
    public static float checkpoint(long seed, boolean flag) {
        return 0.06277466f;
    }
}
