/*
 * Status poll REQ_AUTH_MOBILE_MO_EXT_STATUS for the second proof sends the same user and device
 * ids as ExtraPhoneNumberProofV2Request and gets back a plain BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Builder;

@RequestType("REQ_AUTH_MOBILE_MO_EXT_STATUS")
public class ExtraPhoneNumberProofV2StatusRequest extends BaseRequest<BaseResponse2> {

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("device_id")
    private final String deviceId;

    /**
     * Lombok's builder calls this constructor, and builder() below returns that builder.
     */
    @Builder(builderClassName = "ExtraPhoneNumberProofV2StatusRequestBuilder", builderMethodName = "")
    public ExtraPhoneNumberProofV2StatusRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public static ExtraPhoneNumberProofV2StatusRequestBuilder builder() {
        return new ExtraPhoneNumberProofV2StatusRequestBuilder();
    }
}
