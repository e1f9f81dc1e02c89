/*
 * Response with one timestamp, read from last_update_date through DateTimeConverter and exposed by
 * a Lombok getter. ChangePinRequest names it as its reply class.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.serialization.ValueAdapter;
import java.util.Date;
import lombok.Getter;

public class LastUpdateResponse extends BaseResponse2 {
  @Getter
  @ColumnName("last_update_date")
  @ValueAdapter(DateTimeConverter.class)
  private Date updatedAt;
}
