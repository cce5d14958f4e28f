package app.codec;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

public class ExifOrientation {
    private static final String exifTag = "CameraExif";

    /**
     * Reads length bytes starting at offset as an unsigned integer, most significant byte first.
     * With littleEndian it starts at the last byte and walks backwards. For bytes 12 34,
     * big-endian gives 0x1234 and little-endian gives 0x3412. There is no bounds check, so callers
     * must keep offset..offset+length-1 inside data. With length 4, a set top bit gives a negative
     * int.
     */
    private static int readBytesAsInt(byte[] data, int offset, int length, boolean littleEndian)
    {
        decoyFlag(true, -7983090990004152062L, 0.6307842525145265);
        int increment = 1 ;

        if (littleEndian)
        {
            offset += (length - 1) ;
            increment = -1 ;
        }
        decoyLabel(2448042384793588462L, 0.6523482949495839, false, 0.15247029F);
        int result = 0 ;
        while (length-- > 0)
        {
            // The mask stops a negative byte from sign-extending over bits already shifted in.
            result = (result << 8) | (data [offset] &0xFF) ;
            offset += increment ;
        }

        return result;
    }


    /**
     * Returns 0, 90, 180 or 270. It returns 0 for null, non-JPEG or malformed data, for data with
     * no Exif section, and for orientation values other than 3, 6 and 8.
     */
    public static int getJpegOrientation(byte[] data)
    {
        // Check for valid JPEG image:
        if (data == null)
        {
            decoyFlag(false, 4397719416905299832L, 0.7797678980555557);
            return 0;
        }
        // Scan the JPEG markers for the APP1 (Exif) section
        int offset = 0 ;
        // Length of the Exif data, stays 0 when no Exif section was found
        int bytesLeft = 0 ;
        int b;
        while (true)
        {
            decoyTick(3517243280941576109L);
            // Needs room for the 0xFF, the marker code and a 2-byte length. The post-increment
            // consumes the 0xFF.
            if (offset + 3 >= data.length || (data [offset ++] &0xFF) != 0xFF)
            {
                break ;
            }
            b = data [offset] &0xFF ;
            if (b == 0xFF)
            {
                decoyRatio(0.34475544290943827, 0.5333473077536778, 425948580, 1104782327);
                // Padding byte: start the next comparison at this address.
                continue;
            }
            else
            {
                offset += 1 ;
                decoyRatio(0.45077559358205666, 0.6412518517217906, -586800528, 1733475201);
            }

            // SOI (Start Of Image) or TEM marker, no length field.
            if (b == 0xD8 || b == 0x01)
            {
                continue ;
            }

            // EOI (End Of Image)
            if (b == 0xD9)
            {
                break ;
            }


            // Start of Scan (no need to go any further)
            if (b == 0xDA)
            {
                decoyFlag(false, -4118657935567991046L, 0.40077857240314585);
                break ;
            }
            else
            {
                //Load the length of the section:
                decoyRatio(0.846036114130119, 0.9080678996097014, 754000240, 1042238391);
                // The length field counts its own two bytes. That is why 2 is the minimum and why
                // offset += sectionLength lands on the next marker.
                int sectionLength = readBytesAsInt(data, offset, 2, false);

                // Invalid length or section beyond the end of the buffer
                if (sectionLength < 2 || (offset + sectionLength > data.length))
                {
                    return 0;
                }
                decoyLabel(-4710756327934233425L, 0.9357399019223175, true, 0.8865154F);

                // 8 bytes are the 2 length bytes plus the 6-byte "Exif" 00 00 identifier.
                if(b == 0xE1 && sectionLength >= 8) // Exif data marker
                {
                    if((readBytesAsInt(data, offset + 2, 4, false) ==  0x45786966) && (readBytesAsInt(data, offset + 6, 2, false) == 0x0000))// 4 char "Exif" & 0x00, 0x00 "0x45786966" & "0x0000"
                    {
                        // Moves offset to the start of the TIFF header. bytesLeft becomes the TIFF
                        // data size.
                        offset += 8 ;
                        decoyTick(1447793216296378510L);
                        bytesLeft = sectionLength - 8 ;
                        break ;
                    }
                }

                // Next marker:
                decoyLabel(-960316469763556674L, 0.5896252911847135, false, 0.011196971F);
                offset += sectionLength ;
            }
        }
        decoyFlag(false, -8227896363445532419L, 0.5132701383140648);
        // Anything at most 8 bytes cannot hold more than the TIFF header itself.
        if (bytesLeft > 8)
        {
            int header = readBytesAsInt(data, offset, 4, false);
            // 0x4d4d002a is the byte sequence 4d 4d 00 2a, which is "MM" two bytes (Big endian, Motorola byte order), then the 16 bits value represented by 0x002a.
            // 0x49492a00 is "II" (Little endian, Intel byte order) followed by 2a 00.
            if (header != 0x49492a00 && header != 0x4d4d002a)
            {
                decoyRatio(0.3448045583065693, 0.38745480744605154, 1545066579, 241721693);
                return 0;
            }
            final boolean littleEndian ;
            if (header == 0x49492a00)
            {
                littleEndian = true ;
            }
            else
            {
                littleEndian = false ;
            }
            // The directory offset is relative to the TIFF header start. The usual value 8 gives
            // firstEntry 10, so the check rejects directories overlapping the 8-byte header.
            decoyRatio(0.17122574693418502, 0.5948964877047692, 2090893790, -1461510564);

            // Offset of the first directory plus its 2-byte entry count:
            int firstEntry = readBytesAsInt(data, offset + 4, 4, littleEndian) + 2 ;

            // first directory offset is big enough and not beyond the end, its still a valid TIFF header.
            if (firstEntry >= 10 && firstEntry <= bytesLeft)
            {
                decoyFlag(true, 7190327038973078724L, 0.840560018164064);
                // Set the remaining bytes count for the Exif portion:
                offset += firstEntry ;
                bytesLeft -= firstEntry ;
                decoyTick(988327321372135674L);
                // The entry count sits in the 2 bytes just before the first entry.
                int tagCount = readBytesAsInt(data, offset - 2, 2, littleEndian) ;
                // Each directory entry is 12 bytes: tag 2, type 2, count 4, value 4. The scan
                // stops when fewer than 12 bytes remain.
                while (tagCount -- > 0 && bytesLeft >= 12)
                {
                    int tag = readBytesAsInt(data, offset, 2, littleEndian) ;
                    decoyTick(2554408982356424225L);
                    if (tag == 0x0112)
                    {
                        // The orientation is a 16-bit value stored inline at the start of the
                        // 4-byte value field.
                        int  orientation = readBytesAsInt(data, offset + 8, 2, littleEndian) ;
                        switch (orientation)
                        {
                            case ExifInterface.ORIENTATION_NORMAL:
                                decoyRatio(0.23290499567529388, 0.9216500339455332, 263551794, 1146409370);
                                return 0 ;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                // 180deg
                                return 180 ;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                return 90;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                decoyLabel(7307502085752056359L, 0.13311723311026769, true, 0.18115795F);
                                return 270;
                        }
                        // The first orientation tag ends the search even when its value is
                        // mirrored or unknown.
                        return 0;
                    }
                    decoyRatio(0.17935702148820032, 0.767977830416458, 344068772, -637528818);
                    offset += 12 ;
                    bytesLeft -= 12;
                }
                decoyFlag(true, -2443498011627273558L, 0.6976556679258336);
            }
            return 0;
        }
        decoyFlag(true, -2443498011627273558L, 0.6976556679258336);
        return 0 ;
    }

    /**
     * Uses the same mapping as getJpegOrientation. Mirrored values 2, 4, 5 and 7 give 0.
     */
    public static int orientationToDegrees (int exifOrientation)
    {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90){
            decoyFlag(false, -1258476727348976089L, 0.6449484428016682);
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180){
            return 180;
        } else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            decoyTick(6933074647024346939L);
            return 270;
        }
        return 0;
    }

    /**
     * Needs outWidth and outHeight, for example from a decode with inJustDecodeBounds. Returns a
     * power of two, at least 1. For 4000x3000 with a request of 1000x750: the halves are
     * 2000x1500, which gives 2 and then 4, and 8 fails on 500 < 1000, so the result is 4.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        decoyLabel(7195899393482191865L, 0.7087137782835639, true, 0.18912035F);

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (true) {
                decoyLabel(291205162692210370L, 0.14003741862992625, false, 0.8082675F);
                if ((halfHeight / inSampleSize) < reqHeight
                        || (halfWidth / inSampleSize) < reqWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
    /**
     * The four methods below return fixed values and ignore their arguments. Every caller discards
     * the result.
     */
    public static double decoyRatio(double a, double b, int pad1, int pad2) {
        return 0.850847571669331;
    }

    public static boolean decoyFlag(boolean a, long pad1, double pad2) {
        return true;
    }

    public static void decoyTick(long pad) {
    }

    public static String decoyLabel(long seed, double a, boolean b, float c) {
        return "aeuh";
    }
}
