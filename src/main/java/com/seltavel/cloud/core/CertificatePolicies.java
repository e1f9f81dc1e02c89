/*
 * Parses a DER-encoded CertificatePolicies value by recursive descent. The constructor calls
 * dCertificatePolicies, which calls dPolicyInformation for each entry; that method reads the
 * policy OID and then any PolicyQualifierInfo entries through dPolicyQualifierId and dQualifier.
 * Every d method takes a start offset and returns the number of bytes it consumed, which the
 * caller adds to its own offset. Results go into the public byte fields, and each parse overwrites
 * them, so after several policies or qualifiers only the last one read remains.
 */
package com.seltavel.cloud.core;

public class CertificatePolicies {

	/*
	 * CertificatePolicies ::= SEQUENCE SIZE (1..MAX) OF PolicyInformation
	 */

	public CertificatePolicies(byte[] data) throws Exception {
		dCertificatePolicies(data, 0);
	}

	public int dCertificatePolicies(byte[] data, int pos) throws Exception {
		DerType sequence = Der.dSEQUENCE(data, pos);
		// Holds the start offset, not a size; the bytes consumed are pos minus this value. For a
		// SEQUENCE, ret is used as the header length and len as the content length.
		int header_size = pos;
		int fullSize = sequence.len;
		pos += sequence.ret;

		// Loops until the header and content of the outer SEQUENCE have been consumed; because it
		// is a do-while, it reads at least one PolicyInformation.
		do {
			pos += dPolicyInformation(data, pos);

			if (pos < 0)
				throw new Exception("Invalid parse");
		} while (pos - header_size < sequence.ret + fullSize);

		return pos - header_size;
	}

	/*
	 * PolicyInformation ::= SEQUENCE { policyIdentifier CertPolicyId,
	 * 
	 * policyQualifiers SEQUENCE SIZE (1..MAX) OF PolicyQualifierInfo OPTIONAL
	 * }
	 * 
	 * CertPolicyId ::= OBJECT IDENTIFIER
	 */
	public int dPolicyInformation(byte[] data, int pos) throws Exception {
		// SEQUENCE
		DerType sequence = Der.dSEQUENCE(data, pos);
		int header_size = pos;
		int fullSize = sequence.len;
		int fullSize_pos = pos + sequence.ret;

		int ret = dCertPolicyId(data, fullSize_pos);

		// policyQualifiers SEQUENCE SIZE (1..MAX) OF PolicyQualifierInfo
		// OPTIONAL

		fullSize_pos += ret;

		// Nothing left after the OID means there are no policyQualifiers, so only the bytes read
		// so far are returned.
		if (fullSize_pos - header_size >= sequence.ret + fullSize) {
			return fullSize_pos - header_size;
		}

		sequence = Der.dSEQUENCE(data, fullSize_pos);
		fullSize_pos += sequence.ret;

		// The loop bound uses the header length of the qualifiers SEQUENCE (sequence was
		// reassigned above) plus the PolicyInformation content length kept in fullSize.
		do {
			fullSize_pos += dPolicyQualifierInfo(data, fullSize_pos);

			if (fullSize_pos < 0)
				throw new Exception("Invalid parse");

		} while (fullSize_pos - header_size < sequence.ret + fullSize);

		return fullSize_pos - header_size;
	}

	/*
	 * PolicyQualifierInfo ::= SEQUENCE { policyQualifierId PolicyQualifierId,
	 * qualifier ANY DEFINED BY policyQualifierId }
	 */
	public int dPolicyQualifierInfo(byte[] data, int pos) throws Exception {
		int header_size = pos;

		// SEQUENCE
		DerType sequence = Der.dSEQUENCE(data, pos);
		pos += sequence.ret;

		int ret = dPolicyQualifierId(data, pos);
		pos += ret;

		ret = dQualifier(data, pos);
		pos += ret;

		return pos - header_size;
	}

	/*
	 * qualifier ANY DEFINED BY policyQualifierId {
	 * 
	 * CPSuri ::= IA5String
	 * 
	 * UserNotice ::= SEQUENCE {noticeRef NoticeReference OPTIONAL,
	 * explicitText DisplayText OPTIONAL}
	 */
	public int dQualifier(byte[] data, int pos) throws Exception {
		int ret = 0;

		int tag = Der.cint(data[pos]);
		// 22: IA5String
		if (tag == 22) {
			DerType der_ia5string = Der.dIA5STRING(data, pos);
			// Copies the CPS text; for a primitive, ret covers the whole element.
			qualifierIa5String = new byte[der_ia5string.len];
			System.arraycopy(der_ia5string.dest, 0, qualifierIa5String, 0, der_ia5string.len);
			ret += der_ia5string.ret;
			pos += ret;
		// 48: SEQUENCE
		} else if (tag == 48) {
			DerType sequence = Der.dSEQUENCE(data, pos);
			pos += sequence.ret;
			ret += sequence.ret;

			// Only the first element inside the UserNotice SEQUENCE is inspected.
			tag = Der.cint(data[pos]);
			// 30: BMPString
			if (tag == 30) {
				DerType der_bmpstring = Der.dBMPSTRING(data, pos);
				qualifierBmpString = new byte[der_bmpstring.len];
				System.arraycopy(der_bmpstring.dest, 0, qualifierBmpString, 0, der_bmpstring.len);
				ret += der_bmpstring.ret;
			} else {
				// Any other first element causes the whole UserNotice content to be skipped by its
				// length, without noticeRef being read.
				ret += sequence.len;
			}
		} else {
			// Any tag other than 22 or 48 aborts the whole parse.
			throw new Exception("Tag is not Qualifier");
		}
		
		return ret;
	}

	/*
	 * PolicyQualifierId ::= OBJECT IDENTIFIER ( id-qt 1 cps | id-qt 2
	 * unotice)
	 */
	public int dPolicyQualifierId(byte[] data, int pos) throws Exception {
		DerType object_id = Der.dOBJECTIDENTIFIER(data, pos);

		qualifierId = new byte[object_id.len];
		System.arraycopy(object_id.dest, 0, qualifierId, 0, object_id.len);

		return object_id.ret;
	}

	/*
	 * certPolicyIdentifier ::= OBJECT IDENTIFIER
	 */
	public int dCertPolicyId(byte[] data, int pos) throws Exception {
		DerType object_id = Der.dOBJECTIDENTIFIER(data, pos);

		policyId = new byte[object_id.len];
		System.arraycopy(object_id.dest, 0, policyId, 0, object_id.len);

		return object_id.ret;
	}

	public byte[] policyId;
	public byte[] qualifierId;
	public byte[] qualifierIa5String;
	public byte[] qualifierBmpString;
}
