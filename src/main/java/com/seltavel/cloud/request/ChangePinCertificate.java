/*
 * Certificate material used as the certs entries of ChangePinPhase1Response, with each byte field
 * converted through Base64Converter. Lombok's @NonNull makes the builder and all-args constructor
 * throw NullPointerException when id, certificate, key or newSeed is null, while the no-args
 * constructor skips those checks.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Builder
public class ChangePinCertificate {

	@NonNull
	@ColumnName("cert_id")
	private String id;
	@NonNull
	@ColumnName("cert")
	@JsonAdapter(Base64Converter.class)
	private byte[] certificate;
	@NonNull
	@ColumnName("key")
	@JsonAdapter(Base64Converter.class)
	private byte[] key;
	@ColumnName("kmcert")
	@JsonAdapter(Base64Converter.class)
	private byte[] kmCertificate;
	@ColumnName("kmkey")
	@JsonAdapter(Base64Converter.class)
	private byte[] kmKey;
	@ColumnName("old_seed")
	@JsonAdapter(Base64Converter.class)
	private byte[] oldSeed;
	@NonNull
	@ColumnName("new_seed")
	@JsonAdapter(Base64Converter.class)
	private byte[] newSeed;
}
