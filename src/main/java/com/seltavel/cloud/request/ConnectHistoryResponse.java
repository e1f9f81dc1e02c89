/*
 * Response holding an array of connection times, exposed by a Lombok getter; DateTimeConverter is
 * attached through @ElementAdapter rather than the @ValueAdapter used on single dates.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.ElementAdapter;
import java.util.Date;
import lombok.Getter;

public class ConnectHistoryResponse extends BaseResponse2 {
  @Getter
  @ColumnName("connect_history")
  @ElementAdapter(DateTimeConverter.class)
  private Date[] connectedAt;
}
