/*
 * Pairs the request and response for the UNI_REVERSAL command, both tagged
 * SdkConstants.UNI_REVERSAL. The Request carries orgRefNo under request_org_ref_no alongside the
 * base fields. The Response takes its handling from TransResponse, and parseResponse builds it
 * from the result extras.
 */
package com.pax.unifiedsdk_psp_3rd_app.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;

public final class UniReversalMsg {

    private UniReversalMsg() {}

    public static class Request extends BaseRequest {

        /**
         * toBundle writes this as-is, so a null value is sent as null.
         */
        private String orgRefNo;

        public Request() {
            super();
        }

        /**
         * Package-private bundle constructor; fromBundle reads the base fields before orgRefNo.
         */
        Request(Bundle bundle) {
            super();
            fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal UniReversalMsg.Response.getType and case UNI_REVERSAL in parseResponse.
            return SdkConstants.UNI_REVERSAL;
        }

        @Override
        void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            orgRefNo = BundleUtils.getString(bundle, "request_org_ref_no");
        }

        @NonNull
        @Override
        public Bundle toBundle(@NonNull Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("request_org_ref_no", orgRefNo);
            return bundle;
        }

        @Override
        public boolean checkArgs() {

            // Always passes, even when orgRefNo is null or empty, so startTrans does not block
            // such a request.
            return true;
        }

        public String getOrgRefNo() {
            return orgRefNo;
        }

        public void setOrgRefNo(String orgRefNo) {
            this.orgRefNo = orgRefNo;
        }

        @Override
        public String toString() {
            return "Request{" +
                    "orgRefNo='" + orgRefNo + '\'' +
                    '}';
        }
    }

    public static class Response extends TransResponse {

        public Response() {
            super();
        }

        public Response(Bundle bundle) {
            super();
            fromBundle(bundle);
        }

        @Override
        protected int getType() {
            return SdkConstants.UNI_REVERSAL;
        }

        @Override
        protected boolean checkArgs() {
            return true;
        }
    }
}
