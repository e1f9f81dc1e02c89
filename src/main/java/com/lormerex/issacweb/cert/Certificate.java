package com.lormerex.issacweb.cert;

import com.lormerex.issacweb.IssacWebAPI;

/**
 * Wraps a certificate handle obtained from CertCreate. certRead, readCertFile and writeCertFile
 * all use that handle.
 */
public class Certificate
{
	/* Variable Declaration */
	private byte[] certificate;

	private final int IW_SUCCESS    = 0;
	private final int IW_ERR_UNKOWN = -1;
	public final int IW_ERR_INVALID_INPUT = 3002;

	private String TAG = "IWAndroid";
	public static final int SUBJECT							= 1;

	public static final int ISSUER								= 2;

	public static final int REGISTRATION_DATE 	= 3;

	public static final int EXPIRE_DATE 				= 4;

	public static final int SERIAL 							= 5;

	public static final int USAGE 							= 6;

	public static final int ALGORITHM 					= 7;

	public static final int CONSTRAINTS 				= 8;

	public static final int POLICY 							= 9;

	public static final int POLICY_OID 					= 10;

	/**
	 * Default Constructor
	 */
	public Certificate() { }

	/******************************************************************************
	 * Function Name		: CertCreate.
	 * Action description	: Create a certificate object.
	 ******************************************************************************/
	public void certCreate()
	{
		// Creates the handle only once. Later calls keep the existing one.
		if (this.certificate == null)
		{
			try
			{
				this.certificate = IssacWebAPI.CertCreate();
			}
			catch(Exception e)
			{
				e.getMessage();
			}
		}
	}

	/**
 	 * Function Name		: CertDelete
 	 * Return Value			: 0 when Success, Other value when Fail.
 	 * Action Description	: Delete certificate object.
 	 */
	public int certDelete()
	{
		int result = IW_ERR_UNKOWN;

		if (this.certificate == null)
		{
			// Deleting with no handle counts as success.
			return IW_SUCCESS;
		}
		try
		{
			result = IssacWebAPI.CertDelete(this.certificate);
			// The handle is cleared only when CertDelete does not throw, so a failed delete keeps
			// it.
			this.certificate = null;
		}
		catch(Exception e)
		{
			result = IW_ERR_UNKOWN;
			e.getMessage();
		}
		return result;
	}

	/**
	 * Function Name		: certRead
	 * Return Value			: 0 when Success, Other value when Fail.
	 * Action description	: Assign certificate data to certificate object.
	 */
	public int certRead(byte[] certificate)
	{
		int result = IW_ERR_UNKOWN;

		try
		{
			if (certificate == null)
			{
				return IW_ERR_INVALID_INPUT;
			}

			// certCreate must have run first, or a null handle is passed.
			result = IssacWebAPI.CertRead(this.certificate, certificate, certificate.length);
		}
		catch(Exception e)
		{
			result = IW_ERR_UNKOWN;
			e.getMessage();
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Function Name		: readCertFile
	 * Return Value			: 0 when Success, Other value when Fail.
	 * Action Description	: Read the certificate from the given file path.
	 */
	public int readCertFile(String certPath)
	{
		int result = IW_ERR_UNKOWN;

		try
		{
			if (certPath == null)
			{
				return IW_ERR_INVALID_INPUT;
			}
			result = IssacWebAPI.ReadCertFile(this.certificate, certPath);
		}
		catch(Exception e)
		{
			result = IW_ERR_UNKOWN;
			e.getMessage();
		}

		return result;
	}

	/**
	 * Function Name		: writeCertFile()
	 * Return Value			: 0 if successful, other values if failed
	 * Action Description	: write certificate to the path designated.
	 */
	public int writeCertFile(String certPath)
	{
		int result = IW_ERR_UNKOWN;

		try
		{
			if (certPath == null)
			{
				return IW_ERR_INVALID_INPUT;
			}
			result = IssacWebAPI.WriteCertFile(certPath, this.certificate);
		}
		catch(Exception e)
		{
			result = IW_ERR_UNKOWN;
			e.getMessage();
		}

		return result;
	}

	/**
	 * Function Name		: certGetInfo()
	 * Return Value			: Selected certificate information, or null if failed
	 * Action Description	: Function that obtains certificate information selected through encoded certificate
	 */
	public String certGetInfo(int type)
	{
		// Only positive type codes, SUBJECT (1) through POLICY_OID (10), are queried. Zero or a
		// negative value returns null without a native call.
		if (type > 0)
		{
			try
			{
				return IssacWebAPI.CertGetInfo(getCert(), type);
			}
			catch(Exception e)
			{
				e.getMessage();
			}
		}

		return null;

	}

	/**
	 * Function Name		: getCert()
	 * Return Value			: certificate
	 * Action Description	: Returns the certificate data.
	 */
	public byte[] getCert()
	{
		return this.certificate;
	}


	/**
	 * Function Name		: getReadableCert()
	 * Return Value			: Certificate information in string format
	 * Action Description	: Converting certificate to readable string format
	 */
	public String getReadableCert()
	{
		String result = null;

		try
		{
			result = IssacWebAPI.GetReadableCert(getCert());
		}
		catch(Exception e)
		{
			e.getMessage();
		}

		return result;
	}

	/**
	 * Function Name		: getEncodedCertFromMemory()
	 * Return Value			: Certificate information in string format
	 * Action Description	: Converting to encoded certificate.
	 */
	public String getEncodedCertFromMemory()
	{
		String result = null;

		try
		{
			result = IssacWebAPI.GetCertFromMemory(getCert());
		}
		catch(Exception e)
		{
			e.getMessage();
		}

		return result;
	}
}
