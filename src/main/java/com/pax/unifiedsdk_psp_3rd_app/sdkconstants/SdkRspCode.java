/*
 * Turns the SDK's integer response codes into readable messages: the constants name each code, a
 * static table is filled once when the class loads, and getMessage reads from that table.
 */
package com.pax.unifiedsdk_psp_3rd_app.sdkconstants;

import android.util.SparseArray;

public class SdkRspCode {
    private SdkRspCode() {}
    public static final int SUCC = 0;
    public static final int ERR_TRANS_TIMEOUT = -1;
    public static final int ERR_TRANS_CANCEL = -2;
    public static final int ERR_TRANS_FAIL = -3;
    public static final int ERR_UNKNOWN = -101;

    private static final SparseArray<String> messageMap = new SparseArray<>();

    static {
        messageMap.put(SUCC, "Transaction Successful");
        messageMap.put(ERR_TRANS_TIMEOUT, "Transaction Timeout");
        messageMap.put(ERR_TRANS_CANCEL, "Transaction Cancel");
        messageMap.put(ERR_TRANS_FAIL, "Transaction Fail");
        messageMap.put(ERR_UNKNOWN, "Unknown Error");
    }

    /**
     * Any code not in the table, such as 5 or -4, returns "UNDEFINE RESPONSE" as the SparseArray
     * default instead of null.
     */
    public static String getMessage(int respCode) {
        return messageMap.get(respCode, "UNDEFINE RESPONSE");
    }
}
