/*
 * Callback that receives a HashUtils result through its single onResult method.
 */
package app.ui.listener2;

import hash.HashUtils;

/**
 * 结果回调接口
 */
public interface ResultCallback {
    void onResult(HashUtils result);
}
