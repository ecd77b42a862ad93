/*
 * Checks that each request with fields of its own survives a round trip. toBundle writes into a
 * fresh Bundle, and the package-private Bundle constructor reads it back through fromBundle, so
 * the keys on both sides must match. Settle and the two reprint requests have no fields of their
 * own and are left out.
 */
package com.pax.unifiedsdk_psp_3rd_app.message;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment app's side: each request read back from its bundle gives the fields that were sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBundleTest {

    @Test
    public void eachRequestReadsBackWhatItWrote() {
        PurchaseMsg.Request purchase = new PurchaseMsg.Request();
        purchase.setAmount(1234);
        purchase.setAppId("app-1");
        // Only the purchase also checks app_id, which BaseRequest writes and reads for every
        // request.
        PurchaseMsg.Request purchaseRead = new PurchaseMsg.Request(purchase.toBundle(new Bundle()));
        assertEquals(1234, purchaseRead.getAmount());
        assertEquals("app-1", purchaseRead.getAppId());

        OfflineMsg.Request offline = new OfflineMsg.Request();
        offline.setAmount(99);
        offline.setBusCode("B7");
        OfflineMsg.Request offlineRead = new OfflineMsg.Request(offline.toBundle(new Bundle()));
        assertEquals(99, offlineRead.getAmount());
        assertEquals("B7", offlineRead.getBusCode());

        UniReversalMsg.Request reversal = new UniReversalMsg.Request();
        reversal.setOrgRefNo("REF9");
        assertEquals("REF9", new UniReversalMsg.Request(reversal.toBundle(new Bundle())).getOrgRefNo());

        RefundMsg.Request refund = new RefundMsg.Request();
        refund.setAmount(42);
        // The amount is written and read as a long under request_amount; a missing key would read
        // back as 0, not 42.
        assertEquals(42, new RefundMsg.Request(refund.toBundle(new Bundle())).getAmount());

        PrintBitmapMsg.Request print = new PrintBitmapMsg.Request();
        print.setBitmap("bits");
        assertEquals("bits", new PrintBitmapMsg.Request(print.toBundle(new Bundle())).getBitmap());
    }
}
