package com.pax.unifiedsdk_psp_3rd_app.message;

import android.os.Bundle;

/**
 * Plain reads; an absent key gives Bundle's own default (0 or null).
 */
final class BundleUtils {

    private BundleUtils() {}

    static int getInt(Bundle bundle, String key) {
        return bundle.getInt(key);
    }

    static long getLong(Bundle bundle, String key) {
        return bundle.getLong(key);
    }

    static String getString(Bundle bundle, String key) {
        return bundle.getString(key);
    }
}
