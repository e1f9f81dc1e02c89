/*
 * Request REQ_DISCONNECT carries only the user and device ids, is answered with a plain
 * BaseResponse2 and is built through DisconnectBuilder.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Builder;

@RequestType("REQ_DISCONNECT")
public class DisconnectRequest extends BaseRequest<BaseResponse2> {

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("device_id")
    private final String deviceId;

    /**
     * Lombok generates DisconnectBuilder but no static factory for it, so builder() below supplies
     * one.
     */
    @Builder(builderClassName = "DisconnectBuilder", builderMethodName = "")
    public DisconnectRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public static DisconnectBuilder builder() {
        return new DisconnectBuilder();
    }
}
