/*
 * Launches the system gallery picker or the camera and remembers where a camera shot will be
 * written, so the result handler can find the file. Callers start either flow and then match
 * request code 4000 (gallery) or 4001 (camera) in onActivityResult. For the camera, they read the
 * photo from getTempFile(); the singleton keeps that file between the two calls.
 */
package app.history;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.io.File;

public class ImagePicker {

    private boolean picking;
    private File tempFile;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return ImagePickerHolder.get();
    }

    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    public boolean isPicking() {
        return picking;
    }

    public void pickFromActivity(Activity context){
        Intent pickIntent = createPickIntent();
        context.startActivityForResult(pickIntent, 4000);
    }

    public void pickFromFragment(Fragment fragment){
        Intent pickIntent = createPickIntent();
        fragment.startActivityForResult(pickIntent, 4000);
    }

    public File getTempFile() {
        return tempFile;
    }

    /**
     * Does nothing when getFilesDir() is null. Each call replaces tempFile with a new name built
     * from the current time in milliseconds, as in tmpImg/<millis>.jpg.
     */
    public void captureImage(Activity context){
        String tempFileDir;
        if (context.getFilesDir() != null) {
            tempFileDir = context.getFilesDir().getAbsolutePath()+"/"+"tmpImg";
            if (!FileUtils.isDir(tempFileDir)) {
                FileUtils.createOrExistsDir(tempFileDir);
            }
            String path = context.getFilesDir().getAbsolutePath()+"/"+"tmpImg"+"/"+System.currentTimeMillis()+".jpg";
            tempFile = FileUtils.getFileByPath(path);

            Uri imageUri;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // 这里进行替换uri的获得方式
                imageUri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", tempFile);
            }else{
                imageUri = Uri.fromFile(tempFile);
            }
            Intent intent = IntentUtils.getCaptureIntent(imageUri);
            context.startActivityForResult(intent, 4001);
        }
    }

    public static class ImagePickerHolder {
        private static ImagePicker INSTANCE = new ImagePicker();

        private ImagePickerHolder() {
        }

        public static ImagePicker get(){
            return INSTANCE;
        }
    }

    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }
}
