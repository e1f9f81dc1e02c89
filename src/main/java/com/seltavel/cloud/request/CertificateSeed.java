/*
 * Pairs a certificate id with a seed whose bytes are converted by Base64Converter when mapped to
 * or from JSON.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

import lombok.Getter;

@Getter
public class CertificateSeed {
	@ColumnName("cert_id")
	private String certificateId;
	@JsonAdapter(Base64Converter.class)
	private byte[] seed;
}
