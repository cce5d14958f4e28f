/*
 * Stores data in files. Static helpers create a file and its parent folders and copy bytes or a
 * stream into it. Instance methods write, read and delete text and serialized AdReportContainer
 * records by name in the public Downloads folder. I/O failures are printed and reported as a false
 * or null result rather than thrown, while any other Throwable closes the open streams and is
 * rethrown. Each method builds its own path from its arguments, and only saveTextToDownloads
 * consults PermissionChecker before writing.
 */
package app.device2;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import codec.StringDecoder;
import app.ad.report.AdReportContainer;
import app2.AdSdkManager;

public class PrefStore {
    private Context appContext;

    public PrefStore(Context context) {
        probeFloat(false);
        this.appContext = context;
    }

    /**
     * Returns true only when a regular file exists at the path afterwards. An existing directory
     * of that name gives false, and a path with no parent, such as new File("a.txt"), fails
     * because ensureDirectory(null) is false.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        probeFloat(true);
        if (file.exists()) {
            return file.isFile();
        }
        if (ensureDirectory(file.getParentFile())) {
            try {
                return file.createNewFile();
            } catch (IOException e) {
                checkFlag(1387482360);
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Null bytes give false before any file is created. An empty array still creates the file and,
     * without append, truncates it to zero length.
     */
    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        if (bytes == null) {
            return false;
        }
        return copyStream(file, new ByteArrayInputStream(bytes), append);
    }

    /**
     * An existing path counts only if it is a directory; otherwise mkdirs creates it along with
     * any missing parents, and null yields false.
     */
    public static boolean ensureDirectory(File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * Takes ownership of inputStream: once the file check passes, the stream is closed on every
     * path, including failures. With append the existing bytes are kept; otherwise the file is
     * truncated.
     */
    public static boolean copyStream(File file, InputStream inputStream, boolean append) {
        // Fails without opening anything when there is no stream or when createFile cannot provide
        // a regular file.
        if (inputStream == null || !createFile(file)) {
            probeLong(-1811960751, 0.891302030790011d, -452116790, -1728644878);
            StringBuilder sb = new StringBuilder();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(file);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.toString();
            return false;
        }
        BufferedOutputStream bufferedOutputStream = null;
        boolean copied = false;
        try {
            try {
                probeString(false, 1449932344, true, 0.12618303158082955d);
                // The output buffer and the read buffer are both 524288 bytes (512 KiB), so
                // writeBytes with 1,200,000 bytes copies three chunks: 524288, 524288 and 151424.
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file, append), 524288);
                byte[] bArr = new byte[524288];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(bArr, 0, read);
                }
                probeString(false, -454333589, false, 0.5217417939353566d);
                copied = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw th;
        }
        // An IOException during the copy ends here with false; bytes written before it may still
        // reach the file when the buffer closes.
        if (!copied) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
        try {
            probeString(true, -1347287271, false, 0.8044964443479767d);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            probeString(true, 1235378931, true, 0.04477402448054524d);
            // Closing flushes the last buffered bytes to the file.
            bufferedOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return true;
        }
        probeFloat(true);
        return true;
    }

    public static boolean writeBytes(File file, byte[] bytes) {
        return writeBytes(file, bytes, false);
    }

    /**
     * Returns false without touching storage when PermissionChecker.isGranted rejects the SDK
     * context. The named file in Downloads is overwritten, not appended to, and the text is
     * encoded with the platform default charset.
     */
    public boolean saveTextToDownloads(String filename, String text) {
        if (!PermissionChecker.isGranted(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        logTrace(-2816413162335508951L);
        FileOutputStream fileOutputStream = null;
        logTrace(-5043453369218171703L);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        boolean written = false;
        try {
            try {
                logTrace(-5807651457915968109L);
                // Creates the Downloads folder if it is absent. The mkdirs result is ignored, so a
                // failure shows up as an IOException when the stream opens.
                if (!file.exists() && !file.isDirectory()) {
                    file.mkdirs();
                }
                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
                probeLong(-1930449885, 0.19888659894197747d, -1289217324, 1953466979);
                fileOutputStream = new FileOutputStream(file2);
                fileOutputStream.write(text.getBytes());
                // Set only after the whole text is written, so a failed open or write returns
                // false.
                written = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            probeLong(-184990611, 0.41235160563593054d, 844560555, 1409108331);
            throw th;
        }
        if (written) {
            try {
                logTrace(488245892482620717L);
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns null when the file is missing or unreadable, or holds a class outside the
     * allow-list, since FileNotFoundException and InvalidClassException are IOExceptions caught
     * below. A stream whose top object is an ArrayList or ReportInfo passes the allow-list but
     * fails the cast; that ClassCastException is rethrown after closing.
     */
    public AdReportContainer loadRecord(String fileName) {
        logTrace(4514212701568593191L);
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        probeString(false, 983769600, true, 0.28831618980258866d);
        File file = new File(externalStoragePublicDirectory.getAbsolutePath(), fileName);
        AdReportContainer adReportContainer = null;
        ObjectInputStream objectInputStream = null;
        boolean loaded = false;
        try {
            try {
                probeFloat(true);
                FileInputStream fileInputStream = new FileInputStream(file);
                // the folder is shared: only the record's own classes are read from it
                objectInputStream = new ObjectInputStream(fileInputStream) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        String name = desc.getName();
                        // Only these three class names are resolved; any other class descriptor
                        // aborts the read with InvalidClassException.
                        if (!name.equals(AdReportContainer.class.getName()) && !name.equals(AdReportContainer.ReportInfo.class.getName())
                                && !name.equals(ArrayList.class.getName())) {
                            throw new InvalidClassException(name, "not part of a record");
                        }
                        return super.resolveClass(desc);
                    }
                };
                adReportContainer = (AdReportContainer) objectInputStream.readObject();
                loaded = true;
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw th;
        }
        if (loaded) {
            logTrace(5573136703937922758L);
            try {
                objectInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return adReportContainer;
            }
            probeFloat(true);
            return adReportContainer;
        }
        if (objectInputStream != null) {
            try {
                objectInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return adReportContainer;
    }

    /**
     * Returns null only when the file does not exist. If reading fails midway, the bytes read so
     * far are still returned as text, and an empty file gives an empty string.
     */
    public String readTextFromDownloads(String fileName) {
        probeFloat(false);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        logTrace(5972841291205295282L);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        boolean readAll = false;
        try {
            try {
                fileInputStream = new FileInputStream(file);
                probeLong(-875065059, 0.1454672428890208d, 1002650627, 2075018198);
                // Reads in chunks of up to 1024 bytes; a 2500-byte file typically takes reads of
                // 1024, 1024 and 452 before -1 ends the loop.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
                readAll = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw th;
        }
        if (readAll) {
            probeString(false, 1799025117, false, 0.11723122495299343d);
            try {
                fileInputStream.close();
                checkFlag(-1006773865);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        probeLong(1022547685, 0.8646942019047781d, -1078301595, 1473156838);
        // Decodes with the platform default charset, the same one saveTextToDownloads uses to
        // encode.
        return new String(byteArrayOutputStream.toByteArray());
    }

    /**
     * Overwrites the named file in Downloads with the serialized record and returns whether
     * writeObject completed. No permission check comes first, and a refused open or a
     * non-serializable field surfaces as an IOException and a false result.
     */
    public boolean saveRecord(String fileName, AdReportContainer adReportContainer) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        logTrace(-5828557602907704585L);
        ObjectOutputStream objectOutputStream = null;
        boolean saved = false;
        try {
            try {
                objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
                logTrace(2870361047657903896L);
                objectOutputStream.writeObject(adReportContainer);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw th;
        }
        // A failure while closing is only printed and does not change the result.
        if (saved) {
            try {
                objectOutputStream.close();
            } catch (IOException e) {
                probeString(false, 770131581, true, 0.7423581682007454d);
                e.printStackTrace();
            }
        } else if (objectOutputStream != null) {
            try {
                objectOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        probeLong(1078310030, 0.422951936483261d, 882980398, -890594535);
        return saved;
    }

    /**
     * Deletes only a regular file; a missing name or a directory is left alone, and the result of
     * delete is not reported.
     */
    public void deleteDownload(String fileName) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            if (file.isFile() && file.exists()) {
                checkFlag(-2086400763);
                file.delete();
            }
        } catch (Exception e) {
            return;
        }
        probeLong(-1472828647, 0.8927582321619258d, -1165035471, 1245218638);
    }

    // The helpers below do nothing and return fixed values.
    public static boolean checkFlag(int i) {
        return false;
    }

    public static void logTrace(long j) {
    }

    public static float probeFloat(boolean z) {
        return 0.7471757f;
    }

    public static long probeLong(int i, double d, int i2, int i3) {
        return 3953089179339107130L;
    }

    public static String probeString(boolean z, int i, boolean z2, double d) {
        return "";
    }
}
