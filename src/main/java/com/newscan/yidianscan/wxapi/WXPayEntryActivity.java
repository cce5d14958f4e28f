/*
 * Receives the intent WeChat sends after a payment, passes it to the WeChat API that PayManager
 * holds, and reports the outcome to PayManager.finish before closing; an intent delivered while it
 * is still open takes the same path.
 */
package com.newscan.yidianscan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.pay.PayManager;

/**
 * WeChat's pay result screen: hands the result to PayManager and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = PayManager.getInstance().getWxApi();
        // A missing API, or an intent the API does not handle, is reported as a failed payment
        // with no code or message, so the caller still gets a result.
        if (api == null || !api.handleIntent(intent, this)) {
            PayManager.getInstance().finish(false, null, null);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // An errCode of 0 means success; the code is passed on as text with WeChat's error string.
        PayManager.getInstance().finish(resp.errCode == 0, String.valueOf(resp.errCode), resp.errStr);
        finish();
    }
}
