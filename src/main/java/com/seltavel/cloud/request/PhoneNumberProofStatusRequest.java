/*
 * Request tagged REQ_AUTH_MO_STATUS that carries the same name, phone number and birthday fields
 * as PhoneNumberProofRequest. It adds the auth_code and auth_code_time columns, the same two that
 * AuthCodeResponse returns. Its reply is the plain BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.CompactDateConverter;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.Utf8Converter;
import com.seltavel.cloud.serialization.ValueAdapter;
import java.util.Date;
import lombok.Builder;

@RequestType("REQ_AUTH_MO_STATUS")
public class PhoneNumberProofStatusRequest extends BaseRequest<BaseResponse2> {
  @ValueAdapter(Utf8Converter.class)
  private final String name;

  @ColumnName("phone_number")
  private final String phoneNumber;

  @ValueAdapter(CompactDateConverter.class)
  private final Date birthday;

  @ColumnName("auth_code")
  private final String authCode;

  /**
   * Unlike birthday, which uses CompactDateConverter, this date uses DateTimeConverter, the same
   * converter as AuthCodeResponse's authCodeTime.
   */
  @ColumnName("auth_code_time")
  @ValueAdapter(DateTimeConverter.class)
  private final Date authCodeTime;

  /**
   * No null checks. All five values, both Date objects included, are stored exactly as passed.
   */
  @Builder(builderMethodName = "builder")
  public PhoneNumberProofStatusRequest(final String name,
                                       final String phoneNumber,
                                       final Date birthday,
                                       final String authCode,
                                       final Date authCodeTime) {
    super();
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.birthday = birthday;
    this.authCode = authCode;
    this.authCodeTime = authCodeTime;
  }
}
