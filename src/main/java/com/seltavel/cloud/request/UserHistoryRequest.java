/*
 * REQ_MEMBER_HISTORY request for a user and device; send delivers a UserHistoryResponse, taken
 * from the BaseRequest type argument.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_MEMBER_HISTORY")
@AllArgsConstructor
@Builder
public class UserHistoryRequest extends BaseRequest<UserHistoryResponse> {
	@ColumnName("user_id")
	private final String userId;
	@ColumnName("device_id")
	private final String deviceId;
}
