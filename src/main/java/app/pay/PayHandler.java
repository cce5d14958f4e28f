package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

public interface PayHandler {
    void pay(Activity activity, Map<String, String> params);

    interface PayConstants {
        String constantOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constantTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
