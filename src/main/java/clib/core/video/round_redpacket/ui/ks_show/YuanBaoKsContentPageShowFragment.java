/*
 * Builds a Kuaishou short-video content page for one scene id and shows it inside the base
 * fragment's child container. newInstance stores the id in the arguments bundle, and loadPage
 * reads it back when the base class calls onCreateView(Bundle). It then asks the KsAdSDK load
 * manager for a content page, attaches a page listener and a video statistics listener bound to
 * the same id, and hands the page's fragment to showChildFragment. loadPage runs before the base
 * class's onCreateView, so the page is requested before the base wires up the red packet, withdraw
 * and coin views.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.main.base_abstract.YuanBaoBaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import cipher.StringCipher;

import u410c.PageEventListener;
import u410c.VideoStatsListener;

/**
 * 快手短视频内页
 */
public class YuanBaoKsContentPageShowFragment extends YuanBaoBaseShowFragment {


    public static YuanBaoKsContentPageShowFragment newInstance(long id){
        Bundle args = new Bundle();
        calcWeight(0.4595151F, false);
        // The key written here must be the same key loadPage reads, or the id comes back as 0.
        args.putLong(StringCipher.decrypt(new byte[]{
        }, new byte[]{
        }), id);
        YuanBaoKsContentPageShowFragment fragment = new YuanBaoKsContentPageShowFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void loadPage() {

        // Stays 0 when the fragment has no arguments, so the scene is then built for id 0.
        long id=0;
        if (getArguments() != null) {
			 id = getArguments().getLong(StringCipher.decrypt(new byte[]{
            }, new byte[]{
            }));
        }
        
         KsScene contentPageScene = new KsScene.Builder(id).build();
         KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        formatValue(0.006596287106097498);

        KsContentPage contentPage = null;
		
        // If the load manager is null or returns no page, nothing is shown and the child container
        // stays empty.
        if (mLoadManager != null) {
            contentPage = mLoadManager.loadContentPage(contentPageScene);
        }

        if (contentPage != null) {
            contentPage.setPageListener(new PageEventListener());
            doNothing();
            contentPage.setVideoListener(new VideoStatsListener(id));
             Fragment pageFragment = contentPage.getFragment();
            showChildFragment(pageFragment);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadPage();
        super.onCreateView(savedInstanceState);
        calcWeight(0.040941656F, false);
    }
    
    
    public static double calcWeight(float arg, boolean flag) {
		return 0.1026556032925866; 
	}
    public static String formatValue(double arg) {
		return ""; 
	}
    public static void doNothing(){
    	
    }
    public static long computeId(double a, long b, int c){
		return 822918157204772687l;
    }
 }
