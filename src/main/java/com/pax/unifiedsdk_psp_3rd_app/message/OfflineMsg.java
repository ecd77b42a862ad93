/*
 * Pairs the request and response for the OFFLINE command, both tagged SdkConstants.OFFLINE. The
 * Request adds an amount and busCode to the base request's bundle, and parseResponse builds the
 * Response from the result extras through its Bundle constructor. fromBundle and toBundle each run
 * the superclass step first and then handle their own keys, so one bundle carries base and command
 * fields together.
 */
package com.pax.unifiedsdk_psp_3rd_app.message;

import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;

public final class OfflineMsg {

    private OfflineMsg() {}

    public static class Request extends BaseRequest {

        /**
         * The range is an Android lint annotation only; neither setAmount nor checkArgs rejects
         * values outside 0 to 9999999999, the largest ten-digit number.
         */
        @IntRange(from = 0, to = 9999999999L)
        private long amount;

        private String busCode;

        public Request() {
            super();
        }

        /**
         * Package-private: rebuilds a request through fromBundle from a bundle such as one written
         * by toBundle.
         */
        Request(Bundle bundle) {
            super();
            fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal OfflineMsg.Response.getType and case OFFLINE in parseResponse.
            return SdkConstants.OFFLINE;
        }

        @Override
        void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            amount = BundleUtils.getLong(bundle, "request_amount");
            busCode = BundleUtils.getString(bundle, "request_bus_code");
        }

        @NonNull
        @Override
        public Bundle toBundle(@NonNull Bundle bundle) {
            super.toBundle(bundle);
            bundle.putLong("request_amount", amount);
            bundle.putString("request_bus_code", busCode);
            return bundle;
        }

        @Override
        public boolean checkArgs() {
            // Always passes, so startTrans never rejects an OFFLINE request, even with a null
            // busCode.
            return true;
        }

        
        public long getAmount() {
            return amount;
        }

        
        public void setAmount(@IntRange(from = 0, to = 9999999999L) long amount) {
            this.amount = amount;
        }

        public String getBusCode() {
            return busCode;
        }

        public void setBusCode(String busCode) {
            this.busCode = busCode;
        }

        @Override
        public String toString() {
            return "Request{" +
                    "amount=" + amount +
                    ", busCode='" + busCode + '\'' +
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
            return SdkConstants.OFFLINE;
        }

        @Override
        protected boolean checkArgs() {
            return true;
        }
    }
}
