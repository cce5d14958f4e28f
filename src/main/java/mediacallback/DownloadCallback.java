package mediacallback;

import java.util.ArrayList;

/** Result of download.MediaDownloader / ImageDownloader: the saved paths, or onCancel on failure. */
public interface DownloadCallback<T> {
    void onSuccess(ArrayList<T> list);

    void onCancel();
}
