/*
 * Supplies random bytes from a shared SecureRandom, drawn in 20-byte chunks through buffer, or a
 * run of ASCII '0' characters when zeroFill is set.
 */
package com.seltavel.cloud.core;

import java.security.SecureRandom;

public class Rand {
	
	public int blockSize = 20;							//SHA-1 160bit block Size
	public byte[] seed = new byte[]{0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
            0x00,0x00,0x00,0x00,0x00,0x00,0x00,
            0x00};			//random seed (placeholder)
	
	private static final SecureRandom RANDOM = new SecureRandom();
	
	public byte[] buffer = new byte[20];				//random buffer
	public short state;														//random seed
	public boolean zeroFill;
	
	
	/**
	 * Copies full 20-byte chunks while more than 20 bytes remain, then part of one more refill: a
	 * size of 45 takes 20, 20 and 5 bytes. With zeroFill set, it returns size bytes of '0'
	 * instead.
	 */
	public byte[] getRandByte(int size) {
		int i;
		int current = 0;
		
		if(zeroFill){
			byte[] buf = new byte[size];
			for(i=0; i<size; i++){
				buf[i] = '0';
			}
			return buf;
		}
		
		
		byte[] dst = new byte[size];
		
		while(size-current > blockSize){
			refill();
			System.arraycopy(buffer, 0, dst, current, blockSize);
			current += blockSize;
		}
		if(size-current > 0){
			refill();
			
			System.arraycopy(buffer, 0, dst, current, size-current);
			
		}
		return dst;
		
	}
	/**
	 * Overwrites buffer with new bytes from the shared generator.
	 */
	public final void refill() {
		RANDOM.nextBytes(buffer);
	}
	
	public Rand (short aState){
		state = aState;
	}
	public Rand (){
		state = 0x0000;
	}

}
