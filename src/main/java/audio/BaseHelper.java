package audio;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records from the microphone into a file so its level can be polled with getDb.
 */
public class BaseHelper {

    private MediaRecorder recorder;
    private File file;
    private boolean recording;

    public void start(File file) throws Exception {
        delete();
        this.file = file;
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        recording = true;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The largest amplitude since the last call, or 0 when not recording. */
    public float getDb() {
        if (recorder == null || !recording) return 0;
        try {
            return recorder.getMaxAmplitude();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Stops recording and deletes the file. */
    public void delete() {
        if (recorder != null) {
            try {
                if (recording) recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        recording = false;
        if (file != null && file.exists()) file.delete();
    }
}
