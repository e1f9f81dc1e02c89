/*
 * Holds one JSON-mapped account setting notice string; NOTICE_TYPE is fixed at 8.
 */
package o;

public final class AccountSettingNotice {
    public static final int NOTICE_TYPE = 8;
    @JsonField(name = "realtime_account_setting_notice")
    public String notice;
}
