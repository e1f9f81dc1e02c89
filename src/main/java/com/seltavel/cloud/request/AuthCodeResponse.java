/*
 * Response with an authentication code and its time, both exposed through Lombok getters; the time
 * field is tagged with DateTimeConverter.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.serialization.ValueAdapter;
import java.util.Date;
import lombok.Getter;

public class AuthCodeResponse extends BaseResponse2 {
  @Getter
  @ColumnName("auth_code_time")
  @ValueAdapter(DateTimeConverter.class)
  private Date authCodeTime;

  @Getter
  @ColumnName("auth_code")
  private String authCode;
}
