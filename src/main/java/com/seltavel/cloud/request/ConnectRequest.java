/*
 * Request tagged REQ_CONNECT_IN that sends a caller's identity (app id, user id, device id, phone
 * number, birthday and name) together with seven device-detail strings. Its reply class is
 * ConnectResponse. Each field carries a column name, a converter class, or both, and all seven
 * device-detail fields share DeviceInfoAdapter. Objects are made through the Lombok builder, and
 * every field is final once the constructor returns.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.CompactDateConverter;
import com.seltavel.cloud.converters.DeviceInfoAdapter;
import com.seltavel.cloud.converters.Utf8Converter;
import com.seltavel.cloud.serialization.ValueAdapter;
import java.util.Date;
import lombok.Builder;

@RequestType("REQ_CONNECT_IN")
public class ConnectRequest extends BaseRequest<ConnectResponse> {
  /**
   * appId and name are the only strings here tagged with Utf8Converter; userId, deviceId and
   * phoneNumber carry no converter.
   */
  @ColumnName("app_id")
  @ValueAdapter(Utf8Converter.class)
  private final String appId;

  @ColumnName("user_id")
  private final String userId;

  @ColumnName("device_id")
  private final String deviceId;

  @ColumnName("phone_number")
  private final String phoneNumber;

  @ValueAdapter(CompactDateConverter.class)
  private final Date birthday;

  @ValueAdapter(Utf8Converter.class)
  private final String name;

  @ColumnName("hw_model")
  @ValueAdapter(DeviceInfoAdapter.class)
  private final String deviceModel;

  @ColumnName("platform_version")
  @ValueAdapter(DeviceInfoAdapter.class)
  private final String osVersion;

  @ColumnName("lib_version")
  @ValueAdapter(DeviceInfoAdapter.class)
  private final String libraryVersion;

  @ColumnName("app_id2")
  @ValueAdapter(DeviceInfoAdapter.class)
  private final String appId2;

  @ColumnName("mobile_id")
  @ValueAdapter(DeviceInfoAdapter.class)
  private final String mobileId;

  @ColumnName("ext_field")
  @ValueAdapter(DeviceInfoAdapter.class)
  private final String extraInfo;

  @ColumnName("nick_name")
  @ValueAdapter(DeviceInfoAdapter.class)
  private final String deviceName;

  /**
   * No argument is checked for null, so a builder setter that is never called leaves its field
   * null. The 13 parameters map one-to-one onto the fields.
   */
  @Builder(builderMethodName = "builder")
  public ConnectRequest(final String appId,
                        final String userId,
                        final String deviceId,
                        final String phoneNumber,
                        final Date birthday,
                        final String name,
                        final String deviceModel,
                        final String osVersion,
                        final String libraryVersion,
                        final String appId2,
                        final String mobileId,
                        final String extraInfo,
                        final String deviceName) {
    super();
    this.appId = appId;
    this.userId = userId;
    this.deviceId = deviceId;
    this.phoneNumber = phoneNumber;
    // Stores the caller's Date object itself, so changing that object later also changes this
    // request's birthday.
    this.birthday = birthday;
    this.name = name;
    this.deviceModel = deviceModel;
    this.osVersion = osVersion;
    this.libraryVersion = libraryVersion;
    this.appId2 = appId2;
    this.mobileId = mobileId;
    this.extraInfo = extraInfo;
    this.deviceName = deviceName;
  }
}
