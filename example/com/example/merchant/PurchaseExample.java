package com.example.merchant;

import com.pax.unifiedsdk_psp_3rd_app.message.PaymentAppStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs PurchaseActivity under Robolectric against the payment app's stand-in:
 * mvn -B -q test -Dtest=PurchaseExample
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseExample {

    @Test
    public void run() throws Exception {
        PaymentAppStub.install(RuntimeEnvironment.getApplication());
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        PaymentAppStub.answer(activity);
    }
}
