/*
 * Reply to the history request, adding CertificateHistory entries under cert_history to the base
 * result fields.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.models.CertificateHistory;

import lombok.Getter;

@Getter
public class CertificateHistoryResponse extends BaseResponse2 {
	@ColumnName("cert_history")
	private CertificateHistory[] history;
}
