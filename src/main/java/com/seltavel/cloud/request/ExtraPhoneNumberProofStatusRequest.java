/*
 * Status poll REQ_AUTH_MO_EXT_STATUS for the extra phone-number proof sends the same user and
 * device ids as ExtraPhoneNumberProofRequest but is answered with a plain BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Builder;

@RequestType("REQ_AUTH_MO_EXT_STATUS")
public class ExtraPhoneNumberProofStatusRequest extends BaseRequest<BaseResponse2> {

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("device_id")
    private final String deviceId;

    /**
     * Lombok's builder calls this constructor, and builder() below returns that builder.
     */
    @Builder(builderClassName = "ExtraPhoneNumberProofStatusRequestBuilder", builderMethodName = "")
    public ExtraPhoneNumberProofStatusRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public static ExtraPhoneNumberProofStatusRequestBuilder builder() {
        return new ExtraPhoneNumberProofStatusRequestBuilder();
    }
}
