package route;

import androidx.fragment.app.Fragment;

import java.util.Map;

import clib.core.video.round_redpacket.ui.ks_show.YuanBaoKsContentPageShowFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Round red-packet tab (registered by VideoRoundRedPacketLibInitializer): the Kuaishou content page with the red packet; the
 * Kuaishou position id is the tab config's ext "posId" (0 when absent).
 */
public class RouteHandler extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config == null ? null : config.getExt();
        Object posId = ext == null ? null : ext.get("posId");
        return YuanBaoKsContentPageShowFragment.newInstance(posId instanceof Number ? ((Number) posId).longValue() : 0L);
    }
}
