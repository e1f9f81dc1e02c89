package com.lormerex.issacweb.cert;

import com.lormerex.issacweb.IssacWebAPI;

/**
 * Groups the signing and key-management pairs with any extra certificates for PFX import and
 * export.
 */
public class AuthenticateSet {
	/* Variable Declaration */
 	Authenticate signAuth;
	Authenticate kmAuth;
	byte[][] otherCertificates;

	private String TAG = "IWAndroid";

	private final int IW_ERR_UNKOWN = -1;
	public final int IW_ERR_INVALID_INPUT = 3002;

	/**
	 * Constructor
	 */
	public AuthenticateSet()
	{

	}

	/**
	 * Constructor
	 */
	public AuthenticateSet(Authenticate signAuth, Authenticate kmAuth)
	{
		this.signAuth = signAuth;
		this.kmAuth = kmAuth;
	}

	/**
	 * Getter of OtherCertificate
	 */
	public byte[][] getOtherCertificate()
	{
		return otherCertificates;
	}

	/*
	 * Getter & Setter of SignAuth and KmAuth
	 */
	public void setSignAuth(Authenticate auth)
	{
		signAuth = auth;
	}

	public void setKmAuth(Authenticate auth)
	{
		kmAuth = auth;
	}

	public Authenticate getSignAuth()
	{
		return signAuth;
	}

	public Authenticate getKmAuth()
	{
		return kmAuth;
	}

	/**
	 * Imports the sign and key management certificates and keys from PFX data.
	 * <param name="pfxData"> </param>Data of PFX file read byte type. <param name="pfxPw"> </param>Password set in PFX file
	 */
	public void importCnKsFromPFX(byte[] pfxData, String pfxPw)
	{
		try
		{
			if (pfxData == null || pfxPw == null)
			{
				return;
			}

			// Both signAuth and kmAuth must be set, or a NullPointerException is thrown and
			// silently swallowed. Results land in their arrays, and 3 is passed alongside
			// otherCertificates.
			IssacWebAPI.ImportCnKsFromPFX(signAuth.getCert(), signAuth.getPrvKey(), kmAuth.getCert(), kmAuth.getPrvKey(), otherCertificates, 3, pfxData, pfxPw);
		}
		catch(Exception e)
		{
			e.getMessage();
		}
	}

	/**
	 * Exports the sign and key management certificates and keys to PFX data.
	 * <PARAM NAME="pfxSize"> </PARAM>Size of the PFX buffer <PARAM NAME="pfxPw"> </PARAM>PFX save password
	 */
	public byte[] exportCnKsToPFX(int pfxSize, String pfxPw)
	{
		/* Variable Declaration */
		int result = IW_ERR_UNKOWN;
		// The buffer is allocated before the password check, with pfxSize as its size.
		byte[] pfx = IssacWebAPI.ByteAlloc(pfxSize);

		try
		{
			if (pfxPw == null)
			{
				return null;
			}

			result = IssacWebAPI.ExportCnKsToPFX(pfx, pfxPw, signAuth.getCert(), signAuth.getPrvKey(), kmAuth.getCert(), kmAuth.getPrvKey(), otherCertificates, 3);

			if (result != 0)
			{
				return null;
			}
		}
		catch(Exception e)
		{
			e.getMessage();
		}

		// Returns the buffer only when the export reported 0. Any exception leaves result at -1,
		// which gives null.
		return (result == 0) ? pfx : null;
	}
}
