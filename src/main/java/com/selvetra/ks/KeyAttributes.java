package com.selvetra.ks;

/**
 * Attributes read from a certificate or its key: the certificate policy and the subject
 * alternative name extension, and for KCDSA keys the parameter type (the byte length of the
 * domain parameter p, 256 or 257 for 2048-bit parameters).
 */
public class KeyAttributes {
    public PolicyInfo policyInfo;
    /** The extension value (GeneralNames DER), or null when absent. */
    public byte[] subjectAltName;
    public int paramType;
}
