/*
 * Runs certificate issuance, renewal and revocation against a CA server by alternating calls into
 * the KSNative singleton with length-prefixed exchanges over a KSNet connection. Each operation
 * checks its inputs, stores the CA code in mCaName and starts a native session. It then repeats
 * one pattern: a native step writes a request into a scratch buffer, the request is framed and
 * sent, and the server's reply is passed to the next native step. The native calls take no session
 * handle, so state between steps is held on the native side, while ios is replaced by each
 * operation. Outcomes come back as a Hashtable with CODE and MESSAGE entries. After a successful
 * issue or update, the certificate and key bytes are copied out of the native session into the
 * public fields, which clearCert overwrites later.
 */
package com.dalronia.cloud;

import com.selvetra.ks.KSException;
import com.selvetra.ks.KSNative;
import com.selvetra.ks.KSNet;
import com.selvetra.ks.KSNetException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Hashtable;

import secure.SecureByteBuffer;

public class KSCmpExt {
	/**
	 * Stages written to the static cmpStep as issue advances from INIT to SUCC; update and revoke
	 * leave cmpStep untouched.
	 */
	public static final byte CMP_STEP_ISSUE_INIT		= 1;
	public static final byte CMP_STEP_ISSUE_1 			= 2;
	public static final byte CMP_STEP_ISSUE_2		 	= 3;
	public static final byte CMP_STEP_ISSUE_3		 	= 4;
	public static final byte CMP_STEP_ISSUE_FINAL 		= 5;
	public static final byte CMP_STEP_ISSUE_SUCC		= 6;

	/**
	 * Message-type flag carried in the fifth header byte; tcpBasedSend always writes
	 * CMP_TCPFLAG_PKIMSG, and tcpBasedRecv reads the flag along with the header but never inspects
	 * it.
	 */
	public static final byte CMP_TCPFLAG_PKIMSG 		= 0;
	public static final byte CMP_TCPFLAG_POLLREP 		= 1;
	public static final byte CMP_TCPFLAG_POLLREQ 		= 2;
	public static final byte CMP_TCPFLAG_NEGPOLLREP		= 3;
	public static final byte CMP_TCPFLAG_PARTIALMSGREP	= 4;
	public static final byte CMP_TCPFLAG_FINALMSGREP	= 5;
	public static final byte CMP_TCPFLAG_ERRORMSGREP	= 6;
	
	/**
	 * Opened anew by each of issue, update and revoke at its connect step and used by tcpBasedSend
	 * and tcpBasedRecv; it stays null until the first operation gets that far.
	 */
	private        KSNet                  ios = null;
	/**
	 * Static, so every instance of this class shares one current issue stage.
	 */
	private static byte                   cmpStep;
	private static int                    billFlag = 1;
	/**
	 * Set from the caname argument by every operation and checked on each send; any value other
	 * than the three CA constants makes tcpBasedSend throw, which the callers report as CE404.
	 */
	private        int                    mCaName;
	private        int                    mErrCode;
	private        boolean                isRealServer = false;
	/**
	 * Filled by issue and update after the native final step: cert and key when it returns 1 or 2,
	 * and also kmcert and kmkey when it returns 2, which also sets hasKM. Any other value leaves
	 * earlier contents in place.
	 */
	public  		    boolean 							 hasKM=false;
	public  		    byte[] 								 cert=null,
	   											   		 key=null,
	   												 		 kmcert=null,
	   											     kmkey=null;
	public 			    String 								 certPath;
	/**
	 * Created by clear on first use and reused for later wipes.
	 */
	public 			    SecureRandom      		 mRandom = null;

	/**
	 * The only CA codes tcpBasedSend accepts; the overloads that take istest always pass the
	 * constant valued 300.
	 */
	public static final int CMP_CA_YESSIGN	= 200;
	public static final int CMP_CA_SIGNGATE	= 400;
	public static final int CMP_CA_DALRONIA = 300;

	public static final int NEW				= 1;
	public static final int RECOVERY		= 2;

	public int getLastError(){
		return this.mErrCode;
	}
	
	/**
	 * Sends data with a 5-byte TCP header (4-byte length, 1-byte flag).
	 */
	private void tcpBasedSend( byte[] data ) throws KSException, IOException {
		// The length field counts the flag byte plus the body, but not its own four bytes. A
		// 300-byte body gives 301 = 0x0000012D, so the header is 00 00 01 2D 00 and 305 bytes are
		// written.
		int     tcpPktLength = data.length + 1;
		byte[]  tcpHeader    = new byte[5];
		byte[]  sendBuf      = new byte[data.length + 5];

		// The CA check runs before anything is written, so an unsupported mCaName leaves the
		// stream untouched.
		if( mCaName != CMP_CA_YESSIGN && mCaName != KSCmpExt.CMP_CA_SIGNGATE && mCaName != KSCmpExt.CMP_CA_DALRONIA ) {
			throw new KSException( "Not supported CA : " + mCaName );
		}

		// Big-endian split: >>> moves each byte into the low position and 0xFF keeps only that
		// byte.
		tcpHeader[0] = (byte)((tcpPktLength >>> 24) & 0xFF);
		tcpHeader[1] = (byte)((tcpPktLength >>> 16) & 0xFF);
		tcpHeader[2] = (byte)((tcpPktLength >>>  8) & 0xFF);
		tcpHeader[3] = (byte)( tcpPktLength         & 0xFF);
		tcpHeader[4] = CMP_TCPFLAG_PKIMSG;

		System.arraycopy( tcpHeader, 0, sendBuf, 0, 5 );
		System.arraycopy( data, 0, sendBuf, 5, data.length );
		
		ios.write( sendBuf );
	}

	/**
	 * Reads a 5-byte TCP header and then the message body.
	 * The length in the header includes the flag byte.
	 */
	private byte[] tcpBasedRecv() throws KSException, IOException {
		byte[]  recvTcpPkt   = null;
		int     recvTcpLen   = 0;
		byte[]  recvTcpHeader = new byte[5];

		// The length and the flag arrive in the same 5-byte read, so the body read below starts
		// directly after the flag.
		ios.readFully( recvTcpHeader );

		// Each byte is masked after shifting because Java bytes are signed: a header byte 0xC8
		// would otherwise sign-extend to -56 and set every higher bit. A first byte of 0x80 or
		// more still gives a negative total, which the range check rejects.
		recvTcpLen += (recvTcpHeader[0] << 24) & 0xFF000000;
		recvTcpLen += (recvTcpHeader[1] << 16) & 0xFF0000;
		recvTcpLen += (recvTcpHeader[2] << 8 ) & 0xFF00;
		recvTcpLen += (recvTcpHeader[3])       & 0xFF;

		// Accepts 1 to 32768. The length includes the flag that was already read, so the body
		// array is one byte shorter: 301 gives a 300-byte body, and 1 gives an empty body.
		if( recvTcpLen <= 0 || recvTcpLen > 32 * 1024 ) {
			throw new KSException( "Invalid data length : " + recvTcpLen );
		}

		recvTcpPkt = new byte[recvTcpLen - 1];
		ios.readFully( recvTcpPkt );

		return recvTcpPkt;
	}
	
	/**
	 * Maps a password related KSException to a CMP result table.
	 */
	private Hashtable<String, Object> createCMPResultFromKSException(KSException e) {
		// Only native codes -3801 and -3802 map to a result. Any other code throws
		// UnsupportedOperationException out of the calling wrapper, after that wrapper's finally
		// block has cleared the password.
		switch( e.errorCode )
		{
		case -3801:
			return createCMPResult("PE800", "Invalid Password");
		case -3802:
			return createCMPResult("TR100", "Cert password decryption error");
		default:
			throw new UnsupportedOperationException();
		}
	}
	
	public Hashtable<String, Object> issue(String userid,String authcode,SecureByteBuffer password,int billnumber,boolean istest)
	{
		// istest only chooses between two fixed hosts; both use port 4099, the CA constant 300 and
		// certclass 1. Only the non-test host later sets isRealServer.
		String ip = (istest==false)?"203.0.113.10":"203.0.113.20";
		int port=4099;
		int caname=KSCmpExt.CMP_CA_DALRONIA;
		int certclass = 1;
		return issue(userid, authcode, password, ip, port, caname, billnumber, certclass);
	}

	public Hashtable<String, Object> issue(String userid,String authcode,SecureByteBuffer password,String ip, int port, int caname, int billnumber, int certclass) {
		// The password bytes are read inside the try, so a KSException raised in the block becomes
		// a PE800 or TR100 result. The finally clears the buffer on success, failure and exception
		// alike.
		try {
			return issue(userid, authcode, password.getData(), ip, port, caname, billnumber, certclass);
		} catch (KSException e) {
			return createCMPResultFromKSException(e);
		}finally{
			password.clear();
		}
	}

	public Hashtable<String, Object> issue( String userid, String authcode, byte[] pwd, String ip, int port,
			int caname, int billnumber, int certclass ) {
		Hashtable<String, Object> ret    = new Hashtable<String, Object>();

		// Validation runs before any native or network call. userid and authcode are dereferenced,
		// so null values throw instead of producing NL700 or NL701.
		if( userid.equals("") ) {
			ret.put( "CODE",    "NL700" );
			ret.put( "MESSAGE", "\ucc38\uc870\ubc88\ud638\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." );
			return ret;
		}

		if( authcode.equals("") ) {
			ret.put( "CODE",    "NL701" );
			ret.put( "MESSAGE", "\uc778\uac00\ucf54\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." );
			return ret;
		}

		if( pwd == null ) {
			ret.put( "CODE",    "NL702" );
			ret.put( "MESSAGE", "\uc778\uc99d\uc11c \ube44\ubc00\ubc88\ud638\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." );
			return ret;
		}

		if( ip == null || ip.equals("") ) {
			ret.put( "CODE",    "NL703" );
			ret.put( "MESSAGE", "ip is null" );
			return ret;
		}

		int      retCode          = 0;
		// Scratch buffer that each native step writes its outgoing request into; the step's
		// non-negative return is taken as the number of leading bytes that form the request.
		int      sendPktLen       = 3072;
		byte[]   cmpBytePkt       = null;
		byte[]   sendBuf          = new byte[sendPktLen];

		mCaName = caname;

		cmpStep = CMP_STEP_ISSUE_INIT;
		// Exact string comparison: only the host used by the short overloads when istest is false
		// makes isRealServer true.
		if(ip.equals("203.0.113.10"))
			isRealServer=true;
		else
			isRealServer=false;
		// A negative return from a native call is an error code; it is reported as CODE together
		// with the native error text. No connection is open yet, so nothing needs closing.
		retCode = KSNative.getInstance().cmpIssueInitBill( 
			userid, authcode, pwd, caname, billnumber, certclass, true
		);

		if( retCode < 0 ) {
			ret.put( "CODE",    Integer.toString( retCode ) );
			ret.put( "MESSAGE", cmpErrMsg() );
			return ret;
		}
		
		cmpStep = CMP_STEP_ISSUE_1;
		try {
			// The connection opens only after native initialisation succeeds. From here on,
			// failures go through cmpClose so the socket gets closed.
			ios = new KSNet(ip, port);
		} catch( KSNetException e) {
			e.printStackTrace();
			ret.put( "CODE",    "NT300" );
			ret.put( "MESSAGE", e.getMessage() );
			return ret;
		}

		
		// Each round works the same way: the native step fills sendBuf, the returned length trims
		// it into cmpBytePkt, that packet is framed and sent, and the reply becomes input to the
		// next native step along with certclass.
		retCode = KSNative.getInstance().cmpIssue1( sendBuf, certclass );

		if( retCode < 0 ) {
			return cmpClose( Integer.toString(retCode), cmpErrMsg() );
		}

		cmpBytePkt = new byte[ retCode ];
		System.arraycopy( sendBuf, 0, cmpBytePkt, 0, retCode );

		try {
			// Send failures map to IO501 for I/O errors and CE404 for a KSException; receive
			// failures map to IO502 and LE600, for example when a length is rejected.
			tcpBasedSend( cmpBytePkt );
		} catch( IOException e ) {
			e.printStackTrace();
			return cmpClose( "IO501", e.getMessage() );
		} catch( KSException e ) {
			e.printStackTrace();
			return cmpClose( "CE404", e.getMessage() );
		}

		try {
			cmpBytePkt = tcpBasedRecv();
			
		} catch( IOException e ) {
			e.printStackTrace();
			return cmpClose( "IO502", e.getMessage() );
		} catch( KSException e ) {
			e.printStackTrace();
			return cmpClose( "LE600", e.getMessage() );
		}

		cmpStep = CMP_STEP_ISSUE_2;
		retCode = KSNative.getInstance().cmpIssue2( sendBuf, cmpBytePkt, cmpBytePkt.length, certclass );
		if( retCode < 0 ) {
			return cmpClose( Integer.toString(retCode), cmpErrMsg() );
		}
	
		cmpBytePkt = new byte[ retCode ];
		System.arraycopy( sendBuf, 0, cmpBytePkt, 0, retCode );

		try {
			tcpBasedSend( cmpBytePkt );
		} catch( IOException e ) {
			e.printStackTrace();
			return cmpClose( "IO501", e.getMessage() );
		} catch( KSException e ) {
			e.printStackTrace();
			return cmpClose( "CE404", e.getMessage() );
		}

		try {
			cmpBytePkt = tcpBasedRecv();
		} catch( IOException e ) {
			e.printStackTrace();
			return cmpClose( "IO502", e.getMessage() );
		} catch( KSException e ) {
			e.printStackTrace();
			return cmpClose( "LE600", e.getMessage() );
		}

		cmpStep = CMP_STEP_ISSUE_3;
		// The output of the third step is sent, but no reply is read before cmpIssueFinal.
		retCode = KSNative.getInstance().cmpIssue3( sendBuf, cmpBytePkt, cmpBytePkt.length, certclass );
		if( retCode < 0 ) {
			return cmpClose( Integer.toString(retCode), cmpErrMsg() );
		}
	
		cmpBytePkt = new byte[ retCode ];
		System.arraycopy( sendBuf, 0, cmpBytePkt, 0, retCode );

		try {
			tcpBasedSend( cmpBytePkt );
		} catch( IOException e ) {
			e.printStackTrace();
			return cmpClose( "IO501", e.getMessage() );
		} catch( KSException e ) {
			e.printStackTrace();
			return cmpClose( "CE404", e.getMessage() );
		}

		cmpStep = CMP_STEP_ISSUE_FINAL;
		// The non-negative result stays in retCode and decides below which artifacts are copied;
		// values other than 1 or 2 copy nothing but still report CMP200.
		retCode = KSNative.getInstance().cmpIssueFinal();
		if( retCode < 0 ) {
			return cmpClose( Integer.toString(retCode), cmpErrMsg() );
		}

		cmpStep = CMP_STEP_ISSUE_SUCC;
		try {
			// The connection closes before the artifacts are fetched, because the getters read
			// only from KSNative. A close failure returns NT301 even though the native final step
			// has already succeeded.
			ios.close();
		} catch( KSNetException e ) {
			e.printStackTrace();
			ret.put( "CODE",    "NT301" );
			ret.put( "MESSAGE", "Net Close failed" );
			return ret;
		}

		// 1: signing certificate only, 2: signing and key management certificates
		if (retCode==1) {
			try {
				this.hasKM=false;
				// Fields are assigned one at a time, so if a later getter throws, the earlier
				// fields have already been replaced when CE400 is returned.
				this.cert=getUserCertFromServer();
				this.key=getUserKeyFromServer();
			} catch (KSException e) {
				e.printStackTrace();
				ret.put( "CODE",    "CE400" );
				ret.put( "MESSAGE", e.getMessage() );
				return ret;
			}    
		}else if(retCode==2){
			try {
				this.hasKM=true;
				this.cert=getUserCertFromServer();
				this.key=getUserKeyFromServer();
				this.kmcert=getKmCertFromServer();
				this.kmkey=getKmKeyFromServer();
			} catch (KSException e) {
				e.printStackTrace();
				ret.put( "CODE",    "CE400" );
				ret.put( "MESSAGE", e.getMessage() );
				return ret;
			}    
		}

		ret.put( "CODE",    "CMP200" );
		ret.put( "MESSAGE", "\uc778\uc99d\uc11c \ubc1c\uae09\uc774 \uc131\uacf5\ud558\uc600\uc2b5\ub2c8\ub2e4." );

		return( ret );
	}
	
	public boolean isRealServer()
	{
		return isRealServer;
	}
	
	/**
	 * Closes ios and returns the given code and message. If the close itself fails, both entries
	 * get a suffix: IO502 becomes "IO502  (NT301)", with two spaces.
	 */
	private Hashtable<String, Object> cmpClose( String errCode, String errMessage ) {
		Hashtable<String, Object> ret    = new Hashtable<String, Object>();

		try {
			ios.close();
			ret.put( "CODE",    errCode );
			ret.put( "MESSAGE", errMessage );
		} catch( KSNetException e ) {
			e.printStackTrace();
			ret.put( "CODE",    errCode + "  " + "(NT301)" );
			ret.put( "MESSAGE", errMessage + "  " + "(Net Close failed)" );
		}

		return( ret );
	}
	
	public Hashtable<String, Object> update(byte[] cert,byte[] key,SecureByteBuffer password,int billnumber,boolean istest)
	{
		// Same host and port choice as the short issue overload, with no certclass.
		String ip = (istest==false)?"203.0.113.10":"203.0.113.20";
		int port=4099;
		int caname=KSCmpExt.CMP_CA_DALRONIA;
		return update(cert, key, password, ip, port, caname, billnumber);
	}
	
	public Hashtable<String, Object> update(byte[] cert,byte[] key,SecureByteBuffer password,String ip, int port, int caname, int billnumber) {
		try {
			// Mirrors the issue wrapper: the password bytes are passed inside the try and cleared
			// in finally.
			return update(cert, key, password.getData(), ip, port, caname, billnumber);
		} catch (KSException e) {
			return createCMPResultFromKSException(e);
		}finally{
			password.clear();
		}
	}
	
	public Hashtable<String, Object> update(byte[] cert, byte[] key, byte[] pwd, String ip, int port, int caname, int billnumber) {
		Hashtable<String, Object> ret    = new Hashtable<String, Object>();

		if(pwd == null) {
			ret.put("CODE", "NL702" );
			ret.put("MESSAGE", "pwd is null" );
			return(ret);
		}

		if(ip == null || ip.equals("")) {
			ret.put("CODE", "NL703" );
			ret.put("MESSAGE", "ip is null" );
			return(ret);
		}
		
		int      retCode          = 0;
		// Renewal uses a 6144-byte scratch buffer, twice the size issue uses.
		int      sendPktLen       = 6144;
		byte[]   cmpBytePkt       = null;
		byte[]   sendBuf          = new byte[sendPktLen];

		mCaName = caname;

		if(ip.equals("203.0.113.10"))
			isRealServer=true;
		else
			isRealServer=false;
		retCode = KSNative.getInstance().cmpUpdateInitBill( pwd, cert, key, caname, billnumber, true);

		if( retCode < 0 ) {
			ret.put("CODE", Integer.toString(retCode));
			ret.put("MESSAGE", cmpErrMsg());
			return(ret);
		}


		// The first request is built before the connection opens, so a native failure here returns
		// without any network contact.
		retCode = KSNative.getInstance().cmpUpdate1(sendBuf);

		if( retCode < 0 ) {
			ret.put("CODE", Integer.toString(retCode));
			ret.put("MESSAGE", cmpErrMsg());
			return(ret);
		}

		cmpBytePkt = new byte[retCode];
		System.arraycopy(sendBuf, 0, cmpBytePkt, 0, retCode);

		try {
			ios = new KSNet(ip, port);
		} catch( KSNetException e) {
			e.printStackTrace();
			ret.put( "CODE",    "NT300" );
			ret.put( "MESSAGE", e.getMessage() );
			return ret;
		}		

		try {
			// Error codes match issue: IO501 or CE404 on send, IO502 or LE600 on receive.
			tcpBasedSend(cmpBytePkt);
		} catch (IOException e) {
			e.printStackTrace();
			ret.put("CODE", "IO501");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		} catch (KSException e) {
			e.printStackTrace();
			ret.put("CODE", "CE404");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		}

		try {
			cmpBytePkt = tcpBasedRecv();
		} catch (IOException e) {
			e.printStackTrace();
			ret.put("CODE", "IO502");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		} catch (KSException e) {
			e.printStackTrace();
			ret.put("CODE", "LE600");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		}

		retCode = KSNative.getInstance().cmpUpdate2(sendBuf, cmpBytePkt, cmpBytePkt.length);
	
		if (retCode < 0) {
			ret.put("CODE", Integer.toString(retCode));
			ret.put("MESSAGE", cmpErrMsg());
			return(ret);
		}

		cmpBytePkt = new byte[retCode];
		System.arraycopy(sendBuf, 0, cmpBytePkt, 0, retCode);

		try {
			tcpBasedSend(cmpBytePkt);
		} catch (IOException e) {
			e.printStackTrace();
			ret.put("CODE", "IO501");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		} catch (KSException e) {
			e.printStackTrace();
			ret.put("CODE", "CE404");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		}

		try {
			cmpBytePkt = tcpBasedRecv();
		} catch (IOException e) {
			e.printStackTrace();
			ret.put("CODE", "IO502");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		} catch (KSException e) {
			e.printStackTrace();
			ret.put("CODE", "LE600");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		}	

		retCode = KSNative.getInstance().cmpUpdate3(sendBuf, cmpBytePkt, cmpBytePkt.length);
	
		if (retCode < 0) {
			ret.put("CODE", Integer.toString(retCode));
			ret.put("MESSAGE", cmpErrMsg());
			return(ret);
		}

		cmpBytePkt = new byte[retCode];
		System.arraycopy(sendBuf, 0, cmpBytePkt, 0, retCode);

		try {
			tcpBasedSend(cmpBytePkt);
		} catch (IOException e) {
			e.printStackTrace();
			ret.put("CODE", "IO501");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		} catch (KSException e) {
			e.printStackTrace();
			ret.put("CODE", "CE404");
			ret.put("MESSAGE", e.getMessage() );
			return(ret);
		}

		// As in issue, the final step's value (1 or 2) selects which artifacts are copied once the
		// connection is closed; a close failure here reports NT303 rather than NT301.
		retCode = KSNative.getInstance().cmpUpdateFinal();

		if (retCode < 0) {
			ret.put("CODE", Integer.toString(retCode));
			ret.put("MESSAGE", cmpErrMsg());
			return(ret);
		}
		try {
			ios.close();
		} catch( KSNetException e ) {
			e.printStackTrace();
			ret.put( "CODE",    "NT303" );
			ret.put( "MESSAGE", "Net Close failed" );
			return ret;
		}

		// 1: signing certificate only, 2: signing and key management certificates
		if (retCode==1) {
			try {
				this.hasKM=false;
				this.cert=getUserCertFromServer();
				this.key=getUserKeyFromServer();
			} catch (KSException e) {
				e.printStackTrace();
				ret.put( "CODE",    "CE400" );
				ret.put( "MESSAGE", e.getMessage() );
				return ret;
			}    
		}else if(retCode==2){
			try {
				this.hasKM=true;
				this.cert=getUserCertFromServer();
				this.key=getUserKeyFromServer();
				this.kmcert=getKmCertFromServer();
				this.kmkey=getKmKeyFromServer();
			} catch (KSException e) {
				e.printStackTrace();
				ret.put( "CODE",    "CE400" );
				ret.put( "MESSAGE", e.getMessage() );
				return ret;
			}    
		}

		// CMP201 tells callers this was a renewal; issue's success code is CMP200.
		ret.put("CODE", "CMP201");
		ret.put("MESSAGE", "\uc778\uc99d\uc11c \uac31\uc2e0\uc774 \uc131\uacf5\ud558\uc600\uc2b5\ub2c8\ub2e4.");

		return(ret);
	}

	/**
	 * Builds the same two-entry CODE/MESSAGE table that the operations build inline.
	 */
	private Hashtable<String, Object> createCMPResult(String errCode,String errMsg)
	{
		Hashtable<String, Object> ret    = new Hashtable<String, Object>();
		ret.put("CODE", errCode);
		ret.put("MESSAGE", errMsg);
		return(ret);
	}
	
	public Hashtable<String, Object> revoke(byte[] cert,byte[] key,byte[] reason,SecureByteBuffer password)
	{
		// Sets istest to false, so this form targets the non-test host.
		return revoke(cert, key, reason, password, false);
	}
	
	public Hashtable<String, Object> revoke(byte[] cert,byte[] key,byte[] reason,SecureByteBuffer password,boolean istest)
	{
		String ip = (istest==false)?"203.0.113.10":"203.0.113.20";
		int port=4099;
		int caname=KSCmpExt.CMP_CA_DALRONIA;
		return revoke(cert, key, reason, password, ip, port, caname);
	}
	
	public Hashtable<String, Object> revoke(byte[] cert,byte[] key,byte[] reason,SecureByteBuffer password,String ip, int port, int caname) {
		try {
			return revoke(cert, key, reason, password.getData(), ip, port, caname);
		} catch (KSException e) {
			return createCMPResultFromKSException(e);
		}finally{
			password.clear();
		}
	}
	
	/**
	 * A single round trip: cmpRevokeInit with the reason bytes, one request, one reply passed to
	 * cmpRevoke2, then cmpRevokeFinal. It sets neither isRealServer nor the stored certificate
	 * fields, and succeeds with CMP202.
	 */
	private Hashtable<String, Object> revoke(byte[] cert,byte[] key,byte[] reason,byte[] pwd,String ip, int port, int caname) {

		int      retCode          = 0;
		int      sendPktLen       = 6144;
		byte[]   cmpBytePkt       = null;
		byte[]   sendBuf          = new byte[sendPktLen];

		mCaName = caname;

		// A null cert or key is rejected before any native call. A null reason is replaced with an
		// empty array, so the native layer always receives an array.
		if(cert == null)
			return createCMPResult("IO503","Failed to read certificate");
		if(key == null)
			return createCMPResult("IO504","Failed to read privatekey");
		
		if(reason == null)
			reason= new byte[0];

		retCode = KSNative.getInstance().cmpRevokeInit(caname,cert,key,reason,pwd);
		if(retCode < 0)
			return createCMPResult(Integer.toString(retCode),cmpErrMsg());

		retCode = KSNative.getInstance().cmpRevoke1(sendBuf);

		if( retCode < 0 ) 
			return createCMPResult(Integer.toString(retCode),cmpErrMsg());

		cmpBytePkt = new byte[retCode];
		System.arraycopy( sendBuf, 0, cmpBytePkt, 0, retCode );

		try {
			ios = new KSNet(ip, port);
		} catch( KSNetException e) {
			e.printStackTrace();
			return createCMPResult("NT300",e.getMessage());
		}		

		try {
			tcpBasedSend( cmpBytePkt );
		} catch( IOException e ) {
			e.printStackTrace();
			return createCMPResult("IO501",e.getMessage());
		} catch( KSException e ) {
			e.printStackTrace();
			return createCMPResult("CE404",e.getMessage());
		}

		try {
			cmpBytePkt = tcpBasedRecv();
		} catch( IOException e ) {
			e.printStackTrace();
			return createCMPResult("IO502",e.getMessage());
		} catch( KSException e ) {
			e.printStackTrace();
			return createCMPResult("LE600",e.getMessage());
		}

		retCode = KSNative.getInstance().cmpRevoke2( cmpBytePkt );
	
		if( retCode < 0 ) 
			return createCMPResult(Integer.toString(retCode),cmpErrMsg());
		
		KSNative.getInstance().cmpRevokeFinal();

		try {
			ios.close();
		} catch( KSNetException e ) {
			e.printStackTrace();
			return createCMPResult("NT303","Net Close failed");
		}

		return createCMPResult("CMP202","\uc778\uc99d\uc11c\uac00 \ud3d0\uae30\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
	}
	
	/**
	 * Copies the user certificate produced by the native CMP session.
	 */
	public byte[] getUserCertFromServer() throws KSException {
		byte[] userCertBytePkt;
		
		// The native call fills a 2048-byte buffer and returns the number of bytes used or a
		// negative code. A negative code becomes the KSException's value; a result of 1200 is
		// copied into a new 1200-byte array.
		int 	userCertLength 	= 2048;
		byte[]  userCertBuf 	= 	new byte[userCertLength];
		int nCMPLen 			=	KSNative.getInstance().cmpGetUserCert( userCertBuf );
		if(nCMPLen < 0)
		{
			throw new KSException(nCMPLen);
		}
		userCertBytePkt = new 	byte[ nCMPLen ];
		System.arraycopy( userCertBuf, 0, userCertBytePkt, 0, nCMPLen );
		
		return userCertBytePkt;
	}

	/**
	 * Copies the user private key produced by the native CMP session.
	 */
	public byte[] getUserKeyFromServer() throws KSException {
		byte[]  userKeyBytePkt;
			
		// Same pattern as the certificate getter: a 2048-byte buffer, with a negative length
		// thrown as KSException.
		int 	userKeyLength	= 2048;
		byte[] 	userKeyBuf 		= 	new byte[userKeyLength];
		int 	nCMPLen 		= 	KSNative.getInstance().cmpGetUserKey( userKeyBuf );
		
		if(nCMPLen < 0)
		{
			throw new KSException(nCMPLen);
		}
		userKeyBytePkt = new 	byte[ nCMPLen ];
		System.arraycopy( userKeyBuf, 0, userKeyBytePkt, 0, nCMPLen );
		
		
		return userKeyBytePkt;
	}

	/**
	 * Copies the key management certificate produced by the native CMP session.
	 */
	public byte[] getKmCertFromServer() throws KSException  {
		byte[] kmCertBytePkt;
		// Same buffer size and error handling as the user certificate getter; only called when the
		// final step reported key-management material.
		int 	kmCertLength 	= 2048;
		byte[] 	kmCertBuf 		= new byte[kmCertLength];
		int 	nCMPLen 		= KSNative.getInstance().cmpGetKmCert( kmCertBuf );
		
		if(nCMPLen < 0)
		{
			throw new KSException(nCMPLen);
		}
		kmCertBytePkt 	= new byte[ nCMPLen ];
		System.arraycopy( kmCertBuf, 0, kmCertBytePkt, 0, nCMPLen );
		
		
		return kmCertBytePkt;
	}

	/**
	 * Copies the key management private key produced by the native CMP session.
	 */
	public byte[] getKmKeyFromServer() throws KSException {
		byte[] kmKeyBytePkt;
		// Same pattern as the other getters, for the key-management private key.
		int kmKeyLength = 2048;
		byte[] kmKeyBuf = new byte[kmKeyLength];
		int nCMPLen = KSNative.getInstance().cmpGetKmKey( kmKeyBuf );
		if(nCMPLen < 0)
		{
			throw new KSException(nCMPLen);
		}
		kmKeyBytePkt = new byte[ nCMPLen ];
		System.arraycopy( kmKeyBuf, 0, kmKeyBytePkt, 0, nCMPLen );
		
		
		return kmKeyBytePkt;
		
	}

	/**
	 * Returns the native session's last error text, as the no-argument form does.
	 */
	public String cmpErrMsg( int errCode, String errMessage ) {
		return( cmpErrMsg() );
	}
	
	/**
	 * Returns the last native CMP error message, decoded as EUC-KR.
	 */
	private String cmpErrMsg() {
		// String.trim removes leading and trailing characters up to U+0020, which includes the NUL
		// padding left in the 1024-byte buffer. If EUC-KR were unsupported, this method would
		// return null.
		byte[]   errBuf = new byte[1024];
		String   errMsg = null;

		KSNative.getInstance().cmpGetErrMsg( errBuf );
		
		try {
			errMsg = new String( errBuf, "euc-kr" ).trim();
		} catch( UnsupportedEncodingException e ) {
			e.printStackTrace();
		}

		return( errMsg );
	}
	
	/**
	 * Overwrites each stored array in place with random bytes and skips null fields. The fields
	 * keep referring to the same arrays, now scrambled.
	 */
	public void clearCert()
	{
		hasKM=false;
		clear(cert);
		clear(key);
		clear(kmcert);
		clear(kmkey);
	}

	// Overwrites the buffer with random bytes.
	private void clear(byte[] data) {
		if(data!=null)
		{
			// The SecureRandom is created on the first non-null array, so wiping only null fields
			// creates nothing.
			if(mRandom == null)
				mRandom = new SecureRandom();
			mRandom.nextBytes(data);
		}
	}
	
}
