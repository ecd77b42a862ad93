/*
 * Holds the fields shared by every response type and moves them to and from a Bundle under fixed
 * string keys. Subclasses supply getType, which toBundle writes as the command type, and call
 * fromBundle from their Bundle constructors to restore the common fields.
 */
package com.pax.unifiedsdk_psp_3rd_app.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.io.Serializable;

public abstract class BaseResponse implements Serializable {

    private int rspCode;
    private String rspMsg;
    private String appId;
    private Bundle extraBundle;

    @NonNull
    Bundle toBundle(@NonNull Bundle bundle) {
        // The type comes from the subclass rather than a stored field, so fromBundle never reads
        // it back.
        bundle.putInt("command_type", getType());
        bundle.putInt("response_code", rspCode);
        bundle.putString("response_message", rspMsg);
        bundle.putString("app_id", appId);
        bundle.putBundle("response_extra_bundle", extraBundle);
        return bundle;
    }

    void fromBundle(Bundle bundle) {
        rspCode = BundleUtils.getInt(bundle, "response_code");
        rspMsg = BundleUtils.getString(bundle, "response_message");
        appId = BundleUtils.getString(bundle, "app_id");
        // Read with Bundle.getBundle rather than BundleUtils, so it stays null when the key is
        // absent.
        extraBundle = bundle.getBundle("response_extra_bundle");
    }

    protected abstract int getType();

    protected abstract boolean checkArgs();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    
    public int getRspCode() {
        return rspCode;
    }

    
    public void setRspCode(int rspCode) {
        this.rspCode = rspCode;
    }

    
    public String getRspMsg() {
        return rspMsg;
    }

    
    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    
    public Bundle getExtraBundle() {
        return extraBundle;
    }

    
    public void setExtraBundle(Bundle extraBundle) {
        this.extraBundle = extraBundle;
    }
}
