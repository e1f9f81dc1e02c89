/*
 * Holds one device record from a reply. Its two dates go through DateTimeConverter, and the
 * nickname, service name, platform version and hardware model go through DeviceInfoAdapter. The
 * class has only getters and the implicit no-argument constructor, so every field stays null
 * unless something writes the private fields directly.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.DeviceInfoAdapter;
import com.seltavel.cloud.converters.JsonAdapter;

import java.util.Date;

public class AutoConnectDevice {
    @ColumnName("device_id")
    private String deviceId;
    /**
     * deviceInfo is a plain string with no converter, while four of the fields below are read
     * through DeviceInfoAdapter.
     */
    @ColumnName("device_info")
    private String deviceInfo;
    @ColumnName("last_login_date")
    @JsonAdapter(DateTimeConverter.class)
    private Date lastLoggedInAt;
    @ColumnName("date")
    @JsonAdapter(DateTimeConverter.class)
    private Date registeredAt;
    @ColumnName("nick_name")
    @JsonAdapter(DeviceInfoAdapter.class)
    private String nickName;
    @ColumnName("service_name")
    @JsonAdapter(DeviceInfoAdapter.class)
    private String serviceName;
    /**
     * ip and os carry no ColumnName or JsonAdapter annotation, unlike every other field in this
     * class.
     */
    private String ip;
    private String os;
    @ColumnName("platform_version")
    @JsonAdapter(DeviceInfoAdapter.class)
    private String platformVersion;
    @ColumnName("hw_model")
    @JsonAdapter(DeviceInfoAdapter.class)
    private String hwModel;

    public String getServiceName() {
        return this.serviceName;
    }

    public Date getRegisteredAt() {
        return this.registeredAt;
    }

    public String getPlatformVersion() {
        return this.platformVersion;
    }

    public String getOs() {
        return this.os;
    }

    public String getNickName() {
        return this.nickName;
    }

    public Date getLastLoggedInAt() {
        return this.lastLoggedInAt;
    }

    public String getIp() {
        return this.ip;
    }

    public String getHwModel() {
        return this.hwModel;
    }

    public String getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getDeviceId() {
        return this.deviceId;
    }
}
