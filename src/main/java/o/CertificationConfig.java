/*
 * Certificate-feature settings that Gson fills from JSON: a server address, a login type, a move
 * method and URL, a nested group of help texts and a nested group of menu on/off flags. Only the
 * SerializedName strings tie fields to JSON keys. Java fields can be renamed without breaking
 * parsing, but the annotation values must match the payload.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CertificationConfig {

    @SerializedName(value = "certification_server")
    public String certificationServer;
    /**
     * The JSON key cert_login_type fills zennoBexType; the field name plays no part in parsing.
     */
    @SerializedName(value = "cert_login_type")
    public String zennoBexType;
    @SerializedName(value = "cert_move_method")
    public String certMoveMethod;
    @SerializedName(value = "cert_move_url")
    public String certMoveUrl;

    /**
     * Although the key is helpURLList, the JSON value must be an object with the CertHelp keys,
     * not an array.
     */
    @SerializedName(value = "helpURLList")
    public CertHelp helpUrlList;
    /**
     * If enableMenuList is missing or null, menuFlags stays null, so readers must check it before
     * reading any flag.
     */
    @SerializedName(value = "enableMenuList")
    public CertFlags menuFlags;

    /**
     * Any flag left out of the JSON stays false, whether an initializer or the Java default sets
     * it. A feature is therefore off unless the payload turns it on.
     */
    public static class CertFlags {
        @SerializedName(value = "make_cert")
        public boolean makeCert;
        @SerializedName(value = "renew_cert")
        public boolean renewCert;
        @SerializedName(value = "enable_ars_auth")
        public boolean enableArsAuth = false;
        @SerializedName(value = "change_pw")
        public boolean changePw;
        @SerializedName(value = "registration_cert")
        public boolean registrationCert = false;
        @SerializedName(value = "enable_inst_auth")
        public boolean enableInstAuth = false;
        @SerializedName(value = "move_pc_to_mobile")
        public boolean movePcToMobile = false;
        @SerializedName(value = "move_mobile_to_pc")
        public boolean moveMobileToPc = false;
        @SerializedName(value = "remove_cert")
        public boolean removeCert;
        @SerializedName(value = "enable_sms_auth")
        public boolean enableSmsAuth;
    }

    /**
     * Each entry is stored as the string given; a key left out of the JSON stays null.
     */
    public static class CertHelp {
        @SerializedName(value = "ars_auth_help")
        public String arsAuthHelp;
        @SerializedName(value = "cert_rule_help")
        public String certRuleHelp;
        @SerializedName(value = "make_cert_help1")
        public String makeCertHelp1;
        @SerializedName(value = "make_cert_help2")
        public String makeCertHelp2;
        @SerializedName(value = "make_cert_help3")
        public String makeCertHelp3;
        @SerializedName(value = "cert_move_to_pc_help")
        public String certMoveToPcHelp;
        @SerializedName(value = "personal_info_contract")
        public String personalInfoContract;
        @SerializedName(value = "update_cert_help")
        public String updateCertHelp;
        @SerializedName(value = "ars_popup_message")
        public String arsPopupMessage;
        @SerializedName(value = "sign_korea_contract")
        public String dalroNiaContract;
        @SerializedName(value = "registration_cert_help")
        public String registrationCertHelp;
        @SerializedName(value = "customer_verification")
        public String customerVerification;
        @SerializedName(value = "instant_auth_help")
        public String instantAuthHelp;
        @SerializedName(value = "personal_share_info_contract")
        public String personalShareInfoContract;
        @SerializedName(value = "cert_online_agree_help")
        public String certOnlineAgreeHelp;
        @SerializedName(value = "sms_auth_help")
        public String smsAuthHelp;
        @SerializedName(value = "cert_move_to_mobile_help")
        public String certMoveToMobileHelp;
        @SerializedName(value = "security_card_auth_help")
        public String securityCardAuthHelp;
        @SerializedName(value = "otp_auth_help")
        public String otpAuthHelp;
    }
}
