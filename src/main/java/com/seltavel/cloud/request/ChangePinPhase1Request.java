/*
 * REQ_BEFORE_UPDATE_PWD request listing certificate ids for a user and device; @NonNull on each
 * field makes the builder reject nulls, and the reply is a ChangePinPhase1Response.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;

@RequestType("REQ_BEFORE_UPDATE_PWD")
@AllArgsConstructor
@Builder
public class ChangePinPhase1Request extends BaseRequest<ChangePinPhase1Response> {
	@ColumnName("user_id")
	@NonNull
	private final String userId;
	@ColumnName("device_id")
	@NonNull
	private final String deviceId;
	@ColumnName("cert_ids")
	@NonNull
	private final String[] certificateIds;
}
