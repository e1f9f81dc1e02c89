/*
 * Request tagged REQ_REG_VALID_PWD that sends a user id, a device id and an array of PinValidation
 * entries under cert_ids. It is typed to PinFailCountResponse through BaseRequest's type argument.
 * The builder collects the three values without checks, and build() hands them to the constructor
 * in one call.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import java.util.Arrays;

@RequestType("REQ_REG_VALID_PWD")
public class RegisterPinValidationRequest extends BaseRequest<PinFailCountResponse> {
    @ColumnName("user_id")
    private final String userId;
    @ColumnName("device_id")
    private final String deviceId;
    @ColumnName("cert_ids")
    private final PinValidation[] validations;

    public RegisterPinValidationRequest(String userId, String deviceId, PinValidation[] validations) {
        this.userId = userId;
        this.deviceId = deviceId;
        // The array is kept by reference, so changes to it after construction show up in the
        // request.
        this.validations = validations;
    }

    public static class RegisterPinValidationRequestBuilder {
        private String userId;
        private String deviceId;
        private PinValidation[] validations;

        public RegisterPinValidationRequestBuilder() {
        }

        public String toString() {
            // deepToString prints each PinValidation through its own toString, and prints null
            // when no array was set.
            return "RegisterPinValidationRequest.RegisterPinValidationRequestBuilder(userId=" + this.userId + ", deviceId=" + this.deviceId + ", validations=" + Arrays.deepToString(this.validations) + ")";
        }

        public RegisterPinValidationRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public RegisterPinValidationRequest build() {
            return new RegisterPinValidationRequest(this.userId, this.deviceId, this.validations);
        }

        public RegisterPinValidationRequestBuilder setValidations(PinValidation[] validations) {
            this.validations = validations;
            return this;
        }

        public RegisterPinValidationRequestBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
    }
}
