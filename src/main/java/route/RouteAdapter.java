package route;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.YuanBaoCsjShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Round red-packet tab (registered by VideoRoundRedPacketLibInitializer): the CSJ/DP video feed with the red packet. */
public class RouteAdapter extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return YuanBaoCsjShowFragment.newInstance();
    }
}
