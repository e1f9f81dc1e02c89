/*
 * Reply to a connect request, with public mutable fields: a user id, a uuid, an int read from the
 * option column, and three flags decoded through BooleanConverter. Each boolean stays false until
 * something assigns it.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.serialization.ValueAdapter;

public class ConnectResponse extends BaseResponse2 {
  @ColumnName("user_id")
  public String userId;

  @ColumnName("is_member")
  @ValueAdapter(BooleanConverter.class)
  public boolean member;

  @ColumnName("uuid")
  public String uuid;

  @ColumnName("auto_connect")
  @ValueAdapter(BooleanConverter.class)
  public boolean autoConnect;

  @ColumnName("option")
  public int operationMode;

  @ColumnName("clause")
  @ValueAdapter(BooleanConverter.class)
  public boolean updateConditionsOfUse;
}
