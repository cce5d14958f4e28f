/*
 * Accumulates bytes in a buffer that grows on demand and decodes the filled part as UTF-8. It also
 * offers a static hex formatter for byte arrays. size marks how much of buffer holds data, and
 * only that prefix is ever read.
 */
package app.util3;

import java.io.UnsupportedEncodingException;

/**
 * 支持二进制数据与字符串累加操作的类
 */
public class ByteArrayBuilder {
    private byte[] buffer = null;

    private int initialSize = 1024;/**默认内部buffer的长度*/

    private int size = 0;/**内部缓存累计长度，使用的buffer大小*/

    public ByteArrayBuilder() {
        buffer = new byte[initialSize];/**默认初始化为1024个byte*/
    }

    /**
     * 将二进制数组里的元素转换为十六进制的String输出
     *
     * @param b 二进制数组
     * @return String
     */
    public static String toHexString(byte[] b) {
        char[] HEX = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] buf = new char[b.length * 2];
        int pos = 0;
        for (byte data : b) {
            int val = data;
            // The byte is sign-extended into val, and the unsigned shift plus mask keeps only the
            // high nibble. For example, byte -1 gives 15, so the output is "FF".
            buf[pos++] = HEX[val >>> 4 & 0xf];
            buf[pos++] = HEX[val & 0xf];
        }
        return String.valueOf(buf);
    }

    /**
     * 在二进制缓存后面追加一段二进制数组
     *
     * @param bytes 二进制数据
     * @param len   二进制长度
     */
    public void append(byte[] bytes, int len) {
        // len is not checked against bytes.length; a larger len makes arraycopy throw.
        if ((len <= 0)) {
            return;
        }
        // When space runs out, the new capacity is twice (old capacity + len). For example, a
        // capacity of 1024 with 1000 bytes used plus 100 more grows to 2248.
        if ((buffer.length - size) >= len) {
            //如果buffer已有空间能容纳刚好的数据，直接复制
            System.arraycopy(bytes, 0, buffer, size, len);
        } else {
            //重新生成buffer
            byte[] newData = new byte[((buffer.length + len) << 1)];
            System.arraycopy(buffer, 0, newData, 0, size);
            System.arraycopy(bytes, 0, newData, size, len);
            buffer = newData;
        }
        size += len;
    }

    /**
     * 生成一个以"UTF-8"编码的字符串
     *
     * @return String
     */
    public String toStringUtf8() {
        // An empty builder returns null rather than an empty string.
        if ((size <= 0)) {
            return null;
        }
        String str = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch does not fire in
            // practice.
            str = new String(buffer, 0, size, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return str;
    }
}
