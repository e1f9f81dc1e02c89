/*
 * Holds native key objects from IssacWebAPI as byte arrays: the create methods fill the RSA and
 * DSA private and public fields, genAsymmetricKey passes those stored objects to the RSA or DSA
 * key-pair call, and the readable getters turn them into strings. The create methods therefore
 * supply what generation and conversion work on, and the delete methods release only the RSA pair.
 * API exceptions are caught, becoming IW_ERR_UNKOWN for int results or null for strings, and are
 * never rethrown.
 */
package com.lormerex.issacweb.key;

import com.lormerex.issacweb.IssacWebAPI;

public class AsymmetricKey {

    private byte[] privatekey;
    private byte[] publickey;
    private byte[] prv_addr_DSA;
    private byte[] pub_addr_DSA;
    
    private String privatekey_DSA;
    private String publickey_DSA;
    
    
	private final int IW_SUCCESS = 0;
	private final int IW_ERR_UNKOWN = -1;	
	/**
	 * Only these two values are accepted by genAsymmetricKey; any other alg returns
	 * IW_ERR_INVALID_ALG.
	 */
	public final int ALG_GENKEY_RSA = 0;
	public final int ALG_GENKEY_DSA = 1;
	public final int IW_ERR_INVALID_INPUT = 3002;	
	private final int IW_ERR_INVALID_ALG = 3101 ;
	
	/**
	 * Status of the latest delete call, shared by prvKeyDelete and pubKeyDelete.
	 */
	int result = 0;
	private String TAG = "IWAndroid";

	
		
	/**
	 * private key 객체를 생성한다.
	 * IssacWeb API PrvkeyCreate()를 호출한다.
	 */
	public void prvKeyCreate(){
		try{			
		  privatekey =  IssacWebAPI.PrvkeyCreate();		  
		}catch (Exception e) {
			e.getMessage();
			e.printStackTrace();
		}
		
	}

	
	/**
	 * public key 객체를 생성한다.
	 * IssacWeb API PublickeyCreatefromNull() 호출한다.
	 */
	public void pubKeyCreate(){
		try{
			publickey = IssacWebAPI.PublickeyCreatefromNull();			  
			
		}catch (Exception e) {
			e.getMessage();
			e.printStackTrace();
		}
	}

	public void prvKeyCreateDSA( ) {
		try {
		  prv_addr_DSA = IssacWebAPI.PrvkeyStringCreate();			
		  
		} catch (Exception e) {
		  e.getMessage();
		  e.printStackTrace();
		}
	}

	public void pubKeyCreateDSA( ) {
		try {
		  pub_addr_DSA = IssacWebAPI.PubkeyStringCreate();
		} catch (Exception e) {
		  e.getMessage();
		  e.printStackTrace();
		}
	}
	
	/**
	 * private key 객체를 해제한다.
	 * IssacWeb API PrvkeyDelete() 호출 한다.
	 */
	public int prvKeyDelete(){
		result = IW_SUCCESS;
		
		if(privatekey==null)
			result=IW_SUCCESS;
		
		try{			
			result=  IssacWebAPI.PrvkeyDelete(privatekey);
			
			 // Cleared whatever status the API returned; if the call throws, the field keeps its
			 // object and IW_ERR_UNKOWN (-1) is returned.
			 privatekey=null;
			
		}catch (Exception e) {
			e.getMessage();
			result= IW_ERR_UNKOWN;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * public key 객체를 해제한다.
	 * IssacWeb API PubkeyDelete() 호출 한다.
	 */
	public int pubKeyDelete(){
		
		result = IW_SUCCESS;
		
		if(publickey==null)
			result=IW_SUCCESS;
		
		try{			
			 result=IssacWebAPI.PubkeyDelete(publickey);
			
			 // Same rule as the private key: cleared after any returned status, kept when the call
			 // throws.
			 publickey=null;
			 
		}catch (Exception e) {
			e.getMessage();
			result= IW_ERR_UNKOWN;
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * 개인키를 반환한다.
	 * @return privatekey
	 */
	public byte[] getPrvKey(){
				
		return privatekey;
	}

	/**
	 * 공개키를 반환한다.
	 * @return publickey
	 */
	public byte[] getPubKey(){
		
		return publickey;
	}
	
	public byte[] getPrvKeyDSA( ) {
		return prv_addr_DSA;
	}

	public byte[] getPubKeyDSA( ) {
		return pub_addr_DSA;
	}
	
	/**
	 * 개인키를 읽을 수 있는 형태로 변환한다.
	 * @return privatekey
	 */
	public String getReadablePrvKey() {
		String ret = null;
		try{
			ret = IssacWebAPI.GetReadablePrvKey(getPrvKey());
			
		}catch(Exception e){
			e.getMessage();
			// Null is returned on any exception, with no stack trace printed, unlike the create
			// and delete methods.
			ret=null;
		}
		
		return ret;
		}
	
	/**
	 * 공개키를 읽을 수 있는 형태로 반환한다.
	 * @return publickey
	 */
	public String getReadablePubKey(){

		String ret = null;
		try{
			 ret = IssacWebAPI.GetReadablePubKey(getPubKey());			 
		}catch(Exception e){
			e.getMessage();
			ret=null;
		}
		return ret;
	}
	
	/**
	 * DSA 개인키를 읽을 수 있는 형태로 반환한다.
	 * @return privatekey
	 */
	public String getReadablePrvKeyDSA( ) {
		String ret = null;
		try{
			ret = IssacWebAPI.GetReadablePrvKeyDSA(getPrvKeyDSA());
			
		}catch(Exception e){
			e.getMessage();
			ret=null;
		}
		
		return ret;
	}
	
	   
	/**
	 * DSA 공개키를 읽을 수 있는 형태로 반환한다.
	 * @return publickey
	 */
	public String getReadablePubKeyDSA( ) {
		String ret = null;
		try {
			ret = IssacWebAPI.GetReadablePubKeyDSA(getPubKeyDSA());		    
		}catch(Exception e) {			
			e.getMessage();			
			ret = null;
		}
		
		return ret;
	}


	public String getDSAPubKeyMember() {
		return publickey_DSA;
	}


	public String getDSAPrvKeyMember() {
		return privatekey_DSA;
	}
	
	
	public int  genAsymmetricKey(int alg, String keyBit) {
		int ret = IW_SUCCESS;

		// Example: alg 2 returns IW_ERR_INVALID_ALG (3101) at once, with no API call and no
		// exception handling.
		if (alg != ALG_GENKEY_RSA && alg != ALG_GENKEY_DSA)
		return IW_ERR_INVALID_ALG;
		try {
			// keyBit goes only to the DSA call; RSA generation uses the stored RSA objects without
			// a size.
			if (alg == ALG_GENKEY_RSA)
				ret =  IssacWebAPI.GenerateKeyPairWithRSA(getPrvKey(),getPubKey());
			else if (alg == ALG_GENKEY_DSA)
				ret =   IssacWebAPI.GenerateKeyPairWithDSA(getPrvKeyDSA(),getPubKeyDSA(),keyBit );
		} catch (Exception e) {
			e.getMessage();
			e.printStackTrace();
			ret = IW_ERR_UNKOWN;
		}
	    return ret;
	}
	
}
