// Stand-in for the Noah ad SDK (com.elravo): IVideoLifeCallback.
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long progress, long remainTime);
}
