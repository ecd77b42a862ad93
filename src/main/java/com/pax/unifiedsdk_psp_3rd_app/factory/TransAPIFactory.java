/*
 * Hands out ITransAPI instances while TransAPIImpl stays package-private; each call builds a new
 * object.
 */
package com.pax.unifiedsdk_psp_3rd_app.factory;

public class TransAPIFactory {

    private TransAPIFactory() {}

    public static ITransAPI createTransAPI() {
        return new TransAPIImpl();
    }
}
