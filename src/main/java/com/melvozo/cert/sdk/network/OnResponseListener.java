package com.melvozo.cert.sdk.network;

import com.melvozo.cert.sdk.network.retrofit.ErrorInfo;

public interface OnResponseListener<T> {

    void onSuccess(T result);

    void onFailure(ErrorInfo error);

}
