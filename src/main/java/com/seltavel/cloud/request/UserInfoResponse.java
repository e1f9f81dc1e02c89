/*
 * Reply adding a phone_number and a name to BaseResponse2. Only the name passes through
 * Utf8Converter; the phone number has no converter.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;
import com.seltavel.cloud.converters.Utf8Converter;

public class UserInfoResponse extends BaseResponse2 {
    @ColumnName("phone_number")
    private String phoneNumber;
    @ColumnName("name")
    @JsonAdapter(Utf8Converter.class)
    private String name;

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getName() {
        return this.name;
    }
}
