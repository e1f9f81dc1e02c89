/*
 * REQ_CERT request for the listed certificates of a user and device, with a purpose string, a
 * signature whose bytes go through Base64Converter and an onlySeed flag written through
 * BooleanConverter; the reply is a GetCertificateResponse.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_CERT")
@AllArgsConstructor
@Builder
public class GetCertificateRequest extends BaseRequest<GetCertificateResponse> {
	@ColumnName("user_id")
	private final String userId;
	@ColumnName("device_id")
	private final String deviceId;
	@ColumnName("cert_ids")
	private final String[] certificateIds;
	@ColumnName("only_seed")
	@JsonAdapter(BooleanConverter.class)
	private final boolean onlySeed;
	@ColumnName("sign")
	@JsonAdapter(Base64Converter.class)
	private final byte[] signature;
	@ColumnName("purpose")
	private final String purpose;
}
