/*
 * REQ_REG_MEMBER request with name, phone number, birthday, the accepted terms-of-use and privacy
 * versions and a rejoin flag sent through BooleanConverter; the reply is a RegisterUserResponse.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.CompactDateConverter;
import com.seltavel.cloud.converters.JsonAdapter;
import com.seltavel.cloud.converters.Utf8Converter;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;

@RequestType("REQ_REG_MEMBER")
@AllArgsConstructor
@Builder
public class RegisterUserRequest extends BaseRequest<RegisterUserResponse> {
	/**
	 * name and birthday have no ColumnName and rely on Utf8Converter and CompactDateConverter for
	 * their JSON form.
	 */
	@JsonAdapter(Utf8Converter.class)
	private final String name;
	@ColumnName("phone_number")
	private final String phoneNumber;
	@JsonAdapter(CompactDateConverter.class)
	private final Date birthday;
	@ColumnName("terms_of_use_ver")
	private final String termsOfUseVer;
	@ColumnName("privacy_agree_ver")
	private final String privacyPolicyVer;
	@ColumnName("rejoin")
	@JsonAdapter(BooleanConverter.class)
	private final boolean rejoin;
}
