/*
 * Reply carrying CertificateInfo entries under cert_list alongside the base result code and
 * message.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.models.CertificateInfo;

import lombok.Getter;

@Getter
public class GetCertificateListResponse extends BaseResponse2 {
	@ColumnName("cert_list")
	private CertificateInfo[] certificates;
}
