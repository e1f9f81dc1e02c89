/*
 * Request tagged REQ_DROP_MEMBER with a user id, a device id and an agreement flag. Its reply is
 * the plain BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.serialization.ValueAdapter;
import lombok.Builder;

@RequestType("REQ_DROP_MEMBER")
public class DeleteAccountRequest extends BaseRequest<BaseResponse2> {
  @ColumnName("user_id")
  private final String userId;

  @ColumnName("device_id")
  private final String deviceId;

  /**
   * A primitive boolean tagged with BooleanConverter. If the builder's agree setter is never
   * called, the builder passes false.
   */
  @ColumnName("agree_info")
  @ValueAdapter(BooleanConverter.class)
  private final boolean agree;

  @Builder(builderMethodName = "builder")
  public DeleteAccountRequest(final String userId,
                              final String deviceId,
                              final boolean agree) {
    super();
    this.userId = userId;
    this.deviceId = deviceId;
    this.agree = agree;
  }
}
