/*
 * Relays the SDK check response from AutoSign.init to the caller's listener. Failures pass on as
 * they are, and a success is cast to ResponseSdkCheck first, with nothing stored.
 */
package com.melvozo.cert.sdk.autosign;

import com.melvozo.cert.sdk.network.OnResponseListener;
import com.melvozo.cert.sdk.network.retrofit.ErrorInfo;
import com.melvozo.cert.sdk.network.retrofit.PayCallback;
import com.melvozo.cert.sdk.network.retrofit.PayCertRemoteDataSource;

final class AutoSign$SdkCheckCallback extends PayCallback {
   final OnResponseListener listener;

   AutoSign$SdkCheckCallback(OnResponseListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onFailed(ErrorInfo errorInfo) {
      this.listener.onFailure(errorInfo);
   }

   @Override
   public final void onSucceed(Object responseData) {
      // The cast throws ClassCastException if another response type arrives.
      PayCertRemoteDataSource.ResponseSdkCheck result = (PayCertRemoteDataSource.ResponseSdkCheck)responseData;
      this.listener.onSuccess(result);
   }
}
