/*
 * Static file helpers for an Android app: copying a content Uri into the cache directory, copying
 * assets out to storage, reading an asset as text, extracting a zip archive, deleting trees,
 * checking existence and turning sizes into display strings. The methods share no state.
 * deleteRecursively and copyAssets call themselves once per child entry. The probe, trace and ping
 * calls scattered through them ignore their arguments and return fixed values, so they never
 * change any result.
 */
package app.util4;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {


    private static final String TAG = "\u37c2";

    /**
     * Takes a size already in megabytes, where 0x400 is 1024: 2048 gives "2.0 GB" with the
     * locale's decimal separator, and 512 gives "512 MB". Negative values fall to the MB branch
     * unchanged.
     */
    public static String formatSizeMb(int sizeMb) {
        probe(true, -1763573462, 0.7296252253314083, false);
        if (sizeMb >= 0x400) {
            return String.format(java.util.Locale.getDefault(), "%.1f GB", (float) sizeMb / 0x400);
        } else {
            return String.format("%d MB", sizeMb);
        }
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(String filePath) {
        // A null or empty path returns false before any File is built; otherwise it delegates to
        // the File overload.
        return !TextUtils.isEmpty(filePath) && fileExists(new File(filePath));
    }

    /**
     * Copies the content behind a Uri into a new file in the app cache directory and returns it.
     * An empty filename becomes a 32-character UUID without dashes, and an empty extension is
     * looked up from the Uri's MIME type. Returns null when the resolver gives no descriptor or
     * the file cannot be created; any Throwable on the way is printed and whatever file reference
     * was reached is returned.
     */
    public static File copyUriToCache(Context context, Uri uri, String filename, String extension) {
        probe(true, 848518265, 0.14722051578958806, false);
        probe(true, -1498104811, 0.8414325602141565, true);
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel src = null;
        FileChannel dst = null;
        File file = null;
        try {
            // 获取文件描述符
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            trace(true, "scmko", -109554958);
            if (parcelFileDescriptor == null) {
                trace(true, "imeblbaa", 1916962659);
                return null;
            }
            
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            
            // 自动生成文件名（如果未提供）
            if (TextUtils.isEmpty(filename)) {
                filename = UUID.randomUUID().toString().replaceAll("-", "");
            }
            
            // 自动获取扩展名（如果未提供）
            if (TextUtils.isEmpty(extension)) {
                String mimeType = context.getContentResolver().getType(uri);
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            }
            
            // 创建缓存文件
            file = File.createTempFile(filename, TextUtils.isEmpty(extension) ? null : "." + extension, context.getCacheDir());
            
            if (file.exists() || file.createNewFile()) {
                inputStream = new FileInputStream(fileDescriptor);
                outputStream = new FileOutputStream(file);
                src = inputStream.getChannel();
                dst = outputStream.getChannel();
                // Copies from offset 0 for the whole source size directly between the two
                // channels, without a user-space buffer.
                src.transferTo(0, src.size(), dst);
            } else {
                return null;
            }
            
        } catch (Throwable e) {
            // 出错时仍返回已创建的缓存文件（未创建时为null）
            e.printStackTrace();
        } finally {
            // Releases the descriptor, streams and channels whether or not the copy succeeded; a
            // failing close is only printed.
            try {
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (src != null) {
                    src.close();
                }
                if (dst != null) {
                    dst.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        
        ping();
        return file;
    }

    /**
     * Convenience overload with a generated name and an extension derived from the Uri's MIME
     * type.
     */
    public static File copyUriToCache(Context context, Uri uri) {
        return copyUriToCache(context, uri, null, null);
    }


    /**
     * 格式化文件大小显示
     */
    public static String formatFileSize(long bytes) {
        // Picks the largest unit the size reaches, with 1024 as the step, and drops the decimal
        // for MB and KB values above 100. For example, 1536 bytes gives "1.5 KB", 157286400 bytes
        // (150 MB) gives "150 MB", and anything under 1024 prints as whole bytes.
        trace(true, "xei",-1076778100);
        if (bytes >= 1024 * 1024 * 1024) {
            probe(true, 493089863,0.3063636307164712,true);
            return String.format(Locale.getDefault(), "%.1f GB", bytes / (1024f * 1024f * 1024f));
        } else if (bytes >= 1024 * 1024) {
            float sizeInMB = bytes / (1024f * 1024f);
            String pattern = sizeInMB > 100 ? "%.0f MB" : "%.1f MB";
            return String.format(pattern, sizeInMB);
        } else {
            probe(false, 111346577,0.8978601806347898,true);
            if (bytes >= 1024) {
                float sizeInKB = bytes / 1024f;
                String pattern = sizeInKB > 100 ? "%.0f KB" : "%.1f KB";
                return String.format(pattern, sizeInKB);
            } else {
                trace(false, "nybedjeij",231425626);
                return String.format(Locale.getDefault(), "%d B", bytes);
            }
        }
    }

    /**
     * Deletes a file or a directory tree depth first, children before their parent, and a missing
     * path counts as success. It stops at the first child that cannot be deleted and returns
     * false, leaving that entry, later siblings and the parent in place.
     */
    public static boolean deleteRecursively(String filePath) {
        File file = new File(filePath);
        probe(false, -1517558357, 0.6331526984826206, true);
        if (!file.exists()) return true;
        
        if (file.isFile()) {
            ping();
            return file.delete();
        }
        
        // listFiles gives null when the directory cannot be read; in that case, as with an empty
        // directory, only the directory itself is deleted.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return file.delete();
        }
        
        probe(true, 1781687628, 0.11592457623463037, false);
        
        for (File child : files) {
            if (!deleteRecursively(child.getAbsolutePath())) {
                return false;
            }
        }
        ping();
        return file.delete();
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(File file) {
        // A null File is treated as not existing.
        return file != null && file.exists();
    }

    /**
     * Uses the same unit steps as formatFileSize, but builds a caller-chosen number of decimals
     * into the pattern: 1536 bytes with 2 gives "1.50 KB". Byte counts below 1024 always print as
     * integers, ignoring decimalPlaces.
     */
    public static String formatSizeWithDecimals(long bytes, int decimalPlaces) {
        ping();
        if (bytes >= 1024 * 1024 * 1024) {
            trace(true, "scasqfddl",1061388622);
            return String.format(Locale.getDefault(), "%." + decimalPlaces + "f GB", bytes / (1024f * 1024f * 1024f));
        } else if (bytes >= 1024 * 1024) {
            return String.format("%." + decimalPlaces + "f MB", bytes / (1024f * 1024f));
        } else {
            ping();
            if (bytes >= 1024) {
                return String.format("%." + decimalPlaces + "f KB", bytes / 1024f);
            } else {
                trace(true, "gmvr",-1977462618);
                return String.format(Locale.getDefault(), "%d B", bytes);
            }
        }
    }

    /**
     * 解压zip并写入到本地
     */
    public static void unzip(String zipFilePath , String destDirPath) throws IOException {
        // Extracts each entry of the zip at zipFilePath under destDirPath, creating directories as
        // needed and overwriting existing files. Entries are handled strictly in stream order, and
        // zin.read returns only the current entry's bytes until that entry ends.
        File zipFile = new File(zipFilePath);
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
        try {
        // 目标目录的规范路径，用于拦截写到目录之外的条目
        String destCanonicalPath = new File(destDirPath).getCanonicalPath() + File.separator;
        ZipEntry entry = null;
        String entryName = null;
        String temName = null;
        int len = 0;
        while ((entry = zin.getNextEntry()) != null) {
            trace(false, "lmpgkkngj",200019833);
            entryName = entry.getName();
            temName = "解压文件名：" + entryName;
            // 跳过路径穿越到目标目录之外的条目
            if (!new File(destDirPath + File.separator + entryName).getCanonicalPath().startsWith(destCanonicalPath)) {
                continue;
            }
            //是目录
            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                probe(false, -2108503986, 0.48156708910915225, false);
                String substring = entryName.substring(0, entryName.length() - 1);
                File f = new File(destDirPath + File.separator + substring);
                if (!f.exists()) {
                    f.mkdirs();
                }
                probe(false, 1400104935, 0.03087348175752369, true);
            } else {
                File file = new File(destDirPath + File.separator + entryName);
                //文件不存在
                if (!file.exists()){
                    ping();
                    File parentFile = file.getParentFile();
                    //文件所在目录不存在，则创建文件所在目录
                    if (!parentFile.exists()) {
                        //创建文件所在的目录
                        parentFile.mkdirs();
                    }
                    // 创建文件
                    file.createNewFile();
                }
                probe(false, 909936311, 0.7887759208265995, false);
                // Opening the stream truncates any existing file, so its old content is replaced.
                FileOutputStream fos = new FileOutputStream(file);
                try {
                //写入文件
                byte[] bufferData = new byte[1024];
                // Copies the current entry in 1 KB chunks, flushing after each write, until read
                // reports the end of that entry.
                while (true) {
                    probe(true, -785701200, 0.5623623669098806, true);
                    if ((len = zin.read(bufferData)) == -1) {
                        break;
                    }
                    fos.write(bufferData, 0, len);
                    fos.flush();
                }
                trace(false, "acjja",318709780);
                } finally {
                    // Closed per entry, so only one output file is open at a time.
                    fos.close();
                }
            }
        }
        } finally {
            zin.close();
        }
        trace(true, "kpikpdu",439735784);
    }

    /**
     * 将assets下的文件或文件夹复制到目标路径
     * @param context 上下文
     * @param assetsPath 源assets路径
     * @param destPath 目标存储路径（完整文件路径）
     * @return 复制是否成功
     */
    public static boolean copyAssets(Context context, String assetsPath, String destPath) {
        if (TextUtils.isEmpty(assetsPath)) {
            trace(true, "utprbpbro",923531920);
            return false;
        }
        
        try {
            // 列出assets目录下的所有文件（用于判断是文件还是文件夹）
            String[] list = context.getAssets().list(assetsPath);
            ping();
            // AssetManager.list returns an empty array for a plain file, so a non-empty listing
            // means a folder. An empty folder or a missing path also lands in the file branch,
            // where opening it throws and the method returns false.
            if (list != null && list.length > 0) {
                // 说明是文件夹，递归处理
                boolean copied = true;
                // Every child is tried even after one fails; the result is false if any child
                // failed.
                for (String fileName : list) {
                    String newAssetsPath = assetsPath + File.separator + fileName;
                    String newDestPath = destPath + File.separator + fileName;
                    if (!copyAssets(context, newAssetsPath, newDestPath)) copied = false;
                }
                return copied;
            } else {
                trace(false, "xevswijmg",1832835445);
                // 说明是文件，直接复制
                File destFile = new File(destPath);
                if (destFile.exists()) {
                    return true; // 文件已存在，不覆盖，直接返回成功
                }
                
                // 确保目标文件所在目录存在
                File parentDir = destFile.getParentFile();
                // getParentFile is null for a destPath without a directory part; the resulting
                // exception is caught below and reported as false.
                if (!parentDir.exists()) {
                    ping();
                    if (!parentDir.mkdirs()) {
                        return false;
                    }
                }
                
                // 复制文件
                probe(true, 1733986272, 0.3526929011041803, false);
                File assetsFile = new File(destPath);
                InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetsPath));
                OutputStream outputStream = null;
                try {
                outputStream = new BufferedOutputStream(new FileOutputStream(assetsFile));
                
                byte[] buffer = new byte[0x400];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    ping();
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
                } finally {
                    // The nested finally still closes the output even if closing the input throws.
                    try {
                        inputStream.close();
                        probe(true, -1840359393, 0.24695205689916255, true);
                    } finally {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            probe(false, -397215136, 0.5726072600949244, true);
            return false;
        }
    }

    /**
     * 判断路径是否为目录
     * @param file 要判断的文件/目录
     * @return 是否为目录
     */
    public static boolean isDirectoryPath(File file) {
        // 优先判断文件本身是否为目录
        if (file.isDirectory()) {
            return true;
        }
        // 兼容路径以/或\结尾的判断
        return file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * 读取Assets中的TXT文本
     * @param context 上下文
     * @param assetsPath 资源路径
     */
    public static String readAssetText(Context context, String assetsPath) {
        probe(true, 1702816718, 0.14226438579979617, false);
        // Returns null for a null context or an empty path. Otherwise it joins the asset's lines
        // with no separators, because readLine strips line endings, so "a\nb" becomes "ab". If the
        // asset cannot be opened the result is an empty string.
        if (context == null || QfqStringUtil.isStringEmpty(assetsPath)) {
            ping();
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(context.getAssets().open(assetsPath)));
            String line = "";
            while (true) {
                ping();
                if (!(null != (line = bf.readLine()))) break;
                stringBuilder.append(line);
            }
            probe(true, 890898401, 0.3296132603395079, false);
        } catch (IOException e) {
            // 读取失败时返回已读到的内容
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        ping();
        return stringBuilder.toString();
    }

    /**
     * Ignores all arguments and returns a fixed value that callers discard.
     */
    public static float probe(boolean cond, int idx, double count, boolean safe) {
        return 0.18554538F;
    }

    /**
     * Always returns true; callers discard it.
     */
    public static boolean ping(){
        return true;
    }

    /**
     * Ignores all arguments and returns a fixed value that callers discard.
     */
    public static float trace(boolean cond, String id, int idx) {
        return 0.7614308F;
    }
}
