/*
 * Request tagged REQ_UPDATE_PWD that carries a user id, a device id and a ChangePinCertificate
 * array. Its BaseRequest type argument names LastUpdateResponse as the reply class.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import lombok.Builder;
import lombok.NonNull;

@RequestType("REQ_UPDATE_PWD")
public class ChangePinRequest extends BaseRequest<LastUpdateResponse> {
  @ColumnName("user_id")
  private final @NonNull String userId;

  @ColumnName("device_id")
  private final @NonNull String deviceId;

  @ColumnName("certs")
  private final @NonNull ChangePinCertificate[] certificates;

  @Builder(builderMethodName = "builder")
  public ChangePinRequest(
      final @NonNull String userId,
      final @NonNull String deviceId,
      final @NonNull ChangePinCertificate[] certificates) {
    super();
    this.userId = userId;
    this.deviceId = deviceId;
    this.certificates = certificates;
  }
}
