// Stand-in for the Noah ad SDK (com.elravo): ISplashRewardListener.
package com.elravo.replace;

public interface ISplashRewardListener {
    void onReward();
}
