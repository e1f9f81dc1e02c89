/*
 * REQ_CERT_LIST request identifying a user and device, with no null checks on either field; its
 * reply is a GetCertificateListResponse.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_CERT_LIST")
@AllArgsConstructor
@Builder
public class GetCertificateListRequest extends BaseRequest<GetCertificateListResponse> {
	@ColumnName("user_id")
	private final String userId;
	@ColumnName("device_id")
	private final String deviceId;
}
