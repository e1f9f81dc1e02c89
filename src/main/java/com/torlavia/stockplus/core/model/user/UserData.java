/*
 * Holds a user's account profile and settings as parsed from JSON by Gson, which matches each
 * field to the key in its @SerializedName annotation. Every field is a boxed Integer, Boolean or
 * String, so a key missing from the payload leaves that field null. The int and boolean getters
 * auto-unbox and throw NullPointerException when their field is null. getAutoActivatePushOnFollow,
 * getInactivated and the String getters return the stored reference, so null passes through to the
 * caller. A handful of setters let callers change the nick, email, thumbnail avatar, push and lock
 * settings in place after parsing.
 */
package com.torlavia.stockplus.core.model.user;

import com.google.gson.annotations.SerializedName;

public class UserData {
    /**
     * Only the annotation string has to match the JSON key; the Java field name can be changed
     * without affecting parsing.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("nick")
    private String nick;

    @SerializedName("email")
    private String email;

    @SerializedName("scope")
    private String scope;

    @SerializedName("thumb_avatar_url")
    private String thumbAvatarUrl;

    /**
     * Boxed, so an absent devices_count stays null rather than becoming 0, and getDevicesCount
     * then throws instead of reporting zero.
     */
    @SerializedName("devices_count")
    private Integer devicesCount;

    @SerializedName("alarms_count")
    private Integer alarmsCount;

    @SerializedName("ranking_activated")
    private Boolean rankingActivated;

    @SerializedName("ranking_participated")
    private Boolean rankingParticipated;

    /**
     * disturb_enabled and do_not_disturb_enabled below are distinct keys; the class parses and
     * exposes them separately and never derives one from the other.
     */
    @SerializedName("disturb_enabled")
    private Boolean disturbEnabled;

    @SerializedName("do_not_disturb_enabled")
    private Boolean doNotDisturbEnabled;

    @SerializedName("do_not_disturb_for_time_enabled")
    private Boolean doNotDisturbForTimeEnabled;

    /**
     * The four do-not-disturb time parts are stored as separate Integers with no range check or
     * combination here; any reading of them as a clock window is left to callers.
     */
    @SerializedName("do_not_disturb_start_hour")
    private Integer doNotDisturbStartHour;

    @SerializedName("do_not_disturb_start_minute")
    private Integer doNotDisturbStartMinute;

    @SerializedName("do_not_disturb_end_hour")
    private Integer doNotDisturbEndHour;

    @SerializedName("do_not_disturb_end_minute")
    private Integer doNotDisturbEndMinute;

    @SerializedName("receive_info_push")
    private Boolean receiveInfoPush;

    @SerializedName("receive_comment_and_mention_push")
    private Boolean receiveCommentAndMentionPush;

    @SerializedName("inactivated")
    private Boolean inactivated;

    @SerializedName("alarm_alert")
    private Boolean alarmAlert;
    @SerializedName("alarm_sound")
    private Boolean alarmSound;
    @SerializedName("alarm_vibrate")
    private Boolean alarmVibrate;
    @SerializedName("alarm_wake")
    private Boolean alarmWake;
    @SerializedName("display_holding_info")
    private Boolean displayHoldingInfo;
    @SerializedName("firm_message_receiving")
    private Boolean firmMessageReceiving;
    /**
     * Kept as the raw string from the payload; nothing in this class splits or validates it.
     */
    @SerializedName("selected_security_firms")
    private String selectedSecurityFirms;
    @SerializedName("medium_avatar_url")
    private String mediumAvatarUrl;

    @SerializedName("kakao_nick")
    private String kakaoNick;

    @SerializedName("kakao_avatar_url")
    private String kakaoAvatarUrl;

    @SerializedName("new_notice")
    private Boolean newNotice;

    @SerializedName("lock_off")
    private Boolean lockOff;

    @SerializedName("lock_wifi_only")
    private Boolean lockWifiOnly;

    @SerializedName("lock_on_intraday_only")
    private Boolean lockOnIntradayOnly;

    @SerializedName("auto_activate_push_on_follow")
    private Boolean autoActivatePushOnFollow;

    @SerializedName("friend_invitations_count")
    private Integer friendInvitationsCount;

    @SerializedName("continue_alarm")
    private Boolean continueAlarm;

    @SerializedName("profile_registered")
    private Boolean profileRegistered;

    /**
     * Example: a payload of {"nick":"a"} leaves id null, and this call then throws
     * NullPointerException while unboxing.
     */
    public int getId() {
        return id;
    }

    public int getDevicesCount() {
        return devicesCount;
    }

    public int getAlarmsCount() {
        return alarmsCount;
    }

    /**
     * Returns the boxed value, so callers must handle null, which is what the field holds when
     * auto_activate_push_on_follow is absent.
     */
    public Boolean getAutoActivatePushOnFollow() {
        return autoActivatePushOnFollow;
    }

    /**
     * Accepts null, which puts the field back in the same state as a missing key.
     */
    public void setAutoActivatePushOnFollow(Boolean autoActivatePushOnFollow) {
        this.autoActivatePushOnFollow = autoActivatePushOnFollow;
    }

    public int getFriendInvitationsCount() {
        return friendInvitationsCount;
    }

    public boolean isContinueAlarm() {
        return continueAlarm;
    }

    public boolean isLockOff() {
        return lockOff;
    }

    /**
     * Boxes the primitive argument, so after this call lockOff is non-null and isLockOff can no
     * longer throw.
     */
    public void setLockOff(boolean lockOff) {
        this.lockOff = lockOff;
    }

    public boolean isLockWifiOnly() {
        return lockWifiOnly;
    }

    public boolean isLockOnIntradayOnly() {
        return lockOnIntradayOnly;
    }

    public void setLockOnIntradayOnly(boolean lockOnIntradayOnly) {
        this.lockOnIntradayOnly = lockOnIntradayOnly;
    }

    public String getKakaoNick() {
        return kakaoNick;
    }

    public String getKakaoAvatarUrl() {
        return kakaoAvatarUrl;
    }

    public boolean isAlarmWake() {
        return alarmWake;
    }

    public boolean isAlarmSound() {
        return alarmSound;
    }

    public boolean isAlarmVibrate() {
        return alarmVibrate;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isReceiveInfoPush() {
        return receiveInfoPush;
    }

    public void setReceiveInfoPush(boolean receiveInfoPush) {
        this.receiveInfoPush = receiveInfoPush;
    }

    public String getSelectedSecurityFirms() {
        return selectedSecurityFirms;
    }

    public void setSelectedSecurityFirms(String selectedSecurityFirms) {
        this.selectedSecurityFirms = selectedSecurityFirms;
    }

    public boolean isAlarmAlert() {
        return alarmAlert;
    }

    public boolean isDisplayHoldingInfo() {
        return displayHoldingInfo;
    }

    public boolean isDoNotDisturbEnabled() {
        return doNotDisturbEnabled;
    }

    /**
     * Like the other int getters, this throws if do_not_disturb_start_hour was absent from the
     * payload.
     */
    public int getDoNotDisturbStartHour() {
        return doNotDisturbStartHour;
    }

    public int getDoNotDisturbStartMinute() {
        return doNotDisturbStartMinute;
    }

    public int getDoNotDisturbEndHour() {
        return doNotDisturbEndHour;
    }

    public int getDoNotDisturbEndMinute() {
        return doNotDisturbEndMinute;
    }

    public boolean isReceiveCommentAndMentionPush() {
        return receiveCommentAndMentionPush;
    }

    public void setReceiveCommentAndMentionPush(boolean receiveCommentAndMentionPush) {
        this.receiveCommentAndMentionPush = receiveCommentAndMentionPush;
    }

    public boolean isDoNotDisturbForTimeEnabled() {
        return doNotDisturbForTimeEnabled;
    }

    public boolean isNewNotice() {
        return newNotice;
    }

    public boolean isProfileRegistered() {
        return profileRegistered;
    }

    public String getMediumAvatarUrl() {
        return mediumAvatarUrl;
    }

    public String getThumbAvatarUrl() {
        return thumbAvatarUrl;
    }

    public void setThumbAvatarUrl(String thumbAvatarUrl) {
        this.thumbAvatarUrl = thumbAvatarUrl;
    }

    public boolean isRankingParticipated() {
        return rankingParticipated;
    }

    public boolean isRankingActivated() {
        return rankingActivated;
    }

    public boolean isDisturbEnabled() {
        return disturbEnabled;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public boolean isFirmMessageReceiving() {
        return firmMessageReceiving;
    }

    /**
     * Unlike the boolean-style getters, this keeps the Boolean type, so an absent inactivated key
     * is seen as null instead of raising an exception.
     */
    public Boolean getInactivated() {
        return inactivated;
    }

    public String getScope() {
        return scope;
    }
}
