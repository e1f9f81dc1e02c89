/*
 * REQ_CERT_HISTORY request naming a user, device and certificate; send delivers a
 * CertificateHistoryResponse, chosen by the BaseRequest type argument.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_CERT_HISTORY")
@AllArgsConstructor
@Builder
public class CertificateHistoryRequest extends BaseRequest<CertificateHistoryResponse> {
	@ColumnName("user_id")
	private final String userId;
	@ColumnName("device_id")
	private final String deviceId;
	@ColumnName("cert_id")
	private final String certId;
}
