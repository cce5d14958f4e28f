/*
 * Wraps Digests: bytes pass through ByteUtils.transform with argument 2 before encoding; strings
 * go straight to Digests.
 */
package app.device3;

import util.ByteUtils;
import util.Digests;

public class Encoder {
    public String encodeBytes(byte[] input) {
        byte[] encoded = ByteUtils.transform(input, 2);
        return Digests.encode(encoded);
    }

    public String hash(String input) {
        return Digests.hash(input);
    }

    public String encode(String input) {
        return Digests.encode(input);
    }
}
