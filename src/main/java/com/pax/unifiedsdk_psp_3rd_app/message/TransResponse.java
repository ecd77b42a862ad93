package com.pax.unifiedsdk_psp_3rd_app.message;

/**
 * Base of the responses to a transaction: purchase, offline, reversal and refund.
 */
public abstract class TransResponse extends BaseResponse {
}
