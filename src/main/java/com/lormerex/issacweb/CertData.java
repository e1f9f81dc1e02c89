/*
 * Mutable record of one certificate's text details plus the paths of its certificate and key
 * files. getCertList fills every field through the setters, and delCert and the copy and move
 * methods read the two paths back.
 */
package com.lormerex.issacweb;

public class CertData
{
	/**
	 * All fields start null and stay null until set; none of the setters checks its argument.
	 */
	private String subject_name;
	private String issuer_name;
	private String issue_date;
	private String expire_date;
	private String cert_serial;
	/**
	 * These paths name files on disk. Changing them moves no file, and delCert deletes whatever
	 * files they name; it skips a null certificate path but uses the key path directly.
	 */
	private String cert_path;
	private String key_path;
	private String usage;
	private String algorithm_name;
	private String basic_constraints;
	private String policy;
	private String policy_oid;

	public CertData(){}

	public String getSubject_name(){return subject_name;}
	public void setSubject_name(String subject_name){this.subject_name = subject_name;}

	public String getIssuer_name(){return issuer_name;}
	public void setIssuer_name(String issuer_name){this.issuer_name = issuer_name;}

	public String getIssue_date(){return issue_date;}
	public void setIssue_date(String issue_date){this.issue_date = issue_date;}

	public String getExpire_date(){return expire_date;}
	public void setExpire_date(String expire_date){this.expire_date = expire_date;}

	public String getCert_serial(){return cert_serial;}
	public void setCert_serial(String cert_serial){this.cert_serial = cert_serial;}

	public String getCertPath(){return cert_path;}
	public void setCertPath(String cert_path){this.cert_path = cert_path;}

	public String getKeyPath(){return key_path;}
	public void setKeyPath(String key_path){this.key_path = key_path;}

	public String getUsage(){return usage;}
	public void setUsage(String usage){this.usage = usage;}

	public String getAlgorithm(){return algorithm_name;}
	public void setAlgorithm(String algorithm_name){this.algorithm_name = algorithm_name;}

	public String getConstraints(){return basic_constraints;}
	public void setConstraints(String basic_constraints){this.basic_constraints = basic_constraints;}

	public String getPolicy(){return policy;}
	public void setPolicy(String policy){this.policy = policy;}

	public String getPolicy_OID(){return policy_oid;}
	public void setPolicy_OID(String policy_oid){this.policy_oid = policy_oid;}
}
