/*
 * Wraps a response whose data object holds a single SecurityFirm under the security_firm key. It
 * extends BaseResponse, and both levels have public fields along with getters, setters and
 * toString.
 */
package com.torlavia.stockplus.model.response.security_firms;

import com.torlavia.stockplus.core.model.response.BaseResponse;
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;

import realtime.ResponseField;

public class SecurityFirmByKeyResponse extends BaseResponse {
    @ResponseField(name = "data")
    public Data data;

    public SecurityFirmByKeyResponse.Data getData() {
        return this.data;
    }

    public void setData(SecurityFirmByKeyResponse.Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SecurityFirmByKeyResponse{data=" + this.data + '}';
    }

    public static class Data {
        @ResponseField(name = "security_firm")
        public SecurityFirm securityFirm;

        public SecurityFirm getSecurityFirm() {
            return this.securityFirm;
        }

        public void setSecurityFirm(SecurityFirm securityFirm) {
            this.securityFirm = securityFirm;
        }

        @Override
        public String toString() {
            // Concatenation calls SecurityFirm's own toString, so the text reads
            // Data{securityFirm=…} with whatever that class prints, or securityFirm=null when
            // unset.
            return "Data{securityFirm=" + this.securityFirm + '}';
        }
    }
}
