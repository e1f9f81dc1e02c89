/*
 * Request tagged REQ_AUTH_MO that sends a name, a phone number and a birthday. Its reply class is
 * AuthCodeResponse, so it returns an auth code and its time. No value is checked for null.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.CompactDateConverter;
import com.seltavel.cloud.converters.Utf8Converter;
import com.seltavel.cloud.serialization.ValueAdapter;
import java.util.Date;
import lombok.Builder;

@RequestType("REQ_AUTH_MO")
public class PhoneNumberProofRequest extends BaseRequest<AuthCodeResponse> {
  @ValueAdapter(Utf8Converter.class)
  private final String name;

  @ColumnName("phone_number")
  private final String phoneNumber;

  @ValueAdapter(CompactDateConverter.class)
  private final Date birthday;

  @Builder(builderMethodName = "builder")
  public PhoneNumberProofRequest(final String name,
                                 final String phoneNumber,
                                 final Date birthday) {
    super();
    this.name = name;
    this.phoneNumber = phoneNumber;
    // The caller's Date is stored by reference, not copied.
    this.birthday = birthday;
  }
}
