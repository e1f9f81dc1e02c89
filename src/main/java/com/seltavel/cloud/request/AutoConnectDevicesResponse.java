/*
 * Reply that adds an array of AutoConnectDevice records, under auto_device_info, to the fields of
 * BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.models.AutoConnectDevice;

public class AutoConnectDevicesResponse extends BaseResponse2 {
    @ColumnName("auto_device_info")
    private AutoConnectDevice[] devices;

    public AutoConnectDevice[] getDevices() {
        return this.devices;
    }
}
