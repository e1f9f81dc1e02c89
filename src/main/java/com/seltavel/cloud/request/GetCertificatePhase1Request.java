/*
 * REQ_BEFORE_CERT request with user, device and certificate ids; its reply is a PlainDataResponse
 * holding the base result fields and a plain byte array.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_BEFORE_CERT")
@AllArgsConstructor
@Builder
public class GetCertificatePhase1Request extends BaseRequest<PlainDataResponse> {
	@ColumnName("user_id")
	private final String userId;
	@ColumnName("device_id")
	private final String deviceId;
	@ColumnName("cert_ids")
	private final String[] certificateIds;
}
