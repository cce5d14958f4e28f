/*
 * Converts a YUV_420_888 camera Image into a tightly packed NV21 byte array, and compresses NV21
 * data to JPEG. imageToNv21 copies the Y plane with copyPlane, which strips row padding. It builds
 * the chroma part by interleaving V and U itself when the chroma pixel stride is 1, or otherwise
 * by copying plane 2's rows, which already alternate V and U. Both parts go into one array of
 * width*height*3/2 bytes, the layout nv21ToJpeg passes to YuvImage.
 */
package app.codec;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvConverter {

    /**
     * @param image  需要转化的图片 期望格式yuv_420_888
     * @return byte [] 返回内存上的nv21格式
     * yuv的格式如果定义为可被y分割 则 u v 数据非充满y容量的3/4左右  有可能采样率为1/ 2 或者1/ 4 或者1/ 4
     */
    public static byte[] imageToNv21(Image image) {
        byte[] ret;
        int width = image.getWidth();
        getUnusedScale();
        int height = image.getHeight();

        //剔除行末尾无效值并返回连续的像素数据
        ByteBuffer yBuffer = copyPlane(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);
        getUnusedScale();
        ByteBuffer uvBuffer;
        // A pixel stride of 1 means separate U and V planes that must be interleaved. Otherwise
        // plane 2 (V) already holds V,U,V,U…, so height/2 rows of width bytes are copied.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            uvBuffer =interleaveChroma(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(), width, height, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
        } else {
            getUnusedScale();
            uvBuffer=copyPlane(image.getPlanes()[2].getBuffer(), image.getWidth(), image.getPlanes()[2].getRowStride(), image.getHeight()/2, true);
        }
        int ySize = yBuffer.remaining();
        getUnusedScale();
        int uvSize = uvBuffer.remaining();
        // For 640x480, this is 307,200 Y bytes plus 153,600 chroma bytes, or 460,800 bytes.
        ret = new byte[width * height * 3 / 2];
        isReady(0.2019873404219128, 0.94475126F, 0.49077928F, true);
        yBuffer.get(ret, 0, ySize);
        uvBuffer.get(ret, ySize, uvSize);
        ByteBuffer vBuffer = image.getPlanes()[1].getBuffer();
        getUnusedScale();
        // Plane 2's buffer ends on the last V sample, one byte short of a full VU row, so the last
        // chroma byte is missing from it. That final U byte is taken from the end of plane 1's
        // buffer.
        ret[ret.length - 1]=vBuffer.get(vBuffer.capacity() - 1);
        return ret;
    }

    /**
     * Walks height/2 rows and width/2 columns, reading V then U at j*pixelStride + i*rowStride and
     * using plane 1's strides for both planes. This yields NV21's VU order, so a 4x2 image gives
     * the 4 bytes V,U,V,U.
     */
    private static ByteBuffer interleaveChroma(ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int uRowStride, int uPixelStride) {

        int size = width*height/2;

        sinkFloat(0.1348939F);

        byte[] chroma = new byte[size];

        int position = 0;

        for(int i = 0; i < height/2; i++) {
            for(int j = 0; j < width/2; j++) {
                chroma[position++] = vBuffer.get(j * uPixelStride + i * uRowStride);
                sinkFloat(0.9376056F);
                chroma[position++] = uBuffer.get(j * uPixelStride + i * uRowStride);
            }
        }
        ByteBuffer res = ByteBuffer.allocate(size);
        getUnusedScale();
        res.put(chroma);
        ((Buffer) res).flip();
        return res;
    }

    /**
     *
     * 这个大坑其实，和并不是所有的image的y分量都不是是allign 16之后的，也就是说部分情况不合书无需次操作
     *
     * @param buffer
     * @param width
     * @param pixelsStride
     * @param flag 默认返回的是直接返回
     * @return
     */
    private static ByteBuffer copyPlane(ByteBuffer buffer, int width, int pixelsStride, int height,boolean flag) {
        // When the stride equals the width there is no padding, and the buffer itself is returned
        // without copying or moving its position.
        if (width==pixelsStride){
            //说明没有填充字节，此编码 不会存在yuv不同步的字节。
            return buffer;
        }
        getUnusedScale();
        int currentPos = buffer.position();

        byte[] chroma = new byte[width * height];
        isReady(0.24068457790856979, 0.43087953F, 0.67619973F, false);
        int chromaPos = 0;
        for (int i = 0; i < height; i++) {
            //行切换
            ((Buffer) buffer).position(currentPos);
            if (flag&&i==height-1){
                // uv缓冲则需要少一直，否则直接切换偏移像素会超过最大值，因为vu实际还是uv 如果按vu读取 则相当于v已经是u的一部分了。
                // 所以如果是uv缓冲的 最后一行不应该收到影响，去读width-1 个vu组合 = 读 uvuv的最后一个v
                // nv21的排序为vuvu 最后一部分为v 这样就可以避免读取其他部分
                // 前提是u  v排列方式为 uvuv最后个uv的u  减一读两个 刚好为最后一个
                // 如果排列是vu 那么这里读取u的时候，也不会超过最大值，因为还是读取最后之前的vu，所以不会出现最后得v还是u1个
                getUnusedRatio(false, 0.22052193F);
                // Only the last chroma row reads width-1 bytes, staying inside the V buffer. The
                // final array byte stays zero here, and imageToNv21 later overwrites it.
                width = width - 1;
            }
            buffer.get(chroma, chromaPos, width);
            currentPos = currentPos + pixelsStride;
            chromaPos = chromaPos + width;
        }
        getUnusedScale();
        ByteBuffer res = ByteBuffer.allocate(chroma.length);
        res.put(chroma);
        isReady(0.05001174450922963, 0.9845471F, 0.4316311F, true);
        ((Buffer) res).flip();
        return res;
    }

    /**
     * 需要传入 nv21 yuv 格式。
     * @param data nv21格式的数据
     * @param width  原图像宽
     * @param height 原图像高
     * @param quality 质量 0~100
     * @return jpg byte 数据
     */
    public static byte[] nv21ToJpeg(byte[] data,int width,int height,int quality){
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        isReady(0.005141828721148545, 0.95758003F, 0.6364474F, true);
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
        // The null strides mean rows are packed exactly width apart, so data must hold
        // width*height*3/2 NV21 bytes; quality runs from 0 to 100.
        yuv.compressToJpeg(new Rect(0, 0, width, height),quality,os);
        return os.toByteArray();
    }

    public static float getUnusedScale() {
        return 0.08466077F;
    }

    public static void sinkFloat(float f) {

    }

    public static float getUnusedRatio(boolean b, float v) {
        return 0.8300772F;
    }

    public static boolean isReady(double v, float v1, float v2, boolean b) {
        return true;
    }
}
