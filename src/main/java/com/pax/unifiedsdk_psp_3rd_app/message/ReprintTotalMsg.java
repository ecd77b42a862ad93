package com.pax.unifiedsdk_psp_3rd_app.message;

import android.os.Bundle;

import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;

public final class ReprintTotalMsg {

    private ReprintTotalMsg() {}

    /**
     * Request to reprint the totals, with no fields of its own, so only base request fields are sent.
     */
    public static class Request extends BaseRequest {

        public Request() {
            super();
        }

        Request(Bundle bundle) {
            super();
            fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal case REPRINT_TOTAL in parseResponse.
            return SdkConstants.REPRINT_TOTAL;
        }

        @Override
        public boolean checkArgs() {
            return true;
        }
    }

    /**
     * Carries only the base response fields.
     */
    public static class Response extends BaseResponse {

        public Response() {
            super();
        }

        public Response(Bundle bundle) {
            super();
            fromBundle(bundle);
        }

        @Override
        protected int getType() {
            return SdkConstants.REPRINT_TOTAL;
        }

        @Override
        protected boolean checkArgs() {
            return true;
        }
    }
}
