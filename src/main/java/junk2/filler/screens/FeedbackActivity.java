/*
 * Queries a static open-state check, discards the answer, and then sets its layout. The remaining
 * helpers return constants or do nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class FeedbackActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFeedbackOpen ( ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_vacfscitw1);
    }
public static String getFeedbackTitle ( ) { return "nctqkc" ; }
public static void submitFeedback ( float ratio, String text ) { }
public static double readRating ( ) { return 5.303936852293281E-1 ; }
/**
 * Always returns false; no state is consulted.
 */
public static boolean isFeedbackOpen ( ) { return false ; }

}
