/*
 * Request REQ_AUTH_MO_EXT asks for the extra phone-number proof, sending user and device ids and
 * expecting an AuthCodeResponse.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Builder;

@RequestType("REQ_AUTH_MO_EXT")
public class ExtraPhoneNumberProofRequest extends BaseRequest<AuthCodeResponse> {

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("device_id")
    private final String deviceId;

    /**
     * Lombok writes the builder class, and builder() below hands it out because the empty
     * builderMethodName suppresses the generated factory.
     */
    @Builder(builderClassName = "ExtraPhoneNumberProofRequestBuilder", builderMethodName = "")
    public ExtraPhoneNumberProofRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public static ExtraPhoneNumberProofRequestBuilder builder() {
        return new ExtraPhoneNumberProofRequestBuilder();
    }
}
