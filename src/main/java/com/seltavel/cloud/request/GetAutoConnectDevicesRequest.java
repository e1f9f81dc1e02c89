/*
 * Request tagged REQ_AUTO_CONNECT_INFO that carries a user_id and a device_id and is typed to
 * AutoConnectDevicesResponse through BaseRequest's type argument.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

@RequestType("REQ_AUTO_CONNECT_INFO")
public class GetAutoConnectDevicesRequest extends BaseRequest<AutoConnectDevicesResponse> {
    @ColumnName("user_id")
    private final String userId;
    @ColumnName("device_id")
    private final String deviceId;

    /**
     * Neither id is checked; null values are stored as given.
     */
    public GetAutoConnectDevicesRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public static class GetAutoConnectDevicesRequestBuilder {
        private String userId;
        private String deviceId;

        public GetAutoConnectDevicesRequestBuilder() {
        }

        public String toString() {
            return "GetAutoConnectDevicesRequest.GetAutoConnectDevicesRequestBuilder(userId=" + this.userId + ", deviceId=" + this.deviceId + ")";
        }

        public GetAutoConnectDevicesRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * The setters may be called in any order. A field never set reaches the constructor as
         * null, since the builder fields start null.
         */
        public GetAutoConnectDevicesRequest build() {
            return new GetAutoConnectDevicesRequest(this.userId, this.deviceId);
        }

        public GetAutoConnectDevicesRequestBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
    }
}
