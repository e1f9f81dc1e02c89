/*
 * An unchecked exception for failed cloud API calls that carries a numeric error code and the JSON
 * response along with the message. Because it is a RuntimeException, it can leave methods and
 * callbacks without being declared.
 */
package com.seltavel.cloud;

import org.json.JSONObject;

public class CloudAPIException extends RuntimeException {
    /**
     * Named code values that callers can compare with getCode(). The constructor accepts any int
     * and never checks that code is one of them.
     */
    public static final int ExistingUser = 5102;
    public static final int FDSDetect = 6000;
    public static final int NotAllowAge = 5404;
    public static final int NotAllowCert = 5400;
    public static final int NotAllowExport = 5406;
    public static final int NotAllowLocation = 5405;
    public static final int NotAllowTime = 5402;
    public static final int NotRegisteredDevice = 5110;
    public static final int OldCertificate = 5153;
    public static final int PhoneNumberProofIntervalPolicyViolation = 5210;
    public static final int PhoneNumberProofTransactionAuthCodeInvalidated = 5204;
    public static final int PhoneNumberProofTransactionInProgress = 5203;
    public static final int PhoneNumberProofTransactionIncorrectAuthCode = 5201;
    public static final int PhoneNumberProofTransactionTimeout = 5202;
    public static final int PinLock = 5180;
    public static final int StartEndTimeIsSame = 5403;
    public static final int UUIDVerifyFailed = 5116;
    public static final int ExpiredConnection = 5120;
    public static final int ExpiredAutoConnection = 5121;

    public final int code;
    public final JSONObject response;

    /**
     * The message goes to the superclass, so getMessage() returns it. The code and response are
     * stored unchanged.
     */
    public CloudAPIException(String msg, int code, JSONObject response) {
        super(msg);

        this.code = code;
        this.response = response;
    }

    public JSONObject getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }
}
