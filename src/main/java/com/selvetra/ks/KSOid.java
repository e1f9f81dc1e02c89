package com.selvetra.ks;

import util.OidMatcher;

/**
 * Object identifiers of the certificate policies and key algorithms the SDK recognises, each as the
 * DER content bytes of the OID (the form KSX509Util reads from a certificate and util.OidMatcher
 * compares). The numbers come from the OID table of the certificate SDK, which the tree does not
 * hold: each constant is looked up by name from "ks_oid.properties" next to this class (lines
 * "Name=1.2.410...."). A constant the table does not give is an OID that matches no certificate
 * (content 0x80, an unfinished sub-identifier): policies then read as unknown and keys as not KCDSA.
 */
public final class KSOid {

	private static final java.util.Properties TABLE = load();

	public static final byte[] PolicyCrossCertLimitedBank = oid("PolicyCrossCertLimitedBank");
	public static final byte[] PolicyCrossCertLimitedBiz = oid("PolicyCrossCertLimitedBiz");
	public static final byte[] PolicyCrossCertLimitedClaim = oid("PolicyCrossCertLimitedClaim");
	public static final byte[] PolicyCrossCertLimitedPerson = oid("PolicyCrossCertLimitedPerson");
	public static final byte[] PolicyCrossCertLimitedStock = oid("PolicyCrossCertLimitedStock");
	public static final byte[] PolicyCrossCertPubBiz = oid("PolicyCrossCertPubBiz");
	public static final byte[] PolicyCrossCertPubPerson = oid("PolicyCrossCertPubPerson");
	public static final byte[] PolicyCrossCertPubServer = oid("PolicyCrossCertPubServer");
	public static final byte[] PolicyDalroNiaLimitedBiz = oid("PolicyDalroNiaLimitedBiz");
	public static final byte[] PolicyDalroniaBankInsur = oid("PolicyDalroniaBankInsur");
	public static final byte[] PolicyDalroniaCreditCard = oid("PolicyDalroniaCreditCard");
	public static final byte[] PolicyDalroniaForeignInvestor = oid("PolicyDalroniaForeignInvestor");
	public static final byte[] PolicyDalroniaPubBiz = oid("PolicyDalroniaPubBiz");
	public static final byte[] PolicyDalroniaPubPerson = oid("PolicyDalroniaPubPerson");
	public static final byte[] PolicyDalroniaSilverPerson = oid("PolicyDalroniaSilverPerson");
	public static final byte[] PolicyDalroniaSpecialPerson = oid("PolicyDalroniaSpecialPerson");
	public static final byte[] PolicyGpki = oid("PolicyGpki");
	public static final byte[] PolicyInipassLimitedBiz = oid("PolicyInipassLimitedBiz");
	public static final byte[] PolicyInipassLimitedPerson = oid("PolicyInipassLimitedPerson");
	public static final byte[] PolicyInipassLimitedTax = oid("PolicyInipassLimitedTax");
	public static final byte[] PolicyInipassPubBiz = oid("PolicyInipassPubBiz");
	public static final byte[] PolicyInipassPubPerson = oid("PolicyInipassPubPerson");
	public static final byte[] PolicySigngateBankLow = oid("PolicySigngateBankLow");
	public static final byte[] PolicySigngateBankPerson = oid("PolicySigngateBankPerson");
	public static final byte[] PolicySigngateCreditCard = oid("PolicySigngateCreditCard");
	public static final byte[] PolicySigngatePubBiz = oid("PolicySigngatePubBiz");
	public static final byte[] PolicySigngatePubPerson = oid("PolicySigngatePubPerson");
	public static final byte[] PolicyTradeSignLimitedBank = oid("PolicyTradeSignLimitedBank");
	public static final byte[] PolicyTradeSignLimitedCreditCard = oid("PolicyTradeSignLimitedCreditCard");
	public static final byte[] PolicyTradeSignLimitedStock = oid("PolicyTradeSignLimitedStock");
	public static final byte[] PolicyTradeSignLimitedTradeBiz = oid("PolicyTradeSignLimitedTradeBiz");
	public static final byte[] PolicyTradeSignLimitedTradePerson = oid("PolicyTradeSignLimitedTradePerson");
	public static final byte[] PolicyTradeSignLimitedTradeServer = oid("PolicyTradeSignLimitedTradeServer");
	public static final byte[] PolicyTradeSignPubBiz = oid("PolicyTradeSignPubBiz");
	public static final byte[] PolicyTradeSignPubPerson = oid("PolicyTradeSignPubPerson");
	public static final byte[] PolicyTradeSignPubServer = oid("PolicyTradeSignPubServer");
	public static final byte[] PolicyTradeSignSpecialBiz = oid("PolicyTradeSignSpecialBiz");
	public static final byte[] PolicyTradeSignSpecialPerson = oid("PolicyTradeSignSpecialPerson");
	public static final byte[] PolicyTradeSignSpecialServer = oid("PolicyTradeSignSpecialServer");
	public static final byte[] PolicyYessignBankBiz = oid("PolicyYessignBankBiz");
	public static final byte[] PolicyYessignBankInsur = oid("PolicyYessignBankInsur");
	public static final byte[] PolicyYessignCreditCard = oid("PolicyYessignCreditCard");
	public static final byte[] PolicyYessignLimitedUsage = oid("PolicyYessignLimitedUsage");
	public static final byte[] PolicyYessignPersonal = oid("PolicyYessignPersonal");
	public static final byte[] publickeyIDKCDSA = oid("publickeyIDKCDSA");

	private KSOid() {
	}

	private static java.util.Properties load() {
		java.util.Properties p = new java.util.Properties();
		try (java.io.InputStream in = KSOid.class.getResourceAsStream("ks_oid.properties")) {
			if (in != null)
				p.load(in);
		} catch (java.io.IOException e) {
			throw new IllegalStateException("KSOid: the OID table ks_oid.properties can't be read", e);
		}
		return p;
	}

	private static byte[] oid(String name) {
		String dotted = TABLE.getProperty(name);
		return dotted == null ? new byte[] { (byte) 0x80 } : OidMatcher.fromDotted(dotted);
	}
}
