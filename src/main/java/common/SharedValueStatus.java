/*
 * Request carrying a MembersStatus under the JSON key membersStatus with transaction code
 * SVCSTAT1. It requires a session but no encryption. Its request body wraps this request object
 * itself, and its empty-body variant returns null.
 */
package common;

import o.BaseRequest;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.JsonKey;

public class SharedValueStatus extends BaseRequest {
  @JsonKey(name = "membersStatus")
  public MembersStatus membersStatus;

  @Override
  public final boolean needsEncryption() {
    return false;
  }

  @Override
  public final AbstractRequestBody requestBody() {
    ObjectRequestBody handler = new ObjectRequestBody();
    handler.request = this;
    return handler;
  }

  @Override
  public final AbstractRequestBody emptyRequestBody() {
    return null;
  }

  @Override
  public final String transactionCode() {
    return "SVCSTAT1";
  }

  @Override
  public final boolean needsSession() {
    return true;
  }
}
