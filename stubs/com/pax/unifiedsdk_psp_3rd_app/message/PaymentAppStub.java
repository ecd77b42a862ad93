/*
 * Stand-in for the terminal's payment app, the outside program that answers the intent
 * android.pax.payment.entry. It runs under Robolectric, the Android host of the tests and the
 * example: it echoes what it received as a successful reply of the request's command type.
 */
package com.pax.unifiedsdk_psp_3rd_app.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;
import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkRspCode;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class PaymentAppStub extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        final int type = extras.getInt(SdkConstants.COMMAND_TYPE);
        BaseResponse reply = new BaseResponse() {
            @Override
            protected int getType() {
                return type;
            }

            @Override
            protected boolean checkArgs() {
                return true;
            }
        };
        reply.setRspCode(SdkRspCode.SUCC);
        reply.setRspMsg(SdkRspCode.getMessage(SdkRspCode.SUCC));
        reply.setAppId(extras.getString(SdkConstants.APP_ID));
        reply.setExtraBundle(extras);
        setResult(RESULT_OK, new Intent().putExtras(reply.toBundle(new Bundle())));
        finish();
    }

    /**
     * Installs the stand-in, as the Android system would find an installed payment app.
     */
    public static void install(Context context) throws PackageManager.NameNotFoundException {
        ComponentName component = new ComponentName(context, PaymentAppStub.class);
        IntentFilter filter = new IntentFilter(SdkConstants.ACTION);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(SdkConstants.CATEGORY_PURCHASE);
        filter.addCategory(SdkConstants.CATEGORY_OFFLINE);
        filter.addCategory(SdkConstants.CATEGORY_UNI_REVERSAL);
        filter.addCategory(SdkConstants.CATEGORY_REFUND);
        filter.addCategory(SdkConstants.CATEGORY_PREAUTH);
        filter.addCategory(SdkConstants.CATEGORY_PRINT_TRANS);
        filter.addCategory(SdkConstants.CATEGORY_PRINT_TRANS_TOTAL);
        filter.addCategory(SdkConstants.CATEGORY_SETTLE);
        filter.addCategory(context.getPackageName());
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /**
     * Runs the stand-in on the caller's next activity started for result and hands its reply
     * to the caller's onActivityResult; returns the reply.
     */
    public static Intent answer(Activity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Activity payment = Robolectric.buildActivity(PaymentAppStub.class, new Intent(started.intent)).setup().get();
        Intent reply = shadowOf(payment).getResultIntent();
        shadowOf(caller).receiveResult(started.intent, shadowOf(payment).getResultCode(), reply);
        return reply;
    }
}
