// Stand-in: the app's name for the ML Kit scanner library's MNCustomViewBindCallback.
package scanview;

import com.maning.mlkitscanner.scan.callback.MNCustomViewBindCallback;

public interface MessageEvent extends MNCustomViewBindCallback {
}
