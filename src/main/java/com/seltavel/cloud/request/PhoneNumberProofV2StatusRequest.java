/*
 * Request tagged REQ_AUTH_MOBILE_MO_STATUS that carries only name, phone number and birthday.
 * Unlike PhoneNumberProofStatusRequest, it has no auth code fields, and its reply is the plain
 * BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.CompactDateConverter;
import com.seltavel.cloud.converters.Utf8Converter;
import com.seltavel.cloud.serialization.ValueAdapter;
import java.util.Date;
import lombok.Builder;

@RequestType("REQ_AUTH_MOBILE_MO_STATUS")
public class PhoneNumberProofV2StatusRequest extends BaseRequest<BaseResponse2> {
  @ValueAdapter(Utf8Converter.class)
  private final String name;

  @ColumnName("phone_number")
  private final String phoneNumber;

  @ValueAdapter(CompactDateConverter.class)
  private final Date birthday;

  /**
   * None of the three arguments is checked for null.
   */
  @Builder(builderMethodName = "builder")
  public PhoneNumberProofV2StatusRequest(final String name,
                                         final String phoneNumber,
                                         final Date birthday) {
    super();
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.birthday = birthday;
  }
}
