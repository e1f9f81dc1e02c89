/*
 * Request REQ_BEFORE_INSERT_CERT is phase one of certificate registration. It sends the user and
 * device ids with a cert_info_array of CertificateInfo entries, and the reply is a
 * RegisterPhase1Response holding CertificateSeed entries.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.models.CertificateInfo;
import com.seltavel.cloud.converters.ColumnName;

import lombok.Builder;

@RequestType("REQ_BEFORE_INSERT_CERT")
public class RegisterCertificatePhase1Request extends BaseRequest<RegisterPhase1Response> {

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("device_id")
    private final String deviceId;

    /**
     * The caller's array is kept, so changes made to it after building still show in the request.
     */
    @ColumnName("cert_info_array")
    private final CertificateInfo[] certificateInfos;

    @Builder(builderClassName = "RegisterCertificatePhase1RequestBuilder", builderMethodName = "")
    public RegisterCertificatePhase1Request(String userId, String deviceId, CertificateInfo[] certificateInfos) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificateInfos = certificateInfos;
    }

    public static RegisterCertificatePhase1RequestBuilder builder() {
        return new RegisterCertificatePhase1RequestBuilder();
    }
}
