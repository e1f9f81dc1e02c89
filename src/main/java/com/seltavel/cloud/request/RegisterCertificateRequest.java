/*
 * Request REQ_INSERT_CERT sends the user and device ids plus the certs array, and is answered by
 * an UpdatedAtResponse holding the server's last_update_date.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.models.Certificate;
import com.seltavel.cloud.converters.ColumnName;

import lombok.Builder;
import lombok.NonNull;

@RequestType("REQ_INSERT_CERT")
public class RegisterCertificateRequest extends BaseRequest<UpdatedAtResponse> {

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("device_id")
    private final String deviceId;

    @ColumnName("certs")
    private final Certificate[] certificates;

    @Builder(builderClassName = "RegisterCertificateRequestBuilder", builderMethodName = "")
    public RegisterCertificateRequest(@NonNull String userId, @NonNull String deviceId, @NonNull Certificate[] certificates) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificates = certificates;
    }

    public static RegisterCertificateRequestBuilder builder() {
        return new RegisterCertificateRequestBuilder();
    }
}
