/*
 * Pairs the request and response for the PRINT_BITMAP command, both tagged
 * SdkConstants.PRINT_BITMAP. The Request carries bitmap as a String under request_bitmap on top of
 * the base fields. The Response extends BaseResponse directly, so it restores only the shared
 * code, message, app id and extra bundle.
 */
package com.pax.unifiedsdk_psp_3rd_app.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;

public final class PrintBitmapMsg {

    private PrintBitmapMsg() {}

    public static class Request extends BaseRequest {

        private String bitmap;

        public Request() {
            super();
        }

        /**
         * Package-private: rebuilds a request from a bundle through fromBundle.
         */
        Request(Bundle bundle) {
            super();
            fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal case PRINT_BITMAP in parseResponse.
            return SdkConstants.PRINT_BITMAP;
        }

        @Override
        void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            // Base fields are read first, matching the order in which toBundle writes them.
            bitmap = BundleUtils.getString(bundle, "request_bitmap");
        }

        @NonNull
        @Override
        public Bundle toBundle(@NonNull Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("request_bitmap", bitmap);
            return bundle;
        }

        @Override
        public boolean checkArgs() {
            // Always passes; a null bitmap is still sent, stored as a null string.
            return true;
        }

        public String getBitmap() {
            return bitmap;
        }

        public void setBitmap(String bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public String toString() {
            return super.toString() + " " + bitmap;
        }
    }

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
            return SdkConstants.PRINT_BITMAP;
        }

        @Override
        protected boolean checkArgs() {
            return true;
        }
    }
}
