/*
 * Request tagged REQ_MEMBER_INFO that carries a user id and a device id. Its reply class is
 * ConnectHistoryResponse.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import lombok.Builder;
import lombok.NonNull;

@RequestType("REQ_MEMBER_INFO")
public class ConnectionHistoryRequest extends BaseRequest<ConnectHistoryResponse> {
  @ColumnName("user_id")
  private final @NonNull String userId;

  @ColumnName("device_id")
  private final @NonNull String deviceId;

  // Null checks are done here only; the builder setters accept null.
  @Builder(builderMethodName = "builder")
  public ConnectionHistoryRequest(final String userId, final String deviceId) {
    super();
    // Checks fail on the first null, userId before deviceId, so a builder with both left unset
    // reports userId.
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
