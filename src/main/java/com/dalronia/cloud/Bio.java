/*
 * Gates use of a cloud certificate's stored encrypted PIN behind a strong-biometric check built on
 * the androidx BiometricPrompt. getSecretKey creates or loads an AES/CBC key under two keystore
 * aliases, encrypts a fixed check text with one alias, and returns a cipher set to decrypt with
 * the other. The prompt unlocks that cipher, and onAuthenticationSucceeded decrypts the stored
 * ciphertext and compares it with the check text before acting. addBioCloud, getBioCloud and
 * getBioCloudNonAuto store the operation and id in fields that the success handler reads, so each
 * instance serves one request at a time. Auto-auth can reuse the last result for a set number of
 * seconds, and error codes go to a static field and to the Callback.
 */
package com.dalronia.cloud;

import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.selvetra.ks.KSException;
import com.seltavel.cloud.IncorrectPasscodeException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import realtime.ReflectionHelper;
import realtime.EncryptedPin;
import common.IndexHolder;

/**
 * 생체 인증 관련 기능을 제공합니다.
 * */
public class Bio {

	/**생체 인증 연산 종류*/
	public enum OPERATION {
		REGIST,
		CMSSIGN,
		BRIEFSIGN,
		KOSCOMCMSSIGN,
		KOSCOMBRIEFSIGN,
		CMSSIGNHASH,
		BRIEFSIGNHASH,
		KOSCOMCMSSIGNHASH,
		CMSSIGNHASHWITHSIGNINGTIME,
		CMSSIGNWITHSIGNINGTIME,
		MYDATASIGN,
		GETRANDOM,
		SELFUSERVERIFY
	};
	/**
	 * 응답 콜백 인터페이스 입니다.
	 * */
	public interface Callback {
		/**생체 인증에 성공했을 때 불리는 콜백 함수입니다.
		 * @param operation 생체인증 연산 종류
		 * @param result 연산 결과 (성공일 경우 0)
		 * @param data REGIST 이외의 operation 에서는 암호화된 pin 번호 값이 반환됩니다.
		 */
		void onAuthenticationSucceeded(OPERATION operation, int result, EncryptedPin data);
		/**생체 인증에 실패했을 때 불리는 콜백 함수입니다.
		 * @param errorCode 발생한 에러의 코드
		 * @param errString 발생한 에러의 설명
		 */
		void onAuthenticationError(int errorCode, CharSequence errString);
		/**지문이 인식되었지만 유효하지 않은 지문일 때 불리는 콜백 함수입니다.
		 */
		void onAuthenticationFailed();
	}

	/**에러 코드*/
	public enum ERRORCODE
	{
		ERROR_KEYSTORE_LOADING,
		ERROR_KEYSTORE_LOADING_CERTIFICATE,
		ERROR_KEYSTORE_LOADING_IO,
		ERROR_KEYSTORE_LOADING_NO_SUCH_PROVIDER,
		ERROR_KEYSTORE_LOADING_INVALID_ALGORITHM,
		ERROR_KEYSTORE_LOADING_NO_SUCH_PADDING,
		ERROR_KEYSTORE_LOADING_INVALID_KEY,
		ERROR_NO_HARDWARE,
		ERROR_NO_ENROLLED_FINGERPRINT,
		;

		/**
		 * Maps each constant to a distinct negative code offset from CLASSCODE, e.g.
		 * ERROR_KEYSTORE_LOADING (ordinal 0) gives -(9000+0+1) = -9001 and
		 * ERROR_NO_ENROLLED_FINGERPRINT (ordinal 8) gives -9009; reordering the constants changes
		 * every code.
		 */
		public final int getErrorCode()
		{
			return -1 * (CLASSCODE + ordinal() + 1);
		}
	}

	private static final String DecryptKey = "Decrypt_key";
	private static final String EncryptKey = "Encrypt_key";
	private static final String KeyStoreAlias = "";
	private static final int KeyStoreKeySize = 128;
	private static final String KeyStoreName = "AndroidKeyStore";
	/**
	 * Known text that getSecretKey encrypts and onAuthenticationSucceeded expects back after
	 * decryption; a mismatch aborts the success path silently.
	 */
	private static String plainText = "FantasticText12!";
	private final static int CLASSCODE = 9000;
	private static Executor executor;
	/**
	 * Static, so constructing another Bio replaces the activity used by every instance's init.
	 */
	private static FragmentActivity activity;
	/**
	 * Set by getSecretKey when the decrypt key still needs user authentication; tells the next
	 * success callback to initialise the cipher for decryption itself.
	 */
	private static boolean authenticateRequire;
	/**
	 * Last prompt result, kept only while auto-auth is on so a later request inside the interval
	 * can skip the prompt; cleared on any error or failure.
	 */
	private BiometricPrompt.AuthenticationResult bioResult = null;
	private BiometricPrompt biometricPrompt = null;
	private BiometricPrompt.PromptInfo promptInfo = null;
	private Callback callback = null;
	private OPERATION operation = null;
	private String id = null;
	private EncryptedPin encryptedPin = null;
	private boolean mAutoAuth = false;
	//진행 중인 프로세스에 생체 인증이 됐는지 여부
	private boolean mFingerprintAuthenticated = false;
	/**
	 * When true, key aliases are shared by all ids and keys survive new biometric enrollment; when
	 * false, aliases get the id appended and are invalidated by enrollment. Read from app metadata
	 * in init.
	 */
	private boolean allowModifiedBiometric = true;
	/**
	 * Static and shared by all instances; reset to 0 on construction and overwritten by whichever
	 * step fails last.
	 */
	private static int mBioErrorCode = 0;
	private static final String AllowModifiedBiometric = "Cloud NPKI Allow Modified Biometric";
	private KSCertificateManagerExt manager;

	/**
	 * Constructor
	 *
	 * @param activity 생체 인증을 수행할 activity 객체입니다.
	 * @param manager 인증서 정보가 담겨있는 KSCertificateManagerExt 객체입니다.
	 * */
	public Bio(FragmentActivity activity, KSCertificateManagerExt manager)
	{
		Bio.activity = activity;
		this.manager = manager;
		// Cleared before init so a code left by an earlier instance is not reported for this one.
		mBioErrorCode = 0;
		init(this, activity);
	}

	public int getBioErrorCode() {
		return mBioErrorCode;
	}

	private boolean needUserAuthentication(KeyguardManager km) {
		if(km != null && km.isKeyguardSecure())
			return true;
		return false;
	}

	private void init(final Bio bio, final FragmentActivity activity) {
		mBioErrorCode = 0;
		// The main-thread executor makes every BiometricPrompt callback, and so every Callback
		// method, run on the UI thread.
		executor = ContextCompat.getMainExecutor(Bio.activity.getApplicationContext());
		//Callbacks are delivered on the main thread.
		biometricPrompt = new BiometricPrompt(Bio.activity, executor, new BiometricPrompt.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
				super.onAuthenticationError(errorCode, errString);
				bio.onAuthenticationError(errorCode, errString);
			}

			@Override
			public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult authenticationResult) {
				super.onAuthenticationSucceeded(authenticationResult);
				// Saved before delegating so the handler and later calls can reuse the same result
				// while auto-auth is enabled.
				bioResult = (mAutoAuth ? authenticationResult : null);
				bio.onAuthenticationSucceeded(authenticationResult);
			}

			@Override
			public void onAuthenticationFailed() {
				super.onAuthenticationFailed();
				bio.onAuthenticationFailed();
			}
		});

		BiometricManager bioManager = BiometricManager.from(Bio.activity);
		// On any of the three error results init returns early, leaving promptInfo null and
		// skipping the metadata read and BioSharedPreferences.init; any other result continues
		// setup as if successful.
		switch (bioManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
			case BiometricManager.BIOMETRIC_SUCCESS:
				break;
			case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
				mBioErrorCode = ERRORCODE.ERROR_NO_HARDWARE.getErrorCode();
				return;
			case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
				mBioErrorCode = ERRORCODE.ERROR_NO_HARDWARE.getErrorCode();
				return;
			case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
				mBioErrorCode = ERRORCODE.ERROR_NO_ENROLLED_FINGERPRINT.getErrorCode();
				return;
		}

		Bundle appInfo;
		promptInfo = new BiometricPrompt.PromptInfo.Builder()
				.setTitle("클라우드 인증서 생체 인증")
				.setSubtitle("")
				.setNegativeButtonText("")
				.build();

		try {
			// An absent metadata bundle or key keeps allowModifiedBiometric at true.
			appInfo = Bio.activity.getPackageManager().getApplicationInfo(Bio.activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
			if (appInfo != null && appInfo.containsKey(AllowModifiedBiometric))
				this.allowModifiedBiometric = appInfo.getBoolean(AllowModifiedBiometric);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		BioSharedPreferences.init(activity);
	}

	/**
	 * 생체 인증 결과로 나온 응답을 {@link Callback}을 통해 불리도록 설정할 수 있습니다.
	 *
	 * @param callback 생체 인증 결과로 나온 응답을 받을 콜백함수입니다.
	 * */
	public void setCallback(Callback callback) { this.callback = callback; }

	/**
	 * True when a prompt is needed: never authenticated, interval 0, auto-auth off, or the
	 * interval has elapsed, e.g. interval 30 with last auth 10000 ms ago gives 10000 < 30000, so
	 * false.
	 */
	private boolean needFingerprintAuth() {
		if(!mFingerprintAuthenticated
				|| mAutoAuthInterval == 0
				|| !mAutoAuth
				|| (System.currentTimeMillis() - mLastAuthTime >= mAutoAuthInterval * 1000)) {
			return true;
		}
		return false;
	}

	private void onAuthenticationError(int errorCode, CharSequence errString) {
		bioResult = null;
		if (callback != null)
			callback.onAuthenticationError(errorCode, errString);
	}

	private void onAuthenticationFailed() {
		bioResult = null;
		if (callback != null)
			callback.onAuthenticationFailed();
	}

	private void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
		// Reached with a null result only when reusing a cached bioResult; nothing happens if both
		// are null.
		if (result == null && bioResult == null)
			return;

		// The cipher from getSecretKey is still in encrypt mode here, so after the prompt succeeds
		// the decrypt key, now usable, is applied with the cipher's own IV.
		if (authenticateRequire) {
			// Must match the aliases built in getSecretKey, including the id suffix rule, or the
			// entry lookup returns the wrong or no key.
			String decryptKeyAlias = "Bio Cloud NPKI 1Decrypt_key";
			if (!allowModifiedBiometric)
				decryptKeyAlias += id;
			String enryptKeyAlias = "Bio Cloud NPKI 1Encrypt_key";
			if (!allowModifiedBiometric)
				enryptKeyAlias += id;
			KeyStore keyStore = null;
			try {
				Object[] decoded = new Object[1];
				decodeChars(true, new int[] {}, new byte[] {}, decoded);
				keyStore = KeyStore.getInstance(((String) decoded[0]).intern());
				keyStore.load(null);
				KeyStore.SecretKeyEntry keyStoreSecretKeyEntry = ((KeyStore.SecretKeyEntry)keyStore.getEntry(decryptKeyAlias, null));
				result.getCryptoObject().getCipher().init(Cipher.DECRYPT_MODE
						, keyStoreSecretKeyEntry.getSecretKey()
						, new IvParameterSpec(result.getCryptoObject().getCipher().getIV()));

				authenticateRequire = false;

			} catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
				e.printStackTrace();
				mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING.getErrorCode();
				onAuthenticationError(mBioErrorCode, e.getMessage());
				authenticateRequire = false;
				return;
			} catch (InvalidAlgorithmParameterException e) {
				e.printStackTrace();
				mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_ALGORITHM.getErrorCode();
				onAuthenticationError(mBioErrorCode, e.getMessage());
				authenticateRequire = false;
				return;
			} catch (CertificateException e) {
				e.printStackTrace();
				mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_CERTIFICATE.getErrorCode();
				onAuthenticationError(mBioErrorCode, e.getMessage());
				authenticateRequire = false;
				return;
			} catch (IOException e) {
				e.printStackTrace();
				mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_IO.getErrorCode();
				onAuthenticationError(mBioErrorCode, e.getMessage());
				authenticateRequire = false;
				return;
			} catch (InvalidKeyException e) {
				e.printStackTrace();
				mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_ALGORITHM.getErrorCode();
				onAuthenticationError(mBioErrorCode, e.getMessage());
				// Key invalidated after registration: the id is unregistered and both aliases
				// deleted so the next request creates fresh keys.
				removeBioCloud(this.id);
				try{
					keyStore.deleteEntry(enryptKeyAlias);
					keyStore.deleteEntry(decryptKeyAlias);
				}catch (KeyStoreException keyex){
					keyex.printStackTrace();
					onAuthenticationError(mBioErrorCode, keyex.getMessage());
					return;
				}
				authenticateRequire = false;
				return;
			}
		}
		String cryptoStr = null;
		try {
			// Decrypts the check ciphertext stored by getSecretKey; padding or block errors report
			// ERROR_KEYSTORE_LOADING_INVALID_KEY and leave cryptoStr null.
			cryptoStr = new String(result.getCryptoObject().getCipher().doFinal(BioSharedPreferences.getInstance().getBioCrypto()));
		} catch (IllegalBlockSizeException e) {
			bioResult = null;
			e.printStackTrace();
			mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode();
			onAuthenticationError(mBioErrorCode, e.getMessage());
		} catch (BadPaddingException e) {
			bioResult = null;
			e.printStackTrace();
			mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode();
			onAuthenticationError(mBioErrorCode, e.getMessage());
		}

		// Only a decrypted value equal to plainText counts as a verified biometric; anything else
		// returns without a success callback.
		if (cryptoStr == null || !plainText.equals(cryptoStr)) {
			return;
		}
		// Recording the time starts the auto-auth window used by needFingerprintAuth and
		// getRemainTimeOfAutoAuthInterval.
		mFingerprintAuthenticated = true;
		mLastAuthTime = System.currentTimeMillis();

		switch (operation){
			case REGIST:{
				try {
					byte[] encPin = encryptedPin.getData();
					BioSharedPreferences.getInstance().setBio(id, encPin);
					// Marks every certificate whose id matches as biometric-enabled; certificates
					// with a null id are skipped.
					for(KSCertificateExt cert : manager.certs){
						if(cert.getId()!=null){
							if(cert.getId().equals(id))
								cert.setIsBio(true);
						}
					}
					// The PIN is cleared only after it has been persisted, and the callback
					// carries null data for registration.
					encryptedPin.clear();
					if(callback != null)
						callback.onAuthenticationSucceeded(operation, 0, null);
				} catch (KSException e) {
					onAuthenticationError(e.errorCode, e.getMessage());
				}
			} break;
			case CMSSIGN:
			case BRIEFSIGN:
			case KOSCOMCMSSIGN:
			case KOSCOMBRIEFSIGN:
			case CMSSIGNHASH:
			case BRIEFSIGNHASH:
			case KOSCOMCMSSIGNHASH:
			case CMSSIGNHASHWITHSIGNINGTIME:
			case CMSSIGNWITHSIGNINGTIME:
			case MYDATASIGN:
			case GETRANDOM:
			case SELFUSERVERIFY:{
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						if(callback != null)
							callback.onAuthenticationSucceeded(operation, 0, BioSharedPreferences.getInstance().getBio(id));
					}
				};

				// A wrong-passcode error means the stored PIN no longer matches, so registration
				// is removed (-5001); other errors report -5002.
				Consumer<Exception> onError = error -> {
					if (error instanceof IncorrectPasscodeException) {
						removeBioCloud(id);
						onAuthenticationError(-5001, "등록된 PIN 번호가 변경되었습니다. 생체인증을 삭제합니다.");
						return;
					}
					onAuthenticationError(-5002, error.getMessage());
				};

				// The stored encrypted PIN is verified through the manager before being handed to
				// the Callback; success runs the runnable.
				manager.checkPwd(id, BioSharedPreferences.getInstance().getBio(id), runnable, onError);
			}break;
		}
	}


	/**
	 * 생체 인증이 등록된 상태인지 여부를 체크합니다.
	 *
	 * @param id 생체 인증 등록 여부를 체크할 인증서 id 입니다.
	 * @return 등록 여부
	 * */
	public boolean isBio(String id)
	{
		return BioSharedPreferences.getInstance().hasBio(id);
	}


	/**
	 * 클라우드 인증서에 생체 인증을 등록합니다.
	 *
	 * @param id 생체 인증에 등록할 인증서 id 입니다.
	 * @param encryptedPin 생체 인증 등록에 필요한 pin 번호입니다.
	 * */
	public void addBioCloud(String id, EncryptedPin encryptedPin) {
		operation = OPERATION.REGIST;
		this.id = id;
		this.encryptedPin = encryptedPin;

		// Runs only after the manager accepts the PIN; then either prompts, or reuses the cached
		// result inside the auto-auth window.
		Runnable runnable = () -> {
			if(needFingerprintAuth()){
				Cipher cipher = getSecretKey(allowModifiedBiometric, id);
				if(cipher == null) {
					String errorString;
					//getSecretKey 함수 내부에서 예외가 발생했을 시 처리
					if(mBioErrorCode == ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode()) {
						//동일한 생체 정보를 다른 기기에 적용하거나 기기 내부의 생체 정보에 변경이 있었을 경우, 해당 동작을 수행하면 적용되었던 기존의 생체인증이 해제된다.
						removeBioCloud(id);
						errorString = "기기 내 생체 정보가 변경되어 등록된 생체 인증이 해제됩니다. 재등록 후 이용해주세요.";
					}else errorString = "생체 정보 초기화에 실패했습니다.";
					onAuthenticationError(mBioErrorCode, errorString);
					return;
				}
				biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
			} else
				onAuthenticationSucceeded(bioResult);
		};

		// Here a wrong passcode means the user typed a wrong PIN, so nothing is removed.
		Consumer<Exception> onError = error -> {
			if (error instanceof IncorrectPasscodeException)
				onAuthenticationError(-5001, "입력한 PIN 번호가 틀렸습니다.");
			else
				onAuthenticationError(-5002, error.getMessage());
		};

		// Verifying the PIN comes first, so keys are created and the prompt shown only for a
		// correct PIN.
		manager.checkPwd(this.id, this.encryptedPin, runnable, onError);
	}


	/**
	 * 클라우드 인증서를 이용해야 하는 동작을 수행할 때 생체 인증 동작을 실행합니다. 실행이 성공하면 {@link Bio.Callback#onAuthenticationSucceeded(OPERATION, int, EncryptedPin) Bio.Callback#onAuthenticationSucceeded}를 통해 등록된 암호화 PIN 정보가 담긴 {@link EncryptedPin}객체를 반환합니다.
	 *
	 * @param id 이용해야 하는 인증서 id 입니다.
	 * @param operation 이용해야 하는 기능을 설명하는 {@link Bio.OPERATION}입니다.
	 * */
	public void getBioCloud(String id, OPERATION operation) {
		this.operation = operation;
		this.id = id;

		// Inside a valid auto-auth window the cached result is replayed without a prompt.
		if(!needFingerprintAuth()){
			onAuthenticationSucceeded(bioResult);
			return;
		}

		Cipher cipher = getSecretKey(allowModifiedBiometric, id);
		if(cipher == null) {
			String errorString;
			//getSecretKey 함수 내부에서 예외가 발생했을 시 처리
			if(mBioErrorCode == ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode()) {
				//동일한 생체 정보를 다른 기기에 적용하거나 기기 내부의 생체 정보에 변경이 있었을 경우, 해당 동작을 수행하면 적용되었던 기존의 생체인증이 해제된다.
				removeBioCloud(id);
				errorString = "기기 내 생체 정보가 변경되어 등록된 생체 인증이 해제됩니다. 재등록 후 이용해주세요.";
			}else errorString = "생체 정보 초기화에 실패했습니다.";
			onAuthenticationError(mBioErrorCode, errorString);
			return;
		}
		biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
	}


	/**
	 * 클라우드 인증서를 이용해야 하는 동작을 수행할 때 생체 인증 동작을 실행합니다. 실행이 성공하면 {@link Bio.Callback#onAuthenticationSucceeded(OPERATION, int, EncryptedPin) Bio.Callback#onAuthenticationSucceeded}를 통해 등록된 암호화 PIN 정보가 담긴 {@link EncryptedPin}객체를 반환합니다. setAutoAuth 의 사용여부와 관계 없이 무조건 지문을 요구합니다.
	 *
	 * @param id 이용해야 하는 인증서 id 입니다.
	 * @param operation 이용해야 하는 기능을 설명하는 {@link Bio.OPERATION}입니다.
	 * */
	public void getBioCloudNonAuto(String id, OPERATION operation) {
		this.operation = operation;
		this.id = id;

		// Skips the auto-auth check, so a prompt is always shown even inside the window.
		Cipher cipher = getSecretKey(allowModifiedBiometric, id);
		if(cipher == null) {
			String errorString;
			//getSecretKey 함수 내부에서 예외가 발생했을 시 처리
			if(mBioErrorCode == ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_KEY.getErrorCode()) {
				//동일한 생체 정보를 다른 기기에 적용하거나 기기 내부의 생체 정보에 변경이 있었을 경우, 해당 동작을 수행하면 적용되었던 기존의 생체인증이 해제된다.
				removeBioCloud(id);
				errorString = "기기 내 생체 정보가 변경되어 등록된 생체 인증이 해제됩니다. 재등록 후 이용해주세요.";
			}else errorString = "생체 정보 초기화에 실패했습니다.";
			onAuthenticationError(mBioErrorCode, errorString);
			return;
		}
		biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
	}

	/**
	 * 클라우드 인증서에 등록된 생체 인증을 제거합니다.
	 *
	 * @param id 등록된 생체 인증을 제거할 인증서 id 입니다.
	 * */
	public void  removeBioCloud(String id) {
		BioSharedPreferences.getInstance().removeBio(id);
		// Deletes keystore entries only when aliases are per-id; shared aliases are left for other
		// ids.
		removeSecretKey(allowModifiedBiometric, id);
		// Any unregister also turns auto-auth off and drops the cached result.
		setAutoAuth(false);
		for(KSCertificateExt cert : manager.certs){
			if(cert.getId().equals(id)){
				cert.setIsBio(false);
			}
		}
	}


	/**
	 * 현재 진행 중인 모든 생체 인증 동작을 취소합니다.
	 * */
	public void cancel() {
		biometricPrompt.cancelAuthentication();
	}


	/**
	 * 생체인증 AutoAuth 사용여부를 정합니다. 기본값은 false입니다.
	 *
	 * @param autoAuth AutoAuth 사용여부. true일 경우 setAutoAuthInterval 설정 시간 동안에는 1번만 지문 인증을 거치고 사용자가 의도하지 않은 재지문 요구를 방지할 수 있습니다.
	 * */
	public void setAutoAuth(boolean autoAuth) {
		// Enabling from off forces a fresh prompt; re-enabling while on resets the window only
		// once it has run out.
		if (autoAuth) {
			if (!mAutoAuth) {
				mAutoAuth = true;
				mFingerprintAuthenticated = false;
			} else if (mFingerprintAuthenticated) {
				if (getRemainTimeOfAutoAuthInterval() <= 0) {
					mFingerprintAuthenticated = false;
					mAutoAuthInterval = 0;
				}
			}
		} else {
			mAutoAuth = false;
			bioResult = null;
			mFingerprintAuthenticated = false;
			mAutoAuthInterval = 0;
		}
	}

	private long mLastAuthTime;
	private static int mAutoAuthInterval = 0;
	/**
	 * 생체인증 AutoAuth 설정시간을 정합니다. 기본값은 0(초)입니다. 해당 값이 0인 경우에는 AutoAuth 설정값이 false인 경우와 마찬가지로 적용됩니다.
	 *
	 * @param autoAuthInterval 해당 설정시간(초) 만큼은 1번만 지문 인증을 거치고 사용자가 의도하지 않은 재지문 요구를 방지할 수 있습니다. AutoAuth 설정이 true 인 경우에만 사용됩니다.
	 * */
	public void setAutoAuthInterval(int autoAuthInterval) {
		if(autoAuthInterval < 0)
			return;

		if(autoAuthInterval == 0){
			mAutoAuthInterval = 0;
			mFingerprintAuthenticated = false;
			return;
		}

		// Caps at one day in seconds (86400), which also keeps interval * 1000 = 86,400,000 within
		// int range.
		if(autoAuthInterval > 60 * 60 * 24){
			autoAuthInterval = 60 * 60 * 24;
		}

		// A longer interval forces a new prompt, e.g. 30 to 60 forces one while 60 to 30 keeps the
		// current authentication.
		if(autoAuthInterval > mAutoAuthInterval)
			mFingerprintAuthenticated = false;

		mAutoAuthInterval = autoAuthInterval;
	}


	/**
	 * 생체인증 AutoAuth가 재활성화 되기 필요한 남은 시간을 알려줍니다. 단위는 "밀리초"입니다. setAutoAuthInterval 에서 설정한 시간동안은 AutoAuth=True인 경우에도 사용자의 지문을 다시 요구하지 않습니다.
	 *
	 * @return AutoAuth가 재활성화되기 필요한 남은 시간(밀리초)을 반환합니다. AutoAuth가 없으면 -1 값을 반환합니다.
	 * */
	public long getRemainTimeOfAutoAuthInterval() {
		// Returns -1 whenever a prompt would be needed.
		long diff = -1;
		if(needFingerprintAuth())
			return diff;

		// With interval 30 and 10000 ms elapsed this gives 30000 - 10000 = 20000 ms; a
		// non-positive elapsed time yields -1.
		diff = System.currentTimeMillis() - mLastAuthTime;
		if(diff > 0)
			diff = mAutoAuthInterval * 1000 - diff;
		else
			diff = -1;

		return diff;
	}


	private static final byte[] encodedBytes = { };

    static void initCharBuffer(){
        encodedChars = new char[] {};
    }

    private static char[] encodedChars;

    static {
        initCharBuffer ();
    }

    // Builds a short name from encodedBytes into res[0].
    private static void buildDecodedName(int count, byte offset, short seed,
										 Object[] res) {
        // Output length is 1 - 3*count; each byte is the running value, which starts at seed*3 +
        // 117 and is reduced by successive source bytes read after offset + 4.
        int lengthFactor = count * 3;
        int position = offset + 4;
        byte[] source = encodedBytes;
        int value = seed * 3 + 117;
        byte[] out = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int i = 0;
        if (source == null) {
            value = position + -value;
        }
        // Stops after writing the byte at index -3*count, so count 0 writes one byte and reads no
        // source byte.
        while (true) {
            position++;
            out[i] = (byte) value;
            if (i == last) {
                res[0] = new String(out, 0);
                return;
            }
            value += -source[position];
            i++;
        }
    }

	// Decodes a string from encodedChars using args (offset, length, subtrahend, shift) and indices; the result goes to res[0].
	private static void decodeChars(boolean reverse, int[] args, byte[] indices, Object[] res) {
		// Reflective failures are unwrapped to their cause and rethrown unchecked through
		// sneakyThrow.
		try {
			final IndexHolder index = new IndexHolder();
			final int offset = args[0];
			final int length = args[1];
			final int subtract = args[2];
			final int shift = args[3];

			// Map every stored char through a reflectively resolved conversion method
			char[] source = encodedChars;
			// Each stored char passes through a conversion method looked up once and then served
			// from ReflectionHelper.methodCache.
			if (source != null) {
				char[] converted = new char[source.length];
				for (int i = 0; i < source.length; i++) {
					Object method = ReflectionHelper.methodCache.get(239555709);
					if (method == null) {
						Class<?> helperClass = (Class<?>) ReflectionHelper.resolveClass(1442 - TextUtils.lastIndexOf("", '0', 0),
								4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
								(char) (46078 - Color.argb(0, 0, 0, 0)));
						Object[] name = new Object[1];
						buildDecodedName(0, (byte) -1, (short) 0, name);
						method = helperClass.getMethod((String) name[0], int.class);
						ReflectionHelper.methodCache.put(239555709, method);
					}
					converted[i] = (Character) ((Method) method).invoke(null, (int) source[i]);
				}
				source = converted;
			}

			char[] chars = new char[length];
			// Takes the slice [offset, offset+length) of the converted chars.
			System.arraycopy(source, offset, chars, 0, length);

			if (indices != null) {
				char[] decoded = new char[length];
				index.value = 0;
				char previous = 0;
				// Each char is combined with the previously decoded char by one of two cached
				// methods, chosen by whether its index byte is 1.
				while (index.value < length) {
					int position = index.value;
					char current = chars[index.value];
					Object method;
					if (indices[index.value] == 1) {
						method = ReflectionHelper.methodCache.get(-1437533432);
						if (method == null) {
							long uptimeMillis = SystemClock.uptimeMillis();
							long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							Class<?> helperClass = (Class<?>) ReflectionHelper.resolveClass(999 - Long.signum(uptimeMillis),
									50 - Long.signum(packedPosition),
									(char) (Long.signum(elapsedRealtime) + 64610));
							Object[] name = new Object[1];
							buildDecodedName(0, (byte) -1, (short) 1, name);
							method = helperClass.getMethod((String) name[0], int.class, int.class);
							ReflectionHelper.methodCache.put(-1437533432, method);
						}
					} else {
						method = ReflectionHelper.methodCache.get(1470903126);
						if (method == null) {
							method = ((Class<?>) ReflectionHelper.resolveClass(1504 - KeyEvent.keyCodeFromString(""),
									ExpandableListView.getPackedPositionGroup(0L) + 19, (char) Color.red(0)))
									.getMethod("", int.class, int.class);
							ReflectionHelper.methodCache.put(1470903126, method);
						}
					}
					decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
					// The loop never increments index.value itself; the step method invoked next
					// must advance it or the loop does not end.
					previous = decoded[index.value];

					// Advances the shared index
					Object stepMethod = ReflectionHelper.methodCache.get(1614150256);
					if (stepMethod == null) {
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						stepMethod = ((Class<?>) ReflectionHelper.resolveClass(99 - (ViewConfiguration.getTapTimeout() >> 16),
								54 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
								(char) (1 - Long.signum(globalActionKeyTimeout))))
								.getMethod("", Object.class, Object.class);
						ReflectionHelper.methodCache.put(1614150256, stepMethod);
					}
					((Method) stepMethod).invoke(null, index, index);
				}
				chars = decoded;
			}

			// Rotate left by shift characters
			if (shift > 0) {
				// Rotation example: length 5, shift 2 turns "abcde" into "cdeab" by moving the
				// first two chars to the end.
				final char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				System.arraycopy(copy, 0, chars, length - shift, shift);
				System.arraycopy(copy, shift, chars, 0, length - shift);
			}

			// Reversal runs after rotation, so the order of these two steps matters.
			if (reverse) {
				final char[] reversed = new char[length];
				for (index.value = 0; index.value < length; index.value++) {
					reversed[index.value] = chars[length - index.value - 1];
				}
				chars = reversed;
			}

			// Lowers every char code by subtract, e.g. 3 turns 'd' into 'a'.
			if (subtract > 0) {
				for (index.value = 0; index.value < length; index.value++) {
					chars[index.value] = (char) (chars[index.value] - subtract);
				}
			}

			res[0] = new String(chars);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	/**
	 * Generic erasure lets a checked Throwable escape without a throws clause; the declared
	 * RuntimeException return is never reached.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Only per-id aliases are deleted; with ignoreBio true the shared keys stay in place.
	 */
	private static void removeSecretKey(boolean ignoreBio, String id) {
		if(!ignoreBio)
		{
			String encryptKeyAlias = "Bio Cloud NPKI 1Encrypt_key" + id;
			String decryptKeyAlias = "Bio Cloud NPKI 1Decrypt_key" + id;
			try {
	
				Object[] decoded = new Object[1];
				decodeChars(true, new int[] {}, new byte[] {}, decoded);
				KeyStore keyStore = KeyStore.getInstance(((String) decoded[0]).intern());
				keyStore.load(null);
				if(keyStore.containsAlias(encryptKeyAlias))
					keyStore.deleteEntry(encryptKeyAlias);
				if(keyStore.containsAlias(decryptKeyAlias))
					keyStore.deleteEntry(decryptKeyAlias);
	
			} catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns a cipher to wrap in a CryptoObject, or null with mBioErrorCode set; it also stores
	 * fresh check ciphertext on each call.
	 */
	private static Cipher getSecretKey(boolean ignoreBio, String id)
	{
		String encryptKeyAlias = "Bio Cloud NPKI 1Encrypt_key";
		String decryptKeyAlias = "Bio Cloud NPKI 1Decrypt_key";
		KeyStore keyStore = null;
		Cipher cipher = null;

		try {
			Object[] decoded = new Object[1];
			decodeChars(true, new int[] {}, new byte[] {}, decoded);
			keyStore = KeyStore.getInstance(((String) decoded[0]).intern());
			keyStore.load(null);

			// The id suffix makes aliases per certificate and matches
			// setInvalidatedByBiometricEnrollment(!ignoreBio) below.
			if(!ignoreBio){
				encryptKeyAlias += id;
				decryptKeyAlias += id;
			}

			// Keys are created unless both aliases are already present
			if (!keyStore.containsAlias(encryptKeyAlias) || !keyStore.containsAlias(decryptKeyAlias)) {
				// One AES-128 key is stored under both aliases, differing only in protection, so
				// data encrypted with one alias decrypts with the other.
				KeyGenerator keyGenerator = null;
				keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);
				keyGenerator.init(KeyStoreKeySize);
				SecretKey secretKey = keyGenerator.generateKey();

				KeyProtection.Builder builder =
						new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
								.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
								.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
				builder.setInvalidatedByBiometricEnrollment(!ignoreBio);

				final KeyStore.SecretKeyEntry secreteKeyEntryEnc = new KeyStore.SecretKeyEntry(secretKey);
				keyStore.setEntry(encryptKeyAlias, secreteKeyEntryEnc, builder.build());

				
				// The decrypt alias reuses the builder and adds user authentication valid for a
				// day, so decryption needs a prompt while encryption does not.
				final KeyStore.SecretKeyEntry secreteKeyEntryDec = new KeyStore.SecretKeyEntry(secretKey);
				// DecryptKey 생성/저장
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

					keyStore.setEntry(decryptKeyAlias
							, secreteKeyEntryDec
							, builder.setUserAuthenticationRequired(true)
							   	 	 .setUserAuthenticationParameters(60 * 60 * 24, 2)
						 	.build());

				} else {
					keyStore.setEntry(decryptKeyAlias
							, secreteKeyEntryDec
							, builder.setUserAuthenticationRequired(true)
								 .setUserAuthenticationValidityDurationSeconds(60 * 60 * 24)
							.build());
				}
			}

			// CBC with PKCS7 must match the block mode and padding set on the key entries, or init
			// fails.
			cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
					KeyProperties.BLOCK_MODE_CBC + "/" +
					KeyProperties.ENCRYPTION_PADDING_PKCS7);

			// EncryptKey를 복구합니다.
			cipher.init(Cipher.ENCRYPT_MODE, ((KeyStore.SecretKeyEntry)keyStore.getEntry(encryptKeyAlias, null)).getSecretKey());
			// Decryption is set up only when the ciphertext was saved, with the IV generated by
			// this encryption so the stored data can be read back.
			if(BioSharedPreferences.getInstance().setBioCrypto(cipher.doFinal(plainText.getBytes()))) {
				// 암호화에 쓰인 iv를 사용해서 DecryptKey를 복구합니다.
				cipher.init(Cipher.DECRYPT_MODE, ((KeyStore.SecretKeyEntry)keyStore.getEntry(decryptKeyAlias, null)).getSecretKey(), new IvParameterSpec(cipher.getIV()));
			}

			return cipher;
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
			e.printStackTrace();
			mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING.getErrorCode();
		} catch (IllegalBlockSizeException e) {
			try {
				keyStore.deleteEntry(decryptKeyAlias);
				keyStore.deleteEntry(encryptKeyAlias);
			} catch (KeyStoreException ex) {
				e.printStackTrace();
			}
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			// The expected case before a prompt: the cipher is returned in its encrypt-mode state
			// and the success handler completes decrypt setup.
			if(e.getMessage().contains("User not authenticated")) {
				authenticateRequire = true;
				return cipher;
			}
			else {
				e.printStackTrace();
				mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_ALGORITHM.getErrorCode();
				try {
					keyStore.deleteEntry(decryptKeyAlias);
					keyStore.deleteEntry(encryptKeyAlias);
				} catch (KeyStoreException ex) {
					ex.printStackTrace();
				}
			}
		} catch (CertificateException e) {
			e.printStackTrace();
			mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_CERTIFICATE.getErrorCode();
		} catch (IOException e) {
			e.printStackTrace();
			mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_IO.getErrorCode();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
			mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_INVALID_ALGORITHM.getErrorCode();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			mBioErrorCode = ERRORCODE.ERROR_KEYSTORE_LOADING_NO_SUCH_PADDING.getErrorCode();
		}

		// Reached after any caught exception except the not-authenticated case.
		return null;
	}

	private static final byte[] CipherIV = new byte[16];
}
