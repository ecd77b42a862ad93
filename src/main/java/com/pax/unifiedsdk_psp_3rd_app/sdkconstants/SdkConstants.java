package com.pax.unifiedsdk_psp_3rd_app.sdkconstants;

/**
 * Silences warnings for constants this app does not reference.
 */
@SuppressWarnings("unused")
public class SdkConstants {
    /**
     * necessary for pax unified SDK， this means pax unified SDK of version used
     */
    public static final String SDK_VERSION = "sdk_version";
    /**
     * Value sent under the SDK_VERSION key, not the key itself.
     */
    public static final int SDK_VERSION_VALUE = 1;

    /**
     * necessary for pax unified SDK， this is the type of operation calling the PAX Pay app
     */
    public static final String COMMAND_TYPE = "command_type";

    /**
     * Values for the COMMAND_TYPE key; each must stay distinct, since one int selects the
     * operation.
     */
    public static final int PRE_AUTH = 1;
    public static final int PURCHASE = 2;
    public static final int UNI_REVERSAL = 3;
    public static final int REFUND = 4;
    public static final int SETTLE = 5;
    public static final int REPRINT_TRANS = 6;
    public static final int REPRINT_TOTAL = 7;
    public static final int OFFLINE = 8;
    public static final int COMM_CONNECT = 9;
    public static final int COMM_DISCONNECT = 10;
    public static final int SETTING = 11;
    public static final int PRINT_BITMAP = 12;

    /**
     * when call the PAX Pay app, this field is necessary only for pax unified sdk, not for PAX POS SDK
     *  combining with SDK_VERSION to identify who is requesting PAY APP
     */
    public static final String APP_ID = "app_id";

    public static final int REQUEST_CODE = 100;
    /**
     * all the value of operation must be in intent category
     */
    public static final String CATEGORY_PURCHASE = "android.pax.payment.purchase";
    public static final String CATEGORY_OFFLINE = "android.pax.payment.offline";
    public static final String CATEGORY_UNI_REVERSAL = "android.pax.payment.uniReversal";
    public static final String CATEGORY_REFUND = "android.pax.payment.refund";
    public static final String CATEGORY_PREAUTH = "android.pax.payment.preAuth";
    public static final String CATEGORY_PRINT_TRANS = "android.pax.payment.printTrans";
    public static final String CATEGORY_PRINT_TRANS_TOTAL = "android.pax.payment.printTransTotal";
    public static final String CATEGORY_SETTLE = "android.pax.payment.settle";

    /**
     * the action has the same value in PAX Pay app and other POS apps
     */
    public static final String ACTION = "android.pax.payment.entry";
    /**
     * this is to specify the package of the POS app that sends transaction request to PAY app,
     * necessary for pax unified sdk, not for PAX POS SDK
     */
    public static final String APP_PACKAGE = "app_package";
}
