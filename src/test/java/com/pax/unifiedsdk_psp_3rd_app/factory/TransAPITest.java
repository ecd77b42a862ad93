/*
 * Tests the transaction API under Robolectric. Each test builds a request and sends it through
 * startTrans to PaymentAppStub, which is registered in the package manager. The reply that
 * PaymentAppStub echoes back is then passed to onResult. The send helper checks the started intent
 * and the reply's base fields, and it keeps the sent extras in sent so that each test can check
 * its own message keys. The last two tests cover startTrans with no registered app and onResult
 * returning null for replies it does not parse.
 */
package com.pax.unifiedsdk_psp_3rd_app.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pax.unifiedsdk_psp_3rd_app.message.BaseRequest;
import com.pax.unifiedsdk_psp_3rd_app.message.BaseResponse;
import com.pax.unifiedsdk_psp_3rd_app.message.OfflineMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.PaymentAppStub;
import com.pax.unifiedsdk_psp_3rd_app.message.PrintBitmapMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.PurchaseMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.RefundMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.ReprintTotalMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.ReprintTransMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.SettleMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.UniReversalMsg;
import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TransAPITest {

    private final ITransAPI api = TransAPIFactory.createTransAPI();
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity with an
     * empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /** The extras that reached the payment app in the last call of send. */
    private Bundle sent;

    /**
     * Sends the request to the installed stand-in, checks the intent and the reply's base
     * fields, and returns the response that onResult gives.
     */
    private BaseResponse send(BaseRequest request, String category, int type, Class<?> responseClass)
            throws Exception {
        // Registration must come before startTrans, or no activity resolves the intent and
        // startTrans returns false, as the last but one test shows.
        PaymentAppStub.install(RuntimeEnvironment.getApplication());
        request.setCategory(category);
        request.setPackageName(activity.getPackageName());
        request.setAppId("app-7");
        assertTrue(api.startTrans(activity, request));

        ShadowActivity.IntentForResult started = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(SdkConstants.ACTION, started.intent.getAction());
        // The printBitmap test passes a null category, so only the package category is checked for
        // it.
        if (category != null) {
            assertTrue(started.intent.hasCategory(category));
        }
        assertTrue(started.intent.hasCategory(activity.getPackageName()));
        sent = started.intent.getExtras();
        assertEquals(type, sent.getInt(SdkConstants.COMMAND_TYPE));
        assertEquals("app-7", sent.getString(SdkConstants.APP_ID));
        assertEquals(1, sent.getInt(SdkConstants.SDK_VERSION));
        assertEquals(activity.getPackageName(), sent.getString(SdkConstants.APP_PACKAGE));

        BaseResponse response = api.onResult(100, Activity.RESULT_OK, PaymentAppStub.answer(activity));
        assertEquals(responseClass, response.getClass());
        // Code 0 and its message are the SdkRspCode.SUCC values that PaymentAppStub sets on every
        // reply.
        assertEquals(0, response.getRspCode());
        assertEquals("Transaction Successful", response.getRspMsg());
        assertEquals("app-7", response.getAppId());
        assertEquals(type, response.getExtraBundle().getInt(SdkConstants.COMMAND_TYPE));
        return response;
    }

    @Test
    public void purchase() throws Exception {
        PurchaseMsg.Request request = new PurchaseMsg.Request();
        // 9999999999 is the top of the amount's IntRange and larger than the int maximum
        // 2147483647, so this checks that the full long survives the bundle.
        request.setAmount(9999999999L);
        send(request, SdkConstants.CATEGORY_PURCHASE, 2, PurchaseMsg.Response.class);
        assertEquals(9999999999L, sent.getLong("request_amount"));
    }

    @Test
    public void offlineSale() throws Exception {
        OfflineMsg.Request request = new OfflineMsg.Request();
        request.setAmount(500);
        request.setBusCode("B01");
        send(request, SdkConstants.CATEGORY_OFFLINE, 8, OfflineMsg.Response.class);
        assertEquals(500, sent.getLong("request_amount"));
        assertEquals("B01", sent.getString("request_bus_code"));
    }

    @Test
    public void reversal() throws Exception {
        UniReversalMsg.Request request = new UniReversalMsg.Request();
        request.setOrgRefNo("000123");
        send(request, SdkConstants.CATEGORY_UNI_REVERSAL, 3, UniReversalMsg.Response.class);
        assertEquals("000123", sent.getString("request_org_ref_no"));
    }

    @Test
    public void refund() throws Exception {
        RefundMsg.Request request = new RefundMsg.Request();
        request.setAmount(250);
        send(request, SdkConstants.CATEGORY_REFUND, 4, RefundMsg.Response.class);
        assertEquals(250, sent.getLong("request_amount"));
    }

    @Test
    public void settle() throws Exception {
        send(new SettleMsg.Request(), SdkConstants.CATEGORY_SETTLE, 5, SettleMsg.Response.class);
    }

    @Test
    public void reprintTransaction() throws Exception {
        send(new ReprintTransMsg.Request(), SdkConstants.CATEGORY_PRINT_TRANS, 6, ReprintTransMsg.Response.class);
    }

    @Test
    public void reprintTotals() throws Exception {
        send(new ReprintTotalMsg.Request(), SdkConstants.CATEGORY_PRINT_TRANS_TOTAL, 7, ReprintTotalMsg.Response.class);
    }

    @Test
    public void printBitmap() throws Exception {
        PrintBitmapMsg.Request request = new PrintBitmapMsg.Request();
        request.setBitmap("iVBORw0KGgo=");
        // The bitmap string goes into the bundle unchanged under request_bitmap.
        send(request, null, 12, PrintBitmapMsg.Response.class);
        assertEquals("iVBORw0KGgo=", sent.getString("request_bitmap"));
    }

    @Test
    public void startTransFailsWhenNoAppAnswers() {
        PurchaseMsg.Request request = new PurchaseMsg.Request();
        request.setCategory(SdkConstants.CATEGORY_PURCHASE);
        // install is never called in this test, so nothing matches the intent and no activity is
        // started.
        assertFalse(api.startTrans(activity, request));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void onResultIgnoresForeignOrUnknownReplies() {
        Intent purchase = new Intent().putExtra(SdkConstants.COMMAND_TYPE, SdkConstants.PURCHASE);
        // The command type is valid, but request code 99 differs from the 100 that startTrans
        // uses.
        assertNull(api.onResult(99, Activity.RESULT_OK, purchase));
        assertNull(api.onResult(100, Activity.RESULT_OK, null));
        // The reply has a response code but no command type.
        assertNull(api.onResult(100, Activity.RESULT_OK, new Intent().putExtra("response_code", 0)));
        // PRE_AUTH is a known constant, but onResult still gives null for it.
        assertNull(api.onResult(100, Activity.RESULT_OK,
                new Intent().putExtra(SdkConstants.COMMAND_TYPE, SdkConstants.PRE_AUTH)));
    }
}
