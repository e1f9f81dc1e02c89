/*
 * Carries the fields exchanged under the "INITIATE" transaction: app and notice text, a device
 * code, many boolean feature switches, three delay values and several lists of string codes. Each
 * public field is mapped to the JSON key named in its JsonKey annotation. The request wraps itself
 * as its own body and needs neither encryption nor a session.
 */
package app;

import o.BaseRequest;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.JsonKey;
import java.util.List;

public class InitiateData extends BaseRequest {
    @JsonKey(name = "appName")
    public String appName;
    @JsonKey(name = "noticeText")
    public String noticeText;
    /**
     * Held as an int, unlike the other switches, which are booleans.
     */
    @JsonKey(name = "isUpdateNotice")
    public int isUpdateNotice;
    @JsonKey(name = "deviceCode")
    public String deviceCode;

    /**
     * The JSON keys keep their underscore and suffix code while the Java field names drop the
     * underscore; renaming a field is harmless, but the annotation name must stay as is.
     */
    @JsonKey(name = "disAccPw_DEPT0011")
    public boolean disAccPwDept0011;

    @JsonKey(name = "disAccPw_ACCT0011")
    public boolean disAccPwAcct0011;

    @JsonKey(name = "disAccPw_TRDLST01")
    public boolean disAccPwTrdlst01;

    @JsonKey(name = "disAccPw_EXCLST01")
    public boolean disAccPwExclst01;

    @JsonKey(name = "disAccPw_FRDEPT01")
    public boolean disAccPwFrdept01;

    @JsonKey(name = "disAccPw_FRTRDLS1")
    public boolean disAccPwFrtrdls1;

    @JsonKey(name = "disAccPw_FRACCT01")
    public boolean disAccPwFracct01;

    @JsonKey(name = "disAccPw_FRTRDPR1")
    public boolean disAccPwFrtrdpr1;

    @JsonKey(name = "disAccPw_FRSIGN01")
    public boolean disAccPwFrsign01;

    @JsonKey(name = "disAccPw_TRDPRF01")
    public boolean disAccPwTrdprf01;

    @JsonKey(name = "disAccPw_SIGN0001")
    public boolean disAccPwSign0001;

    @JsonKey(name = "accountMask")
    public boolean accountMask;

    @JsonKey(name = "isInvisibleChannel")
    public boolean isInvisibleChannel;

    @JsonKey(name = "usePublicKey")
    public boolean usePublicKey;


    @JsonKey(name = "unableCreditSellType")
    public boolean unableCreditSellType;

    @JsonKey(name = "unableCreditBuyType")
    public boolean unableCreditBuyType;

    @JsonKey(name = "useNumPwKeypad")
    public boolean useNumPwKeypad;

    @JsonKey(name = "signReformat")
    public boolean signReformat;

    /**
     * Plain ints whose units the code here does not fix.
     */
    @JsonKey(name = "shortDelay")
    public int shortDelay;

    @JsonKey(name = "middleDelay")
    public int middleDelay;

    @JsonKey(name = "longDelay")
    public int longDelay;
    /**
     * Each list holds string codes under its own JSON key.
     */
    @JsonKey(name = "sellTypeCodes")
    public List<String> sellTypeCodes;

    @JsonKey(name = "buyTypeCodes")
    public List<String> buyTypeCodes;

    @JsonKey(name = "modiOptionCodes")
    public List<String> modiOptionCodes;

    @JsonKey(name = "sellOptionCodes")
    public List<String> sellOptionCodes;

    @JsonKey(name = "buyOptionCodes")
    public List<String> buyOptionCodes;

    @JsonKey(name = "activationTrList")
    public List<String> activationTrList;

    @JsonKey(name = "frBuyTypeCodes")
    public List<String> frBuyTypeCodes;

    @JsonKey(name = "frSellTypeCodes")
    public List<String> frSellTypeCodes;

    @JsonKey(name = "frBuyOptionCodes")
    public List<String> frBuyOptionCodes;

    @JsonKey(name = "frSellOptionCodes")
    public List<String> frSellOptionCodes;

    @JsonKey(name = "frModiOptionCodes")
    public List<String> frModiOptionCodes;

    @JsonKey(name = "frRBuyTypeCodes")
    public List<String> frRBuyTypeCodes;

    @JsonKey(name = "frRSellTypeCodes")
    public List<String> frRSellTypeCodes;

    @JsonKey(name = "frRBuyOptionCodes")
    public List<String> frRBuyOptionCodes;

    @JsonKey(name = "frRSellOptionCodes")
    public List<String> frRSellOptionCodes;


    @Override
    public final String transactionCode() {
        // This constant identifies the request kind to the request machinery.
        return "INITIATE";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds this same object rather than a snapshot, so its field values are those at
        // the time it is serialized.
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }

    @Override
    public final boolean needsEncryption() {
        // Declares that this request is sent without encryption.
        return false;
    }

    @Override
    public final boolean needsSession() {
        // Declares that this request can be sent with no session.
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null, so this request supplies no separate empty body.
        return null;
    }
}
