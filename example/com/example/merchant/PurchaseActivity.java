/*
 * Starts a purchase of 12.34 through the SDK's transaction API as soon as the activity is created,
 * then prints the reply once the payment app returns. The same transAPI instance both sends the
 * request in onCreate and parses the result in onActivityResult.
 */
package com.example.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pax.unifiedsdk_psp_3rd_app.factory.ITransAPI;
import com.pax.unifiedsdk_psp_3rd_app.factory.TransAPIFactory;
import com.pax.unifiedsdk_psp_3rd_app.message.BaseResponse;
import com.pax.unifiedsdk_psp_3rd_app.message.PurchaseMsg;
import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;

/**
 * A merchant's app asking the payment app for a purchase of 12.34.
 */
public class PurchaseActivity extends Activity {

    private final ITransAPI transAPI = TransAPIFactory.createTransAPI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PurchaseMsg.Request request = new PurchaseMsg.Request();
        // The amount is in minor units, so 1234 is the 12.34 of the class comment.
        request.setAmount(1234);
        request.setCategory(SdkConstants.CATEGORY_PURCHASE);
        request.setAppId("merchant-demo");
        // The printed boolean comes from startTrans, which is false when no installed app answers
        // the intent.
        System.out.println("started: " + transAPI.startTrans(this, request) + " " + request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The class of the returned response follows the reply's command type; for this purchase
        // it is PurchaseMsg.Response, as TransAPITest checks.
        BaseResponse response = transAPI.onResult(requestCode, resultCode, data);
        System.out.println(response.getClass().getName()
                + " code=" + response.getRspCode()
                + " message=" + response.getRspMsg()
                + " appId=" + response.getAppId()
                + " extra=" + response.getExtraBundle());
    }
}
