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

final class TransAPIImpl implements ITransAPI {

    @Override
    public final boolean startTrans(Context activity, BaseRequest request) {
        
        if (!request.checkArgs()) {
            Log.e("Unified Open API", "checkArgs fail");
            return false;
        }
        
        String packageName = request.getPackageName();
        Intent intent = new Intent("android.pax.payment.entry");
        // Category and package name are both added as categories. The target activity must declare
        // each non-empty one to match.
        if ((request.getCategory() != null) && (!request.getCategory().isEmpty())) {
            intent.addCategory(request.getCategory());
        }
        if ((packageName != null) && !packageName.isEmpty()) {
            intent.addCategory(packageName);
        }

        // no payment app can handle the request
        if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            return false;
        }

        // sdk_version and app_package are put after the request extras, so they replace any
        // same-named keys from toBundle.
        final Bundle bundle = request.toBundle(new Bundle());
        intent.putExtras(bundle);
        intent.putExtra("sdk_version", 1);
        intent.putExtra("app_package", activity.getPackageName());
        // request code 100 is matched again in onResult
        ((Activity) activity).startActivityForResult(intent, 100);
        return true;
    }

    @Override
    public final BaseResponse onResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. Any non-null intent returned under code 100 is parsed.
        if ((requestCode != 100) || (data == null)) {
            return null;
        } else {
            return parseResponse(data);
        }
    }

    /**
     * Each case number must equal getType of the matching Response class. A missing command_type
     * reads as 0 and gives null.
     */
    private static BaseResponse parseResponse(@NonNull Intent data) {
        switch (data.getIntExtra("command_type", 0)) {
            case 2:
                return new PurchaseMsg.Response(data.getExtras());

            case 4:
                return new RefundMsg.Response(data.getExtras());

            case 6:
                return new ReprintTransMsg.Response(data.getExtras());

            case 7:
                return new ReprintTotalMsg.Response(data.getExtras());

            case 8:
                return new OfflineMsg.Response(data.getExtras());

            case 5:
                return new SettleMsg.Response(data.getExtras());

            case 3:
                return new UniReversalMsg.Response(data.getExtras());

            case 12:
                return new PrintBitmapMsg.Response(data.getExtras());

            default:
                return null;
        }
    }
}
