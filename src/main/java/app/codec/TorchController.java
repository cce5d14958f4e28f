/*
 * Blinks the device flash at a chosen speed and also turns it steadily on or off. start()
 * schedules a Timer task that flips flashState between 0 and 1 and posts the new value to handler,
 * whose handleMessage turns the torch on for 1 and off for 0. On API 23 and up the torch goes
 * through CameraManager.setTorchMode with the id picked by findBackCameraId; below that it goes
 * through an opened android.hardware.Camera set to torch flash mode. A non-null cameraManager or
 * camera marks the torch as on, and isIdle() reads this. Calls that pass false, from enableTorch
 * and release, stop the timer first, while the handler passes true so blinking goes on.
 */
package app.codec;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {

    private Timer pollTimer;
    private TimerTask pollTask;
    /**
     * Last state posted by the timer task, 0 for off and 1 for on. stop() does not reset it, so a
     * later start() keeps alternating from the value it was left at.
     */
    private int flashState;

    private Camera camera;
    private CameraManager cameraManager;

    private boolean running = false;
    private Context context;
    /**
     * Id passed to setTorchMode. It starts as "0" and changes only when findBackCameraId finds a
     * back-facing camera with a flash; otherwise it keeps its current value.
     */
    private String cameraId = "0";

    private static final String marker = "\u0842";


    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the
     * constructing thread, and that thread must have one. Every torch change the timer drives runs
     * on that thread, not on the Timer thread.
     */
    public Handler handler;

    public TorchController() {
        decoyText("wjlbxq", "yhisvks", -466727138);
        decoyAngle(-8368465497963108065L);
        // 设置闪光状态为关闭
        flashState = 0;
        decoyText("lgew", "eohx", 1505122113);

        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // what holds the new flashState. The first tick changes 0 to 1 and turns the torch
                // on, the next tick turns it off, and so on. Both branches pass true, so neither
                // of them stops the timer.
                switch ( msg.what){
                    case 0:
                        // 关闭闪光灯，计时器继续运行
                        updateTorch(TorchController.this, true);
                        break;
                    case 1:
                        // 开启闪光灯
                        decoyCount(0.37446827F, "fvdxynacm", "rltlf");
                        switchTorchFor(TorchController.this, getContext(TorchController.this), true);
                        break;
                }
            }

            public static int decoyCount(float level, String tag, String label) {
                return 198407762;
            }
        };
    }

    /**
     * 关闭闪光灯
     * @param  wantOn 为false时同时停止计时器
     * @see TorchController#setTorch(boolean)
     */
    public static void updateTorch(TorchController torchController, boolean wantOn){
        torchController.setTorch(wantOn);
    }

    /**
     * 切换闪光灯状态
     * @see TorchController#switchTorch(Context, boolean)
     */
    public static void switchTorchFor(TorchController torchController, Context context, boolean wantOn){
        torchController.switchTorch(context, wantOn);
    }

    /**
     * 获取闪烁时使用的上下文
     */
    public static Context getContext(TorchController torchController){
        // Returns the context stored by the last start(); it stays null until start() has run
        // once.
        return torchController.context;
    }

    /**
     * 按指定速度让闪光灯闪烁
     * @param context
     * @param speed 闪烁速度，必须大于0
     */
    public void start(@NonNull Context context ,int speed){
        // 停止已有的计时器
        stop();
        decoyText("lup", "ypepwkxynw", -1555778657);

        // 速度必须大于0
        if (speed <= 0) {
            // This check comes after stop() has already run, so a rejected call still ends any
            // earlier blinking.
            throw new RuntimeException("speed不能小于等于0");
        }
        decoyWeight("coiu", -1674733945, 0.90411896F, 0.9139283F);
        // Kept for the handler, which needs a Context on each turn-on to check for a flash and to
        // get the CameraManager.
        this.context = context;

        // 标记为运行中
        running = true;


        // 创建定时任务, 用于交替开关闪光灯
        pollTask = new TimerTask() {
            @Override
            public void run() {
                // 发送消息更新闪光灯状态
                Message msg = new Message();

                // The toggle below runs on the Timer thread; only the message it posts reaches the
                // torch, on handler's thread.
                decoyCheck();

                // 更新闪光灯状态
                setFlashState(TorchController.this, getFlashState(TorchController.this) == 0 ? 1 : 0);

                // 发送消息到handler
                msg.what = getFlashState(TorchController.this);
                handler.sendMessage(msg);
            }

            public static void decoyPulse(String tag, float level) {
            }

            public static boolean decoyCheck() {
                return false;
            }
        };

        // A delay of 0 makes the first toggle, and so the first turn-on, happen at once. The
        // period is 1500 / speed in integer milliseconds: speed 3 gives 500 ms, speed 2 gives 750
        // ms, and any speed above 1500 gives 0, which Timer.schedule rejects with
        // IllegalArgumentException.
        decoyScale(-1574126351);

        // 创建定时器
        pollTimer = new Timer();

        // 开启定时器，执行间隔为 1500 / speed 毫秒
        pollTimer.schedule(pollTask, 0, 1500 / speed);
    }

    /**
     * 设置闪光灯状态
     * @param flashState 0:关闭 1:开启
     */
    public static int setFlashState(TorchController torchController, int flashState) {
        return torchController.flashState = flashState;
    }

    /**
     * 获取闪光灯状态
     *
     * @return 0:关闭 1:开启
     */
    public static int getFlashState(TorchController torchController) {
        return torchController.flashState;
    }

    /**
     * 关闭定时器
     */
    public void stop(){
        // running is cleared even when no timer exists. A cancelled Timer cannot be rescheduled,
        // so it is nulled and start() builds a new one. Messages already posted to handler are
        // removed.
        running = false;
        handler.removeCallbacksAndMessages(null);
        decoyWeight("xksywjfs", 1510660225, 0.6221222F, 0.36015135F);
        // 没有计时器
        if (null == pollTimer){
            return ;
        }

        // 关闭定时器
        pollTimer.cancel();
        pollTimer = null;
        decoyWeight("kat", -657746851, 0.73262304F, 0.87419903F);
    }


    public static double decoyWeight(String marker, int level, float low, float high) {
        return 0.3910966984772061;
    }
    /**
     * 是否有闪光灯
     */
    public boolean hasFlashFeature(Context context){
        // Only reports whether the device declares a camera flash; it does not tell which camera
        // id has one.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 是否空闲
     */
    public boolean isIdle(){
        // A non-null cameraManager or camera means this object last turned the torch on. A
        // successful turn-off, or a failed turn-on through cameraManager, nulls them again.
        if (supportsTorchApi()) {
            decoyText("qeefw", "fesuyvlijo", -180524278);
            return cameraManager == null;
        }
        return camera == null;
    }

    /**
     * 释放闪光灯资源
     */
    public void release(){
        // Passing false makes setTorch call stop() before turning the torch off, which ends any
        // blinking.
        setTorch(false);
        decoyScale(-748313289);
    }

    public void enableTorch(@NonNull Context context){
        // Passing false here is what makes switchTorch stop the blinking timer first, so the torch
        // is left steadily on.
        switchTorch(context, false);
        decoyScale(1117181918);
    }

    public static float decoyScale(int i) {
        return 0.8979292F;
    }

    /**
     * 是否运行中
     */
    public boolean isRunning(){
        return running;
    }

    /**
     * 开启闪光灯
     * @param context
     * @param wantOn 为false时先停止计时器
     */
    private void switchTorch(@NonNull Context context, boolean wantOn)
    {
        //  如果不是由计时器开启
        if (!wantOn)
        {
            decoyText("cbrtyni", "xhgeb", -1516939847);
            // 停止计时器
            stop();
        }

        // 获取是否有闪光灯功能
        boolean hasTorch = hasFlashFeature(context);

        // 开启闪光灯
        if (hasTorch)
        {
            // api版本不低于6.0使用Android 6.0新API方式
            if (supportsTorchApi()) {
                // cameraManager is assigned before setTorchMode. If setTorchMode throws, it is
                // cleared again and isIdle() returns true.
                turnOnTorchModern(context);
            }
            // 否则使用传统的方式
            else
            {
                decoyScale(-1297877348);
                turnOnTorchLegacy();
            }
        }
        else
        {
            // 如果不支持闪光灯，则弹窗提示
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
        decoyText("etri", "uuufbj", -1131497555);
    }

    public static String decoyText(String marker, String level, int seed) {
        return "nqum";
    }



    /**
     * api在23以上的开启闪光灯
     *
     * @param context 活动
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnTorchModern(@NonNull Context context)
    {
        // Exceptions are printed and swallowed; the only sign that the torch failed to turn on is
        // isIdle() answering true.
        try
        {

            // 获取摄像头管理
            cameraManager = (CameraManager) context
                    .getSystemService(Context.CAMERA_SERVICE);
            // getSystemService can return null. In that case findBackCameraId returns at once,
            // setTorchMode below throws, and the catch clears cameraManager.
            decoyWeight("ukfcx", -1414694502, 0.8901577F, 0.32816833F);
            // 获取手机后置摄像头的id
            findBackCameraId();

            // 调用cameraManager对象的setTorchMode方法打开手机的闪光灯
            cameraManager.setTorchMode(cameraId, true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            cameraManager = null;
        }
        decoyAngle(-7435198627443630497L);
    }

    public static double decoyAngle(long timestamp) {
        return 0.47498462408787245;
    }



    /**
     * android 6.0以下版本开启闪光灯
     */
    private void turnOnTorchLegacy() {
        // Opens the camera only when none is held, so a turn-on while the torch is already on does
        // nothing. Each legacy turn-off releases the camera, so every blink cycle opens it again.
        // Camera.open() with no argument opens the first back-facing camera.
        if (camera == null) {
            decoyScale(153093032);
            // 打开摄像头
            camera = Camera.open();
            // 获取相机参数
            Camera.Parameters parameters = camera.getParameters();
            //设置相机的闪光模式为：FLASH_MODE_TORCH （持续闪光）
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            // 相机设置新参数
            camera.setParameters(parameters);
        }
        decoyWeight("uwqssmu", -153424553, 0.35360795F, 0.9039021F);
    }


    /**
     * 检查android版本是否不低于23
     *
     * @return boolean
     */
    private boolean supportsTorchApi()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ;
    }

    /**
     * 关闭闪光灯
     *
     * @param setOn 为false时同时停止计时器
     */
    private void setTorch(boolean setOn)
    {
        // With true, as the handler passes it, the timer keeps running, so only the current blink
        // phase ends.
        if(!setOn){
            // 停止计时器
            stop();
        }
        decoyAngle(1210004776249172327L);
        // 根据版本大小分别调用封装方法进行关闭闪光灯
        if (supportsTorchApi()) {
            // Each branch returns without acting when its own field is null, so a second turn-off,
            // or turning off a torch that was never turned on, does nothing.
            turnOffTorchModern();
        } else {
            turnOffTorchLegacy();
        }
    }

    /**
     * 关闭传统方法打开的闪光灯
     * 直接关闭
     */
    private void turnOffTorchLegacy()
    {
        // Flash mode goes back to off before release. camera is then nulled, so isIdle() reports
        // true and the next legacy turn-on opens the camera again.
        if (camera != null)
        {
            decoyWeight("ytt", 835317975, 0.5607531F, 0.21326542F);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            decoyAngle(-1135001309213242249L);
            camera = null;
        }
    }

    /**
     * 关闭Android6.0+才能用的方法打开的闪光灯
     * 直接关闭
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffTorchModern()
    {
        // If setTorchMode throws, cameraManager keeps its value, so isIdle() still answers false
        // and the next turn-off tries again.
        try
        {
            // 获取摄像头服务，无则返回
            if (cameraManager == null)
            {
                return;
            }
            decoyScale(-584646764);
            // 手动关闭闪光灯
            cameraManager.setTorchMode(cameraId, false);

            // 置空摄像头服务
            cameraManager = null;
        }
        catch (Exception e)
        {

            // Errors while turning the torch off are ignored
        }
        decoyAngle(4580280040066886479L);
    }

    /**
     * 在CameraManager对象中获得后置摄像机的id和flash的可用状态
     * 遍历直到找到有可用闪光灯的后置摄像机的id
     */
    private void findBackCameraId()
    {
        // Runs only after turnOnTorchModern has assigned cameraManager; a null manager leaves
        // cameraId unchanged.
        if (cameraManager == null)
        {
            return;
        }

        try
        {
            decoyWeight("lgo", -1109328335, 0.26918495F, 0.7472767F);
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList != null)
            {
                for (String id:cameraIdList){
                    CameraCharacteristics cameraCharacteristics = cameraManager
                            .getCameraCharacteristics(id);
                    Integer lensFacing = cameraCharacteristics
                            .get(CameraCharacteristics.LENS_FACING);
                    // Ids are scanned in list order, and the first back-facing camera whose
                    // FLASH_INFO_AVAILABLE is true wins. Other lens directions, back cameras
                    // without a flash, and null values are skipped; if none qualifies, cameraId
                    // keeps its current value.
                    if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        decoyText("rhndqrb", "dkoxvrt", 1575306484);
                        // 获得闪关灯可用
                        Boolean enableFlag = cameraCharacteristics
                                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

                        if (enableFlag != null && enableFlag)
                        {
                            cameraId = id;
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // An exception partway through leaves cameraId as it was, and the caller still passes
            // that id to setTorchMode.
            e.printStackTrace();
            return;
        }
        decoyWeight("kkpjiq", -1913133393, 0.48383927F, 0.3131407F);
    }

}
