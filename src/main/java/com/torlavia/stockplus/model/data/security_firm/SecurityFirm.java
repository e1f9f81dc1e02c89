/*
 * Carries one securities firm's settings as public fields, each annotated with a snake_case key,
 * covering connection details, alert and certificate-move links, feature flags, limits and an
 * address list. Every annotated field has a plain getter and setter that read or write it
 * directly, with no checks or conversion, so code may use either the field or the accessor. One
 * further field, isSelect, has no key annotation and starts as FALSE. toString builds a
 * single-line text form from most, but not all, of the fields.
 */
package com.torlavia.stockplus.model.data.security_firm;

import java.util.List;

import o.JsonKey;

public class SecurityFirm {

    /**
     * String fields like this one start null and stay null unless set, so readers must allow for a
     * missing value.
     */
    @JsonKey(name = "name")
    public String name;
    @JsonKey(name = "connect_type")
    public String connectType;
    @JsonKey(name = "alert_msg")
    public String alertMsg;
    @JsonKey(name = "alert_url")
    public String alertUrl;
    @JsonKey(name = "load_balance")
    public String loadBalance;
    @JsonKey(name = "dest_name")
    public String destName;
    @JsonKey(name = "cert_move_url")
    public String certMoveUrl;
    @JsonKey(name = "cert_move_method")
    public String certMoveMethod;
    @JsonKey(name = "cert_move_web_url")
    public String certMoveWebUrl;
    /**
     * Primitive booleans such as this one start false, so a firm whose data never set the flag
     * cannot be told apart from one where it was set false.
     */
    @JsonKey(name = "is_simulated_investment")
    public boolean isSimulatedInvestment;
    @JsonKey(name = "is_foreign")
    public boolean isForeign;
    @JsonKey(name = "is_domestic")
    public boolean isDomestic;
    @JsonKey(name = "touch_id_enabled")
    public boolean touchIdEnabled;
    @JsonKey(name = "android_fingerprint_enabled")
    public boolean androidFingerprintEnabled;
    /**
     * Stored and returned as given; nothing here checks it for uniqueness or format.
     */
    @JsonKey(name = "key")
    public String key;
    @JsonKey(name = "logo_url")
    public String logoUrl;
    @JsonKey(name = "select_button_url")
    public String selectButtonUrl;
    /**
     * enabled, maintenance and tradingEnabled are separate flags with no link enforced between
     * them, so a firm can read as enabled and in maintenance at the same time.
     */
    @JsonKey(name = "enabled")
    public boolean enabled;
    @JsonKey(name = "maintenance")
    public boolean maintenance;
    @JsonKey(name = "trading_enabled")
    public boolean tradingEnabled;
    @JsonKey(name = "import_favorite_stocks_enabled")
    public boolean importFavoriteStocksEnabled;
    @JsonKey(name = "sync_holding_favorite_stocks_enabled")
    public boolean syncHoldingFavoriteStocksEnabled;
    /**
     * Declared as Object, so its runtime type is whatever was stored; callers must check or cast
     * it, and toString prints it through its own toString or as null.
     */
    @JsonKey(name = "representative")
    public Object representative;
    /**
     * Primitive ints start at 0, so an unset maximum length or notice id reads as 0 rather than as
     * missing.
     */
    @JsonKey(name = "account_pw_max_length")
    public int accountPwMaxLength;
    @JsonKey(name = "notice_id")
    public int noticeId;
    /**
     * Starts null rather than empty, so callers must check for null before iterating; the setter
     * stores the given list reference as is, so later changes to that list show through here.
     */
    @JsonKey(name = "ip_n_ports")
    public List<String> ipNPorts = null;
    @JsonKey(name = "button_url")
    public String buttonUrl;
    /**
     * The supported flag and the scheme and description strings are independent; setting the flag
     * true does not fill the strings, which may still be null.
     */
    @JsonKey(name = "non_face_account_supported")
    public boolean nonFaceAccountSupported;
    @JsonKey(name = "non_face_account_scheme")
    public String nonFaceAccountScheme;
    @JsonKey(name = "non_face_account_desc")
    public String nonFaceAccountDesc;
    /**
     * Has no key annotation and starts as Boolean.FALSE; as a boxed Boolean it can be set to null
     * through setSelect, and unboxing it then throws NullPointerException.
     */
    public Boolean isSelect = Boolean.FALSE;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConnectType() {
        return connectType;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public String getAlertUrl() {
        return alertUrl;
    }

    public void setAlertUrl(String alertUrl) {
        this.alertUrl = alertUrl;
    }

    public String getLoadBalance() {
        return loadBalance;
    }

    public void setLoadBalance(String loadBalance) {
        this.loadBalance = loadBalance;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getCertMoveUrl() {
        return certMoveUrl;
    }

    public void setCertMoveUrl(String certMoveUrl) {
        this.certMoveUrl = certMoveUrl;
    }

    public String getCertMoveMethod() {
        return certMoveMethod;
    }

    public void setCertMoveMethod(String certMoveMethod) {
        this.certMoveMethod = certMoveMethod;
    }

    public String getCertMoveWebUrl() {
        return certMoveWebUrl;
    }

    public void setCertMoveWebUrl(String certMoveWebUrl) {
        this.certMoveWebUrl = certMoveWebUrl;
    }

    /**
     * The getter shares the field's name and the setter drops the is prefix, so
     * setSimulatedInvestment(true) sets isSimulatedInvestment; isForeign and isDomestic follow the
     * same pattern.
     */
    public boolean isSimulatedInvestment() {
        return isSimulatedInvestment;
    }

    public void setSimulatedInvestment(boolean simulatedInvestment) {
        isSimulatedInvestment = simulatedInvestment;
    }

    public boolean isForeign() {
        return isForeign;
    }

    public void setForeign(boolean foreign) {
        isForeign = foreign;
    }

    public boolean isDomestic() {
        return isDomestic;
    }

    public void setDomestic(boolean domestic) {
        isDomestic = domestic;
    }

    public boolean isTouchIdEnabled() {
        return touchIdEnabled;
    }

    public void setTouchIdEnabled(boolean touchIdEnabled) {
        this.touchIdEnabled = touchIdEnabled;
    }

    public boolean isAndroidFingerprintEnabled() {
        return androidFingerprintEnabled;
    }

    public void setAndroidFingerprintEnabled(boolean androidFingerprintEnabled) {
        this.androidFingerprintEnabled = androidFingerprintEnabled;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getSelectButtonUrl() {
        return selectButtonUrl;
    }

    public void setSelectButtonUrl(String selectButtonUrl) {
        this.selectButtonUrl = selectButtonUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTradingEnabled() {
        return tradingEnabled;
    }

    public void setTradingEnabled(boolean tradingEnabled) {
        this.tradingEnabled = tradingEnabled;
    }

    public boolean isMaintenance() {
        return maintenance;
    }

    public void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    public boolean isImportFavoriteStocksEnabled() {
        return importFavoriteStocksEnabled;
    }

    public void setImportFavoriteStocksEnabled(boolean importFavoriteStocksEnabled) {
        this.importFavoriteStocksEnabled = importFavoriteStocksEnabled;
    }

    public boolean isSyncHoldingFavoriteStocksEnabled() {
        return syncHoldingFavoriteStocksEnabled;
    }

    public void setSyncHoldingFavoriteStocksEnabled(boolean syncHoldingFavoriteStocksEnabled) {
        this.syncHoldingFavoriteStocksEnabled = syncHoldingFavoriteStocksEnabled;
    }

    public Object getRepresentative() {
        return representative;
    }

    public void setRepresentative(Object representative) {
        this.representative = representative;
    }

    public int getAccountPwMaxLength() {
        return accountPwMaxLength;
    }

    public void setAccountPwMaxLength(int accountPwMaxLength) {
        this.accountPwMaxLength = accountPwMaxLength;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * firm's list.
     */
    public List<String> getIpNPorts() {
        return ipNPorts;
    }

    public void setIpNPorts(List<String> ipNPorts) {
        this.ipNPorts = ipNPorts;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public boolean isNonFaceAccountSupported() {
        return nonFaceAccountSupported;
    }

    public void setNonFaceAccountSupported(boolean nonFaceAccountSupported) {
        this.nonFaceAccountSupported = nonFaceAccountSupported;
    }

    public String getNonFaceAccountScheme() {
        return nonFaceAccountScheme;
    }

    public void setNonFaceAccountScheme(String nonFaceAccountScheme) {
        this.nonFaceAccountScheme = nonFaceAccountScheme;
    }

    public String getNonFaceAccountDesc() {
        return nonFaceAccountDesc;
    }

    public void setNonFaceAccountDesc(String nonFaceAccountDesc) {
        this.nonFaceAccountDesc = nonFaceAccountDesc;
    }

    /**
     * Returns the boxed value as stored, which may be null after setSelect(null), so unboxing the
     * result can throw.
     */
    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        // Concatenates field values into one line; null strings print as the text null inside the
        // quotes, for example name='null', primitives print their values, for example noticeId=0,
        // and a list prints in square brackets or as null. It leaves out isDomestic, the three
        // nonFaceAccount fields and isSelect, so those never appear in the output.
        return "SecurityFirm{" +
                "name='" + name + '\'' +
                ", connectType='" + connectType + '\'' +
                ", alertMsg='" + alertMsg + '\'' +
                ", alertUrl='" + alertUrl + '\'' +
                ", loadBalance='" + loadBalance + '\'' +
                ", destName='" + destName + '\'' +
                ", certMoveUrl='" + certMoveUrl + '\'' +
                ", certMoveMethod='" + certMoveMethod + '\'' +
                ", certMoveWebUrl='" + certMoveWebUrl + '\'' +
                ", isSimulatedInvestment=" + isSimulatedInvestment +
                ", isForeign=" + isForeign +
                ", touchIdEnabled=" + touchIdEnabled +
                ", androidFingerprintEnabled=" + androidFingerprintEnabled +
                ", key='" + key + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", selectButtonUrl='" + selectButtonUrl + '\'' +
                ", enabled=" + enabled +
                ", tradingEnabled=" + tradingEnabled +
                ", maintenance=" + maintenance +
                ", importFavoriteStocksEnabled=" + importFavoriteStocksEnabled +
                ", syncHoldingFavoriteStocksEnabled=" + syncHoldingFavoriteStocksEnabled +
                ", representative=" + representative +
                ", accountPwMaxLength=" + accountPwMaxLength +
                ", noticeId=" + noticeId +
                ", ipNPorts=" + ipNPorts +
                ", buttonUrl='" + buttonUrl + '\'' +
                '}';
    }
}
