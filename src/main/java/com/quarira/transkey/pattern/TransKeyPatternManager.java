/*
 * Drives a pattern input view: builds a TransKeyPatternView, configures its cipher and appearance
 * from intent extras, and reacts to its pattern callbacks. The cipher key comes from a supplied
 * secure key, a random key, or a PBKDF2 derivation of a supplied password. Each finished pattern
 * goes to the action listener as done or cancel, with an Intent holding hex-encoded encrypted cell
 * blocks, HMAC-prefixed variants and a padded form. patternInProgress is shared with
 * DelayedClearRunnable so a delayed clear does not wipe a pattern the user has begun again.
 */
package com.quarira.transkey.pattern;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.ITransKeyCipher;
import com.quarira.transkey.KeypadOptions;
import com.quarira.transkey.TransKeyActivity;
import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.PatternCell;
import com.quarira.transkey.keyprovider.RsaCipherHelper;
import com.quarira.transkey.crypto.HmacUtil;
import com.quarira.transkey.util.CheckMode;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.IntegrityChecker;
import com.quarira.transkey.util.SecureRandomHelper;

import java.security.GeneralSecurityException;
import java.util.List;

import common.ITransKeyActionListener;
import common.OnPatternListener;
import o.Pbkdf2;
import common.StringDecoder;
import com.quarira.transkey.TransKeyCipher;
import common.TransKeyUtil;

public class TransKeyPatternManager implements OnPatternListener {

    private final String logTag = getClass().getSimpleName();

    private Context context;
    private ViewGroup parentView;

    TransKeyPatternView patternView;
    protected KeypadOptions transKeyData;
    /**
     * Tracks whether patternView is attached to parentView, so it is added and removed at most
     * once each.
     */
    private boolean viewAdded = false;
    /**
     * Set in onPatternStart and reset in onPatternDetected; DelayedClearRunnable reads it to skip
     * the clear while a new pattern is being drawn.
     */
    boolean patternInProgress = false;
    /**
     * Static, so the value copied from the options in initFromIntent applies to every manager in
     * the process.
     */
    public static int CLEAR_PATTERN_DELAY_MILLI = 700;
    private final Runnable clearRunnable = new DelayedClearRunnable(this);
    private ITransKeyActionListener actionListener;

    /**
     * Reads all configuration from the intent extras into a new cipher and KeypadOptions, then
     * pushes both onto patternView, so patternView must already exist. With no extras nothing is
     * configured and transKeyData stays null.
     */
    private void initFromIntent(Intent intent) {
        byte[] passwordData;
        int kSecurePatternSalt;

        Bundle extras = intent.getExtras();
        if (extras != null) {
            DebugLog.warn(logTag, Dlog.decodeString(""));
            extras.getInt("mTK_cryptType", 0);
            DebugLog.warn(logTag, StringDecoder.decode(""));
            String mTK_cryptAlgorithm = extras.getString("mTK_cryptAlgorithm");
            if (null == mTK_cryptAlgorithm)
                mTK_cryptAlgorithm = TransKeyActivity.DEFAULT_CIPHER_ALGORITHM;
            DebugLog.warn(logTag, Dlog.decodeString(""));

            TransKeyCipher cipher = new TransKeyCipher(mTK_cryptAlgorithm);
            passwordData = extras.getByteArray("");
            byte[] saltData = extras.getByteArray("");
            // Passed to generateKey in the argument position that the password-only overload fills
            // with 1024.
            kSecurePatternSalt = extras.getInt("mTK_Pbkdf_initalVector", 0);

            // either password or secure key is to be used
            if (null == passwordData) {
                byte[] secureKey = extras.getByteArray("mTK_secureKey");
                DebugLog.warn(logTag, StringDecoder.decode("") + secureKey);
                if (null != secureKey) {
                    DebugLog.warn(logTag, Dlog.decodeString(""));
                }
                // if no key available then use random secure key
                if (null != secureKey) {
                    cipher.setSecureKey(secureKey);
                } else {
                    cipher.generateSecureKey();        // if no key is provided, create and use random generated key
                }
            } else {
                byte[] derivedKey;
                // calculates secure key from password
                try {
                    // An absent or empty salt selects the password-only derivation; otherwise the
                    // supplied salt and kSecurePatternSalt are used.
                    if (null == saltData || 0 == saltData.length)
                        derivedKey = this.generateKey(passwordData);
                    else
                        derivedKey = this.generateKey(passwordData, saltData, kSecurePatternSalt);
                } catch (Exception e) {
                    // A failed derivation is logged and handled as no derived key, so the
                    // mTK_secureKey extra is used below.
                    DebugLog.warn(logTag, StringDecoder.decode("") + e.getMessage());
                    derivedKey = null;
                }
                // if key generated from password is null, use secureKey directly instead
                if (null != derivedKey)
                    cipher.setSecureKey(derivedKey);
                else
                    cipher.setSecureKey(extras.getByteArray("mTK_secureKey"));
            }

            // Options are built from the same extras; uiMode is then replaced by the current
            // night-mode bits of the device configuration.
            transKeyData = new KeypadOptions(extras);
            transKeyData.uiMode = TransKeyPatternManager.getUIMode(context);
            DebugLog.warn(logTag, Dlog.decodeString("") + transKeyData.useTalkBack);
            patternView.setTalkBack(transKeyData.useTalkBack);
            patternView.setTransKeyViewData(transKeyData);
            // Dark pattern mode applies only while the system is in night mode, and then replaces
            // both the background and the default dot colour.
            if(transKeyData.uiMode == Configuration.UI_MODE_NIGHT_YES && transKeyData.patternDarkmode){
                patternView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
            }
            patternView.setTransKeyCipher(cipher);
            if(transKeyData.uiMode == Configuration.UI_MODE_NIGHT_YES && transKeyData.patternDarkmode) {
                transKeyData.patternDefaultColor = Color.parseColor(Dlog.decodeString(""));
            }
            patternView.setPatternColor(transKeyData.patternDefaultColor
                    , transKeyData.patternWrongColor);

            patternView.setLineColor(transKeyData.patternLineColor);

            patternView.setInStealthMode(transKeyData.patternStealthMode);
            patternView.setDotSizeRatio(transKeyData.patternDotSizeRatio);
            patternView.setLineSizeRatio(transKeyData.patternLineSizeRatio);
            patternView.setHitFactor(transKeyData.patternHitFactor);
            CLEAR_PATTERN_DELAY_MILLI = transKeyData.patternClearDelayMillis;
        }
    }

    public void setiTransKeyActionListener(ITransKeyActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {
        DebugLog.warn(logTag, Dlog.decodeString(""));
        // Vibrates on every added cell when enabled, with the configured amplitude and duration.
        if (transKeyData.patternUseVibration) {
            TransKeyUtil.vibrate(context
                    , transKeyData.patternVibrationAmplitude, transKeyData.patternVibrationMilliseconds);
        }
    }

    /**
     * The view is created before initFromIntent because that method configures it; the manager
     * then registers itself as the view's pattern listener.
     */
    public TransKeyPatternManager(Context context, Intent intent, ViewGroup parent) {
        this.context = context;

        patternView = new TransKeyPatternView(context);
        parentView = parent;
        initFromIntent(intent);
        patternView.setTransKeyViewData(transKeyData);
        patternView.setOnPatternListener(this);
    }

    /**
     * Runs the license integrity check for pattern mode before showing the view. A negative result
     * is shown in a long toast and returned, leaving the view detached; otherwise the view is
     * attached with vParam only on the first call, and 0 is returned.
     */
    public int addPatternCtrlView(RelativeLayout.LayoutParams vParam) {
        int rc = new IntegrityChecker(context.getApplicationContext()
                , transKeyData.licenseFileName)
                .verify(CheckMode.PATTERN);
        if (rc < 0) {
            Toast.makeText(this.context, StringDecoder.decode("") + rc
                    , Toast.LENGTH_LONG).show();
            return rc;
        } else {
            if (!viewAdded) {
                patternView.setLayoutParams(vParam);
                parentView.addView(patternView);
                viewAdded = true;
            }
        }
        return 0;
    }

    /**
     * Clears any drawn pattern, then detaches the view; does nothing when it is not attached.
     */
    public void removePatternCtrlView() {
        if (viewAdded) {
            patternView.clearPattern();
            parentView.removeView(patternView);
            viewAdded = false;
        }
    }

    @Override
    public void onPatternCleared() {
        DebugLog.warn(logTag, StringDecoder.decode(""));
    }

    /**
     * Used by initFromIntent when a non-empty salt is supplied; exceptions are caught there and
     * lead to the mTK_secureKey fallback.
     */
    public byte[] generateKey(byte[] kPasswordData, byte[] kSalt, int kInitialVector) throws GeneralSecurityException {
        return Pbkdf2.deriveKey("HmacSHA1", kPasswordData, kSalt, kInitialVector, 16);
    }

    /**
     * Password-only variant with a fixed empty salt and 1024, so the same password always yields
     * the same key.
     */
    public byte[] generateKey(byte[] kPasswordData) throws GeneralSecurityException {
        return Pbkdf2.deriveKey("HmacSHA1", kPasswordData, new byte[]{}, 1024, 16);
    }

    @Override
    public void onPatternStart() {
        DebugLog.warn(logTag, Dlog.decodeString(""));
        patternInProgress = true;
    }


    public void setPadding(int left, int top, int right, int bottom) {
        patternView.setPadding(left, top, right, bottom);
    }


    /**
     * Packages the secure key and the encrypted blocks in transKeyData.maskBytes into the result
     * Intent in several formats; mTK_dataLength is inputCount as counted by the view.
     */
    private Intent buildResultIntent() {
        Intent ret = new Intent();
        ITransKeyCipher cipher = patternView.getTransKeyCipher();
        KeypadOptions data = patternView.getTransKeyViewData();

        ret.putExtra("mTK_secureKey", cipher.getSecureKey());
        ret.putExtra("mTK_dataLength", data.inputCount);
        String cipherData = TransKeyCipher.asHexString(data.maskBytes);
        ret.putExtra("mTK_cipherData", cipherData);

        byte [] sk = cipher.getSecureKey();
        // mTK_cipherDataEx is the hex HMAC, keyed with the secure key, of the lowercased hex
        // cipher data, followed by that cipher data, so a receiver can split off the leading MAC.
        String hData = TransKeyCipher.asHexString(HmacUtil.hmac(cipherData.toLowerCase(), sk, 16));
        hData += cipherData;
        ret.putExtra("mTK_cipherDataEx", hData);

        // mTK_secureData joins a fixed prefix, the hex secure key and the hex mask bytes; the
        // timestamped form puts the cipher's encrypted hex timestamp in front.
        String secureData = StringDecoder.decode("")
                + TransKeyCipher.asHexString(cipher.getSecureKey())
                + TransKeyCipher.asHexString(data.maskBytes);
        ret.putExtra("mTK_secureData", secureData);
        ret.putExtra("mTK_secureDataWithTimestamp", cipher.getEncHexTimestamp() + secureData);
        // The RSA payload is added only when a non-empty public key is configured, built from the
        // MAC-prefixed data and the secure key.
        if (null != data.rsaPublicKey && !data.rsaPublicKey.equals("")) {
            String rsa = RsaCipherHelper.buildPayload( data.rsaPublicKey, hData, sk);
            ret.putExtra("mTK_rsa_data_format", rsa);
        }

        // Appends one encrypted block per missing input up to maxLength; for example maxLength 9
        // and inputCount 4 append 5 blocks, while inputCount 0 or at least maxLength appends none.
        String edata = cipherData;
        if (0 < data.inputCount && data.inputCount < data.maxLength) {
            int j = data.maxLength - data.inputCount;
            for (int i = 0; i < j; i++) {
                byte[] padSrc = new byte[16];
                // Padding blocks start with two zero bytes, unlike the cell blocks from
                // TransKeyPatternView, which start with 11 or 0xff; the other 14 bytes are random
                // with sameKeyEncrypt and zero otherwise.
                padSrc[0] = 0;
                padSrc[1] = 0;
                if (data.sameKeyEncrypt) {
                    SecureRandomHelper prng = SecureRandomHelper.getInstance();
                    byte[] padData = new byte[14];
                    // initialize padding with a secure(?) random value
                    prng.nextBytes(padData);
                    System.arraycopy(padData, 0, padSrc, 2, padData.length);
                } else {
                    System.arraycopy(new byte[14], 0, padSrc, 2, 14);
                }
                byte[] encPadding = cipher.encryptData(padSrc, 16);
                edata += TransKeyUtil.bytesToHex(encPadding);
            }
        }

        // mTK_cipherDataExPadding has the same MAC-then-data layout as mTK_cipherDataEx, computed
        // over the padded data; with no padding it uses the same input.
        byte [] ha = HmacUtil.hmac(edata.toLowerCase(), sk, 16);
        String hpadding = TransKeyCipher.asHexString(ha);
        hpadding += edata;
        ret.putExtra("mTK_cipherDataExPadding", hpadding);
        return ret;
    }

    /**
     * A pattern with fewer cells than patternMinLength is shown as wrong and reported through
     * cancel, otherwise through done, both with the full result Intent; with patternMinLength 4 a
     * three-cell pattern is cancelled.
     */
    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        DebugLog.warn(logTag, StringDecoder.decode(""));
        patternInProgress = false;
        if(pattern.size() < transKeyData.patternMinLength) {
            DebugLog.warn(logTag, Dlog.decodeString(""));
            patternView.setDisplayMode(DisplayMode.Wrong);
            if(actionListener != null)
                actionListener.cancel(buildResultIntent());
        } else {
            if(actionListener != null)
                actionListener.done(buildResultIntent());
        }
        // The clear is scheduled in both cases; if onPatternStart runs within the delay,
        // DelayedClearRunnable leaves the new pattern alone.
        patternView.postDelayed(clearRunnable, CLEAR_PATTERN_DELAY_MILLI);
    }

    /**
     * Keeps only the night-mode bits of the configuration's uiMode, so the result compares
     * directly with Configuration.UI_MODE_NIGHT_YES.
     */
    public static int getUIMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        return uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }
}
