/*
 * Pairs the request and response for the PURCHASE command, both tagged SdkConstants.PURCHASE. The
 * Request adds only an amount, stored as a long under request_amount next to the base fields. The
 * Response takes its field handling from TransResponse, and parseResponse creates it when a
 * PURCHASE result arrives.
 */
package com.pax.unifiedsdk_psp_3rd_app.message;

import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;

public final class PurchaseMsg {

    private PurchaseMsg() {}

    public static class Request extends BaseRequest {

        /**
         * A lint hint only; the upper bound 9999999999 is larger than Integer.MAX_VALUE of
         * 2147483647, which is why the field is a long.
         */
        @IntRange(from = 0, to = 9999999999L)
        private long amount;

        public Request() {
            super();
        }

        Request(Bundle bundle) {
            super();
            fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal PurchaseMsg.Response.getType and case PURCHASE in parseResponse.
            return SdkConstants.PURCHASE;
        }

        @Override
        void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            amount = BundleUtils.getLong(bundle, "request_amount");
        }

        @NonNull
        @Override
        public Bundle toBundle(@NonNull Bundle bundle) {
            super.toBundle(bundle);
            bundle.putLong("request_amount", amount);
            return bundle;
        }

        @Override
        public boolean checkArgs() {
            // Always passes, so startTrans does not reject a zero or out-of-range amount.
            return true;
        }

        
        public long getAmount() {
            return amount;
        }

        
        public void setAmount(@IntRange(from = 0, to = 9999999999L) long amount) {
            this.amount = amount;
        }

        @Override
        public String toString() {
            return "Request{" +
                    "amount=" + amount +
                    '\'' +
                    '}';
        }

    }

    public static class Response extends TransResponse {

        public Response() {
            super();
        }

        /**
         * Used by parseResponse; fromBundle runs after super(), so every field is read from the
         * result extras.
         */
        public Response(Bundle bundle) {
            super();
            fromBundle(bundle);
        }

        @Override
        protected int getType() {
            return SdkConstants.PURCHASE;
        }

        @Override
        protected boolean checkArgs() {
            return true;
        }
    }
}
