/*
 * Service settings response with two flags decoded through BooleanConverter and two public start
 * and end time strings, kept as text.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.serialization.ValueAdapter;

public class ServiceSettingsResponse extends BaseResponse2 {
  @ColumnName("set_service_time")
  @ValueAdapter(BooleanConverter.class)
  private boolean serviceTime;

  @ColumnName("set_local_service")
  @ValueAdapter(BooleanConverter.class)
  private boolean localService;

  @ColumnName("start_time")
  public String startTime;

  @ColumnName("end_time")
  public String endTime;

  /**
   * Named getX rather than the isX form used for boolean getters. Each flag returns false if it
   * was never assigned.
   */
  public boolean getServiceTime() {
    return this.serviceTime;
  }

  public boolean getLocalService() {
    return this.localService;
  }
}
