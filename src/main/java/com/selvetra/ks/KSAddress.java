/*
 * Maps an integer provider code and a REAL/TEST flag to a host string and a port number through
 * static switch lookups. getRaIp and getRaPort recognise only YESSIGN, while getCaIp and getCaPort
 * cover all four provider codes. Any unknown code yields an empty string or port 0, so callers
 * must check for those values before connecting.
 */
package com.selvetra.ks;

public class KSAddress {

	/** 운영/테스트 구분 */
	public static final int REAL = 0;
	public static final int TEST = 1;

	/** 기관 */
	public static final int YESSIGN		= 200;
	public static final int DALRONIA	= 300;
	public static final int SIGNGATE	= 400;
	public static final int CROSSCERT	= 500;

	public static final String RA_YESSIGN_IP	= "210.124.178.77";
	public static final int RA_YESSIGN_PORT		= 19610;		/* 서비스포트 */

	/**
	 * For SIGNGATE and CROSSCERT the REAL and TEST entries hold the same host, and for every
	 * provider the two ports match. Switching the flag therefore changes only the YESSIGN and
	 * DALRONIA hosts.
	 */
	public static final String CA_YESSIGN_IP_REAL	= "203.233.91.71";
	public static final String CA_YESSIGN_IP_TEST	= "203.233.91.231";
	public static final int CA_YESSIGN_PORT_REAL	= 4512;
	public static final int CA_YESSIGN_PORT_TEST	= 4512;

	public static final String CA_DALRONIA_IP_REAL	= "210.207.195.100";
	public static final String CA_DALRONIA_IP_TEST	= "211.175.81.101";
	public static final int CA_DALRONIA_PORT_REAL	= 4099;
	public static final int CA_DALRONIA_PORT_TEST	= 4099;

	public static final String CA_SIGNGATE_IP_REAL	= "61.72.247.152";
	public static final String CA_SIGNGATE_IP_TEST	= "61.72.247.152";
	public static final int CA_SIGNGATE_PORT_REAL	= 4502;
	public static final int CA_SIGNGATE_PORT_TEST	= 4502;

	public static final String CA_CROSSCERT_IP_REAL	= "203.248.34.28";
	public static final String CA_CROSSCERT_IP_TEST	= "203.248.34.28";
	public static final int CA_CROSSCERT_PORT_REAL	= 4512;
	public static final int CA_CROSSCERT_PORT_TEST	= 4512;

	/**
	 * Only YESSIGN has an RA entry; every other code returns an empty string.
	 */
	public static String getRaIp(int serverHost) {
		switch(serverHost){
			case YESSIGN: {	return RA_YESSIGN_IP; }
			default: {	return ""; }
		}
	}
	/**
	 * Mirrors getRaIp, returning 0 for any code other than YESSIGN.
	 */
	public static int getRaPort(int serverHost) {
		switch(serverHost){
			case YESSIGN: {	return RA_YESSIGN_PORT; }
			default: {	return 0; }
		}
	}
	/**
	 * @param provider	YESSIGN, DALRONIA, SIGNGATE, CROSSCERT
	 * @param flag : REAL, TEST
	 * @return CA 서버 IP, 알 수 없는 기관이면 빈 문자열
	 */
	public static String getCaIp(int provider, int flag) {
		switch(provider){
			case YESSIGN:	{
				// flag is compared with REAL only, so getCaIp(DALRONIA, 7) returns the DALRONIA
				// test host.
				if(flag == REAL) return CA_YESSIGN_IP_REAL;
				else return CA_YESSIGN_IP_TEST;
			}
			case DALRONIA:	{
				if(flag == REAL) return CA_DALRONIA_IP_REAL;
				else return CA_DALRONIA_IP_TEST;
			}
			case SIGNGATE:	{
				if(flag == REAL) return CA_SIGNGATE_IP_REAL;
				else return CA_SIGNGATE_IP_TEST;
			}
			case CROSSCERT:	{
				if(flag == REAL) return CA_CROSSCERT_IP_REAL;
				else return CA_CROSSCERT_IP_TEST;
			}
			default: {	return ""; }
		}
	}
	/**
	 * The case order differs from getCaIp but the mapping is the same. Unknown providers give 0,
	 * which callers must treat as no port.
	 */
	public static int getCaPort(int provider, int flag) {
		switch(provider){
			case YESSIGN:	{
				if(flag == REAL) return CA_YESSIGN_PORT_REAL;
				else return CA_YESSIGN_PORT_TEST;
			}
			case CROSSCERT:	{
				if(flag == REAL) return CA_CROSSCERT_PORT_REAL;
				else return CA_CROSSCERT_PORT_TEST;
			}
			case SIGNGATE:	{
				if(flag == REAL) return CA_SIGNGATE_PORT_REAL;
				else return CA_SIGNGATE_PORT_TEST;
			}
			case DALRONIA:	{
				if(flag == REAL) return CA_DALRONIA_PORT_REAL;
				else return CA_DALRONIA_PORT_TEST;
			}
			default: {	return 0; }
		}
	}
	
	
}
