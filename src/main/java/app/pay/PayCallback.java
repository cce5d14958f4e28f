/*
 * Receives the single outcome of a payment from PayManager.finish. The interface also holds a set
 * of decoded string constants, which are computed once when the interface is first initialised.
 */
package app.pay;

import codec.StringDecoder;

public interface PayCallback {

    String decodedValue01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String decodedValue15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * isSuccess is the overall result. status is the handler's flag, such as the Alipay status.
     * message may be null, which is what every success path passes.
     */
    void onResult(boolean isSuccess, String status, String message);
}
