/*
 * Request tagged REQ_AUTH_MOBILE_MO with the same three fields and converters as
 * PhoneNumberProofRequest. It differs in its reply class, PhoneNumberProofResponse, which adds an
 * sms_number value.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.CompactDateConverter;
import com.seltavel.cloud.converters.Utf8Converter;
import com.seltavel.cloud.serialization.ValueAdapter;
import java.util.Date;
import lombok.Builder;

@RequestType("REQ_AUTH_MOBILE_MO")
public class PhoneNumberProofV2Request extends BaseRequest<PhoneNumberProofResponse> {
  @ValueAdapter(Utf8Converter.class)
  private final String name;

  @ColumnName("phone_number")
  private final String phoneNumber;

  @ValueAdapter(CompactDateConverter.class)
  private final Date birthday;

  /**
   * Builder values are stored unchecked, and the birthday Date is kept by reference.
   */
  @Builder(builderMethodName = "builder")
  public PhoneNumberProofV2Request(final String name,
                                   final String phoneNumber,
                                   final Date birthday) {
    super();
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.birthday = birthday;
  }
}
