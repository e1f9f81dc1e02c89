/*
 * Request REQ_DELETE_CERT names a user, a device and the certificate ids to remove, and is
 * answered with a BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Builder;

@RequestType("REQ_DELETE_CERT")
public class DeleteCertificateRequest extends BaseRequest<BaseResponse2> {

    @ColumnName("user_id")
    private final String userId;

    @ColumnName("device_id")
    private final String deviceId;

    @ColumnName("cert_ids")
    private final String[] certificateIds;

    /**
     * An empty builderMethodName stops Lombok from adding its own static builder(), so the
     * hand-written one below returns the builder. The id array is stored as passed, not copied.
     */
    @Builder(builderClassName = "DeleteCertificateRequestBuilder", builderMethodName = "")
    public DeleteCertificateRequest(String userId, String deviceId, String[] certificateIds) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificateIds = certificateIds;
    }

    public static DeleteCertificateRequestBuilder builder() {
        return new DeleteCertificateRequestBuilder();
    }
}
