/*
 * Reply that adds one device_id string to the fields of BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

public class DeviceIdResponse extends BaseResponse2 {
    @ColumnName("device_id")
    private String deviceId;

    public String getDeviceId() {
        return this.deviceId;
    }
}
