/*
 * Request REQ_AUTH_MOBILE_MO_EXT is the second extra phone-number proof. It sends user and device
 * ids and expects a PhoneNumberProofResponse rather than an AuthCodeResponse.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Builder;

@RequestType("REQ_AUTH_MOBILE_MO_EXT")
public class ExtraPhoneNumberProofV2Request extends BaseRequest<PhoneNumberProofResponse> {

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("device_id")
    private final String deviceId;

    /**
     * The empty builderMethodName leaves builder() below to create the builder.
     */
    @Builder(builderClassName = "ExtraPhoneNumberProofV2RequestBuilder", builderMethodName = "")
    public ExtraPhoneNumberProofV2Request(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public static ExtraPhoneNumberProofV2RequestBuilder builder() {
        return new ExtraPhoneNumberProofV2RequestBuilder();
    }
}
