package com.selvetra.ks;

import com.seltavel.cloud.core.X501Name;

/**
 * The parts of a certificate's issuer or subject name that the SDK shows, as the raw bytes of
 * each attribute value; orgUnits holds ouCount entries in the order they appear.
 */
public class DistinguishedName {
    public byte[] commonName;
    public byte[] country;
    public byte[] locality;
    public byte[] state;
    public byte[] organization;
    public byte[][] orgUnits;
    public int ouCount;

    /** Parses a DER Name (SEQUENCE OF RelativeDistinguishedName). */
    public DistinguishedName(byte[] der) throws KSException {
        X501Name name;
        try {
            name = new X501Name(der, 0);
        } catch (Exception e) {
            throw new KSException("invalid distinguished name: " + e.getMessage());
        }
        commonName = name.cn;
        country = name.c;
        locality = name.l;
        state = name.st;
        organization = name.o;
        ouCount = name.ouCount;
        orgUnits = name.ou;
    }

    public byte[] getCommonName() {
        return commonName;
    }

    public byte[] getOrganization() {
        return organization;
    }
}
