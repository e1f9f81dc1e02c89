/*
 * Decodes a DER-encoded distinguished name into one byte array per recognised attribute, then
 * builds a comma-separated text form in dn. The constructor reads the outer SEQUENCE header, and
 * dRelativeDistinguishedName walks the SET entries inside it. dRdnSequence matches each attribute
 * OID against the Oid constants and takes the value through dRdnVal. encodeDn then assembles dn
 * from a subset of the fields, and nameLen records how many input bytes the whole name used, so a
 * caller can step past it.
 */
package com.seltavel.cloud.core;

public class X501Name
{
	/**
	 * Size of the ou array; storing a tenth ou value throws.
	 */
	public static final int OUMAX = 10;
	public byte[] dn;
	/**
	 * Count of filled ou slots, in input order; encodeDn reads exactly this many.
	 */
	public int ouCount;
	/**
	 * Total bytes of the encoded name, outer header included.
	 */
	public int nameLen;
	public byte[] c;
	public byte[] o;
	public byte[][]ou = new byte[OUMAX][];
	public byte[] cn;
	public byte[] s;
	public byte[] l;
	public byte[] st;
	public byte[] street;
	public byte[] rdn;
	public byte[] dc;
	public byte[] e;
	public void setNameLen(int nameLen) {
		this.nameLen = nameLen;
	}
	public byte[] getStreet() {
		return street;
	}
	public byte[] getSt() {
		return st;
	}
	public byte[] getS() {
		return s;
	}
	public byte[] getRdn() {
		return rdn;
	}
	public byte[][] getOu() {
		return ou;
	}
	public byte[] getO() {
		return o;
	}
	public int getNameLen() {
		return nameLen;
	}
	public byte[] getL() {
		return l;
	}
	public byte[] getE() {
		return e;
	}

	public byte[] getDn() {
		return dn;
	}

	public byte[] getDc() {
		return dc;
	}

	public byte[]getCn() {
		return cn;
	}
	public byte[] getC() {
		return c;
	}
	/**
	 * Emits cn, then every ou, then o, then c, each as key=value separated by commas; other
	 * attributes are left out of dn. Example: cn "a" and o "b" with no c give "cn=a,o=b". Bytes
	 * are decoded with the platform default charset.
	 */
	public void encodeDn() throws Exception
	{
		StringBuffer buf = new StringBuffer();
		if (cn != null) {
			buf.append("cn=");
			buf.append(new String(cn));
			buf.append(',');
		}
		for(int i = 0;i< ouCount;i++){
			buf.append("ou=");
			buf.append(new String(ou[i]));
			buf.append(',');
		}
		if (o != null) {
			buf.append("o=");
			buf.append(new String(o));
			buf.append(',');
		}
		if (c != null) {
			buf.append("c=");
			buf.append(new String(c));
		} else if (buf.length() > 0) {
			// Without c the trailing comma is dropped; an empty buffer is left alone, so a name
			// with none of these fields yields an empty dn.
			buf.setLength(buf.length() - 1);
		}
		dn = buf.toString().getBytes();
	}
	/**
	 * The do-while parses at least one SET even when len is 0, and stops once the consumed count
	 * reaches len or goes negative.
	 */
	public int dRelativeDistinguishedName(byte[]in,int index,int len)  throws Exception
	{
		int bytes = 0;

		do {
			int delen = dRdnSequence(in, index + bytes);
			bytes += delen;
		}
		while(bytes < len && bytes >= 0);
		return bytes;
	}
	/**
	 * Accepts only the ASN.1 string tags 0x13 PrintableString, 0x0c UTF8String, 0x16 IA5String and
	 * 0x14 T61String, and reads a single length byte, so only short-form lengths work. It returns
	 * the value without its two header bytes, which is why callers advance by length plus 2.
	 */
	public byte[] dRdnVal(byte[]in,int index) throws Exception
	{
		int len;
		byte[] out;
		switch(in[index])
		{
			case 0x13:
			case 0x0c:
			case 0x16:
			case 0x14:
				len = in[index+1];
				out = new byte[len];
				System.arraycopy(in,index+2,out,0,len);
				break;
			default:
				throw(new Exception("Invalid RDN tag"));
		}
		return out;
	}

	/**
	 * Returns the number of bytes consumed by one SET. Each Oid constant spans the whole encoded
	 * OID element, since the value tag is read straight after it.
	 */
	public int dRdnSequence(byte[]in,int index) throws Exception
	{
		int start = index;
		DerType derType = Der.dSET(in,index);
		int bytes = derType.ret;
		index += bytes;
		int len = derType.len;
		DerType type = Der.dSEQUENCE(in,index);
		index += type.ret;
		// A repeated attribute overwrites the earlier value, except ou, which accumulates.
		if (Der.byteCompare(Oid.country,0,in,index, Oid.country.length) == 0) {
			index += Oid.country.length;
			c = dRdnVal(in, index);
			index += c.length+2;
		} else if (Der.byteCompare(Oid.organizationName,0,in,index, Oid.organizationName.length) == 0) {
			index += Oid.organizationName.length;
			o = dRdnVal(in, index);
			index += o.length+2;
		} else if (Der.byteCompare(Oid.organizationalUnit,0,in,index, Oid.organizationalUnit.length) == 0) {
			index += Oid.organizationalUnit.length;
			ou[ouCount] = dRdnVal(in, index);
			index += ou[ouCount].length+2;
			// The value is stored before the check, so reaching OUMAX throws after the tenth ou
			// has been kept.
			if(++ouCount >= OUMAX)
				throw(new Exception("ou count is larger than 10"));
		} else if (Der.byteCompare(Oid.commonName,0,in,index, Oid.commonName.length) == 0) {
			index += Oid.commonName.length;
			cn = dRdnVal(in, index);
			index += cn.length+2;
		} else if (Der.byteCompare(Oid.serialNumber,0,in,index, Oid.serialNumber.length) == 0) {
			index += Oid.serialNumber.length;
			s = dRdnVal(in, index);
			index += s.length+2;
		} else if (Der.byteCompare(Oid.localityName,0,in,index, Oid.localityName.length) == 0) {
			index += Oid.localityName.length;
			l = dRdnVal(in, index);
			index += l.length+2;
		} else if (Der.byteCompare(Oid.stateOrProvinceName,0,in,index, Oid.stateOrProvinceName.length) == 0) {
			index += Oid.stateOrProvinceName.length;
			st = dRdnVal(in, index);
			index += st.length+2;
		} else if (Der.byteCompare(Oid.streetAddress,0,in,index, Oid.streetAddress.length) == 0) {
			index += Oid.streetAddress.length;
			street = dRdnVal(in, index);
			index += street.length+2;
		} else if (Der.byteCompare(Oid.dnQualifier,0,in,index, Oid.dnQualifier.length) == 0) {
			index += Oid.dnQualifier.length;
			rdn = dRdnVal(in, index);
			index += rdn.length+2;
		} else if (Der.byteCompare(Oid.domainComponent,0,in,index, Oid.domainComponent.length) == 0) {
			index += Oid.domainComponent.length;
			dc = dRdnVal(in, index);
			index += dc.length+2;
		} else if (Der.byteCompare(Oid.emailAddress,0,in,index, Oid.emailAddress.length) == 0) {
			index += Oid.emailAddress.length;
			e = dRdnVal(in, index);
			index += e.length+2;
		} else {
			// unknown attribute: skip the whole SET
			return bytes + len;
		}
		// Covers the SET and SEQUENCE headers, the OID and the value, measured from where this SET
		// began.
		return index - start;
	}
	public X501Name(byte[]in,int index) throws Exception
	{
		DerType derType= Der.dSEQUENCE(in,index);
		int len = derType.len;
		index += derType.ret;
		int bigLen = dRelativeDistinguishedName(in, index, len) + index;
		// index already points past the outer header, so bigLen minus index is the content
		// consumed; adding ret includes the header. Example: a 2-byte header with 48 content bytes
		// gives 50.
		setNameLen(bigLen-index+derType.ret);
		encodeDn();
	}
}
