/*
 * Runs a pattern-entry screen that reads cipher and display settings from the launching intent,
 * configures the pattern view ToggleButton2 with them, and turns a long-enough pattern into an
 * encrypted result. onCreate picks the cipher key: it derives one by PBKDF2 from a supplied key,
 * or else uses a supplied secure key, or else generates one. The view reports drawing events back
 * through the PatternListener callbacks. A finished pattern goes through finishWithResult, which
 * builds hex cipher data, HMAC-prefixed variants, an optional RSA payload and padding blocks up to
 * maxLength. The result goes either to a callback listener in the options or back as the activity
 * result, and a failed license check ends the screen with RESULT_CANCELED.
 */
package com.quarira.transkey.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.quarira.transkey.KeypadOptions;
import com.quarira.transkey.TransKeyActivity;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.pattern.zhanghai.BasePatternActivity;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.PatternCell;
import com.quarira.transkey.pattern.zhanghai.PatternMode;
import com.quarira.transkey.keyprovider.RsaCipherHelper;
import com.quarira.transkey.util.CheckMode;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.IntegrityChecker;
import com.quarira.transkey.util.SecureRandomHelper;

import java.security.GeneralSecurityException;
import java.util.List;

import common.AlgorithmCipher;
import common.CommonUtils;
import o.KeyDerivation;
import common.PatternListener;
import common.StringDecoder;

/**
 * The activity is its own pattern listener, so the view's start, cell, detect and clear events
 * drive result handling. cipher and viewData are assigned only in onCreate when extras exist, and
 * the callbacks read viewData.
 */
public class TransKeyPatternActivity extends BasePatternActivity implements PatternListener {
    private final String TAG = this.getClass().getSimpleName();
    // CryptKey
    private byte[] cryptKey = null;
    /**
     * Built from mTK_cryptAlgorithm and handed to the pattern view, which hands it back when the
     * result is built.
     */
    AlgorithmCipher cipher;
    /**
     * Parsed from the intent extras. Its retryCount field is overwritten with the night-mode bits
     * from getUIMode and then compared against UI_MODE_NIGHT_YES.
     */
    KeypadOptions viewData;

    // Define result code for failure
    public static final int RESULT_FAILED = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied before the extras are read so the view has a setting even without extras; when
        // extras exist, patternStealthMode overrides it further down.
        ToggleButton2.setInStealthMode(isStealthEnabled());
        ToggleButton2.setOnPatternListener(this);

        actionButton.setContentDescription(TransKeyCipher.decodeString(""));
        actionButton.setOnClickListener(new PatternActivityClickListener(this));

        // All cipher, key, view and license setup happens only inside this branch; with no extras,
        // the view keeps its defaults.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            DebugLog.warn(TAG, StringDecoder.decode(""));

            extras.getInt("mTK_cryptType", 0);
            DebugLog.warn(TAG, TransKeyCipher.decodeString(""));

            String cryptAlgorithm = extras.getString("mTK_cryptAlgorithm");
            // An absent algorithm extra falls back to the keypad activity's default cipher
            // algorithm.
            if (cryptAlgorithm == null) {
                cryptAlgorithm = TransKeyActivity.DEFAULT_CIPHER_ALGORITHM;
            }
            DebugLog.warn(TAG, StringDecoder.decode(""));
            // cipher 생성
            cipher = new AlgorithmCipher(cryptAlgorithm);

            cryptKey = extras.getByteArray("");
            byte[] cryptSalt = extras.getByteArray("");
            int initalVector = extras.getInt("mTK_Pbkdf_initalVector", 0);

            // Key selection order: with no crypt key, use mTK_secureKey if present or else
            // generate a new key; with a crypt key, derive a 16-byte key by PBKDF2.
            if (cryptKey == null) {
                byte[] secureKey = extras.getByteArray("mTK_secureKey");
                DebugLog.warn(TAG,
                        TransKeyCipher.decodeString("")
                                + secureKey);
                if (secureKey != null) {
                    DebugLog.warn(TAG, StringDecoder.decode(""));
                }
                if (secureKey != null) {
                    cipher.setSecureKey(secureKey);
                } else {
                    cipher.generateSecureKey();
                }
            } else {
                byte[] newCryptKey = null;

                try {
                    // A null or empty salt takes the unsalted overload (empty salt, 1024
                    // iterations); otherwise the iteration count comes from
                    // mTK_Pbkdf_initalVector, which defaults to 0.
                    if (cryptSalt == null || cryptSalt.length == 0) {
                        newCryptKey = generateKey(cryptKey);
                    } else {
                        newCryptKey = generateKey(cryptKey, cryptSalt, initalVector);
                    }
                } catch (Exception e) {
                    DebugLog.warn(TAG, TransKeyCipher.decodeString("") + e.getMessage());
                }

                if (newCryptKey != null) {
                    cipher.setSecureKey(newCryptKey);
                } else {
                    // Fallback when derivation failed: mTK_secureKey as given, which is null if
                    // the extra is absent.
                    byte[] secureKey = extras.getByteArray("mTK_secureKey");
                    cipher.setSecureKey(secureKey);
                }

            }

            viewData = new KeypadOptions(extras);
            // UI Mode
            viewData.retryCount = getUIMode(context);

            // set transkey view data
            ToggleButton2.setTransKeyViewData(viewData);
            ToggleButton2.setTalkBack(viewData.useTalkBack);
            ToggleButton2.setTransKeyCipher(cipher);

            // Pattern color initialization
            if (viewData.retryCount == Configuration.UI_MODE_NIGHT_YES) {
                // In night mode with patternDarkmode set, the default dot color is replaced by a
                // fixed parsed color. Color.parseColor throws IllegalArgumentException on text it
                // cannot parse.
                if (viewData.patternDarkmode) {
                    viewData.patternDefaultColor = Color.parseColor(StringDecoder.decode(""));
                }
            }
            ToggleButton2.setPatternColor(viewData.patternDefaultColor, viewData.patternWrongColor);
            ToggleButton2.setLineColor(viewData.patternLineColor);

            ToggleButton2.setInStealthMode(viewData.patternStealthMode);

            // Pattern size initialization
            ToggleButton2.setDotSizeRatio(viewData.patternDotSizeRatio);
            ToggleButton2.setLineSizeRatio(viewData.patternLineSizeRatio);
            ToggleButton2.setHitFactor(viewData.patternHitFactor);

            // drawing clean delay, minimum length, Pattern name, and Pattern
            // title font color

            KeypadLayoutRoot = viewData.patternClearDelayMillis;
            // These values are copied into fields inherited from BasePatternActivity;
            // patternMinLength is the threshold that onPatternDetected checks.
            patternMinLength = viewData.patternMinLength;
            DelayedHideRunnable = viewData.patternWrongLabel;
            KeypadTitleName = viewData.patternDefaultLabel;
            titleDefaultColor = viewData.patternTitleDefaultColor;
            titleWrongColor = viewData.patternTitleWrongColor;

            // The title text is set before the dark-mode color override, and the resulting color
            // is applied afterward.
            TransKeyCallbackListener.setText(KeypadTitleName);

            if (viewData.retryCount == Configuration.UI_MODE_NIGHT_YES) {
                if (viewData.patternDarkmode) {
                    titleDefaultColor = Color.parseColor(TransKeyCipher.decodeString(""));
                }
            }

            TransKeyCallbackListener.setTextColor(titleDefaultColor);

            // Logo
            if (viewData.patternLogoAnimation) {
                // The animated path casts the background to AnimationDrawable, so backgroundResId
                // must be an animation-list drawable or the cast throws ClassCastException.
                backgroundView.setBackgroundResource(backgroundResId);
                AnimationDrawable anim = (AnimationDrawable) backgroundView.getBackground();
                anim.start();

            } else {
                // The static logo is looked up by name at runtime; getIdentifier returns 0 when no
                // matching resource exists.
                int resId = context.getResources().getIdentifier(StringDecoder.decode(""),
                        TransKeyCipher.decodeString(""), context.getPackageName());
                backgroundView.setBackgroundResource(resId);
            }

            // License Check
            IntegrityChecker checker = new IntegrityChecker(context.getApplicationContext(),
                    viewData.licenseFileName);
            // A negative result means the check failed. The code is appended to mTK_errorMessage
            // and to a toast, and the activity finishes with RESULT_CANCELED; zero or positive
            // results continue normally.
            int result = checker.verify(CheckMode.PATTERN);
            if (result < 0) {
                Intent resultData;
                resultData = new Intent();
                resultData.putExtra("mTK_errorMessage",
                        StringDecoder.decode("") + result);
                setResult(Activity.RESULT_CANCELED, resultData);

                Toast msg = Toast.makeText(context,
                        TransKeyCipher.decodeString("") + result,
                        Toast.LENGTH_LONG);
                msg.show();

                finish();
            }
        }

    }

    @Override
    public void onPatternStart() {
        // Each new drawing starts from reset state and CORRECT display mode, so the look of an
        // earlier failed attempt does not carry over.
        resetPatternState();

        ToggleButton2.setDisplayMode(DisplayMode.CORRECT);
    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        // Example: with patternMinLength 4, a 3-cell pattern is announced, logged and shown as an
        // error, and no result is produced; 4 or more cells finish with a result.
        if (pattern.size() < patternMinLength) {
            // Pattern is too short
            ToggleButton2.announceForAccessibility(StringDecoder.decode(""));
            DebugLog.warn(TAG, TransKeyCipher.decodeString(""));
            showPatternError(PatternMode.ERROR);
            return;
        }

        ToggleButton2.announceForAccessibility(StringDecoder.decode(""));
        finishWithResult();
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {
        // Vibrates once per added cell, using the configured amplitude and duration.
        if (viewData.patternUseVibration) {
            CommonUtils.vibrate(context,
                    viewData.patternVibrationAmplitude,
                    viewData.patternVibrationMilliseconds);
        }
    }

    @Override
    public void onPatternCleared() {
        resetPatternState();
    }

    /**
     * Subclass hook; it accepts any pattern.
     */
    protected boolean isPatternValid(List<PatternCell> pattern) {
        return true;
    }

    /**
     * Indicates whether the stealth mode is enabled.
     *
     * @return whether the pattern view starts in stealth mode
     */
    protected boolean isStealthEnabled() {
        return false;
    }

    /**
     * Reads the cipher and options back from the pattern view rather than from this activity's
     * fields.
     */
    private Intent buildResultIntent() {
        final Intent resultData = new Intent();
        TransKeyCipher transKeyCipher = ToggleButton2.getTransKeyCipher();
        KeypadOptions transKeyViewData = ToggleButton2.getTransKeyViewData();

        resultData.putExtra("mTK_secureKey", transKeyCipher.getSecureKey());
        resultData.putExtra("mTK_dataLength", transKeyViewData.inputCount);

        // The hex of maskBytes is the base cipher text; mTK_dataLength carries inputCount
        // alongside it.
        String cipherData = AlgorithmCipher.asHexString(transKeyViewData.maskBytes);
        resultData.putExtra("mTK_cipherData", cipherData);

        byte[] secKey = transKeyCipher.getSecureKey();
        // HMAC over the lowercase hex text, keyed with the secure key and sized 16. Its hex form
        // prefixes cipherData to make mTK_cipherDataEx.
        byte[] hmacByte = com.quarira.transkey.crypto.HmacUtil.hmac(cipherData.toLowerCase(), secKey,
                16);
        String hmacStr = AlgorithmCipher.asHexString(hmacByte);

        String cipherDataEx = hmacStr + cipherData;
        resultData.putExtra("mTK_cipherDataEx", cipherDataEx);

        // secureData concatenates a decoded prefix, the secure key hex and the mask hex; the
        // timestamp variant prepends the cipher's encrypted hex timestamp.
        String secureData = TransKeyCipher.decodeString("") +
                AlgorithmCipher.asHexString(transKeyCipher.getSecureKey()) +
                AlgorithmCipher.asHexString(transKeyViewData.maskBytes);
        resultData.putExtra("mTK_secureData", secureData);

        resultData.putExtra("mTK_secureDataWithTimestamp",
        			  transKeyCipher.getEncHexTimestamp() + secureData);

        // The RSA payload is added only for a non-null, non-empty public key, and it wraps the
        // unpadded cipherDataEx.
        if (transKeyViewData.rsaPublicKey != null && !transKeyViewData.rsaPublicKey.equals("")) {
            String rsa_data_format = RsaCipherHelper.buildPayload(transKeyViewData.rsaPublicKey, cipherDataEx, secKey);
            resultData.putExtra("mTK_rsa_data_format", rsa_data_format);
        }

        // 최대 길이가 아닐 경우 추가로 셔플링한 데이터를 Append한다.
        if (transKeyViewData.inputCount > 0 && transKeyViewData.inputCount < transKeyViewData.maxLength) {
            // One encrypted 16-byte block is appended per missing value. Example: maxLength 6 and
            // inputCount 4 give two blocks; nothing is appended when inputCount is 0 or already
            // equals maxLength.
            for (int i = 0; i < (transKeyViewData.maxLength - transKeyViewData.inputCount); i++) {
                byte[] temp = new byte[16];
                // Each block starts with two zero bytes. The other 14 bytes are random when
                // sameKeyEncrypt is set and are left zero otherwise.
                temp[0] = 0x00;
                temp[1] = 0x00;
                
                if(transKeyViewData.sameKeyEncrypt) {
                	SecureRandomHelper random = SecureRandomHelper.getInstance();
                    byte[] bytes = new byte[14];
                    random.nextBytes(bytes);
                    System.arraycopy(bytes, 0, temp, 2, 14);
                } else {
                	byte[] bytes = new byte[14];
                    System.arraycopy(bytes, 0, temp, 2, 14);
                }

                byte[] enc = transKeyCipher.encryptData(temp, temp.length);


                cipherData += CommonUtils.toHexString(enc);
            }

        }
        // The HMAC is recomputed over the padded text, so mTK_cipherDataExPadding carries its own
        // tag while mTK_cipherDataEx keeps the unpadded one.
        byte[] hmacByte1 = com.quarira.transkey.crypto.HmacUtil.hmac(cipherData.toLowerCase(), secKey,
                16);
        String hmacStr1 = AlgorithmCipher.asHexString(hmacByte1);


        resultData.putExtra("mTK_cipherDataExPadding", hmacStr1 + cipherData);

        return resultData;
    }

    protected void onCancelRequested() {
        // With a callback listener, cancellation is reported through it with null and the activity
        // is not finished here; otherwise it finishes with RESULT_CANCELED.
        if (viewData.patternCallbackListener != null) {
            viewData.patternCallbackListener.cancel(null);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
       
    }

    protected void finishWithResult() {
        Intent resultData = buildResultIntent();

        // With a listener, the result goes to done and the activity stays open; otherwise the
        // intent becomes the RESULT_OK result and the activity finishes.
        if (viewData.patternCallbackListener != null) {
            viewData.patternCallbackListener.done(buildResultIntent());
        } else {
            setResult(Activity.RESULT_OK, resultData);
            finish();
        }
    }

   
    protected void finishWithFailure() {
        // RESULT_FAILED is 1, the same value as Activity.RESULT_FIRST_USER, so callers can tell it
        // apart from RESULT_OK (-1) and RESULT_CANCELED (0). No data intent is attached.
        setResult(RESULT_FAILED);
        finish();
    }

    public static int getUIMode(Context context) {
        int configuration = context.getResources().getConfiguration().uiMode;
        // Keeps only the night bits. Example: uiMode 0x21 (night yes 0x20 plus normal type 0x01)
        // masks to 0x20, which is UI_MODE_NIGHT_YES.
        int mode = Configuration.UI_MODE_NIGHT_MASK & configuration;

        return mode;
    }

    public byte[] generateKey(byte[] data) throws GeneralSecurityException {
        // PBKDF2 with HmacSHA1, an empty salt, 1024 iterations and a 16-byte output.
        return KeyDerivation.pbkdf2("HmacSHA1", data, //$NON-NLS-1$
                new byte[]{}, 1024, 16);
    }

    /**
     * @param data       input key material
     * @param saltvalue  salt
     * @param iterations iteration count
     * @return derived 16-byte key
     */
    public byte[] generateKey(byte[] data, byte[] saltvalue, int iterations)
            throws GeneralSecurityException {
        // Same derivation as the unsalted overload, but with the caller's salt and iteration
        // count.
        return KeyDerivation.pbkdf2("HmacSHA1", data, saltvalue, iterations, 16);//$NON-NLS-1$
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds nothing to the saved state beyond what the superclass stores.
        super.onSaveInstanceState(outState);
    }

}
