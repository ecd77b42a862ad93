/*
 * Holds the fields every request shares and writes them into a Bundle the caller supplies.
 * Subclasses give the command type and their own argument check, and fromBundle reads back only
 * the app id.
 */
package com.pax.unifiedsdk_psp_3rd_app.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

public abstract class BaseRequest {

    private String appId;
    /**
     * Category and package name are turned into intent categories by startTrans, so they are
     * not put into the bundle.
     */
    private String packageName;
    private String category;

    @NonNull
    public Bundle toBundle(@NonNull Bundle bundle) {
        bundle.putInt("command_type", getType());
        bundle.putString("app_id", appId);
        // Returns the same bundle it was given, filled in place, so calls can chain.
        return bundle;
    }

    void fromBundle(Bundle bundle) {
        // An absent key leaves appId null.
        appId = BundleUtils.getString(bundle, "app_id");
    }

    abstract int getType();

    public abstract boolean checkArgs();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
