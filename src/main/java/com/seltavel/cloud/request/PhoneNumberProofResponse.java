/*
 * Response with the same auth_code and auth_code_time columns as AuthCodeResponse, plus an
 * sms_number string decoded with Utf8Converter. All three fields have Lombok getters, and
 * PhoneNumberProofV2Request names it as its reply class.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.Utf8Converter;
import com.seltavel.cloud.serialization.ValueAdapter;
import java.util.Date;
import lombok.Getter;

public class PhoneNumberProofResponse extends BaseResponse2 {
  @Getter
  @ColumnName("auth_code_time")
  @ValueAdapter(DateTimeConverter.class)
  private Date authCodeTime;

  @Getter
  @ColumnName("auth_code")
  private String authCode;

  @Getter
  @ColumnName("sms_number")
  @ValueAdapter(Utf8Converter.class)
  private String feedbackNumber;
}
