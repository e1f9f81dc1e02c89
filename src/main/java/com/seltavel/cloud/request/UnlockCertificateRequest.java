/*
 * REQ_ACTIVE_CERT request naming certificate ids for a user and device; it expects only the base
 * result code and message back.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_ACTIVE_CERT")
@AllArgsConstructor
@Builder
public class UnlockCertificateRequest extends BaseRequest<BaseResponse2> {
	@ColumnName("user_id")
	private final String userId;
	@ColumnName("device_id")
	private final String deviceId;
	@ColumnName("cert_ids")
	private final String[] certificateIds;
}
