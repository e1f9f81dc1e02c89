/*
 * Phase-one registration response: the fields of BaseResponse2 plus the req_infos array, read as
 * CertificateSeed entries.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Getter;

@Getter
public class RegisterPhase1Response extends BaseResponse2 {

    @ColumnName("req_infos")
    private CertificateSeed[] registerInfos;
}
