/*
 * Declares the launch-then-collect contract: startTrans sends a request out, and onResult turns
 * the activity result that comes back into a response.
 */
package com.pax.unifiedsdk_psp_3rd_app.factory;

import android.content.Context;
import android.content.Intent;

import com.pax.unifiedsdk_psp_3rd_app.message.BaseRequest;
import com.pax.unifiedsdk_psp_3rd_app.message.BaseResponse;

public interface ITransAPI {

    boolean startTrans(Context context, BaseRequest request);

    BaseResponse onResult(int requestCode, int resultCode, Intent data);
}
