/*
 * Xcryptograph wraps static calls on IssacWebAPI for several jobs: block-cipher encryption and
 * decryption in plain, Ex and ExBin forms, hybrid encryption with RSA keys, RSA encryption
 * returned as Base64, RSA key-pair generation, and percent-escaping of text. Each method first
 * rejects null arrays or a negative mode. It then passes each array together with its length and
 * catches any exception, so no native failure escapes to the caller. No instance state takes part
 * in these calls. Methods returning byte arrays report failure as null, generateRSAKeyPair reports
 * it as -1, and the hybrid and RSA String methods return the exception's message instead.
 */
package com.lormerex.issacweb;

import java.io.UnsupportedEncodingException;

public class Xcryptograph
{
	/*
	 * Encryption Algorithm Parameters
	 */
	public static final int SEED	= 0;
	public static final int ARIA	= 1;
	public static final int AES		= 2;
	public static final int LEA		= 3;

	private String TAG = "IWAndroid";
	/**
	 * Values for opmode in the Ex and ExBin methods. Only ECB and CBC get a Java-side length
	 * check, and only when encrypting.
	 */
	public static final int ECB			= 1;
	public static final int CBC			= 2;
	public static final int CFB			= 3;
	public static final int CFB_BYTE	= 4;
	public static final int OFB			= 5;
	public static final int OFB_BYTE	= 6;
	public static final int CTS			= 7;
	public static final int CFB1		= 8;
	public static final int CTR			= 9;
	public static final int MCFB        = 10;
	
	/**
	 * padflag values. NPAD with ECB or CBC makes the encrypt methods require a whole number of
	 * 16-byte blocks.
	 */
	public static final int NPAD		= 0;
	public static final int PAD			= 1;

	/**
	 * For null message or key, or a negative mode, null is returned without calling the native
	 * layer.
	 */
	public byte[] encryptMsg(byte[] plainMsg, byte[] encKey, int encryptMode)
	{
		byte[] result = null;

		try
		{
			if (plainMsg == null || encKey == null || encryptMode < 0)
			{
				return result;
			}

			result = IssacWebAPI.Encrypt(plainMsg, plainMsg.length, encKey, encKey.length, encryptMode);
		}
		catch(Exception e)
		{
		  e.getMessage();
		  // On failure null is returned in place of ciphertext.
		  result = null;
		}

		return result;
	}
	
	/*
	* plainMsg	평문
	* encKey	암호화 Key
	* encryptMode	암호화 알고리즘 Key
	* opmode 암호 운영모드(ECB, CBC, CFB, ....)
	* ivData AES, ARIA의 경우는 0x00값 넣어주세요. 
	* padflag 암호 운영모드에 따라서 padding 처리(NPAD만 사용)
	*/
	public byte[] encryptMsgEx(byte[] plainMsg, byte[] encKey, int encryptMode, int opmode, byte[] ivData,int padflag)
	{
		byte[] result = null;

		// When ivData is null, ivLen stays 0, so the native call receives null with length 0.
		int ivLen = 0;
		if (plainMsg == null || encKey == null || encryptMode < 0)
		{
			return result;
		}

		try
		{
			// With NPAD in ECB or CBC, plainMsg.length must be a multiple of 16.
			if(padflag == NPAD)
			{
				// keyLen holds the message length, not the key length. A 20-byte message gives 20
				// % 16 = 4 and is rejected, while a 32-byte message passes.
				int keyLen = plainMsg.length;

				if(ECB == opmode || CBC == opmode)
				{
					if(keyLen%16 != 0)
					{
						// The catch below swallows this, so the caller sees null rather than the
						// exception.
						throw new Exception("When padFlag is NPAD and the mode is CBC or ECB, the text length must be a multiple of 16.");
					}
				}
			}

			if(ivData != null)
			{
				ivLen = ivData.length;
			}

			result = IssacWebAPI.EncryptEx(plainMsg, plainMsg.length, encKey, encKey.length, encryptMode,opmode,ivData,ivLen,padflag);
		}
		catch(Exception e)
		{
		  // Failures here return null, as in encryptMsg.
		  e.getMessage();
		}

		return result;
	}
	/*
	* plainMsg	평문
	* encKey	암호화 Key
	* encryptMode	암호화 알고리즘 Key
	* opmode 암호 운영모드(ECB, CBC, CFB, ....)
	* ivData AES, ARIA의 경우는 0x00값 넣어주세요. 
	* padflag 암호 운영모드에 따라서 padding 처리(NPAD만 사용) 
	*/
	public byte[] encryptMsgExBin(byte[] plainMsg, byte[] encKey, int encryptMode, int opmode, byte[] ivData,int padflag)
	{
		byte[] result = null;
		int keyLen = 0;

		if (plainMsg == null || encKey == null || encryptMode < 0)
		{
			return result;
		}

		try
		{
			if(padflag == NPAD)
			{
				keyLen = plainMsg.length;

				if(ECB == opmode || CBC == opmode)
				{
					if(keyLen%16 != 0)
					{
						throw new Exception("When padFlag is NPAD and the mode is CBC or ECB, the text length must be a multiple of 16.");
					}
				}
			}

			// Unlike encryptMsgEx, an empty IV is also sent as null with length 0.
			if(ivData == null || ivData.length == 0)
			{
				result = IssacWebAPI.EncryptExBin(plainMsg, plainMsg.length, encKey, encKey.length, encryptMode,opmode,null,0,padflag);
			}
			else
			{
				// keyLen is reused here to carry the IV length.
				keyLen = ivData.length;

				result = IssacWebAPI.EncryptExBin(plainMsg, plainMsg.length, encKey, encKey.length, encryptMode,opmode,ivData,keyLen,padflag);
			}
		}
		catch(Exception e)
		{
		  e.getMessage();
		}
		return result;
	}
	/**
	 * No padding or block-length checks are made on the decrypt side; the native call decides
	 * whether the ciphertext is acceptable.
	 */
	public byte[] decryptMsg(byte[] encryptedDataBA, byte[] decKey, int encryptMode)
	{
		byte[] result = null;

		try
		{
			if (encryptedDataBA == null || decKey == null || encryptMode < 0)
			{
				return result;
			}

			result = IssacWebAPI.Decrypt(encryptedDataBA, encryptedDataBA.length, decKey, decKey.length, encryptMode);
		}
		catch(Exception e)
		{
			e.getMessage();
			// As in encryptMsg, a failure yields null instead of plaintext.
			result = null;
		}
		return result;
	}

	public String decryptMsg_Charset(byte[] encryptedDataBA, byte[] decKey, int encryptMode, String charset)
	{
		String result = null;

		// decryptMsg returns null for bad input or a failed decryption, and so does this method.
		byte[] decBArray = decryptMsg(encryptedDataBA, decKey, encryptMode);
		if (decBArray == null)
			return null;


		try {
			// An unknown charset name leaves result null, so this method returns null for both
			// failed decryption and unsupported charsets.
			result = new String(decBArray, charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	/**
	 * Unlike the encrypt variants, no 16-byte length check is made before calling DecryptEx.
	 */
	public byte[] decryptMsgEx(byte[] encryptedDataBA, byte[] decKey, int encryptMode,int opmode, byte[] iv,int padflag)
	{
		byte[] result = null;

		try
		{
			if (encryptedDataBA == null || decKey == null || encryptMode < 0)
			{
				return result;
			}

			/* Issac Sec API Call */
			int ivLen = 0;

			if(iv != null)
			{
				ivLen = iv.length;
			}

			result = IssacWebAPI.DecryptEx(encryptedDataBA, encryptedDataBA.length, decKey, decKey.length, encryptMode,opmode,iv,ivLen,padflag);
		}
		catch(Exception e)
		{
			e.getMessage();
			result = null;
		}

		return result;
	}

	/*
	* encryptedDataBA  복호화할 암호문
	* decKey	   복호화에 사용할 암호키
	* encryptMode	   암호알고리즘 Key
	* opmode    암호 운영모드(ECB, CBC, CFB, ....)
	* iv	   AES, ARIA 의 경우는 0x00값 넣어주세요...
	* padflag 암호 운영모드에 따라서 padding 처리(NPAD만 사용)
	*/
	public byte[] decryptMsgExBin(byte[] encryptedDataBA, byte[] decKey, int encryptMode,int opmode, byte[] iv,int padflag)
	{
		byte[] result = null;

		if (encryptedDataBA == null || decKey == null || encryptMode < 0)
		{
			return result;
		}
		
		try
		{
			/* Issac Sec API Call */
			if(iv == null || iv.length == 0)
			{
				result = IssacWebAPI.DecryptExBin(encryptedDataBA, encryptedDataBA.length, decKey, decKey.length, encryptMode,opmode,null,0,padflag);
			}
			else
			{
				int ivLen = iv.length;

				result = IssacWebAPI.DecryptExBin(encryptedDataBA, encryptedDataBA.length, decKey, decKey.length, encryptMode,opmode,iv,ivLen,padflag);
			}
		}
		catch(Exception e)
		{
			e.getMessage();
		}

		return result;
	}
	/**
	 * The string is turned into bytes with encType before hybrid encryption, so encryption and
	 * decryption must agree on that charset.
	 */
	public byte[] hybridEnc(String str, byte[] rsaKey, int encryptMode, String encType)
	{
		byte[] result = null;
		byte[] byteMsg = null;

		try
		{
			if (str == null || rsaKey == null || encryptMode < 0)
			{
				return result;
			}

			// A null encType falls back to utf-8. An unknown name throws, and the result is then
			// null.
			encType = encType == null ? "utf-8" : encType;

			byteMsg = str.getBytes(encType);

			result = IssacWebAPI.HybridEncrypt(byteMsg, byteMsg.length, rsaKey, rsaKey.length, encryptMode);

			/* Wipe the plaintext bytes */
			for (int i = 0; i < byteMsg.length; i++)
			{
				byteMsg[i] = 0;
			}
		}
		catch(Exception e)
		{
		  result = null;
		}

		return result;
	}

	/**
	 * Both keys must be non-null. A failure returns the exception message, which the caller cannot
	 * tell apart from a real result by type alone.
	 */
	public String hybridEncEx(String str, byte[] rsaKey, byte[] rsaKey1, int encryptMode, String encType)
	{
		String result = null;
		byte[] byteMsg = null;

		try
		{
			if (str == null || rsaKey == null || rsaKey1 == null || encryptMode < 0)
			{
				return result;
			}

			encType = encType == null ? "utf-8" : encType;

			byteMsg = str.getBytes(encType);

			result = IssacWebAPI.HybridEncryptEx(byteMsg, byteMsg.length, rsaKey, rsaKey.length, rsaKey1, rsaKey1.length, encryptMode);

			/* Wipe the plaintext bytes */
			for (int i = 0; i < byteMsg.length; i++)
			{
				byteMsg[i] = 0;
			}
		}
		catch(Exception e)
		{
			result = e.getMessage();
		}

		return result;
	}

	/**
	 * This overload takes raw bytes, so it skips charset conversion and leaves the caller's array
	 * untouched.
	 */
	public String hybridEncEx(byte[] byteMsg, byte[] rsaKey, byte[] rsaKey1, int encryptMode)
	{
		String result = null;

		try
		{
			if (byteMsg == null || rsaKey == null || rsaKey1 == null || encryptMode < 0)
			{
				return result;
			}

			result = IssacWebAPI.HybridEncryptEx(byteMsg, byteMsg.length, rsaKey, rsaKey.length, rsaKey1, rsaKey1.length, encryptMode);
		}
		catch(Exception e)
		{
			result = e.getMessage();
		}

		return result;
	}

	/**
	 * The caller supplies the public and private key buffers and receives the native status code.
	 * Null buffers, a negative bit size or an exception all give -1.
	 */
	public int generateRSAKeyPair(byte[] pubKeyBA, byte[] prvKeyBA, int nBitSize)
	{
		int result = -1;

		try
		{
			if (pubKeyBA == null || prvKeyBA == null || nBitSize < 0)
			{
				return result;
			}

			result = IssacWebAPI.GenerateRSAKeyPair(pubKeyBA, prvKeyBA, nBitSize);
		}
		catch(Exception e)
		{
			result = -1;
		}

		return result;
	}

	/**
	 * Invalid input returns an empty string here, not null. No lengths are passed to
	 * HybridDecryptEx, and the decrypted bytes are decoded with the platform default charset.
	 */
	public String hybridDecryptEx(byte[] encData, byte[] key, int encryptMode)
	{
		String result = null;

		try
		{
			if (encData == null || key == null || encryptMode < 0)
			{
				return "";
			}

			byte[] byteData = null;

			byteData = IssacWebAPI.HybridDecryptEx(encData, key, encryptMode);

			result = new String(byteData);
		}
		catch(Exception e)
		{
			result = e.getMessage();
		}

		return result;
	}

	/**
	 * Same steps as the String form of hybridEncEx, but it calls HybridStdEncrypt instead.
	 */
	public String hybridStdEnc(String str, byte[] rsaKey, byte[] rsaKey1, int encryptMode, String encType)
	{
		String result = null;
		byte[] byteMsg = null;

		try
		{
			if (str == null || rsaKey == null || rsaKey1 == null || encryptMode < 0)
			{
				return result;
			}

			encType = encType == null ? "utf-8" : encType;

			byteMsg = str.getBytes(encType);

			result = IssacWebAPI.HybridStdEncrypt(byteMsg, byteMsg.length, rsaKey, rsaKey.length, rsaKey1, rsaKey1.length, encryptMode);

			/* Wipe the plaintext bytes */
			for (int i = 0; i < byteMsg.length; i++)
			{
				byteMsg[i] = 0;
			}
		}
		catch(Exception e)
		{
			result = e.getMessage();
		}

		return result;
	}
	
	/**
	 * issacweb_RSA_Encrypt Java API
	 */
	public String RSA_Encrypt(byte[] plainMsg, String pubKey, int nRSAEncMode)
	{
		String strResult = null;

		try
		{
			if(plainMsg == null || pubKey == null || nRSAEncMode < 0)
			{
				return strResult;
			}

			byte[] result = IssacWebAPI.issacweb_RSA_Encrypt(plainMsg, pubKey, nRSAEncMode);

			strResult = IssacWebAPI.Base64Encode(result, result.length);
		}
		catch(Exception e)
		{
			strResult = e.getMessage();
		}

		return strResult;
	}

	/**
	 * pubKey is first converted by change_issacweb_publickey, and the converted key is used for
	 * encryption.
	 */
	public String RSA_Encrypt_native(byte[] plainMsg, String pubKey)
	{
		String strResult = null;

		/* Issac Sec API Call */
		try
		{
			if(plainMsg == null || pubKey == null)
			{
				return strResult;
			}

			String realKey = IssacWebAPI.change_issacweb_publickey(pubKey);

			// Unlike RSA_Encrypt, the mode is a fixed literal here rather than a caller-supplied
			// value.
			byte[] result = IssacWebAPI.issacweb_RSA_Encrypt(plainMsg, realKey, 2);
			
			strResult = IssacWebAPI.Base64Encode(result, result.length);
		}
		catch(Exception e)
		{
			strResult = e.getMessage();
		}

		return strResult;
	}

	/**
	 * getPlainMsgEscape().
	 * Percent-escapes reserved characters of the message.
	 */
	public String getPlainMsgEscape(String plainMsg)
	{
		// A null plainMsg throws a NullPointerException, since nothing here checks for it.
		String result = "";
		// Only space, %, &, +, =, ? and | are replaced; every other character is copied as is. For
		// example, "a b&c" becomes "a%20b%26c" and "50%" becomes "50%25". Because % itself is
		// escaped, existing escape sequences in the input cannot be confused with new ones.
		for (int i = 0; i < plainMsg.length(); i++)
		{
			char t = plainMsg.charAt(i);
			if (t == ' ' )
			{
				result = result + "%20";
			}
			else if (t == '%')
			{				
				result = result + "%25";
			}			
			else if (t == '&')
			{
				result = result + "%26";
			}
			else if (t == '+')
			{
				result = result + "%2B";
			}
			else if (t == '=')
			{
				result = result + "%3D";
			}			
			else if (t == '?')
			{
				result = result + "%3F";
			}			
			else if (t == '|')			
			{
				result = result + "%7C";				
			}
			else
			{
				result = result + t;
			}			
		}
		
		return result;
	}
}
