/*
 * Request tagged REQ_TERMS_OF_USE_AGREE that sends a user id and two version strings under the
 * terms_of_use_ver and privacy_agree_ver columns. Its reply class is the plain BaseResponse2.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import lombok.Builder;

@RequestType("REQ_TERMS_OF_USE_AGREE")
public class ConditionsOfUseAgreeRequest extends BaseRequest<BaseResponse2> {
  @ColumnName("user_id")
  private final String userId;

  @ColumnName("terms_of_use_ver")
  private final String conditionsOfUseVer;

  @ColumnName("privacy_agree_ver")
  private final String privacyPolicyVer;

  /**
   * Nothing is checked here, so any value left unset in the builder is stored as null.
   */
  @Builder(builderMethodName = "builder")
  public ConditionsOfUseAgreeRequest(final String userId,
                                     final String conditionsOfUseVer,
                                     final String privacyPolicyVer) {
    super();
    this.userId = userId;
    this.conditionsOfUseVer = conditionsOfUseVer;
    this.privacyPolicyVer = privacyPolicyVer;
  }
}
