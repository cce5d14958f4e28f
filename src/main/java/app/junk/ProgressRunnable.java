/*
 * Carries one progress report from AppCacheScanner's worker thread to the posted callback: entry
 * position, file and cumulative measured bytes, handed to dispatchProgress when run.
 */
package app.junk;

import java.io.File;

public final class ProgressRunnable implements Runnable {
    public final AppCacheScanner owner;
    public final int index;
    public final File file;
    public final long size;

    public ProgressRunnable(AppCacheScanner owner, int index, File file, long size) {
        this.owner = owner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        owner.dispatchProgress(index, file, size);
    }
}
