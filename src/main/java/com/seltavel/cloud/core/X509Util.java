/*
 * Wraps a parsed certificate and turns the subject, issuer, policy, key, serial and validity data
 * held in inherited fields into strings and byte arrays. Distinguished names are built in one
 * fixed order (cn, ou values in reverse stored order, o, c) by getDn, getDnUtf8 and
 * getDnByteArray, which the subject and issuer getters call with the matching name. Policy OIDs
 * are turned into dotted text by two separate decoders, and validity times are parsed as UTC
 * before being shown in the default time zone. The constructor keeps a private copy of the input
 * bytes for getCert.
 */
package com.seltavel.cloud.core;

import java.util.TimeZone;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Calendar;

public class X509Util extends X509
{
   /**
    * Placed between name parts by getDn, getDnUtf8 and getDnByteArray; changing it changes all
    * three outputs.
    */
   public String separator = ","; /* separator between DN */
   /**
    * The four prefixes are read only by getDnByteArray; getDn and getDnUtf8 write their own
    * literal prefixes, so editing these fields does not affect string output.
    */
   public String cnPrefix = "cn=";
   public String ouPrefix = "ou=";
   public String oPrefix  = "o=";
   public String cPrefix  = "c=";

   public byte []cert = null;
   
   /**
    * Returns true only when the issuer organization text equals one of the four fixed names
    * exactly; the encoding exception path falls through to false.
    */
   public boolean isGPKI()
   {
       try
       {
           String org = getIssuerOrg();
           return org.equals("Private of Korea") ||
                  org.equals("Government of Korea") ||
                  org.equals("Republic of Korea")||
                  org.equals("Public of Korea");
       }
       catch (UnsupportedEncodingException e)
       {
       }
  
       return false;     
   }


   /**
    * Returns an empty array when there is no subject alternative name; otherwise the result length
    * depends on the chosen hash size.
    */
   public byte [] getVidMsg()
   {
       byte []m = getSubjectAltName();
       byte []r = null;
       int    hashSize = 0;
    
       if ( m == null )
           return "".getBytes();
  
       if ( getSignatureAlgorithm() == "sha1RSA" )
           hashSize = 20;
       else if ( getSignatureAlgorithm() == "sha256RSA" )
           hashSize = 32;
  
       // The result is the trailing hashSize bytes of the subject alternative name; when hashSize
       // stays 0 the result is an empty array.
       r = new byte[hashSize];
       System.arraycopy(m, m.length - hashSize, r, 0, hashSize);
      
       return r;
   }
    
   
   public String getVersion()
   {
       StringBuilder sb = new StringBuilder();
    
       sb.append("V").append(version);
       return new String(sb.toString());
   }

   
   public byte [] getUserNotice()
   {
       byte r[] = null;
    
       if (extensions.certificatePolicies != null)
       {
           r = extensions.certificatePolicies.qualifierBmpString;
       }
    
       return r;
   }
    

   public byte [] getSubjectPublicKey_ByteArray()
   {
       return subjectPublicKey;
   }

    
   public byte[] getSubjectPublicKeyDer()
   {
       return subjectPublicKey;
   }

    
   public String getSubjectPublicKey()
   {
      return Hex.encodeLowerSpace(subjectPublicKey);
   }

    
   /**
    * The first argument is not used; only the separator reaches getOu.
    */
   public String getSubjectOu(String temp1, String separator) throws UnsupportedEncodingException
   {
       return getOu(subject, separator);
   }

    
   public String getSubjectOu(String separator) throws UnsupportedEncodingException
   {
       return getOu(subject, ",", separator);
   }

    
   /**
    * Drops the last character, which is the trailing comma getOu appends; for stored ou values X
    * then Y this gives "ou=Y,ou=X", and with no ou values it returns the empty string unchanged.
    */
   public String getSubjectOu()
   {
       String result = getOu(subject, ",");
       if (result.length() == 0)
           return result;
       return result.substring(0, result.length()-1);
   }

   
   public String getSubjectOrg() throws UnsupportedEncodingException
   {
       return getOrg(subject);
   }

    
   public String getSubjectNameOnly()
   {
       if( subject.cn == null )
           return "";
    
       return new String( subject.cn );
   }
    

   public String getSubjectDnUtf8()
   {
       String retval = null;
    
       try
       {
           retval = getDnUtf8(subject);
       }
       catch (UnsupportedEncodingException e)
       {
       }
    
       return retval;
   }
    
   
   public byte [] getSubjectDnByteArray()
   {
       byte [] retval = null;
    
       try
       {
           retval = getDnByteArray(subject);
       }
       catch (UnsupportedEncodingException e)
       {
       }
    
       return retval;
   }
    

   public String getSubjectDn()
   {
       return getDn(subject);
   }

    
   public byte[] getSubjectDer()
   {
       return subjectDer;
   }
    
    
   public byte [] getSubjectAltName()
   {
      return extensions.subjectAltName;
   }
    
    
   public String getSignatureAlgorithm()
   {
       return signatureAlgorithm;
   }
    
    
   public String getSerialNumberInt()
   {
       StringBuilder sb = new StringBuilder();
    
       sb.append("").append(serialNumberInt);

       return new String(sb.toString());
   }
    
    
   public String getSerialNumberHex()
   {
       return Hex.encodeLowerSpace(serialNumber);
   }
    
    
   public byte[] getSerialNumberDer()
   {
       return serialNumberDer;
   }
    
    
   /**
    * Decodes the policy id into dotted text that always begins with "1.2"; byte 0 is not decoded,
    * and decoding starts at index 1.
    */
   public String getPolicyNumString() throws Exception
   {
       if (extensions.certificatePolicies == null)
           return "";
       
       if (extensions.certificatePolicies.policyId == null)
           return "";

       byte[] oids = extensions.certificatePolicies.policyId;

       int len = 64;
       byte[] oid_int = new byte[len];

       String sOid = "1.2";

       int i = 1, oid_no;
       // Each arc takes up to four base-128 bytes, continuing while the high bit of the previous
       // byte is set.
       while(i < oids.length)
       {
           sOid += ".";

           oid_no = 0;

           oid_int[oid_no] = (byte) (oids[i] & 0x7F);
           oid_no++;
           i++;

           if ( (oids[i-1] & 0x80) == 0x80) // 다음 바이트 존재시
           {
               oid_int[oid_no] = (byte) (oids[i] & 0x7F);
               oid_no++;
               i++;

               if ( (oids[i-1] & 0x80) == 0x80) // 다음 바이트 존재시
               {
                   oid_int[oid_no] = (byte) (oids[i] & 0x7F);
                   oid_no++;
                   i++;

                   if ( (oids[i-1] & 0x80) == 0x80) // 다음 바이트 존재시
                   {
                       oid_int[oid_no] = (byte) (oids[i] & 0x7F);
                       oid_no++;
                       oids[i] += 0;
                       i++;
                   }
               }
           }

           // Combines the 7-bit groups with the first byte most significant; for bytes 0x81 0x01
           // the groups are 1 and 1, giving 1*128 + 1 = 129.
           int oiv = 0;
           for (int j = 0; j < oid_no; j++)
           {
               oiv += oid_int[oid_no - (j + 1)] << (7 * j);
           }
           sOid += Integer.toString(oiv);
       }

       return sOid;
   }


   public String getPolicyCode()
   {
       if (extensions.certificatePolicies == null)
       {
           return "";
       }

       return Hex.encodeLowerSpace(extensions.certificatePolicies.policyId);
   }


   public Pkcs1PublicKey getPkcs1PublicKey() throws Exception
   {
        return new Pkcs1PublicKey(subjectPublicKey);
   }


   /**
    * The middle argument is not used; output matches the two-argument form, ou values from last to
    * first, each followed by the separator.
    */
   public String getOu(X501Name f, String temp1, String separator) throws UnsupportedEncodingException
   {
       StringBuffer s = new StringBuffer();
    
       for( int i = f.ouCount-1; i >= 0; i-- )
       {
            s.append("ou=");
            s.append(new String(f.ou[i])).append(separator);
       }
    
       return s.toString();
   }
    
   
   public String getOu(X501Name f, String separator)
   {
       StringBuffer s = new StringBuffer();
    
       for( int i = f.ouCount-1; i >= 0; i-- )
       {
            s.append("ou=");
            s.append(new String(f.ou[i])).append(separator);
       }
    
       return s.toString();
   }
    
    
   public String getOrg(X501Name f) throws UnsupportedEncodingException
   {
       return (new String( f.o));
   }

    
   public byte[] getOIDBytes()
   {
       return extensions.certificatePolicies.policyId;
   }
        
    
   /**
    * Decodes BER object identifier content bytes, building each arc from 7-bit groups until a byte
    * without the high bit ends it.
    */
   public String getOID(byte[] oids)
   {
       StringBuffer sb = new StringBuffer();
       long objval = 0;
       BigInteger bobjval = null;
       boolean first = true;
    
       for (int i = 0; i != oids.length; i++)
       {
           int b = oids[i];
    
           // Below 2^55 another multiply by 128 still fits in a long; larger arcs continue in
           // BigInteger.
           if (objval < 0x0080000000000000L)
           {
               objval = objval * 128 + (b & 0x7f);
               if ((b & 0x80) == 0) {      // end of number reached
                    // The first encoded value holds two arcs as 40*X + Y; for 0x2A, 42/40 is 1, so
                    // "1" is written and 42-40 = 2 follows, giving "1.2", and bytes 0x86 0x48 then
                    // add 6*128 + 72 = 840.
                    if (first) {
                        switch ((int) objval / 40) {
                            case 0: sb.append('0'); break;
                            case 1: sb.append('1'); objval -= 40; break;
                            default: sb.append('2'); objval -= 80; break;
                        }
                        first = false;
                    }
    
                    sb.append('.');
                    sb.append(objval);
                    objval = 0;
               }
           }
           else
           {
               if (bobjval == null) {
                   bobjval = BigInteger.valueOf(objval);        
               }
               bobjval = bobjval.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
               if ((b & 0x80) == 0) {      // end of number reached
                    sb.append('.');
                    sb.append(bobjval);
                    bobjval = null;
                    objval = 0;
               }
           }
       }
       return sb.toString();
   }

    
   /**
    * Returns the empty string when the certificate has no policy extension.
    */
   public String getOID()
   {
       if (extensions.certificatePolicies == null)
           return "";

       return getOID(extensions.certificatePolicies.policyId);
   }
    
    
   /**
    * The UTC instant is copied into a default-zone calendar, so formatDate reports local clock
    * fields; hour 15 UTC is shown as hour 0 of the following day in a UTC+9 zone.
    */
   public String getNotBefore()
   {
       // 시점에 대해서 고려함.
    
       Calendar temp = parseUtcDate(notBefore);
       Calendar nb = Calendar.getInstance();
       nb.setTimeInMillis(temp.getTimeInMillis() );
    
       return formatDate(nb);
   }

    
   public String getNotAfter()
   {
       // 시점에 대해서 고려함.
    
       Calendar temp = parseUtcDate(notAfter);
    
       Calendar nb = Calendar.getInstance();
       nb.setTimeInMillis(temp.getTimeInMillis() );
    
       return formatDate(nb);
   }

    
   public String getIssuerOrg() throws UnsupportedEncodingException
   {
       return getOrg(issuer);
   }
    
    
   public String getIssuerDnUtf8()
   {
       String retval = null;
    
       try
       {
           retval = getDnUtf8(issuer);
       }
       catch (UnsupportedEncodingException e)
       {
       }
    
       return retval;
   }
 
  
   public byte [] getIssuerDnByteArray()
   {
       byte [] retval = null;
    
       try
       {
           retval = getDnByteArray(issuer);
       }
       catch (UnsupportedEncodingException e)
       {
       }
    
       return retval;
   }


   public String getIssuerDn()
   {
       return getDn(issuer);
   }


   public byte[] getIssuerDer()
   {
       return issuerDer;
   }

    
   /**
    * Unlike getNotBefore, returns the UTC calendar itself, with no time zone conversion.
    */
   public Calendar getIssuedDate()
   {
       Calendar result = parseUtcDate(notBefore);
    
       return result;
   }

    
   public Calendar getExpirationDate()
   {
       Calendar result = parseUtcDate(notAfter);
    
       return result;
   }
    
   
   /**
    * A missing cn, o or c is appended as the text "null" because StringBuffer appends a null
    * String that way.
    */
   public String getDnUtf8(X501Name subDn) throws UnsupportedEncodingException
   {
       StringBuffer retval = new StringBuffer();
    
       retval.append(new String("cn=")).append(subDn.cn == null ? null : new String(subDn.cn, "UTF-8")).append(separator);
    
       X501Name s = subDn;
    
       for( int i = s.ouCount-1; i>= 0; --i )
       {
           retval.append(new String("ou=")).append(new String(s.ou[i], "UTF-8")).append(separator);
       }
    
       retval.append(new String("o=")).append(s.o == null ? null : new String(s.o, "UTF-8")).append(separator);
       retval.append(new String("c=")).append(s.c == null ? null : new String(s.c, "UTF-8"));
    
       return retval.toString();
   }
    

   /**
    * Assembles prefixes (platform default charset) and raw name bytes in a 200-byte scratch
    * buffer, then copies only the first seek bytes into the result.
    */
   public byte [] getDnByteArray(X501Name subDn) throws UnsupportedEncodingException
   {
       byte [] bytearray = new byte[200];
       byte [] retval = null;
    
       int seek = 0;
    
       System.arraycopy(cnPrefix.getBytes(), 0, bytearray, seek, cnPrefix.getBytes().length);
       seek += cnPrefix.getBytes().length;
    
       System.arraycopy( subDn.cn, 0, bytearray, seek, subDn.cn.length );
       seek += subDn.cn.length;
    
    
       System.arraycopy(separator.getBytes(), 0, bytearray, seek, separator.getBytes().length);
       seek += separator.getBytes().length;

       X501Name s = subDn;

       // Walks ou values from the last stored to the first, the same order as getDn and getDnUtf8.
       for( int i = s.ouCount-1; i>= 0; --i )
       {
           System.arraycopy(ouPrefix.getBytes(), 0, bytearray, seek, ouPrefix.getBytes().length);
           seek += ouPrefix.getBytes().length;

           System.arraycopy(s.ou[i], 0, bytearray, seek, s.ou[i].length);
           seek += s.ou[i].length;

           System.arraycopy(separator.getBytes(), 0, bytearray, seek, separator.getBytes().length);
           seek += separator.getBytes().length;
       }

       System.arraycopy(oPrefix.getBytes(), 0, bytearray, seek, oPrefix.getBytes().length);
       seek += oPrefix.getBytes().length;

       System.arraycopy(s.o, 0, bytearray, seek, s.o.length);
       seek += s.o.length;


       System.arraycopy(separator.getBytes(), 0, bytearray, seek, separator.getBytes().length);
       seek += separator.getBytes().length;

       System.arraycopy(cPrefix.getBytes(), 0, bytearray, seek, cPrefix.getBytes().length);
       seek += cPrefix.length();

       System.arraycopy(s.c, 0, bytearray, seek, s.c.length);
       seek += s.c.length;

       retval = new byte[seek];
       System.arraycopy(bytearray, 0, retval, 0, retval.length);

       return retval;
   }
    

   /**
    * Uses the platform default charset for every part; locality and state are appended after the
    * country only when present, the state under the "s=" prefix. With two ou values stored as A
    * then B the result is cn=...,ou=B,ou=A,o=...,c=....
    */
   public String getDn(X501Name subDn)
   {
       StringBuffer retval = new StringBuffer();

        retval.append(new String("cn=")).append( new String(subDn.cn)).append(separator);

        X501Name s = subDn;

        for (int i = s.ouCount - 1; i >= 0; --i)
        {
            retval.append(new String("ou=")).append(new String(s.ou[i])).append(separator);
        }

        retval.append(new String("o=")).append(new String(s.o)).append(separator);
        retval.append("c=" + new String(s.c));

        if (s.l != null)
            retval.append(separator).append("l=").append(new String(s.l));

        if (s.st != null)
            retval.append(separator).append("s=").append(new String(s.st));
    
       return  retval.toString();
    }

  
    public String getCname(X501Name subDn) throws UnsupportedEncodingException
   {
       return (new String(getCn(subDn)));
   }
        

   public byte [] getCn(X501Name subDn) throws UnsupportedEncodingException
   {
       return subDn.cn;
   }
    
   
   public byte[] getCert()
   {
       return this.cert;
   }

   /**
    * Reads the first twelve characters as YYMMDDhhmmss in UTC and ignores anything after, such as
    * a trailing Z.
    */
   public final Calendar parseUtcDate (byte[] temp)
   {
       Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
       String from = new String(temp);
       // A two-digit year yy always becomes 2000 + yy.
       int year = Integer.parseInt(from.substring(0, 2)) + 2000;
       // Calendar months are zero-based, so text "01" is stored as 0.
       int month = Integer.parseInt(from.substring(2, 4)) - 1;
       int day = Integer.parseInt(from.substring(4, 6));
       int hour = Integer.parseInt(from.substring(6, 8));
       int minute = Integer.parseInt(from.substring(8, 10));
       int seconds = Integer.parseInt(from.substring(10, 12));
    
       calendar.set(year, month, day, hour, minute, seconds);
       return calendar;
   }

    
   public final String formatDate(Calendar temp)
   {
       // Month is shifted back to one-based before being passed to Util.TranslateDate.
       return Util.TranslateDate(temp.get(Calendar.YEAR), temp.get(Calendar.MONTH) + 1,
               temp.get(Calendar.DAY_OF_MONTH), temp.get(Calendar.HOUR_OF_DAY),
               temp.get(Calendar.MINUTE), temp.get(Calendar.SECOND));
   }


   /**
    * Hands the bytes to the base constructor, which may throw, then keeps a separate copy so later
    * changes to the caller's array do not change what getCert returns.
    */
   public X509Util(final byte [] t_cert) throws Exception
   {
       super(t_cert);
    
       cert = new byte[t_cert.length];
       System.arraycopy(t_cert, 0, cert, 0, t_cert.length);
   }


   /**
    * Leaves cert null, so getCert returns null for an instance built this way.
    */
   public X509Util()
   {
   }
}
