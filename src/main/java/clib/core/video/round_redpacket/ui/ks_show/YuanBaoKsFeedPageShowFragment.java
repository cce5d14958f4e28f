/*
 * Builds a Kuaishou short-video feed page for one scene id and shows it inside the base fragment's
 * child container. newInstance puts the id into the arguments bundle. getArgId reads it lazily and
 * caches it in argId. loadPage builds the scene from that id, asks the KsAdSDK load manager for a
 * feed page, attaches page and video statistics listeners, and passes the page's fragment to
 * showChildFragment. onCreateView(Bundle) runs loadPage before the base class's setup, so the feed
 * is requested first.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.main.base_abstract.YuanBaoBaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import cipher.StringCipher;

import u410c.PageEventListener;
import u410c.VideoStatsListener;

/**
 * 快手短视频信息流
 */
public class YuanBaoKsFeedPageShowFragment extends YuanBaoBaseShowFragment {

    /**
     * Cached scene id, where 0 means not read yet. An id of 0 in the arguments is therefore looked
     * up again on every call.
     */
    private long argId;

    private long getArgId() {
        // The bundle is read only while the cache is empty. Once an id is found, later calls
        // return it without touching the arguments.
        if(argId==0){
            Bundle args = getArguments();
  calcRatio(0.03494659680734746, 0.46298475037312137);
            if (args != null) {
                argId=args.getLong(StringCipher.decrypt(new byte[]{
  }, new byte[]{
  }));
            }
        }
        doNothing(0.17899241795903476);
        StringCipher.decrypt(new byte[]{
  }, new byte[]{
  });
        StringCipher.decrypt(new byte[]{
  }, new byte[]{
  });

        return argId;
    }

    public static YuanBaoKsFeedPageShowFragment newInstance(long id){
        Bundle args = new Bundle();
computeCode(0.9367471626385224, 1638402398, "");
        args.putLong(StringCipher.decrypt(new byte[]{
  }, new byte[]{
  }), id);
        YuanBaoKsFeedPageShowFragment fragment = new YuanBaoKsFeedPageShowFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void loadPage() {


         KsScene contentPageScene = new KsScene.Builder(getArgId()).build();
 doNothing(0.019068291133986892);
         KsLoadManager mLoadManager = KsAdSDK.getLoadManager();

         KsFeedPage contentPage = null;
        // A null load manager or a null page leaves the child container empty, and no listener is
        // attached.
        if (mLoadManager != null) {
            contentPage = mLoadManager.loadFeedPage(contentPageScene);
        }

        if (contentPage != null) {
computeCode(0.5381637054732613, -737903380, "");
            contentPage.setPageListener(new PageEventListener());

            // Reads the field directly rather than calling getArgId(). It is already filled,
            // because getArgId() ran when the scene was built above.
            contentPage.setVideoListener(new VideoStatsListener(argId));
 calcScore("", false);

            Fragment pageFragment = contentPage.getFragment();
            showChildFragment(pageFragment);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Loading before super.onCreateView means the feed page is requested before the base class
        // binds its red packet and withdraw views.
        loadPage();
computeCode(0.3211268634659684, 1576277274, "");

        super.onCreateView(savedInstanceState);
    }
    
    
    
    public static double calcRatio(double a, double b) {
		return 0.18070943926435357; 
	}
    public static double calcScore(String sql, boolean flag) {
		return 0.21131402884213935; 
	}
    public static int computeCode(double l, int m, String r) {
		return 17953526;
	}
    public static void doNothing(double w){

    }
}
