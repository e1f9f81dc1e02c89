/*
 * Handles the one-time certificate response. On success it stores the returned transaction id and
 * certificate end-date timestamp in shared preferences, then hands the response to the listener;
 * failures go straight to the listener.
 */
package com.melvozo.cert.sdk.autosign;

import com.melvozo.cert.sdk.network.OnResponseListener;
import com.melvozo.cert.sdk.network.retrofit.ErrorInfo;
import com.melvozo.cert.sdk.network.retrofit.PayCallback;
import com.melvozo.cert.sdk.network.retrofit.PayCertRemoteDataSource;
import com.melvozo.cert.sdk.utils.SharedPrefUtil;

final class AutoSign$OneTimeCertificateCallback extends PayCallback {
   final OnResponseListener listener;

   AutoSign$OneTimeCertificateCallback(OnResponseListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onFailed(ErrorInfo errorInfo) {
      this.listener.onFailure(errorInfo);
   }

   @Override
   public final void onSucceed(Object responseData) {
      PayCertRemoteDataSource.ResponseOnetimeCertificate result = (PayCertRemoteDataSource.ResponseOnetimeCertificate)responseData;
      String txId = result.getData().getTxId();
      // AutoSign.getExpireDateOfCertificate reads this long back, defaulting to 0.
      long date = result.getData().getEndDate().getTimestamp();
      // Storing the id here lets AutoSign.checkCertificate and signData pass their empty-id checks
      // later.
      SharedPrefUtil.getInstance().put(SharedPrefUtil.Key.TRANSACTION_ID, txId);
      SharedPrefUtil.getInstance().put(SharedPrefUtil.Key.EXPIRE_DATE_CERTIFICATE, date);
      // Runs after both stores, so the listener can read the saved values.
      this.listener.onSuccess(result);
   }
}
