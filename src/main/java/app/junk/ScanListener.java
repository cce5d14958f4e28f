/*
 * Receives AppCacheScanner's per-app info, progress percent and final total, each posted through
 * CleanManager.
 */
package app.junk;

public interface ScanListener {
    void onInfoUpdated(AppCacheInfo info);

    void onProgress(int progress, String filePath, long size);

    void onTotalSize(long size);
}
