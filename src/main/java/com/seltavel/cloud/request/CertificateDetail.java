/*
 * One certificate record as received from the server: @ColumnName binds each field to its wire
 * key, and the converters turn Base64 text into byte arrays and the update time into a Date. Only
 * getters exist, so the values are filled from outside the class.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.JsonAdapter;

import java.util.Date;

import lombok.Getter;

@Getter
public class CertificateDetail {

    @ColumnName("last_update_date")
    @JsonAdapter(DateTimeConverter.class)
    private Date updatedAt;

    @JsonAdapter(Base64Converter.class)
    private byte[] seed;

    @ColumnName("kmkey")
    @JsonAdapter(Base64Converter.class)
    private byte[] kmKey;

    @ColumnName("kmcert")
    @JsonAdapter(Base64Converter.class)
    private byte[] kmCertificate;

    @ColumnName("key")
    @JsonAdapter(Base64Converter.class)
    private byte[] key;

    @ColumnName("cert_id")
    private String id;

    @ColumnName("cert")
    @JsonAdapter(Base64Converter.class)
    private byte[] certificate;
}
