/*
 * Sends a checked request to a payment app as an action-based activity intent, and rebuilds the
 * typed response when the result comes back. startTrans validates the request, builds the intent
 * from SdkConstants.ACTION plus optional categories, confirms some activity resolves it, then
 * attaches the request bundle and launches for result. The calling activity must pass its
 * onActivityResult arguments to onResult, which filters on the shared REQUEST_CODE and hands the
 * intent to parseResponse. parseResponse picks the message class from the COMMAND_TYPE extra, so
 * each command's Response must read the bundle layout the payment app writes back.
 */
package com.pax.unifiedsdk_psp_3rd_app.factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.pax.unifiedsdk_psp_3rd_app.message.BaseRequest;
import com.pax.unifiedsdk_psp_3rd_app.message.BaseResponse;
import com.pax.unifiedsdk_psp_3rd_app.message.OfflineMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.PrintBitmapMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.PurchaseMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.RefundMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.ReprintTotalMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.ReprintTransMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.SettleMsg;
import com.pax.unifiedsdk_psp_3rd_app.message.UniReversalMsg;
import com.pax.unifiedsdk_psp_3rd_app.sdkconstants.SdkConstants;

final class TransAPIImpl implements ITransAPI {

    /**
     * The Context must actually be an Activity, since the launch casts it and would otherwise
     * throw ClassCastException; true means only that startActivityForResult was called, not that
     * the payment succeeded.
     */
    @Override
    public final boolean startTrans(Context activity, BaseRequest request) {
        
        if (!request.checkArgs()) {
            Log.e("Unified Open API", "checkArgs fail");
            return false;
        }
        
        String packageName = request.getPackageName();
        Intent intent = new Intent(SdkConstants.ACTION);
        // The category and the package name are each added as intent categories only when
        // non-empty, so only an activity whose filter lists every added category resolves; a null
        // or empty value adds nothing.
        if ((request.getCategory() != null) && (!request.getCategory().isEmpty())) {
            intent.addCategory(request.getCategory());
        }
        if ((packageName != null) && !packageName.isEmpty()) {
            intent.addCategory(packageName);
        }

        // no payment app can handle the request
        if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            // Returning false here keeps startActivityForResult from throwing
            // ActivityNotFoundException when nothing matches; MATCH_DEFAULT_ONLY also limits
            // matches to filters that include the default category.
            return false;
        }

        // Extras are attached only after resolution because intent matching ignores them; the SDK
        // version and caller package are put afterwards, so they replace any same-named key from
        // the request bundle.
        intent.putExtras(request.toBundle(new Bundle()));
        intent.putExtra(SdkConstants.SDK_VERSION, SdkConstants.SDK_VERSION_VALUE);
        intent.putExtra(SdkConstants.APP_PACKAGE, activity.getPackageName());
        // the request code is matched again in onResult
        ((Activity) activity).startActivityForResult(intent, SdkConstants.REQUEST_CODE);
        return true;
    }

    @Override
    public final BaseResponse onResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. Any non-null intent returned under REQUEST_CODE is parsed.
        if ((requestCode != SdkConstants.REQUEST_CODE) || (data == null)) {
            // A result under another request code, or one with no intent, yields null, so callers
            // must check for null.
            return null;
        } else {
            return parseResponse(data);
        }
    }

    private static BaseResponse parseResponse(@NonNull Intent data) {
        // A missing COMMAND_TYPE extra reads as 0, and any value matching no case returns null, so
        // onResult can also yield null for an unknown command.
        switch (data.getIntExtra(SdkConstants.COMMAND_TYPE, 0)) {
            case SdkConstants.PURCHASE:
                // Every case passes the whole extras bundle; for example a PURCHASE result becomes
                // a PurchaseMsg.Response that reads the response keys through fromBundle.
                return new PurchaseMsg.Response(data.getExtras());

            case SdkConstants.REFUND:
                return new RefundMsg.Response(data.getExtras());

            case SdkConstants.REPRINT_TRANS:
                return new ReprintTransMsg.Response(data.getExtras());

            case SdkConstants.REPRINT_TOTAL:
                return new ReprintTotalMsg.Response(data.getExtras());

            case SdkConstants.OFFLINE:
                return new OfflineMsg.Response(data.getExtras());

            case SdkConstants.SETTLE:
                return new SettleMsg.Response(data.getExtras());

            case SdkConstants.UNI_REVERSAL:
                return new UniReversalMsg.Response(data.getExtras());

            case SdkConstants.PRINT_BITMAP:
                return new PrintBitmapMsg.Response(data.getExtras());

            default:
                return null;
        }
    }
}
