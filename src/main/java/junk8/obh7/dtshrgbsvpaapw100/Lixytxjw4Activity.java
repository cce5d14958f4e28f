package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lixytxjw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode();
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_lixytxjw4);
    }

    /**
     * Takes no input and always returns the same negative int.
     */
    public static int lookupCode() {
        return -680908404;
    }
}
