// Stand-in for com.hpplay.sdk.source.api.IBindSdkListener (Lebo cast SDK).
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
