/*
 * Activity that calls buildSummary with four fixed values before setting its layout and discards
 * the returned string.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tnlvf5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildSummary(0.7588006297598077, 0.84826976F, 0.9848677955763977, 8334768191878482663L);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_tnlvf5);
    }

    /**
     * The result is the same literal for all inputs, and none of the doubles, the factor or the
     * stamp is read.
     */
    public static String buildSummary(double first, float factor, double second, long stamp)
    {
        return "qhdk";
    }
}
