/*
 * Checks SdkRspCode.getMessage: a defined code maps to its text, and -4 gets the fallback text
 * UNDEFINE RESPONSE.
 */
package com.pax.unifiedsdk_psp_3rd_app.sdkconstants;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkRspCodeTest {

    @Test
    public void messageForKnownAndUnknownCodes() {
        assertEquals("Transaction Cancel", SdkRspCode.getMessage(SdkRspCode.ERR_TRANS_CANCEL));
        assertEquals("UNDEFINE RESPONSE", SdkRspCode.getMessage(-4));
    }
}
