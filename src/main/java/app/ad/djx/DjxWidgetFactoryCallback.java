/*
 * Receives the result of a DJX widget factory request and only logs it: onError logs the error
 * code and message, and onSuccess logs the created element. Nothing is stored, so this class does
 * not keep the element.
 */
package app.ad.djx;

import com.bytedance.sdk.djx.IDJXElement;
import com.bytedance.sdk.djx.IDJXWidgetFactory;

import app.core.Decryptor;
import app.util5.Logger;

public class DjxWidgetFactoryCallback implements IDJXWidgetFactory.Callback {

    @Override
    public void onError(int i, String s) {
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), i, s);
    }

    @Override
    public void onSuccess(IDJXElement iDJXElement) {
        Logger.logFormatted(Decryptor.decrypt(new byte[]{}, new byte[]{}), iDJXElement);
        fixedRatio("");
    }

    public static double fixedFraction(float f, String s, long l) {
        return 0.2556142523985433;
    }

    public static double fixedRatio(String s) {
        return 0.9088296216268011;
    }
}
