/*
 * Value object for one PIN check on a certificate, holding its id, whether the password was valid
 * and a signature written as Base64. It has no request type or getters.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

import lombok.Builder;

public class PinValidation {

    @ColumnName("cert_id")
    private final String certificateId;

    @ColumnName("valid_pwd")
    private final boolean valid;

    @ColumnName("sign")
    @JsonAdapter(Base64Converter.class)
    private final byte[] signature;

    /**
     * All values are stored as given. A builder that never sets valid yields false, the default
     * for a boolean.
     */
    @Builder(builderClassName = "PinValidationBuilder", builderMethodName = "")
    public PinValidation(String certificateId, boolean valid, byte[] signature) {
        this.certificateId = certificateId;
        this.valid = valid;
        this.signature = signature;
    }

    public static PinValidationBuilder builder() {
        return new PinValidationBuilder();
    }
}
