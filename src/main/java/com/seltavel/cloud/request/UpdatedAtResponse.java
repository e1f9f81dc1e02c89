/*
 * Response carrying only the server's last_update_date on top of BaseResponse2, parsed into a Date
 * by DateTimeConverter. RegisterCertificateRequest expects this type.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.JsonAdapter;

import java.util.Date;

import lombok.Getter;

@Getter
public class UpdatedAtResponse extends BaseResponse2 {

    @ColumnName("last_update_date")
    @JsonAdapter(DateTimeConverter.class)
    private Date updatedAt;
}
