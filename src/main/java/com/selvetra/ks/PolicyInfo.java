package com.selvetra.ks;

/** The first certificate policy of a certificate: its OID (DER content) and its user notice text (BMPString bytes). */
public class PolicyInfo {
    public byte[] oid;
    public byte[] userNotice;

    public PolicyInfo(byte[] oid, byte[] userNotice) {
        this.oid = oid;
        this.userNotice = userNotice;
    }
}
