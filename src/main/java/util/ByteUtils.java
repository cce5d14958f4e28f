package util;

/** Byte transform of the device-id encoder (app.device3.Encoder): each byte xor'd with the key. */
public class ByteUtils {
    public static byte[] transform(byte[] input, int key) {
        if (input == null) {
            return null;
        }
        byte[] out = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            out[i] = (byte) (input[i] ^ key);
        }
        return out;
    }
}
