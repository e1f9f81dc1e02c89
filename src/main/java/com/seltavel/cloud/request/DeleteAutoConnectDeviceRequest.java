/*
 * Request tagged REQ_DELETE_AUTO_CONNECT that carries a user id and a device id. Its reply is the
 * plain BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import lombok.Builder;
import lombok.NonNull;

@RequestType("REQ_DELETE_AUTO_CONNECT")
public class DeleteAutoConnectDeviceRequest extends BaseRequest<BaseResponse2> {
  @ColumnName("user_id")
  private final @NonNull String userId;

  @ColumnName("device_id")
  private final @NonNull String deviceId;

  // Null checks are done here only; the builder setters accept null.
  @Builder(builderMethodName = "builder")
  public DeleteAutoConnectDeviceRequest(final String userId, final String deviceId) {
    super();
    // userId is checked first, then deviceId, and both checks run before either field is assigned.
    if (userId == null) {
      throw new NullPointerException("userId is marked non-null but is null");
    }
    if (deviceId == null) {
      throw new NullPointerException("deviceId is marked non-null but is null");
    }
    this.userId = userId;
    this.deviceId = deviceId;
  }
}
