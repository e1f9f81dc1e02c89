package app;

import java.util.List;

/**
 * Request payload for the "INITIATE" transaction. Each field is filled from or written to the key
 * named in its FieldKey, so renaming a Java field is harmless but changing a key name changes what
 * is matched on the wire.
 */
public class InitiateData extends TransactionData {
    @FieldKey(name = "appName")
    public String appName;
    @FieldKey(name = "noticeText")
    public String noticeText;
    @FieldKey(name = "isUpdateNotice")
    public int isUpdateNotice;
    @FieldKey(name = "deviceCode")
    public String deviceCode;

    /**
     * The disAccPw_ flags are each tied to one code-suffixed key. Keep each suffix exactly as
     * written, since key matching is by the literal string.
     */
    @FieldKey(name = "disAccPw_DEPT0011")
    public boolean disAccPwDept0011;

    @FieldKey(name = "disAccPw_ACCT0011")
    public boolean disAccPwAcct0011;

    @FieldKey(name = "disAccPw_TRDLST01")
    public boolean disAccPwTrdlst01;

    @FieldKey(name = "disAccPw_EXCLST01")
    public boolean disAccPwExclst01;

    @FieldKey(name = "disAccPw_FRDEPT01")
    public boolean disAccPwFrdept01;

    @FieldKey(name = "disAccPw_FRTRDLS1")
    public boolean disAccPwFrtrdls1;

    @FieldKey(name = "disAccPw_FRACCT01")
    public boolean disAccPwFracct01;

    @FieldKey(name = "disAccPw_FRTRDPR1")
    public boolean disAccPwFrtrdpr1;

    @FieldKey(name = "disAccPw_FRSIGN01")
    public boolean disAccPwFrsign01;

    @FieldKey(name = "disAccPw_TRDPRF01")
    public boolean disAccPwTrdprf01;

    @FieldKey(name = "disAccPw_SIGN0001")
    public boolean disAccPwSign0001;

    @FieldKey(name = "accountMask")
    public boolean accountMask;

    @FieldKey(name = "isInvisibleChannel")
    public boolean isInvisibleChannel;

    @FieldKey(name = "usePublicKey")
    public boolean usePublicKey;


    @FieldKey(name = "unableCreditSellType")
    public boolean unableCreditSellType;

    @FieldKey(name = "unableCreditBuyType")
    public boolean unableCreditBuyType;

    @FieldKey(name = "useNumPwKeypad")
    public boolean useNumPwKeypad;

    @FieldKey(name = "signReformat")
    public boolean signReformat;

    /**
     * The three delays are plain ints with no unit or range enforced here; an absent key leaves
     * them at the Java default of 0.
     */
    @FieldKey(name = "shortDelay")
    public int shortDelay;

    @FieldKey(name = "middleDelay")
    public int middleDelay;

    @FieldKey(name = "longDelay")
    public int longDelay;
    /**
     * The code lists keep whatever list is assigned and may be null when their key is absent;
     * nothing here substitutes an empty list.
     */
    @FieldKey(name = "sellTypeCodes")
    public List<String> sellTypeCodes;

    @FieldKey(name = "buyTypeCodes")
    public List<String> buyTypeCodes;

    @FieldKey(name = "modiOptionCodes")
    public List<String> modiOptionCodes;

    @FieldKey(name = "sellOptionCodes")
    public List<String> sellOptionCodes;

    @FieldKey(name = "buyOptionCodes")
    public List<String> buyOptionCodes;

    @FieldKey(name = "activationTrList")
    public List<String> activationTrList;

    @FieldKey(name = "frBuyTypeCodes")
    public List<String> frBuyTypeCodes;

    @FieldKey(name = "frSellTypeCodes")
    public List<String> frSellTypeCodes;

    @FieldKey(name = "frBuyOptionCodes")
    public List<String> frBuyOptionCodes;

    @FieldKey(name = "frSellOptionCodes")
    public List<String> frSellOptionCodes;

    @FieldKey(name = "frModiOptionCodes")
    public List<String> frModiOptionCodes;

    @FieldKey(name = "frRBuyTypeCodes")
    public List<String> frRBuyTypeCodes;

    @FieldKey(name = "frRSellTypeCodes")
    public List<String> frRSellTypeCodes;

    @FieldKey(name = "frRBuyOptionCodes")
    public List<String> frRBuyOptionCodes;

    @FieldKey(name = "frRSellOptionCodes")
    public List<String> frRSellOptionCodes;


    @Override
    public final String getTransactionCode() {
        return "INITIATE";
    }

    @Override
    public final TransactionMessage createMessage() {
        // The message holds this same instance, not a copy, so later edits to these fields show up
        // in the message.
        InitiateMessage message = new InitiateMessage();
        message.data = this;
        return message;
    }

    /**
     * This transaction is sent neither signed nor encrypted, and it never produces an extra
     * message.
     */
    @Override
    public final boolean isSigned() {
        return false;
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final TransactionMessage createExtraMessage() {
        return null;
    }
}
