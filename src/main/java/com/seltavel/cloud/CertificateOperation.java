/*
 * Names the request operations and maps each to the string sent on the wire; getCert is also the
 * value the switch falls through to.
 */
package com.seltavel.cloud;

public enum CertificateOperation {
    getCert,

    checkPin,

    exportCert;

    public final String toWireName() {
        switch (this) {
            case checkPin:
                return "checkPin";
                
            case exportCert:
                return "exportCert";
        }
        return "getCert";
    }
}
