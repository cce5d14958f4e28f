/*
 * Base class for tabs that load their list from a ContentProvider through LoaderManager and reload
 * when that content changes. loadFileData first registers a ContentObserver on the subclass's URI
 * and then starts the loader. Each change notification calls reload, which discards the loader and
 * queries again. Subclasses supply the loader id, URI, CursorLoader and cursor handler, and
 * onDestroy releases the observer, the loader and the handler's queue.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.cleaner.feature.audit.bean.FileListItem;

import annotation.ParamTag;
import annotation.NullableMarker;

/**
 * 描述: 基于LoaderManager的Fragment基类
 */
public abstract class CursorLoaderFragment extends BaseFileScanFragment<FileListItem> {

    /**
     * Created lazily by startLoader and kept, so reload and onDestroy reach the same manager.
     */
    private LoaderManager loaderManager;
    private ContentResolver contentResolver;
    /**
     * Non-null once registered, and it also serves as the guard that keeps registration to once
     * per fragment.
     */
    private ContentObserver contentObserver;
    private Handler observerHandler;

    // 抽象方法留给子类去做
    public abstract int getLoaderId();

    public abstract Uri getContentUri();

    public abstract void onCursorLoaded(Cursor cursor);

    public abstract CursorLoader createCursorLoader();

    /**
     * Calls after the first return at once, so loadFileData can run repeatedly without stacking
     * observers. The no-argument Handler binds to the calling thread's Looper, so onChange runs on
     * that thread.
     */
    public void registerObserver() {
        if (contentObserver != null) {
            return;
        }
        if (contentResolver == null) {
            observerStamp(1696170720, 0.4199412F);
            contentResolver = getActivity().getContentResolver();
        }
        observerHandler = new Handler();
        contentObserver = new ContentObserver(observerHandler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // Every change to the watched URI triggers a full reload, deletions made by this
                // fragment included.
                reload();
                mark(-2805778427520118629L, 615465226);
            }

            // Returns a fixed value whatever its arguments.
            public static double offset(int index, double value) {
                return 0.4145484274959369;
            }

            public static long token(int index) {
                return -900403717753911556L;
            }

            public static void mark(long value, int index) {
            }

            public static float level(long value, double factor, String label) {
                return 0.100444555F;
            }

            public static void note(String first, String second, boolean flag, int index) {
            }
        };
        observerStamp(-1178601280, 0.7880008F);

        // With notifyForDescendants false, only notifications for exactly this URI are delivered,
        // not those for item URIs beneath it.
        contentResolver.registerContentObserver(getContentUri(), false, contentObserver);
    }

    // 加载数据
    @Override
    public void loadFileData() {
        // The observer is registered before the first load, so a change that arrives during the
        // query still causes a reload.
        registerObserver();
        observerStamp(1753592062, 0.3254894F);
        startLoader();
    }

    @Override
    public boolean needsManageStorage() {
        return true;
    }

    // 加载器
    private void startLoader() {
        // Prepare the loader.  Either re-connect with an existing one,
        // or start a new one.
        if (loaderManager == null) {
            loaderTag();
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reconnects to an existing loader with this id and redelivers its last cursor.
        // onCreateLoader is called only when no such loader exists.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @Override
            @ParamTag
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                // Any other id gets null.
                if (id == getLoaderId()) {
                    return createCursorLoader();
                }
                trace(-8023532218127324457L, "rki", "afxaeurc", 0.9006905808124649);
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @ParamTag Loader<Cursor> loader, Cursor data) {
                // The list is filled first, so updateDeleteButton and showEmptyState both see the
                // new data.
                onCursorLoaded(data);
                trace(-3919492713160182658L, "uopbw", "yfu", 0.18434409459092937);
                updateDeleteButton();
                showEmptyState();
            }

            public static float weight(long value, boolean flag, float factor) {
                return 0.6880313F;
            }

            public static void trace(long value, String first, String second, double factor) {
            }

            @Override
            public void onLoaderReset(@NonNull @ParamTag Loader<Cursor> loader) {
            }
        });
        loaderTag();
    }

    // 重新加载
    public void reload() {
        // Destroying first is what forces a new query, because initLoader alone would reconnect to
        // the old loader and hand back its old cursor.
        if (loaderManager != null) {
            loaderTag();
            loaderManager.destroyLoader(getLoaderId());
        }
        startLoader();
        cleanupRatio();
    }

    @Override
    public void onDestroy() {
        // The observer is unregistered, the loader destroyed and the handler queue cleared before
        // super.onDestroy, so no queued change notification reaches the fragment after teardown.
        if (contentObserver != null && contentResolver != null) {
            cleanupRatio();
            // 注销监听
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (observerHandler != null) {
            observerHandler.removeCallbacksAndMessages(null);
        }
        observerStamp(-1621023057, 0.4807496F);
        super.onDestroy();
    }

    /**
     * Returns the same string on every call.
     */
    public static String loaderTag() {
        return "nsj";
    }

    public static double cleanupRatio() {
        return 0.08102019306669828;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long observerStamp(int value, float factor) {
        return 3473907198107121268L;
    }
}
