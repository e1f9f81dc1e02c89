/*
 * Reply adding the user_id value to the base result fields.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Getter;

@Getter
public class RegisterUserResponse extends BaseResponse2 {
	@ColumnName("user_id")
	private String userId;
}
