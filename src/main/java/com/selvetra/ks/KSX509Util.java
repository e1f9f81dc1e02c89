package com.selvetra.ks;

import java.util.TimeZone;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Calendar;

import com.seltavel.cloud.core.Hex;

public  class KSX509Util extends CertInfo {
    private String separator=",";
    private String cnPrefix="cn=";
    private String ouPrefix="ou=";
    private String oPrefix="o=";
    private String cPrefix="c=";
    private byte[] cert = null;

    /******************************************************************************
     * Returns X509 Certificate pem string
     *****************************************************************************/
    public String getPEMCert() throws KSException {
        byte[] Src = cert;
        if(Src == null) throw new KSException("input is null.");

        byte[] s = new byte[48];
        String gotString = "";
        StringBuilder sb = new StringBuilder();

        sb.append("-----BEGIN ");
        sb.append("CERTIFICATE");
        sb.append("-----");
        sb.append("\r\n");

        gotString = sb.toString();

        int i;
        // Each full 48-byte block encodes to exactly 64 Base64 characters with no padding, giving
        // fixed-width PEM lines. For 100 bytes this makes two full lines, then one line of 8
        // characters for the remaining 4 bytes.
        for(i = 0; i < Src.length / 48; i++){
            System.arraycopy(Src, i * 48, s, 0, 48);
            gotString += (new String(KSBase64.encode(s)));
            gotString += "\r\n";
        }

        // Only the final partial block can carry '=' padding.
        if(Src.length % 48 > 0){
            byte[] last = new byte[(Src.length % 48)];
            System.arraycopy(Src, i * 48, last, 0, (Src.length % 48));
            gotString += (new String(KSBase64.encode(last)));
            gotString += "\r\n";
        }

        sb = new StringBuilder();
        sb.append(gotString);
        sb.append("-----END ");
        sb.append("CERTIFICATE");
        sb.append("-----");
        sb.append("\r\n");

        return sb.toString();

    }

    /******************************************************************************
     * Returns policy OID bytes of certificate hexadecimal
     *****************************************************************************/
    public String getPolicyCode(){
        PolicyInfo p_info = KeyAttributes.policyInfo;
        if(p_info == null) return "";

        // The arguments 0 and 1 go to Hex.encode unchanged, the same as in the serial
        // number and public key getters.
        return Hex.encode(p_info.oid,0,1);
    }

    /******************************************************************************
     * Returns serial number hexadecimal
     *****************************************************************************/
    public String getSerialNumberHex()  {
        return Hex.encode(serialNumberBytes,0,1);
    }

    /******************************************************************************
     * Returns public key of certificate hexadecimal
     *****************************************************************************/
    public String getSubjectPublicKey()  {
        return Hex.encode(subjectPublicKey,0,1);
    }

    /******************************************************************************
     * Returns is GPKI(Government PKI)
     *****************************************************************************/
    public boolean isGPKI()  {
        String issuer_org;
        try {
            issuer_org = getIssuerOrg();

            // The match is exact and case-sensitive against these four issuer organisation names.
            return  "Private of Korea".equals(issuer_org) ||
                    "Government of Korea".equals(issuer_org) ||
                    "Republic of Korea".equals(issuer_org) ||
                    "Public of Korea".equals(issuer_org);

        } catch (UnsupportedEncodingException e) {
            // An encoding failure is reported as not GPKI rather than thrown.
            return false;
        }
    }

    /**
     *  Returns VID Message
     */
    public byte[] getVidMsg() {
        int msgLen;

        // An absent subject alternative name gives an empty array, not null.
        if(getSubjectAltName() == null){
            return "".getBytes();
        }

        if(getSignatureAlgorithm() == "sha1RSA"){
            msgLen = 20;
        }else if(getSignatureAlgorithm() == "sha256RSA"){
            msgLen = 32;
        }else{
            msgLen = 0;
        }
        // The message is the last msgLen bytes of the subject alternative name. With msgLen 0 an
        // empty array is returned.
        byte[] msg = new byte[msgLen];
        System.arraycopy(getSubjectAltName(),(getSubjectAltName().length-msgLen),msg,0,msgLen);

        return msg;
    }

    /**
     *  Returns X509 Certification Version
     */
    public String getVersion() {
        StringBuilder sb = new StringBuilder("V");
        sb.append(version);
        return new String(sb.toString());
    }

    /**
     * Returns X509 Certification Policy User notice
     */
    public byte[] getUserNotice() throws KSException {
        PolicyInfo p_info = KeyAttributes.policyInfo;
        // Null here means the certificate carries no policy info.
        if(p_info == null) return null;

        return p_info.userNotice;
    }

    /**
     * Returns X509 Certification Subject Public Key Bytes
     */
    public byte[] getSubjectPublicKey_ByteArray() {
        return subjectPublicKey;
    }

    /**
     * Returns X509 Certification Subject Public Key DER encoded
     */
    public byte[] getSubjectPublicKeyDer() {
        // This returns the same array as getSubjectPublicKey_ByteArray.
        return subjectPublicKey;
    }

    /**
     * Returns Subject Part of X509 Certification
     */
    public String getSubjectOu(String format, String charset) throws UnsupportedEncodingException {
        // The format argument is not used here, and the charset argument acts as the separator.
        return getOu(subject, charset);
    }

    /**
     * Returns Subject Part of X509 Certification
     */
    public String getSubjectOu(String charset) throws UnsupportedEncodingException {
        return getOu(subject,charset,",");
    }

    /**
     * Returns Subject Part of X509 Certification
     */
    public String getSubjectOu() {
        String subject_ou = getOu(subject, ",");
        // The trailing separator added by getOu is removed. With no OU entries the string is empty
        // and is returned as is.
        if(subject_ou.length() > 0)
            subject_ou = subject_ou.substring(0,subject_ou.length()-1);
        return subject_ou;
    }

    /**
     * Returns Subject Part of X509 Certification
     */
    public String getSubjectOrg() throws UnsupportedEncodingException {
        return getOrg(subject);
    }

    /**
     * Returns Subject common name of X509 Certification
     */
    public String getSubjectNameOnly() {
        byte[] subject_name = subject.commonName;
        if(subject_name == null) return "";
        // The name is decoded with the platform default charset. getDnUtf8 uses UTF-8 instead.
        return (new String(subject_name));
    }

    /**
     * Returns Subject Part of X509 Certification
     */
    public String getSubjectDnUtf8() {
        try {
            return getDnUtf8(subject);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Returns Subject Part of X509 Certification
     */
    public byte[] getSubjectDnByteArray() {
        try {
            return getDnByteArray(subject);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Returns Subject Part of X509 Certification
     */
    public String getSubjectDn() {
        return getDn(subject);
    }

    /**
     * Returns Subject Part of X509 DER-format Certification
     */
    public byte[] getSubjectDer() {
        return subjectDer;
    }

    /**
     * Returns Subject Alternative Name
     */
    public byte[] getSubjectAltName() {
        return KeyAttributes.subjectAltName;
    }

    /**
     * Returns algorithm of Certification
     */
    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    /**
     * Returns serial number of Certification
     */
    public String getSerialNumberInt() {
        StringBuilder sb = new StringBuilder("");
        sb.append(serialNumber);
        return new String(sb.toString());
    }

    /**
     * Returns serial number of Certification
     */
    public byte[] getSerialNumberDer() {
        return serialNumberDer;
    }

    /**
     * Returns policy OID of Certification as a dotted number string
     */
    public String getPolicyNumString() throws KSException {
        PolicyInfo p_info = KeyAttributes.policyInfo;
        if(p_info == null) return "";
        byte[] oid = p_info.oid;
        if(oid == null) return "";

        byte[] c = new byte[64];
        int i = 1,j = 0,k = 0;
        int temp, num = 0;

        String numString = "1.2";
        int b_len = oid.length;

        // Each pass decodes one sub-identifier of up to four bytes and appends it after the fixed
        // "1.2" prefix, which stands for the first byte. Every byte with the high bit set pulls in
        // the next byte.
        while(i < b_len)
        {
            numString += ".";

            c[0] = (byte)(oid[i] & 0x7f);
            i += 1;
            num = 0;
            k = 1;

            if((oid[i-1] & 0x80) == 0x80)
            {
                c[1] = (byte)(oid[i] & 0x7f);
                i += 1;
                k = 2;
                if((oid[i-1] & 0x80) == 0x80)
                {
                    c[2] = (byte)(oid[i] & 0x7f);
                    i += 1;
                    k = 3;
                    if((oid[i-1] & 0x80) == 0x80)
                    {
                        c[3] = (byte)(oid[i] & 0x7f);
                        i += 1;
                        k = 4;
                    }
                }
            }
            // c holds the 7-bit groups with the most significant first, so group k-(j+1) is
            // shifted by 7*j. For 0x83 0x08 this gives 8 + (3 << 7) = 392.
            while(j < k)
            {
                temp = c[k-(j+1)];


                num += (temp << (j*7));

                j = j + 1;
            }

            j = 0; k = 0; temp = 0;

            numString += Integer.toString(num);
        }
        return numString;
    }

    /**
     * Returns policy string of Certification
     */
    public String getPolicy() throws KSException {
        PolicyInfo p_info = KeyAttributes.policyInfo;
        byte[] b_OID = null;
        // A null OID is passed on to the translator when there is no policy info.
        if(p_info == null) b_OID = null;
        else b_OID = p_info.oid;
        return KSUtil.getTranslator().TranslatePolicy(b_OID);
    }

    /**
     *	Returns PKCS#1 type public key
     */
    public Pkcs1PublicKey getPkcs1PublicKey() throws KSException {
        return new Pkcs1PublicKey(subjectPublicKey);
    }

    /**
     * Returns OU string in DN of Certification
     */
    public String getOu(DistinguishedName dn, String format, String charset) throws UnsupportedEncodingException   {
        StringBuffer ou_string=new StringBuffer();
        // OU entries are emitted from the last stored one to the first. The last argument is
        // appended after every entry as a separator, whatever its name.
        for(int i = dn.ouCount-1; i >= 0; i--){
            ou_string.append("ou="+new String(dn.orgUnits[i])+charset);
        }
        return ou_string.toString();
    }

    /**
     * Returns OU string in DN of Certification
     */
    public String getOu(DistinguishedName dn, String charset)  {
        StringBuffer ou_string=new StringBuffer();
        for(int i = dn.ouCount-1; i >= 0; i--){
            ou_string.append("ou="+new String(dn.orgUnits[i])+charset);
        }
        return ou_string.toString();
    }

    /**
     * Returns ORG string in DN of Certification
     */
    public String getOrg(DistinguishedName dn) throws UnsupportedEncodingException   {
        byte[] org=dn.organization;
        String org_string=new String(org);
        return org_string;
    }

    /**
     * Returns Policy OID Bytes Representation
     */
    public byte[] getOIDBytes() {
        // This throws NullPointerException when the certificate has no policy info, unlike getOID
        // and getPolicyCode, which return "".
        return KeyAttributes.policyInfo.oid;
    }

    /**
     * Returns Policy OID String Representation
     */
    public String getOID(byte[] b) {

        BigInteger tmp = null;
        long num = 0;

        StringBuffer sb = new StringBuffer();
        boolean first = true;

        for (int i = 0; i != b.length; i++)
        {
            int v = (int)b[i];
            // Once num reaches 2^55, the next shift by 7 bits would reach 2^62, the last safe step
            // in a signed long. From here on the arc is built in a BigInteger until its last byte
            // (high bit clear) ends it.
            if(num >= 0x0080000000000000l)
            {
                if(tmp == null)
                    tmp = BigInteger.valueOf(num);

                tmp = tmp.shiftLeft(7).or(BigInteger.valueOf(v & 0x7f));
                if ((v & 0x80) == 0)
                {
                    sb.append('.');
                    sb.append(tmp);
                    tmp = null;
                    num = 0;
                }

                continue;
            }

            // Each byte adds 7 bits, most significant first. For 0x86 0x48 the result is 6*128 +
            // 72 = 840.
            num = num * 128 + (v & 0x7f);

            if ((v & 0x80) == 0)
            {
                if(first)
                {
                    // The first encoded value holds two arcs as 40*X + Y, with X capped at 2. For
                    // 42 this gives "1.2", and for 0x2A 0x86 0x48 the whole result is "1.2.840".
                    // An empty array gives "".
                    switch((int)num / 40)
                    {
                        case 0:
                            sb.append('0');
                            break;
                        case 1:
                            sb.append('1');
                            num -= 40;
                            break;
                        default:
                            sb.append('2');
                            num -= 80;
                            break;
                    }
                    first = false;
                }

                sb.append('.');
                sb.append(num);

                num = 0;
            }
        }

        return sb.toString();

    }

    /**
     * Returns OID string of Certification
     */
    public String getOID() {
        PolicyInfo p_info = KeyAttributes.policyInfo;
        if(p_info == null) return "";
        byte[] b_OID = p_info.oid;

        return getOID(b_OID);
    }

    /**
     * Returns date certification was became effective.
     */
    public String getNotBefore() {
        // The result is formatted in local time. getIssuedDate returns the UTC calendar unchanged.
        return formatCalendar(copyCalendar(parseUtcTime(notBefore)));
    }

    /**
     * Returns expired date of Certification
     */
    public String getNotAfter() {
        return formatCalendar(copyCalendar(parseUtcTime(notAfter)));
    }

    /**
     * Returns Issuer's organization of Certification
     */
    public String getIssuerOrg() throws UnsupportedEncodingException {
        return getOrg(issuer);
    }

    /**
     * Returns Issuer Part of X509 Certification
     */
    public String getIssuerDnUtf8() {
        try {
            return getDnUtf8(issuer);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Returns Issuer Part of X509 Certification
     */
    public byte[] getIssuerDnByteArray() {
        try {
            return getDnByteArray(issuer);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Returns Issuer Part of X509 Certification
     */
    public String getIssuerDn() {
        return getDn(issuer);
    }

    /**
     * Returns Issuer Part of X509 Certification
     */
    public byte[] getIssuerDer() {
        return issuerDer;
    }

    /**
     * Returns date certification was became effective.
     */
    public Calendar getIssuedDate()  {
        return parseUtcTime(notBefore);
    }

    /**
     * Returns expired date of Certification
     */
    public Calendar getExpirationDate()  {
        return parseUtcTime(notAfter);
    }

    /******************************************************************************
     * Returns Certification's DN(distinguished name)
     *****************************************************************************/
    public String getDnUtf8(DistinguishedName dn) throws UnsupportedEncodingException{

        StringBuffer buf = new StringBuffer();

        //print common name
        if(dn.commonName != null){
            buf.append("cn="+new String(dn.commonName, "UTF-8")+separator);
        }

        //print org unit
        for(int i = dn.ouCount-1; i >= 0; i--){
            if(dn.orgUnits[i] != null)
                buf.append("ou="+new String(dn.orgUnits[i], "UTF-8")+separator);
        }
        //print organization
        buf.append("o="+ (dn.organization != null ? new String(dn.organization, "UTF-8") : null)+separator);

        //print country
        buf.append("c="+(dn.country != null ? new String(dn.country, "UTF-8") : null));

        return buf.toString();
    }

    /**
     * Returns DN byte-array of Certification
     */
    public byte[] getDnByteArray(DistinguishedName dn) throws UnsupportedEncodingException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();

        //cn
        b.write(cnPrefix.getBytes(), 0, cnPrefix.getBytes().length);
        // Unlike getDnUtf8, no field is checked for null, so a missing cn, ou, o or c makes write
        // throw NullPointerException.
        b.write(dn.commonName, 0, dn.commonName.length);
        b.write(separator.getBytes(), 0, separator.getBytes().length);//separator

        //ou
        for( int i = dn.ouCount-1; i >= 0; i--){
            b.write(ouPrefix.getBytes(), 0, ouPrefix.getBytes().length);
            b.write(dn.orgUnits[i], 0, dn.orgUnits[i].length);
            b.write(separator.getBytes(), 0, separator.getBytes().length);//separator
        }

        //o
        b.write(oPrefix.getBytes(), 0, oPrefix.getBytes().length);
        b.write(dn.organization, 0, dn.organization.length);
        b.write(separator.getBytes(), 0, separator.getBytes().length);//separator

        //c
        b.write(cPrefix.getBytes(), 0, cPrefix.getBytes().length);
        b.write(dn.country, 0, dn.country.length);

        return b.toByteArray();
    }

    /**
     * Returns DN string of Certification
     */
    public String getDn(DistinguishedName dn) {
        StringBuffer buf = new StringBuffer();
        //print common name
        if(dn.commonName != null){
            buf.append("cn="+new String(dn.commonName)+separator);
        }

        //print org unit
        for(int i = dn.ouCount-1; i >= 0; i--){
            if(dn.orgUnits[i] != null)
                buf.append("ou="+new String(dn.orgUnits[i])+separator);
        }
        //print organization
        buf.append("o="+ (dn.organization != null ? new String(dn.organization) : null)+separator);

        //print country
        buf.append("c="+(dn.country != null ? new String(dn.country) : null));

        if(dn.locality != null)
            buf.append(separator+"l="+new String(dn.locality));

        if(dn.state != null)
            buf.append(separator+"s="+new String(dn.state));

        return buf.toString();
    }

    /**
     * Returns cname string of Certification
     */
    public String getCname(DistinguishedName dn) throws UnsupportedEncodingException   {
        byte[] cname = getCn(dn);
        return (new String(cname));
    }

    /**
     * Returns cname byte-array of Certification
     */
    public byte[] getCn(DistinguishedName dn) throws UnsupportedEncodingException   {
        byte[] cname=dn.commonName;
        return cname;
    }

    /**
     * Returns the certificate bytes given to the constructor
     */
    public byte[] getCert() {
        return cert;
    }

    /**
     * Copies the given time into a calendar of the default time zone
     */
    private Calendar copyCalendar(Calendar calendar)
    {
        // Moving the instant into the default time zone makes formatCalendar report local
        // wall-clock fields.
        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(calendar.getTimeInMillis());

        return cal;
    }

    /**
     * Parses a UTCTime value (YYMMDDhhmmss) as a UTC calendar
     */
    private Calendar parseUtcTime(byte[] rawVal)
    {
        // The fields are read as UTC. Calendar.set leaves the millisecond field at the current
        // time's value.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        String val = new String(rawVal);

        // The two-digit year is always placed in 2000-2099. Input shorter than 12 characters
        // throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        int year = Integer.parseInt(val.substring(0, 2)) + 2000;
        int month = Integer.parseInt(val.substring(2, 4)) - 1;
        int day = Integer.parseInt(val.substring(4, 6));
        int hour = Integer.parseInt(val.substring(6, 8));
        int _minute = Integer.parseInt(val.substring(8, 10));
        int second = Integer.parseInt(val.substring(10, 12));

        cal.set(year, month, day, hour, _minute, second);

        return cal;
    }

    /**
     * @param calendar
     * @return String datetime with format
     */
    private String formatCalendar(Calendar calendar)
    {
        return KSUtil.getTranslator().TranslateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
        );
    }

    /******************************************************************************
     * Constructor
     * @exception KSException propagated from decoding the certificate.
     *****************************************************************************/
    public KSX509Util(byte[] certificateDer) throws KSException{
        // Decoding by the superclass runs first, so a certificate it rejects never reaches the
        // copy below.
        super(certificateDer);
        // The bytes are copied so later changes to the caller's array do not alter what getPEMCert
        // encodes. getCert hands out this internal copy itself.
        this.cert = new byte[certificateDer.length];
        System.arraycopy(certificateDer, 0, this.cert, 0, certificateDer.length);
    }

    public KSX509Util(){}
}
