/*
 * Receives the result of the transaction-history request that AutoSign.recordLog sends after each
 * signature; neither outcome is stored or passed to any listener.
 */
package com.melvozo.cert.sdk.autosign;

import com.melvozo.cert.sdk.network.retrofit.ErrorInfo;
import com.melvozo.cert.sdk.network.retrofit.PayCallback;
import com.melvozo.cert.sdk.network.retrofit.PayCertRemoteDataSource;

final class AutoSign$TransactionHistoryCallback extends PayCallback {
   @Override
   public final void onFailed(ErrorInfo errorInfo) {
   }

   @Override
   public final void onSucceed(Object responseData) {
      PayCertRemoteDataSource.ResponseTransactionHistory result = (PayCertRemoteDataSource.ResponseTransactionHistory)responseData;
   }
}
