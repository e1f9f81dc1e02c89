package com.lormerex.issacweb.key;

import com.lormerex.issacweb.IssacWebAPI;

/**
 * Wraps one private key handle. Call prvKeyCreate first: reading a file needs the handle to be
 * allocated already.
 */
public class PrivateKey {

	/**
	 * 개인키를 담을 객체
	 */
	private byte[] privatekey;
	private final int IW_SUCCESS = 0;
	private final int IW_ERR_UNKOWN = -1;	
	public final int IW_ERR_INVALID_INPUT = 3002;
	public final int IW_ERR_MEMORY_ALLOCATION = 3035;	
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
	 * private key 객체를 해제한다.
	 * IssacWeb API PrvkeyDelete() 호출 한다.
	 */
	public int prvKeyDelete(){
		result = IW_SUCCESS;
		
		if(privatekey==null)
			result=IW_SUCCESS;
		
		try{			
			result=  IssacWebAPI.PrvkeyDelete(privatekey);
			
			 privatekey=null;
			
		}catch (Exception e) {
			e.getMessage();
			result= IW_ERR_UNKOWN;
			e.printStackTrace();
		}
		
		return result;
	}
	
	
	public int readPrvkeyFile(String filename , String passwd){
		// This throws NullPointerException on a null passwd, and uses the platform default
		// charset.
		return readPrvkeyFile(filename, passwd.getBytes());
	}
	
	public int writePrvkeyFile(String filename , String passwd){
		return writePrvkeyFile(filename, passwd.getBytes());
	}
	
	/**
	 * 개인키 파일을 불러온다.
	 * IssacWeb API  ReadPrvkeyFile() 호출 한다.
	 * @param  filename
	 * @param  passwd
	 */
	public int readPrvkeyFile(String filename , byte[] passwd){

		result = IW_SUCCESS;		
		
		// A missing handle is reported as 3035 before any input is checked.
		if(getPrvKey()==null)
			return IW_ERR_MEMORY_ALLOCATION;		
		
		// An empty password is rejected here, but writePrvkeyFile accepts an empty one.
		if(filename!=null && passwd!=null && passwd.length>0){
			try{								
				result= IssacWebAPI.ReadPrvkeyFile(getPrvKey(), filename,passwd);
				
			}catch (Exception e) {
				e.getMessage();
				result=IW_ERR_UNKOWN;
				e.printStackTrace();
			}			
		}else{
			result= IW_ERR_INVALID_INPUT;
		}
		
		return result;
	}
	
	
	
	/**
	 * 개인키 파일을 저장한다.
	 * IssacWeb API WritePrvkeyFile() 호출 한다.
	 * @param  filename
	 * @param  passwd
	 */
	public int writePrvkeyFile(String filename , byte[] passwd){
		
		result  = IW_SUCCESS;
		 

		// The key handle is not checked here, so a null handle reaches the native write.
		if(filename !=null && passwd !=null){
			try{					
				result= IssacWebAPI.WritePrvkeyFile(filename, getPrvKey(),passwd);
				
			}catch (Exception e) {
				e.getMessage();
				result=IW_ERR_UNKOWN;
				e.printStackTrace();
			}
			
			
		}else{
			result= IW_ERR_INVALID_INPUT;
		}
		
		return result;
	}
	
	
	public int prvKeyRead(byte[] prv_key , String passwd){
		return prvKeyRead(prv_key, passwd.getBytes());
	}
	
	public  byte[] prvKeyWrite(String passwd){
		return prvKeyWrite(passwd.getBytes());
	}
	
	/**
	 * 개인키를 입력받아 private key 객체를 초기화 한다.
	 * IssacWeb API PrvkeyRead() 호출한다.
	 * @param  prv_key
	 * @param  passwd
	 */
	public int prvKeyRead(byte[] prv_key , byte[] passwd){
		int ret = IW_SUCCESS;
		
		if(prv_key!=null && passwd !=null){
			try{
				// The length passed is the full length of prv_key. There is no offset or partial
				// read.
				ret=  IssacWebAPI.PrvkeyRead(getPrvKey(),prv_key,prv_key.length,passwd);		   
			}catch (Exception e) {
				e.getMessage();
				e.printStackTrace();
				ret =IW_ERR_UNKOWN;
			}
		}else{
			ret = IW_ERR_INVALID_INPUT;
		}
		
		return ret;
	}
	
	/**
	 * private key 객체로부터 개인키 데이터를 만든다.
	 * IssacWeb API  PrvkeyWrite() 호출한다.
	 * @param  passwd
	 * @return 개인키 데이터
	 */
	public  byte[] prvKeyWrite(byte[] passwd){
		
		byte[] ret = null;		
		// A null passwd returns null without calling the API.
		if(passwd !=null){
				try{
					ret=  IssacWebAPI.PrvkeyWrite(getPrvKey(), passwd);   
				}catch (Exception e) {
					e.getMessage();				
					// On failure null is returned in place of key data.
					e.printStackTrace();
					ret= null;
				}
		}	
		
		return ret;
	}
	
	



	/**
	 * 개인키를 반환한다.
	 * @return privatekey
	 */
	public byte[] getPrvKey(){
		
		return privatekey;
	}
	
	
	
	/**
	 * 개인키를 읽을 수 있는 형태로 변환한다.
	 * @return privatekey
	 */
	public String getReadablePrvKey(){
		String tmp = null;
		try{
			tmp  = IssacWebAPI.GetReadablePrvKey(getPrvKey());
			
		}catch(Exception e){
			e.getMessage();
		}
		
			
		return tmp;		
	}
	
	
	/**
	 * 메모리에 있는  개인키를 읽을 수 있는 형태로 변환한다.
	 * @return privatekey String형태
	 */
	public String getEncodedPrvKeyFromMemory(){

		String prSBase64String = null;
		try {
			prSBase64String = IssacWebAPI
					.GetPrvkeyFromMemory(getPrvKey());			
			
		} catch (Exception e) {
			e.getMessage();
		}
			
		return prSBase64String;		
	}	
	
	
	/**
	 * 개인키로부터 random 값을 가져온다.
	 * IssacWeb API GetRandNumFromPrvkey() 호출한다.
	 * @return eecEnckey String
	 */
	public String getRandomFromPrivateKey(){
		String eecEnckey = null;
		
		byte[] prikey = getPrvKey();
		// Returns null when no key handle exists or the API throws.
		if(prikey!=null){
			try{			
			
				eecEnckey = IssacWebAPI.GetRandNumFromPrvkey(prikey);
				
			}catch(Exception e){
				e.getMessage();				
			}			
		}
		
		return eecEnckey;	
	}
	
}
