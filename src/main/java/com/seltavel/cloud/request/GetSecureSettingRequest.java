/*
 * REQ_GET_SECURE_SETTING request carrying only a user id; the reply type ServiceSettingsResponse
 * comes from the BaseRequest type argument.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_GET_SECURE_SETTING")
@AllArgsConstructor
@Builder
public class GetSecureSettingRequest extends BaseRequest<ServiceSettingsResponse> {
	@ColumnName("user_id")
	private final String userId;
}
