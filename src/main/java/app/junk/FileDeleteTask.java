/*
 * Deletes a list of file and directory paths on a worker thread and reports to a CleanCallback
 * through CleanManager.postToMainThread. A null list yields only onFinish; otherwise onStart is
 * posted, each path is deleted in order, and onFinish follows unless the task was cancelled, in
 * which case no finish call is made. setRunning(false) from another thread stops the work between
 * top-level paths.
 */
package app.junk;

import java.io.File;
import java.util.List;

import app.clean.CleanManager;

public class FileDeleteTask implements Runnable {
    private CleanCallback callback;
    private List<String> paths;
    private volatile boolean running = false;
    private volatile boolean cancelled = false;

    public FileDeleteTask(List<String> filePaths, CleanCallback callback) {
        checkpoint();
        this.paths = filePaths;
        checkpoint();
        this.callback = callback;
    }

    @Override
    public void run() {
        // A task cancelled before it starts begins with running false, so the loop returns before
        // deleting anything.
        this.running = !this.cancelled;
        checkpoint();
        if (this.paths == null) {
            if (this.callback != null) {
                CleanManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        FileDeleteTask.this.notifyEmpty();
                    }
                });
            }
            checkpoint();
            return;
        }
        if (this.callback != null) {
            CleanManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    FileDeleteTask.this.notifyStarted();
                }
            });
        }
        checkpoint();
        for (String pathStr : this.paths) {
            // Cancellation is checked only between listed paths, so a tree already being deleted
            // is finished first.
            if (!this.running) {
                return;
            }
            checkpoint();
            deleteRecursively(new File(pathStr));
        }
        if (this.callback != null) {
            CleanManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    FileDeleteTask.this.notifyFinished();
                }
            });
        }
        checkpoint();
    }

    /**
     * Returns a fixed value and has no effect.
     */
    public static int checkpoint() {
        return -966340469;
    }

    // Deletes files and empty directories; a non-empty directory only has its contents removed.
    private void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            checkpoint();
            return;
        }
        if (!file.isDirectory()) {
            file.delete();
            return;
        }
        checkpoint();
        File[] children = file.listFiles();
        // listFiles is null for an unreadable directory, which is then treated like an empty one
        // and deleted directly; delete results are ignored throughout.
        if (children == null || children.length <= 0) {
            file.delete();
        } else {
            checkpoint();
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    private void notifyStarted() {
        this.callback.onStart();
    }

    private void notifyEmpty() {
        this.callback.onFinish();
    }

    private void notifyFinished() {
        this.callback.onFinish();
    }

    public void setRunning(boolean isRunning) {
        this.running = isRunning;
        this.cancelled = !isRunning;
        checkpoint();
    }
}
