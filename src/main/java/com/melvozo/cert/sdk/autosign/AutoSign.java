/*
 * Singleton front end for auto-signing. init sets the client code and app key, checks the SDK with
 * the server and clears any stored transaction id; confirmLogin or checkCertificate then fetch a
 * one-time certificate whose callback stores a new id and expiry. signData hashes data, signs it
 * with KeyStoreManager's key pair, returns the encoded token and reports it through recordLog.
 * Each request carries a fresh millisecond timestamp and a hash of the app key concatenated with
 * it.
 */
package com.melvozo.cert.sdk.autosign;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.melvozo.cert.sdk.autosign.exception.AutoSignException;
import com.melvozo.cert.sdk.network.Constants;
import com.melvozo.cert.sdk.network.OnResponseListener;
import com.melvozo.cert.sdk.network.retrofit.ErrorInfo;
import com.melvozo.cert.sdk.network.retrofit.PayCertRemoteDataSource;
import com.melvozo.cert.sdk.network.retrofit.PayRetrofitFactory;
import com.melvozo.cert.sdk.utils.CertUtil;
import com.melvozo.cert.sdk.utils.SharedPrefUtil;

import java.security.Key;
import java.util.AbstractMap;
import java.util.HashMap;

import internal.ErrorCode;
import internal.KeyStoreManager;

public class AutoSign {
   private static final AutoSign ourInstance = new AutoSign();
   private String appKey;
   private String clientCode;

   private AutoSign() {
   }

   public static AutoSign getInstance() {
      return ourInstance;
   }

   /**
    * Reports a signature with client code, app-key hash, timestamp, transaction id and token;
    * enqueue errors are printed, so signData still returns.
    */
   private void recordLog(String txId, String token) {
      String timestamp = String.valueOf(System.currentTimeMillis());
      // The hash covers the app key and this timestamp, which is sent alongside; the raw key is
      // not a parameter.
      String appKeyHash = CertUtil.sha256WithConcatWithBase64UrlEncoded(this.appKey, timestamp);
      AbstractMap<String, String> params = new HashMap<>();
      params.put(Constants.PARAM_CLIENT_CODE, this.clientCode);
      params.put(Constants.PARAM_APP_KEY_HASH, appKeyHash);
      params.put(Constants.PARAM_TIMESTAMP, timestamp);
      params.put(Constants.PARAM_TX_ID, txId);
      params.put(Constants.PARAM_SIGNATURE, token);

      try {
         PayRetrofitFactory.INSTANCE.create(PayCertRemoteDataSource.class).transactionHistory(params).enqueue(new AutoSign$TransactionHistoryCallback());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * The callback stores the new transaction id and expiry before the listener runs.
    */
   private void requestOneTimeCertificate(String txId, OnResponseListener listener) {
      String timestamp = String.valueOf(System.currentTimeMillis());
      String appKeyHash = CertUtil.sha256WithConcatWithBase64UrlEncoded(this.appKey, timestamp);

      try {
         PayRetrofitFactory.INSTANCE.create(PayCertRemoteDataSource.class).onetimeCertificate(this.clientCode, appKeyHash, timestamp, txId).enqueue(new AutoSign$OneTimeCertificateCallback(listener));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void checkCertificate(OnResponseListener listener) {
      // A missing id reads as the empty default, so the listener fails at once with no request
      // made.
      String txId = SharedPrefUtil.getInstance().getString(SharedPrefUtil.Key.TRANSACTION_ID, "");
      if (txId.isEmpty()) {
         listener.onFailure(new ErrorInfo("The transaction id is not exist"));
      } else {
         this.requestOneTimeCertificate(txId, listener);
      }

   }

   public void confirmLogin(String txId, OnResponseListener listener) {
      this.requestOneTimeCertificate(txId, listener);
   }

   /**
    * Afterwards signData fails its transaction-id check until a new certificate is stored.
    */
   public void dispose() {
      this.removeKeyPair();
      SharedPrefUtil.getInstance().remove(SharedPrefUtil.Key.TRANSACTION_ID);
      SharedPrefUtil.getInstance().remove(SharedPrefUtil.Key.EXPIRE_DATE_CERTIFICATE);
   }

   public void generateKeyPair(Context context) {
      KeyStoreManager.generateKeyPair();
   }

   public String getAppKey() {
      return this.appKey;
   }

   public String getClientCode() {
      return this.clientCode;
   }

   /**
    * Returns 0 when nothing is stored, for example after dispose.
    */
   public Long getExpireDateOfCertificate() {
      return SharedPrefUtil.getInstance().getLong(SharedPrefUtil.Key.EXPIRE_DATE_CERTIFICATE, 0L);
   }

   public byte[] getPublicKey() {
      Key key = KeyStoreManager.getPublicKey();
      return key.getEncoded();
   }

   /**
    * Hashes the encoded key with SHA-256 before encoding, unlike getPublicKeyString, which encodes
    * the key bytes themselves.
    */
   public String getPublicKeyHashString() {
      Key key = KeyStoreManager.getPublicKey();
      byte[] publicKeyBytes = CertUtil.getSha256(key.getEncoded());
      return Base64.encodeToString(publicKeyBytes, 11);
   }

   public String getPublicKeyString() {
      Key key = KeyStoreManager.getPublicKey();
      return Base64.encodeToString(key.getEncoded(), 11);
   }

   /**
    * The check uses the parameters, not the fields, and is enqueued first; the context is given to
    * SharedPrefUtil here, before this class's context-free getInstance calls.
    */
   public void init(Context context, String clientCode, String appKey, OnResponseListener listener) {
      String timestamp = String.valueOf(System.currentTimeMillis());
      String appKeyHash = CertUtil.sha256WithConcatWithBase64UrlEncoded(appKey, timestamp);
      AbstractMap<String, String> params = new HashMap<>();
      params.put(Constants.PARAM_CLIENT_CODE, clientCode);
      params.put(Constants.PARAM_APP_KEY_HASH, appKeyHash);
      params.put(Constants.PARAM_TIMESTAMP, timestamp);

      try {
         PayRetrofitFactory.INSTANCE.create(PayCertRemoteDataSource.class).checkUrl(params).enqueue(new AutoSign$SdkCheckCallback(listener));
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.clientCode = clientCode;
      this.appKey = appKey;
      SharedPrefUtil.getInstance(context);
      // checkCertificate and signData now fail until confirmLogin succeeds.
      SharedPrefUtil.getInstance().remove(SharedPrefUtil.Key.TRANSACTION_ID);
   }

   /**
    * Unlike init, no server check runs and no stored state is cleared.
    */
   public void onResume(String clientCode, String appKey) {
      this.clientCode = clientCode;
      this.appKey = appKey;
   }

   public void removeKeyPair() {
      KeyStoreManager.removeKeyPair();
   }

   /**
    * getBytes uses the platform default charset.
    */
   public String signData(String txId, String data) throws AutoSignException {
      return this.signData(txId, data.getBytes());
   }

   /**
    * init or onResume must run first: with clientCode null, isEmpty throws NullPointerException.
    * Otherwise the checks run in order, and the first failure throws AutoSignException.
    */
   public String signData(String txId, byte[] data) throws AutoSignException {
      if (this.clientCode.isEmpty()) {
         ErrorCode errorCode = ErrorCode.ERROR_CODE_CLIENT_CODE_IS_EMPTY;
         throw new AutoSignException();
      } else if (this.appKey.isEmpty()) {
         ErrorCode errorCode = ErrorCode.ERROR_CODE_APP_KEY_IS_EMPTY;
         throw new AutoSignException();
      } else if (TextUtils.isEmpty(SharedPrefUtil.getInstance().getString(SharedPrefUtil.Key.TRANSACTION_ID, ""))) {
         ErrorCode errorCode = ErrorCode.ERROR_CODE_TRANSACTION_ID_IS_EMPTY;
         throw new AutoSignException();
      } else {
         byte[] hash = CertUtil.getSha256(data);
         if (hash == null) {
            ErrorCode errorCode = ErrorCode.ERROR_CODE_SHA256_HASH_FAIL;
            throw new AutoSignException();
         } else {
            // signs the hash with the stored key pair
            byte[] encrypted = (byte[])KeyStoreManager.sign(new Object[]{hash}, 708841373, -708841373, (int)System.currentTimeMillis());
            // An empty token, as from an empty signature, counts as a signature failure.
            String token = Base64.encodeToString(encrypted, 11);
            if (token.isEmpty()) {
               ErrorCode errorCode = ErrorCode.ERROR_CODE_SIGNATURE_FAIL;
               throw new AutoSignException();
            } else {
               // The log is enqueued, so the token returns without waiting for the server.
               this.recordLog(txId, token);
               return token;
            }
         }
      }
   }
}
