package com.lormerex.issacweb.key;

import com.lormerex.issacweb.IssacWebAPI;

public class PublicKey {

	private String publicKey;
	
	/**
	 * 공개키 Info 값 write
	 * IssacWeb API WriteToPublicKeyInfo() 호출한다.
	 * @param publickey_material
	 */
	public void writeToPublicKeyInfo( byte[] publickey_material){
		
		// With null input or an API exception, the previous publicKey value stays unchanged.
		if(publickey_material!=null){
			try{				
			  publicKey = IssacWebAPI.WriteToPublicKeyInfo(publickey_material);			 			
			}catch(Exception e){
				e.getMessage();
			}			
		}
		 
	}
	
	
	/**
	 * 인증서 버퍼로 부터 공개키 값 생성
	 * IssacWeb API PublickeyCreate() 호출한다.
	 * @param pubkey
	 */
	public void createFromCert(byte[] pubkey){
		
		// The previous value is kept on null input or on failure.
		if(pubkey!=null){
			try{				
			  publicKey  = IssacWebAPI.PublickeyCreate(pubkey);					
			  
			}catch(Exception e){
				e.getMessage();
			}			
		}
		
	}

	
	
	/**
	 * 공개키를 반환한다.
	 * @return publicKey
	 */
	public String getPublicKey(){
		
		return publicKey;
		
	}
	
	
}
