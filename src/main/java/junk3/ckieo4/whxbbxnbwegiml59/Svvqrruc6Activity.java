/*
 * Activity that only inflates its layout on creation. Its one static helper, isOverflow, is not
 * called from onCreate and returns false for any value, factor or limit.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Svvqrruc6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_svvqrruc6);
    }

    public static boolean isOverflow(int value, float factor, int limit)
    {
        return false;
    }
}
