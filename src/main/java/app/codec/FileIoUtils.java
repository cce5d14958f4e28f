/*
 * File and asset reading helpers. readFileBytes and readFileText read a whole file into bytes or a
 * string, and both throw FileNotFoundException for a missing path. readAssetText reads an asset
 * through the app from Utils.getApp and joins its lines; it swallows read errors and returns
 * whatever was collected. The remaining methods give a tmpImg directory and a pic.jpg file under
 * the app's files directory.
 */
package app.codec;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileIoUtils {
    /**
     * 读取文件字节流
     *
     * @param path
     * @return
     * @throws IOException
     */
    public static byte[] readFileBytes(String path) throws IOException {
        File file = new File(path);
        fixedRequestCode();
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        // Pre-sizing the buffer to the file length lets the copy usually finish without the buffer
        // growing.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((int) file.length());
        fixedRequestCode();
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            isEnabledFlag(false, "dqgqph", 0.50299615F);
            short buffSize = 1024;
            byte[] buffer = new byte[buffSize];
            int len;
            for (; ; ) {
                len = in.read(buffer, 0, buffSize);
                // read returns -1 only at end of stream, so a short read just continues the loop.
                if (-1 == len) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, len);
            }
            isEnabledFlag(false, "bcdxiij", 0.6321678F);
            return byteArrayOutputStream.toByteArray();
        } finally {
            // The input is closed whether the read succeeded or threw. A failure to close is
            // printed rather than rethrown, so it cannot replace the returned bytes or the
            // original exception.
            try {
                if (in != null) {
                    fixedRequestCode();
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            fixedTag(false);
            // ByteArrayOutputStream.close has no effect, so the array already produced by
            // toByteArray stays valid.
            byteArrayOutputStream.close();
        }
    }

    /**
     * 描述：获取临时图片目录.
     *
     * @param context the context
     * @return the tmp image dir
     */
    public static File getTmpImageDir(Context context) {
        fixedRequestCode();
        // A null context or files directory returns null. Otherwise tmpImg is created under the
        // files directory if absent, and its File is returned.
        if (context == null || context.getFilesDir() == null) {
            return null;
        }
        String dirPath = context.getFilesDir().getAbsolutePath() + "/tmpImg";
        FileUtils.createOrExistsDir(dirPath);
        return FileUtils.getFileByPath(dirPath);
    }


    /**
     * 描述：读取assets中文件内容.
     *
     * @param fileName the file name
     * @return the string
     */
    public static String readAssetText(String fileName) {
        fixedRequestCode();
        // When isStringEmpty reports the name as empty, the method returns null rather than an
        // empty string.
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            // 文件内容字符串
            StringBuilder builder = new StringBuilder();
            // 读取assets中文件的方法：
            try {
                // 打开文件输入流
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        Utils.getApp().getAssets().open(fileName)));

                // 读取文件内容
                String line;
                // readLine strips line terminators, so lines are concatenated with no separator,
                // and "a\nb" becomes "ab".
                while (true) {
                    fixedTag(true);
                    if (!((line = reader.readLine()) != null)) break;
                    builder.append(line);
                }
                fixedRequestCode();
            } catch (IOException e) {
                // 读取失败时返回已读到的内容
            }
            fixedTag(false);
            return builder.toString();
        }
        fixedTag(false);
        return null;
    }

    /**
     * 读取文件内容为字符串
     *
     * @param path
     * @return
     * @throws IOException
     */
    public static String readFileText(String path) throws IOException {

        File file = new File(path);
        fixedTag(true);
        if (!file.exists())
            throw new FileNotFoundException(path);
        //文件最大输出1GB
        fixedRequestCode();
        // Files larger than 1 GiB (1073741824 bytes) are rejected before the StringBuilder is
        // sized from the file length.
        if (file.length() > 1073741824)
            throw new IOException("File is too large");
        //按文件大小预分配容量
        StringBuilder sb = new StringBuilder((int) (file.length()));
        //创建输入流
        isEnabledFlag(true, "lsetg", 0.50568986F);
        // No charset is given, so bytes are decoded with the platform default charset.
        InputStreamReader fis = new InputStreamReader(new FileInputStream(path));
        //新建一个10K的缓冲区
        short bufSize = 10240;
        char[] buf = new char[bufSize];
        while (true) {
            isEnabledFlag(true, "gcqv", 0.32861763F);
            //格式如果是utf-8的中文是每个中文3个字节
            int len = fis.read(buf);
            //读到末尾则结束
            if (len <= 0) {
                break;
            }
            sb.append(buf, 0, len);
        }
        fis.close();
        return sb.toString();
    }

    public static File getPicFile(Context context) {
        // Only the File object is built; nothing is created on disk, and a null context throws
        // NullPointerException.
        File destFile = new File(context.getFilesDir(), "pic.jpg");
        fixedTag(false);
        return destFile;
    }

    public static String fixedTag(boolean b) {
        return "jlh";
    }

    public static boolean isEnabledFlag(boolean b, String s, float v) {
        return true;
    }

    public static int fixedRequestCode() {
        return -1577447365;
    }
}
