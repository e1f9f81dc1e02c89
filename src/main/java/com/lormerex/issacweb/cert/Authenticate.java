package com.lormerex.issacweb.cert;

import com.lormerex.issacweb.IssacWebAPI;

/**
 * Holds one certificate and private key pair and forwards both to IssacWebAPI for VID checks,
 * signing and PFX import.
 */
public class Authenticate
{
	/* Variable Declaration */
	private byte[] cert;
	private byte[] prvKey;

	private String TAG 		= "IWAndroid";

	private final int IW_ERR_UNKOWN = -1;
	public final int IW_ERR_INVALID_INPUT = 3002;

	/**
	 * Default Constructor
	 */
	public Authenticate() { }

	/**
	 * Constructor
	 */
	public Authenticate(byte[] cert, byte[] prvKey)
	{
		// The arrays are stored by reference, not copied.
		this.cert = cert;
		this.prvKey = prvKey;
	}

	/*
	 * Set method of private field
	 */
	public void setCert(byte[] certBA)
	{
		cert = certBA;
	}

	public void setPrvKey(byte[] prvKeyBA)
	{
			prvKey = prvKeyBA;
	}

	public byte[] getCert()
	{
		return this.cert;
	}

	public byte[] getPrvKey()
	{
		return this.prvKey;
	}

	/*****************************************************************************
	 * Function Name	: checkVid
	 * Parameters		: Byte Array get from BPR
	 * Return Value		: 0 if succeed to check VID, error code if failed to check VID
	 * Action Description	: It will check the VID by using the VID information BPR gives.
	 *****************************************************************************/
	public int checkVid(byte[] encVID)
	{
		// Returns IW_ERR_INVALID_INPUT (3002) for null input and -1 on an exception. Otherwise it
		// passes through the CheckVID result, where 0 means success.
		int result = IW_ERR_UNKOWN;

		if (encVID == null)
		{
			return IW_ERR_INVALID_INPUT;
		}

		try
		{
			result = IssacWebAPI.CheckVID(getCert(), getPrvKey(), encVID);
		}
		catch(Exception e)
		{
			result = IW_ERR_UNKOWN;
			e.getMessage();
		}

		return result;
	}

	/**
	 * Function Name	: makeResponse
	 * Parameters		: Byte Array of request XML
	 * Return Value		: Byte Array of response.
	 * Action Description	: It will make signature for request.
	 */
	public byte[] makeResponse(byte[] requestXmlBA)
	{
		// The request bytes are decoded with the platform default charset, and the response is
		// encoded the same way.
		String requestXML = requestXmlBA != null ? new String(requestXmlBA) : null;
		String Response = null;

		try
		{
			if (requestXmlBA != null)
			{
				// The length passed is the char count of the decoded string, not the original byte
				// count.
				Response = IssacWebAPI.MakeResponse(requestXML, requestXML.length(), getPrvKey(), getCert());
			}
		}
		catch(Exception e)
		{
			e.getMessage();
		}

		return Response != null ? Response.getBytes() : null;
	}

	public String makeResponse(String requestXML)
	{
		String Response = null;

		try
		{
			if (requestXML != null)
			{
				Response = IssacWebAPI.MakeResponse(requestXML, requestXML.length(), getPrvKey(), getCert());
			}
		}
		catch(Exception e)
		{
			e.getMessage();
		}

		return Response;
	}

	public int getCnKFromPFX(byte[] pfx_data, String pfx_pw)
	{
		/* Variable Declaration */
		int result = IW_ERR_UNKOWN;

		try
		{
			if (pfx_data == null || pfx_pw == null)
			{
				return IW_ERR_INVALID_INPUT;
			}

			// Writes into the arrays held by this object, so cert and prvKey must be set and sized
			// first.
			result = IssacWebAPI.ChangeCertFormatFromPFX(getCert(), getPrvKey(), pfx_data, pfx_pw);
		}
		catch(Exception e)
		{
			result = IW_ERR_UNKOWN;
			e.getMessage();
		}

		return result;

	}
}
