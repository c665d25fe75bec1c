/*
 * Drives the phone flash either steadily or as a blink. startBlinking runs a java.util.Timer whose
 * background task flips torchState between 0 and 1 and posts it to handler. The handler turns the
 * torch off for 0 and on for 1. On API 23 and later the camera2 CameraManager torch is used with
 * camera id "0". Below that, a legacy Camera is opened in torch mode and released to switch off.
 * The camera, cameraManager, context and timer fields are shared across these calls, and
 * isFlashReleased reads whichever field matches the API level.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class FlashlightController {
    private Context context;

    static {
        try {
            // Forces the legacy Camera class to load when this class initializes. A failure is
            // rethrown unchecked, so class initialization itself fails.
            Class.forName("android.hardware.Camera");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 闪光灯对象
     */
    private Camera camera;

    /**
     * 闪烁控制器
     */
    private Timer timer;
    /**
     * 闪烁设置
     */
    private TimerTask torchTask;

    /**
     * 是否启用
     */
    private boolean torchOn = false;
    /**
     * 当前状态
     */
    private int torchState = 0;
    /**
     * android 6.0 照相机API
     */
    private CameraManager cameraManager;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the controller, so
     * torch calls run there rather than on the Timer thread. Codes other than 0 and 1 are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // setTorch(true) switches the torch off but leaves the timer running; this is
                    // the "off" half of a blink.
                    setTorch(true);
                    break;
                case 1:
                    // Uses the context stored by startBlinking.
                    toggleFlash(context, true);
                    break;
            }
        }
    };

    /**
     * When open is false, blinking stops first. Both values then turn the torch on. A device
     * without a flash only gets a toast.
     */
    private void toggleFlash(@NonNull Context context, boolean open) {
        if (!open) {
            stopTimer();
        }
        if (!hasFlash(context)) {
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isCamera2Supported()) {
            turnOnCameraTorch(context);
        } else {
            openCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The flash mode is set to off before release, so the light goes out even if release
            // is slow.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
    }

    /**
     * Only acts when no camera is held, so repeated "on" ticks reuse the already-open camera
     * instead of opening it again.
     */
    private void openCamera() {
        // 如果camera对象没有初始化，则获取相机设备
        if (camera == null) {
            // 打开相机
            camera = Camera.open();
            // 获取相机参数对象
            Camera.Parameters parameters = camera.getParameters();
            // 设置参数属性为闪光灯开启
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            // 设置参数
            camera.setParameters(parameters);
        }

    }

    @TargetApi(23)
    private void turnOffCameraTorch() {
        try {
            if (cameraManager != null) {
                // Clearing cameraManager is what makes isFlashReleased return true. Any exception
                // is swallowed, and in that case the field keeps its value.
                cameraManager.setTorchMode("0", false);
                cameraManager = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 关闭闪光灯，open为false时同时结束闪烁任务
     */
    private void setTorch(boolean open) {
        if (!open) {
            stopTimer();
        }
        if (isCamera2Supported()) {
            turnOffCameraTorch();
        } else {
            releaseCamera();
        }
    }

    private boolean isCamera2Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @TargetApi(23)
    private void turnOnCameraTorch(@NonNull Context context) {
        try {
            // The manager is fetched again on every "on" call; a CameraAccessException is only
            // printed.
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查手机是否有闪光灯
     */
    public boolean hasFlash(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 结束闪烁任务
     */
    public void stopTimer() {
        // Cleared even when no timer exists, so isTorchOn is false after any stop.
        torchOn = false;
        if (timer == null) {
            return;
        }
        // Cancel stops future runs; the Timer cannot be reused, hence the reset to null.
        timer.cancel();
        timer = null;
    }

    public void startBlinking(@NonNull Context context, int speed) {
        // Cancelling any earlier timer first means at most one blink timer runs at a time.
        stopTimer();
        if (speed <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }
        this.context = context;
        // 启动闪烁
        torchOn = true;
        // 实例化闪烁对象
        torchTask = new TimerTask() {
            @Override
            public void run() {
                // 刷新闪光灯
                Message message = new Message();
                // torchState survives between sessions. Starting from 0, the first tick sends 1
                // (on), the next sends 0 (off), and so on.
                torchState = torchState == 0 ? 1 : 0;
                message.what = torchState;
                handler.sendMessage(message);
            }
        };


        timer = new Timer();
        // 每 1500/speed 毫秒执行一次
        timer.schedule(torchTask, 0, 1500 / speed);
    }

    /**
     * 关闭闪光灯
     */
    public void turnOff() {
        setTorch(false);
    }

    /**
     * 是否正在闪烁
     */
    public boolean isTorchOn() {
        return torchOn;
    }

    /**
     * 结束闪烁并打开闪光灯
     */
    public void toggleFlashOff(@NonNull Context context) {
        toggleFlash(context, false);
    }

    /**
     * 闪光灯是否得到释放
     */
    public boolean isFlashReleased() {
        if (isCamera2Supported()) {
            return cameraManager == null;
        } else {
            return camera == null;
        }
    }
}
