/*
 * Holds a log switch, logging entry points and a hex-plus-chained-XOR string decoder that builds
 * the tag once at class load.
 */
package app.core2;

public class DebugLog {

    // 保存解密后的标签
    private static final String decodedTag = decodeString("", 0x14);

    // 控制是否开启日志
    public static boolean debugEnabled = true;

    /**
     * 解密方法
     * 1. 解析 HexString
     * 2. 应用链式 XOR（首字节只与初始 IV 异或）
     */
    private static String decodeString(String hexEncrypted, int key) {
        try {
            // --- 第一步：解析 Hex 字符串 ---
            int len = hexEncrypted.length();
            // An odd-length input drops its last character.
            int byteLen = len / 2;
            byte[] data = new byte[byteLen];
            char[] hexChars = hexEncrypted.toCharArray();

            String hexChar = "";

            for (int i = 0; i < byteLen; i++) {
                // Each character's index in the lookup string is its nibble value, and the first
                // of each pair becomes the high four bits.
                int high = hexChar.indexOf(hexChars[i * 2]) << 4;
                int low = hexChar.indexOf(hexChars[i * 2 + 1]);
                data[i] = (byte) (high | low);
            }

            // --- 第二步：异或解密 ---
            byte XOR_KEY = (byte) (key ^ 0x60);

            // 初始化 IV
            byte iv = (byte) 0x05;

            // 1. 先解开第一个字节 (只与初始 iv 异或)
            data[0] = (byte) (data[0] ^ iv);
            // The chain for byte 1 starts from the decoded first byte, while each later byte uses
            // the previous encoded byte, which is why temp is saved before overwriting.
            iv = data[0]; // 更新 iv 为当前这个 data 的值

            // 2. 循环解开后续字节
            for (int i = 1; i < data.length; i++) {
                byte temp = data[i];                 // 暂存当前密文值
                // With key 0x14 the XOR key is 0x14^0x60 = 0x74; encoded {0x10, 0x20} gives
                // 0x10^0x05 = 0x15, then 0x20^0x15^0x74 = 0x41.
                data[i] = (byte) (data[i] ^ iv ^ XOR_KEY); // 解密
                iv = temp;                           // iv 更新为刚才的密文值
            }

            return new String(data, "");
        } catch (Exception e) {
            // Any failure in parsing, decoding or charset lookup is printed and yields null
            // instead of a tag.
            e.printStackTrace();
            return null;
        }
    }

    public static void logVerbose(String msg) {
        // The public debugEnabled switch is checked here and in logInfo, but logError does not
        // read it.
        if (!debugEnabled) return;
    }

    public static void logInfo(String msg) {
        if (!debugEnabled) return;
    }

    public static void logError(String msg) {
    }

}
