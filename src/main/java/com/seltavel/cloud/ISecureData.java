/*
 * Interface of two methods, each taking a byte array and returning one.
 */
package com.seltavel.cloud;

public interface ISecureData {

    public byte[] getData(byte[] data);
	public byte[] setData(byte[] data);
}
