/*
 * Runs one integrity check at construction and keeps a result code and a score for later queries.
 * If the package name or the current call stack matches a listed name, initialize skips the check.
 * Otherwise it asks IntegrityVerifier for a code and, once verified, adds up the values of the
 * CheckMode labels it reports. verify then tests a mode's value as bits of that score, and a
 * failure it sets holds for all later calls.
 */
package com.quarira.transkey.util;

import android.content.Context;

import protection.IntegrityVerifier;
import protection.StringDecoder;

/**
 * Transkey SDK 무결성 조사에 관련된 기능을 제공하는 클래스입니다.
 *
 */
public class IntegrityChecker {
    public int getResult() {
        return resultCode;
    }

    public int verifyDefault() {
        return verify(null);
    }

    /**
     * Returns true on an exact package-name match, or when the text of any frame in a newly built
     * exception's stack contains a listed name.
     */
    public boolean isDebugEnvironment() {
        {
            for (String suspiciousName : SUSPICIOUS_NAMES) {
                if (appContext.getPackageName().equals(suspiciousName)) {
                    return true;
                }
            }
        }

        {
            Exception e = new Exception();
            StackTraceElement[] elements = e.getStackTrace();
            for (StackTraceElement element : elements) {
                for (String suspiciousName : SUSPICIOUS_NAMES) {
                    if (element.toString().contains(suspiciousName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public IntegrityChecker(Context context, String key) {
        checkKey = key;
        appContext = context;
        resultCode = 0;

        score = 0;
        // Field initializers, SUSPICIOUS_NAMES among them, have already run at this point, so
        // initialize can read them.
        initialize();
    }

    private void initialize() {
        boolean isDebuggable = isDebugEnvironment();
        DebugLog.warn(TAG, StringDecoder.decode("") + isDebuggable);
        // In a flagged environment resultCode and score stay 0, so verifyDefault returns 0, while
        // verify(PATTERN) finds bit 1 missing and returns VERIFY_FAILED.
        if (isDebuggable) return;
        DebugLog.warn(TAG, SecureRandomHelper.decodeString("") + checkKey); //$NON-NLS-1$
        IntegrityVerifier transKeyIntegrity = IntegrityVerifier.getInstance(appContext);
        resultCode = transKeyIntegrity.check(checkKey + StringDecoder.decode("")); //$NON-NLS-1$
        DebugLog.warn(TAG, SecureRandomHelper.decodeString("") + resultCode); //$NON-NLS-1$
        // A negative code from the keyed check gets one retry below; if the retry is also
        // negative, that code is kept and score stays 0.
        if (resultCode < 0) {
            // Retry with the default check name
            resultCode = transKeyIntegrity.check(StringDecoder.decode("")); //$NON-NLS-1$
            if (resultCode < 0) return;
        }

        boolean isSuccess = transKeyIntegrity.isVerified();
        DebugLog.warn(TAG, SecureRandomHelper.decodeString("") + isSuccess); //$NON-NLS-1$
        if (isSuccess) {
            String invalid = transKeyIntegrity.getDetectedItems();
            DebugLog.warn(TAG, StringDecoder.decode("") + invalid); //$NON-NLS-1$
            if ((invalid != null)) {
                // Each label that matches a CheckMode adds that mode's value, so a repeated label
                // adds twice: PATTERN reported twice gives score 2, which lacks bit 1.
                for (String label : invalid.split(SecureRandomHelper.decodeString(""))) {
                    for (CheckMode checkMode : CheckMode.values()) {
                        if (label.equals(checkMode.getLabel())) score += checkMode.getValue();
                    }
                }
            }

            DebugLog.warn(TAG, StringDecoder.decode("") + score); //$NON-NLS-1$
        } else {
            // An unverified outcome becomes -1 even when check returned a non-negative code.
            resultCode = -1;
        }
    }

    public int verify(CheckMode checkMode) {
        // A null mode, as passed by verifyDefault, or an earlier negative code returns the stored
        // code unchanged.
        if (checkMode == null || resultCode < 0) return resultCode;

        // Fails when the check mode's bit was reported in the score
        if (checkMode.getValue() != (checkMode.getValue() & score)) {
            // PATTERN has value 1, so score 1 gives 1 & 1 == 1 and passes, while score 0 sets
            // VERIFY_FAILED; the early return then keeps that code for every later call.
            resultCode = VERIFY_FAILED;
        }

        DebugLog.warn(TAG, SecureRandomHelper.decodeString("") + resultCode); //$NON-NLS-1$

        return resultCode;
    }

    private final String TAG = getClass().getSimpleName();
    private final String[] SUSPICIOUS_NAMES = {
            StringDecoder.decode(""),
            SecureRandomHelper.decodeString(""),
            StringDecoder.decode(""),
            SecureRandomHelper.decodeString(""),
            StringDecoder.decode(""),
            SecureRandomHelper.decodeString(""),
            StringDecoder.decode(""),
            SecureRandomHelper.decodeString(""),
            StringDecoder.decode(""),
            SecureRandomHelper.decodeString(""),
            StringDecoder.decode("")
    };

    private static final int VERIFY_FAILED = -1000;
    private static final String EMPTY_STRING = ""; //$NON-NLS-1$

    private int resultCode;
    private final Context appContext;
    private final String checkKey;
    private int score;
}
