package com.dalronia.cloud;

import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSUtil;
import com.selvetra.ks.KSX509Util;
import com.seltavel.cloud.Client;
import com.seltavel.cloud.NotCachedCertificateException;
import com.seltavel.cloud.models.CertificateInfo;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

/***
 * 클라우드 인증서를 위한 확장 클래스
 */
public class KSCertificateExt {
	/***
	 * 일반(비클라우드) 인증서
	 */
	public KSCertificate cert;

	private CertificateInfo certInfo = null;
	private boolean isCache = false;
	private boolean isBio = false;


	public KSCertificateExt(KSCertificate cert) {
		this.cert = cert;
	}
	public KSCertificateExt(CertificateInfo certInfo, boolean isCache, boolean isBio) {
		this.cert = null;
		this.certInfo = certInfo;
		this.isCache = isCache;
		this.isBio = isBio;
	}
	
	/***
	 * 인증서 식별자를 반환 한다.
	 * @return 인증서 식별자
	 */
	public String getId() {
		if (certInfo != null) {
			return certInfo.getId();
		}
		
		return null;
	}
	
	/***
	 * 인증서 정책값을 반환 한다.
	 * 
	 * @return 인증서 정책값
	 */
	public String getObjectId() {
		if (certInfo != null) {
			return certInfo.getObjectId();
		} else if (cert != null) {
			return cert.getOID();
		}
		
		return null;
	}
	
	/***
	 * 인증서 발급자 DN을 반환 한다.
	 * 
	 * @return 발급자 DN
	 */
	public String getIssuer() {
		if (certInfo != null) {
			return certInfo.getIssuer();
		} else if (cert != null) {
			return cert.getIssuerDn();
		}
		
		return null;
	}
	
	/***
	 * 인증서 발급자 CN을 반환 한다.
	 * @return cn
	 */
	public String getIssuerCn() {
		String issuer = getIssuer();
		
		if (issuer != null) {
			Vector<String> vcn = dnParser(issuer, "cn");
			
			if (vcn.size() > 0) {
				return vcn.elementAt(0);
			}
		}
		
		return null;
	}
	
	/***
	 * 인증서 발급자 OU를 반환 한다.
	 * @return ou
	 */
	public String[] getIssuerOu() {
		String issuer = getIssuer();
		
		if (issuer != null) {
			Vector<String> vou = dnParser(issuer, "ou");
			
			if (vou.size() > 0) {
				return vou.toArray(new String[vou.size()]);
			}
		}
		
		return null;
	}
	
	/***
	 * 인증서 발급자 O를 반환 한다.
	 * @return o
	 */
	public String getIssuerOrg() {
		String issuer = getIssuer();
		
		if (issuer != null) {
			Vector<String> vo = dnParser(issuer, "o");
			
			if (vo.size() > 0) {
				return vo.elementAt(0);
			}
		}
		
		return null;
	}
	
	/***
	 * 인증서 발급자 국가코드를 반환 한다.
	 * 
	 * @return C
	 */
	public String getIssuerC() {
		String issuer = getIssuer();
		
		if (issuer != null) {
			Vector<String> vc = dnParser(issuer, "c");
			
			if (vc.size() > 0) {
				return vc.elementAt(0);
			}
		}
		
		return null;
	}	

	/***
	 * 인증서 사용자 DN을 반환 한다.
	 * 
	 * @return 사용자 DN
	 */
	public String getSubject() {
		if (certInfo != null) {
			return certInfo.getSubject();
		} else if (cert != null) {
			return cert.getSubjectDn();
		}
		
		return null;
	}

	/***
	 * 인증서 사용자 CN를 반환 한다.
	 * 
	 * @return CN
	 */
	public String getSubjectCn() {
		String subject = getSubject();
		
		if (subject != null) {
			Vector<String> vcn = dnParser(subject, "cn");
			
			if (vcn.size() > 0) {
				return vcn.elementAt(0);
			}
		}
		
		return null;
	}	

	/***
	 * 인증서 사용자 OU를 반환 한다.
	 * 
	 * @return OU
	 */
	public String[] getSubjectOu() {
		String subject = getSubject();
		
		if (subject != null) {
			Vector<String> vou = dnParser(subject, "ou");
			
			if (vou.size() > 0) {
				return vou.toArray(new String[vou.size()]);
			}
		}
		
		return null;
	}	

	/***
	 * 인증서 사용자 O를 반환 한다.
	 * 
	 * @return o
	 */
	public String getSubjectOrg() {
		String subject = getSubject();
		
		if (subject != null) {
			Vector<String> vo = dnParser(subject, "o");
			
			if (vo.size() > 0) {
				return vo.elementAt(0);
			}
		}
		
		return null;
	}
	

	/***
	 * 인증서 사용자 국가코드를 반환 한다.
	 * 
	 * @return C
	 */
	public String getSubjectC() {
		String subject = getSubject();
		
		if (subject != null) {
			Vector<String> vc = dnParser(subject, "c");
			
			if (vc.size() > 0) {
				return vc.elementAt(0);
			}
		}
		
		return null;
	}	
	
	/***
	 * Cert DN Parser
	 * @param dn 	DN
	 * @param key	오브젝트(cn,ou,o,c)
	 * @return DN정보
	 */
	private Vector<String> dnParser(String dn, String key) {
		Vector<String> info = new Vector<String>();
		
		String lines[] = dn.split("\\,");
		
		if (lines.length > 0) {
			for (String item : lines) {
				if (item.toUpperCase().startsWith(key.toUpperCase() + "=")) {
					String[] items = item.split("\\=");
							
					if (items.length > 1) {
						info.add(items[1]);
					}
				}				
			}	
		}
		
		return info;
	}
	
	/***
	 * 인증서 일렬번호(16진수)
	 * @return 일렬번호(16진수)
	 */
	public String getSerial() {
		if (certInfo != null) {
			return certInfo.getSerial();
		} else if (cert != null) {
			return cert.getSerialNumberHex().replaceAll(" ", "");
		}
		
		return null;
	}

	/***
	 * 인증서 일렬번호(10진수)
	 * @return 일렬번호(10진수)
	 */
	public String getSerialInt() {
		String serial = getSerial();
		
		if (serial != null) {
			return new BigInteger(serial, 16).toString();
		}
		
		return serial;
	}	
	
	/***
	 * 인증서 유효기간을 반환 한다.
	 * 
	 * @return 유효기간(종료)
	 */
	public Date getNotAfter() {
		if (certInfo != null) {
			return certInfo.getNotAfter();
		} else if (cert != null) {
			DateFormat dform = new SimpleDateFormat("yyyy년 MM월 dd일 HH시 mm분 ss초");

			try {
				return dform.parse(cert.getNotAfter());
			} catch (ParseException e) {
				return null;
			}
		}
		
		return null;
	}
	
	/***
	 * 인증서 유효기간을 반환 한다.
	 * 
	 * @return 유효기간(시작)
	 */
	public Date getNotBefore() {
		if (certInfo != null) {
			return certInfo.getNotBefore();
		} else if (cert != null) {
			DateFormat dform = new SimpleDateFormat("yyyy년 MM월 dd일 HH시 mm분 ss초");

			try {
				return dform.parse(cert.getNotBefore());
			} catch (ParseException e) {
				return null;
			}
		}
		
		return null;		
	}
	
	/***
	 * 인증서 유효기간이 만료되었는지 검사
	 * @return true: 만료, false: 정상
	 */
	public boolean isExpired() {
		Date notAfterDate = getNotAfter();
		
		if (notAfterDate != null) {
			Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			cal.setTime(notAfterDate);
		
			return !cal.after(Calendar.getInstance(TimeZone.getDefault()));
		}
		
		return false;
	}
	
	public CertificateInfo getCertInfo() {
		return certInfo;
	}
	
	/***
	 * 인증서 원문을 반환한다.
	 * 클라우드 인증서는 캐시된 원문을 반환한다.
	 */
	public byte[] getCertificate() {
		if (cert == null) {
			try {
				return (new Client()).getCachedCertBinary(new String[] { certInfo.getId() });
			} catch (NotCachedCertificateException e) {
				return null;
			}
		} else {
			return cert.getCertByteArray();
		}
	}
	
	/***
	 * 개인키를 반환 한다.
	 * @return 개인키
	 */
	public byte[] getKey() {
		if (cert == null) {
			return null;
		} else {
			return cert.getKeyByteArray();
		}	
	}
	
	public byte[] getKmCertificate() {
		if (cert == null) {
			return null;
		} else {
			return cert.getKmCertByteArray();
		}			
	}
	
	public byte[] getKmKey() {
		if (cert == null) {
			return null;
		} else {
			return cert.getKmKeyByteArray();
		}		
	}
	
	public byte[] getPublicKey() {
		if (cert == null) {
			byte[] certificate = getCertificate();
			
			if (certificate == null) {
				return null;
			}
			
			try {
				return (new KSX509Util(certificate)).getSubjectPublicKey_ByteArray();
			} catch (KSException e) {
				return null;
			}			
		} else {
			return cert.getPublicKey();
		}
	}
	
	/***
	 * Cloud 여부 체크
	 * 
	 * @return true : cloud, false: none
	 */
	public boolean isCloud() {
		return (certInfo != null);
	}
	
	/***
	 * Cache 여부 체크
	 * 
	 * @return true: 캐시된 인증서
	 */
	public boolean isCache() {
		return this.isCache;
	}
	
	/***
	 * 생체인증 여부를 설정 한다.
	 * 
	 * @param isBio	생체인증 플래그
	 */
	public void setIsBio(boolean isBio) {
		this.isBio = isBio;
	}
	
	/***
	 * 생체인증 여부를 반환 한다.
	 * 
	 * @return 생체인증 플래그
	 */
	public boolean isBio() {
		return this.isBio;
	}
	
	/***
	 * 클라우드 인증서 LOCK 여부 반환
	 * @return 클라우드 인증서가 아니면 false 리턴
	 */
	public boolean isLock() {
		if (certInfo == null) {
			return false;
		}
		
		return certInfo.isLocked();
	}
	
	/***
	 * Pin 암호 오류 횟수 반환
	 * @return 에러 횟수(클라우드 인증서가 아니면 0 리턴)
	 */
	public int getErrorCount() {
		if (certInfo == null) {
			return 0;
		}
		
		return certInfo.getPinFailedCount();
	}
	
	/***
	 * 인증서 정책명을 반환한다.
	 * 
	 * @return 정책명
	 */
	public String getPolicy() {
		if (certInfo == null) {
			if (cert == null) {
				return KSUtil.getTranslator().TranslateStringPolicy("");
			} else {
				return cert.getPolicy();
			}
		} else {
			return KSUtil.getTranslator().TranslateStringPolicy(certInfo.getObjectId());
		}
	}	


}
