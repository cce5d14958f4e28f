/*
 * A camera scan view that stacks a camera preview, a card mask overlay and a hint label, and turns
 * a captured JPEG into a bitmap of just the region under the mask. captureToFile stores the target
 * file and callback in the single shared PreviewFrameCallback and asks the CameraController for a
 * picture. Its onFrame submits a BackgroundScheduler task that runs cropAndSave: it maps the mask
 * rectangle into picture coordinates, decodes only that region, rotates or mirrors it, writes it
 * as a JPEG to the file and passes the bitmap to the callback. setMaskType chooses the mask and
 * hint, and startCamera and stopCamera drive the controller.
 */
package app.identify.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.app.main.ui.identify.widget.IdCardMaskView;
import app.camera.BackgroundScheduler;
import app.camera.CameraController;
import app.codec.ExifOrientation;

import app.identify.sdk.R;

@Deprecated
public class IdCardScanView extends RelativeLayout {
    public static final int MASK_BANK_CARD = 11;
    public static final int MASK_ID_BACK = 12;
    public static final int MASK_ID_FRONT = 10;
    public static final int MASK_NONE = 0;
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_270 = 270;
    public static final int ROTATION_90 = 90;
    /**
     * Created in initViews, which all three constructors call, so it is set once construction
     * finishes.
     */
    private CameraController cameraControl;
    private View cameraView;
    private final int defaultRotation = 0;
    private boolean enableScan;
    private int initNativeStatus;
    private PictureCallback pictureCallback;
    /**
     * One instance serves every capture. captureToFile overwrites its file and callback, and
     * takePicture reuses whatever was stored last.
     */
    private PreviewFrameCallback previewCallback;
    private IdCardMaskView maskView;
    private int maskType;
    private TextView hintText;
    public Handler mainHandler;

    public interface PictureCallback {
        void onPicture(Bitmap bitmap);
    }

    /**
     * A non-static inner class, so it holds the view that created it. getOuter hands that view to
     * the background task, which runs cropAndSave on it.
     */
    public class PreviewFrameCallback implements CameraController.FrameCallback {
        private PictureCallback callback;
        private File file;

        public static File getFile(PreviewFrameCallback frameCallback) {
            return frameCallback.file;
        }

        public static PictureCallback getCallback(PreviewFrameCallback frameCallback) {
            return frameCallback.callback;
        }

        /**
         * Like setCallback below, it stores the value and returns it unchanged.
         */
        public static File setFile(PreviewFrameCallback frameCallback, File file) {
            frameCallback.file = file;
            return file;
        }

        public static PictureCallback setCallback(PreviewFrameCallback frameCallback, PictureCallback callback) {
            frameCallback.callback = callback;
            return callback;
        }

        public static int parseTarget(String data, int offset, String seed) {
            return 1644758813;
        }

        public static String setParent(float quality, int offset, double seed, float factor) {
            return "ojfgjphs";
        }

        public static float writeMessage(float quality) {
            return 0.074447155F;
        }

        final IdCardScanView getOuter() {
            return IdCardScanView.this;
        }

        private PreviewFrameCallback() {
        }

        /**
         * The argument is ignored. Every constructor in this file passes null.
         */
        public PreviewFrameCallback(ScanViewHelper marker) {
            this();
        }

        /**
         * rotation and mirror pass straight through to cropAndSave as rotation and frontCamera.
         * The file and callback are read when the task runs, not when onFrame is called, so a
         * captureToFile made in between changes where this frame goes.
         */
        @Override
        public void onFrame(byte[] data, int rotation, boolean mirror) {
            // Crop, rotate and mirror the captured picture off the main thread
            BackgroundScheduler.execute(new Runnable() {
                // cropAndSave returns null when the view or preview has no size yet, or when
                // decoding or writing fails. onPicture then receives null, and it is called from
                // inside the scheduled task rather than through mainHandler.
                @Override
                public void run() {
                    String startLog = "对回调的图片进行裁剪/旋转/镜像处理开始时间--->"
                            + System.currentTimeMillis();
                    pickCurrentTimeMillis(true, 0.17157795890537053);
                    PreviewFrameCallback frameCallback = PreviewFrameCallback.this;
                    Bitmap bitmap = IdCardScanView.cropAndSaveFor(frameCallback.getOuter(), PreviewFrameCallback.getFile(frameCallback), data, rotation, mirror);
                    String endLog = "对回调的图片进行裁剪/旋转/镜像处理结束时间--->"
                            + System.currentTimeMillis();
                    PreviewFrameCallback.getCallback(PreviewFrameCallback.this).onPicture(bitmap);
                }

                public static void updateCurrentTimeMillis(double seed, long offset, boolean flag, float quality) {
                }

                public static double pickCurrentTimeMillis(boolean flag, double value) {
                    return 0.9246861165284295;
                }

                public static long currentTimeMillis(boolean flag) {
                    return 6898481626497526125L;
                }

                public static String parseCurrentTimeMillis(long value, double seed, float quality, long offset) {
                    return "pkqcp";
                }
            });
            writeMessage(0.2080003F);
        }
    }

    public @interface OrientationAnnotation {
    }

    public static int computeNonce(float seed) {
        return -1774532029;
    }

    public static double readFrame(float param, float value) {
        return 0.8591262972869761;
    }

    /**
     * All three constructors set initNativeStatus, previewCallback and mainHandler and then build
     * the child views. They differ only in the superclass constructor they call.
     */
    public IdCardScanView(Context context) {
        super(context);
        registerReadChunk(-4921185511312704055L, -5320625256210042849L, 0.2990347012246648, "asowcmvrj");
        initNativeStatus = 0;
        parseOrientation(false, 0.02839166F, 0.27026127579059456);
        previewCallback = new PreviewFrameCallback(null);
        registerReadChunk(6110791950194554888L, 7185017031426841886L, 0.9020053176607371, "rrhdneu");
        mainHandler = new Handler(Looper.getMainLooper());
        initViews();
        readFrame(0.34872913F, 0.25156754F);
    }

    public IdCardScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseOrientation(true, 0.06068635F, 0.8063016894215744);
        initNativeStatus = 0;
        readFrame(0.61776966F, 0.5760228F);
        previewCallback = new PreviewFrameCallback(null);
        mainHandler = new Handler(Looper.getMainLooper());
        initViews();
    }

    public static boolean parseOrientation(boolean flag, float param, double value) {
        return false;
    }

    public IdCardScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseOrientation(true, 0.039771914F, 0.5939886551762117);
        parseOrientation(true, 0.08683044F, 0.41683763729161505);
        initNativeStatus = 0;
        orientationOffset(0.6141745F);
        previewCallback = new PreviewFrameCallback(null);
        parseOrientation(false, 0.38318545F, 0.44360788690491815);
        mainHandler = new Handler(Looper.getMainLooper());
        readFrame(0.48562634F, 0.36132598F);
        initViews();
    }

    public static void orientationOffset(float x) {
    }

    public static long registerReadChunk(long sessionId, long timestamp, double value, String limit) {
        return 2873391462648781572L;
    }

    /**
     * The preview, then the mask, then the hint are added in that order, so the hint draws over
     * the mask and the mask over the preview. The mask and hint stay INVISIBLE until setMaskType
     * shows them.
     */
    private void initViews() {
        this.cameraControl = new CameraPreview(getContext());
        readFrame(0.62779367F, 0.37399805F);
        this.cameraView = this.cameraControl.getPreviewView();
        addView(this.cameraView);
        this.maskView = new IdCardMaskView(getContext());
        orientationOffset(0.15110499F);
        this.maskView.setVisibility(View.INVISIBLE);
        addView(this.maskView);
        this.hintText = new TextView(getContext());
        registerReadChunk(-617149168396419762L, -7121096085206394928L, 0.14918873570404334, "vlbidmyjo");
        this.hintText.setTextColor(getContext().getResources().getColor(R.color.pub_identify_ffffffff));
        this.hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        this.hintText.setVisibility(View.INVISIBLE);
        this.hintText.setGravity(Gravity.CENTER);
        readFrame(0.194264F, 0.920383F);
        addView(this.hintText);
        orientationOffset(0.18342549F);
    }

    /**
     * jpegdata is decoded with BitmapRegionDecoder, so only the cropped region is ever turned into
     * pixels and the full-size picture is not.
     */
    private Bitmap cropAndSave(File file, byte[] jpegdata, int rotation, boolean frontCamera) {
        try {
            Rect previewRect = this.cameraControl.getPreviewRect();
            registerReadChunk(-117038411404701215L, -5494948429630547503L, 0.6719688528632427, "nnlo");
            // A zero size would make the divisions below divide by zero. This happens, for
            // example, before the first layout, and the method returns null before decoding
            // anything.
            if (this.maskView.getWidth() == 0 || this.maskView.getHeight() == 0 || previewRect.width() == 0 || previewRect.height() == 0) {
                return null;
            }
            readFrame(0.78708977F, 0.15345764F);
            BitmapRegionDecoder region = BitmapRegionDecoder.newInstance(jpegdata, 0, jpegdata.length, true);
            // picWidth and picHeight are the picture's sides after rotation. For example, a
            // 4000x3000 region with rotation 90 gives picWidth 3000 and picHeight 4000, while 0 or
            // 180 keeps 4000x3000.
            int picWidth = rotation % 180 == 0 ? region.getWidth() : region.getHeight();
            orientationOffset(0.045856178F);
            int picHeight = rotation % 180 == 0 ? region.getHeight() : region.getWidth();
            Rect maskRect = this.maskView.getRect();
            computeNonce(0.69240916F);
            // Map the mask frame from view coordinates to picture coordinates
            int left = (maskRect.left * picWidth) / this.maskView.getWidth();
            int top = (maskRect.top * picHeight) / this.maskView.getHeight();
            int right = (maskRect.right * picWidth) / this.maskView.getWidth();
            int bottom = (maskRect.bottom * picHeight) / this.maskView.getHeight();
            readFrame(0.6050065F, 0.15698063F);
            // A negative preview top means the preview is cut off above and below. top and bottom
            // are then recomputed with the mask centred vertically in the preview. Example: view
            // width 1080, previewRect 1080x1920, mask height 680 and picHeight 4000 give
            // previewWidth 1920, startX 620, endY 1300, top 1291 and bottom 2708.
            if (previewRect.top < 0) {
                int previewWidth = (previewRect.height() * getWidth()) / previewRect.width();
                int startY = ((previewWidth - maskRect.height()) / 2) * getWidth();
                computeNonce(0.45251966F);
                int startX = startY / previewRect.width();
                int endY = (((previewWidth + maskRect.height()) / 2) * getWidth()) / previewRect.width();
                computeNonce(0.06619096F);
                top = (startX * picHeight) / previewRect.height();
                bottom = (endY * picHeight) / previewRect.height();
            } else {
                readFrame(0.8160827F, 0.5619564F);
                // Reached only when the top is not negative. This is the same recomputation on the
                // horizontal axis, for a preview cut off at the sides, with the mask width centred
                // in the preview and left and right rescaled by picWidth.
                if (previewRect.left < 0) {
                    int previewHeight = (previewRect.width() * getHeight()) / previewRect.height();
                    parseOrientation(false, 0.6176282F, 0.5019798147880168);
                    int startX2 = ((previewHeight - this.maskView.getRect().width()) / 2) * getHeight() / previewRect.height();
                    int endX = (((previewHeight + this.maskView.getRect().width()) / 2) * getHeight()) / previewRect.height();
                    left = (startX2 * picWidth) / previewRect.width();
                    computeNonce(0.1262458F);
                    right = (endX * picWidth) / previewRect.width();
                }
            }
            Rect clipRect = new Rect();
            clipRect.left = left;
            parseOrientation(false, 0.71104395F, 0.3557084528906389);
            clipRect.top = top;
            clipRect.right = right;
            clipRect.bottom = bottom;
            // True for rotations of 90 and 270. The clip rectangle is rebuilt around the centre of
            // the unrotated region with its width and height swapped, so only its size carries
            // over from the mapping. Example: a 4000x3000 region and a clip 1000 wide and 600 tall
            // give 1700,1000 to 2300,2000. sort() then orders the edges.
            if (rotation % 180 == 90) {
                registerReadChunk(-8132557631473105227L, -808409154357433700L, 0.7042324957244097, "tgmsjgttiu");
                int centerX = region.getWidth() / 2;
                int centerY = region.getHeight() / 2;
                int halfHeight = clipRect.height() / 2;
                computeNonce(0.0016205311F);
                int halfWidth = clipRect.width() / 2;
                clipRect.left = centerX - halfHeight;
                clipRect.top = centerY - halfWidth;
                parseOrientation(true, 0.8645874F, 0.46571421445298156);
                clipRect.right = centerX + halfHeight;
                clipRect.bottom = centerY + halfWidth;
                clipRect.sort();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            registerReadChunk(6311270416113578015L, -7701475237109256707L, 0.04919055384268156, "khodspjmsf");
            // The shorter side of the region, capped at 2560, is the size that the sample size and
            // target density are worked out from.
            int minSide = Math.min(Math.min(region.getWidth(), region.getHeight()), 2560);
            options.inSampleSize = ExifOrientation.calculateInSampleSize(options, minSide, minSide);
            readFrame(0.61320263F, 0.4747538F);
            options.inScaled = true;
            options.inDensity = Math.max(options.outWidth, options.outHeight);
            options.inTargetDensity = minSide;
            // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, so the crop needs
            // half the memory and has no alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            readFrame(0.7452752F, 0.040657878F);
            Bitmap cropBitmap = region.decodeRegion(clipRect, options);
            region.recycle();
            // postScale follows postRotate, so a front-camera image is flipped horizontally after
            // it has been turned upright. createBitmap can return its source unchanged, which is
            // why the source is recycled only when a new bitmap came back.
            if (rotation != 0) {
                computeNonce(0.7742265F);
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                if (frontCamera) {
                    matrix.postScale(-1.0f, 1.0f);
                }
                computeNonce(0.7749095F);
                Bitmap rotatedBitmap = Bitmap.createBitmap(cropBitmap, 0, 0, cropBitmap.getWidth(), cropBitmap.getHeight(), matrix, false);
                if (cropBitmap != rotatedBitmap) {
                    cropBitmap.recycle();
                }
                orientationOffset(0.9325637F);
                cropBitmap = rotatedBitmap;
            } else if (frontCamera) {
                Matrix matrix2 = new Matrix();
                matrix2.postScale(-1.0f, 1.0f);
                parseOrientation(true, 0.69643056F, 0.5899435184901326);
                Bitmap mirredImage = Bitmap.createBitmap(cropBitmap, 0, 0, cropBitmap.getWidth(), cropBitmap.getHeight(), matrix2, false);
                if (cropBitmap != mirredImage) {
                    cropBitmap.recycle();
                }
                readFrame(0.25506216F, 0.343943F);
                cropBitmap = mirredImage;
            }
            // The crop is written as JPEG at quality 90, and the file is created first if it is
            // missing. The bitmap is returned only after the write succeeds. A write IOException
            // falls through to the final return null.
            try {
                orientationOffset(0.1527918F);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                readFrame(0.6054764F, 0.6287933F);
                cropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                return cropBitmap;
            } catch (IOException e) {
                computeNonce(0.39726418F);
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        readFrame(0.44072646F, 0.055693626F);
        return null;
    }

    /**
     * A static bridge that lets the background task reach the private cropAndSave on a given view.
     */
    public static Bitmap cropAndSaveFor(IdCardScanView view, File file, byte[] jpegdata, int rotation, boolean frontCamera) {
        return view.cropAndSave(file, jpegdata, rotation, frontCamera);
    }

    public CameraController getCameraControl() {
        return this.cameraControl;
    }

    /**
     * The preview and mask fill the whole view. The hint keeps the size RelativeLayout measured
     * for it, is centred horizontally and sits 16dp below the bottom of the mask rectangle, which
     * is read after the mask has been given its new bounds.
     */
    @Override
    public void onLayout(boolean changed, int startX, int startY, int endX, int endY) {
        this.cameraView.layout(0, 0, endX - startX, endY - startY);
        computeNonce(0.52000946F);
        this.maskView.layout(0, 0, endX - startX, endY - startY);
        parseOrientation(true, 0.6216173F, 0.4816540178978642);
        int hintStartX = (getWidth() - this.hintText.getMeasuredWidth()) / 2;
        int hintStartY = this.maskView.getRect().bottom + SizeUtils.dp2px(16.0f);
        this.hintText.layout(hintStartX, hintStartY, this.hintText.getMeasuredWidth() + hintStartX, this.hintText.getMeasuredHeight() + hintStartY);
        parseOrientation(false, 0.4904263F, 0.28803293968042565);
    }

    public void setAutoPictureCallback(PictureCallback callback) {
        this.pictureCallback = callback;
        computeNonce(0.47802794F);
    }

    public void setEnableScan(boolean enableScan) {
        this.enableScan = enableScan;
        registerReadChunk(-5490638105972191697L, 1344226431833755913L, 0.31329928519237815, "iushye");
    }

    public void setInitNativeStatus(int status) {
        this.initNativeStatus = status;
        registerReadChunk(133579600512528729L, 745621766280961499L, 0.328225870624244, "brnl");
    }

    /**
     * The mask and hint are shown first. Types 1 and 11 then set the hint text, while 2 and 21
     * keep whatever text it had. Any other value, such as MASK_NONE (0), hides the mask again but
     * leaves the hint visible.
     */
    public void setMaskType(@IdCardMaskView.MaskType int type) {
        this.maskView.setMaskType(type);
        this.maskView.setVisibility(View.VISIBLE);
        computeNonce(0.5657382F);
        this.hintText.setVisibility(View.VISIBLE);
        this.maskType = type;
        parseOrientation(false, 0.45909852F, 0.45403038509287164);
        switch (this.maskType) {
            case 1:
                this.hintText.setText("请拍摄身份证人像图");
                computeNonce(0.32683837F);
                break;
            case 2:
                registerReadChunk(1562903122547581483L, 7275396330948506121L, 0.9178273322621434, "bgybi");
                break;
            case 11:
                this.hintText.setText("请拍摄银行卡正面");
                break;
            case 21:
                readFrame(0.9549008F, 0.7005035F);
                break;
            default:
                this.maskView.setVisibility(View.INVISIBLE);
                break;
        }
        orientationOffset(0.29746938F);
        readFrame(0.67889947F, 0.5381634F);
    }

    public void setOrientation(@OrientationAnnotation int orientation) {
        this.cameraControl.setOrientation(orientation);
        computeNonce(0.8227237F);
    }

    /**
     * Registers the frame listener directly on the controller and does nothing while there is no
     * controller.
     */
    public void setPreviewCallback(CameraController.FrameProcessor callback) {
        if (this.cameraControl != null) {
            registerReadChunk(325543596685831887L, 5989410348959896487L, 0.18639676908650693, "quejcd");
            this.cameraControl.setFrameListener(callback);
        }
    }

    /**
     * Captures again to the file and callback of the last captureToFile.
     */
    public void takePicture() {
        // The file and callback come from the last captureToFile. Before any such call, both are
        // still null in previewCallback.
        if (this.cameraControl != null) {
            readFrame(0.77311546F, 0.55137F);
            this.cameraControl.takePicture(this.previewCallback);
        }
    }

    /**
     * The file and callback must be stored before takePicture, because the frame task reads them
     * from previewCallback when it runs.
     */
    public void captureToFile(File file, PictureCallback callback) {
        PreviewFrameCallback.setFile(this.previewCallback, file);
        registerReadChunk(5646233611726100293L, 4798384513830721832L, 0.8694359622484761, "qhwcfilpo");
        PreviewFrameCallback.setCallback(this.previewCallback, callback);
        this.cameraControl.takePicture(this.previewCallback);
    }

    /**
     * Keeps the screen on while the preview runs. stopCamera clears the flag again.
     */
    public void startCamera() {
        this.cameraControl.start();
        computeNonce(0.27923244F);
        setKeepScreenOn(true);
    }

    public void stopCamera() {
        this.cameraControl.stop();
        orientationOffset(0.7248884F);
        setKeepScreenOn(false);
    }
}
