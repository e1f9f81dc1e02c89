/*
 * Turns certificate policy identifiers, numeric and string error codes, and date-time fields into
 * readable text in two languages. Callers use one of the two shared instances held by the
 * interface constants. Neither implementation keeps any state, so one instance can serve any
 * number of calls in any order. Each policy lookup walks a long if-else chain that compares the
 * input with KSOid policy constants through OidMatcher. The first match decides the label, and a
 * fallback label covers input that matches nothing. Error codes go through a switch or a chain of
 * string comparisons that ends in a default text, and dates are built by joining zero-padded
 * fields.
 */
package com.selvetra.ks;

import util.OidMatcher;

/**
 * Both implementations return a non-null string from every method, because each lookup ends in a
 * default branch, a final else or an early return. Callers therefore need no null check on the
 * result. Inputs that are not recognised produce a fallback text, not an exception. The one path
 * shown to throw is the English date formatter when given a negative month.
 */
public interface KSTranslator {

	/**
	 * Translates a certificate policy given as a string into a readable policy name.
	 * @param policy : policy string
	 * @return readable policy string. If input parameter is null or empty, returns the "no policy" text.
	 * If the policy is unknown, returns the "general certificate" text.
	 */
	String TranslateStringPolicy(String policy);
	
	
	/**
	 * Translates a certificate policy given as bytes into a readable policy name.
	 * @param policy : policy bytes 
	 * @return readable policy string. If input parameter is null, returns the "no policy" text.
	 * If the policy is unknown, returns the "general certificate" text.
	 */
	String TranslatePolicy(byte[] policy);
	
	
	/**
	 * Translates errors of KSException
	 * @param error_code KSException error code
	 * @return readable error string
	 */
	String TranslateKSExceptionErrorMessage(int error_code);
	
	
	/**
	 * Translates ICRP errors
	 * @param error_code ICRP error code
	 * @return readable error string
	 */
	String TranslateICRPErrorMessage(String error_code);
	
	
	/**
	 * Translates year, month, date, hour, minute, second into a readable string.
	 * @param year
	 * @param month
	 * @param date
	 * @param hour
	 * @param minute
	 * @param second
	 * @return readable date and time string
	 */
	String TranslateDate(int year, int month, int date, int hour, int minute, int second);
	
	
	/**
	 * Fields declared in an interface are implicitly public, static and final. These two instances
	 * are therefore created once, when the interface is initialised, and shared by every caller.
	 * Neither nested class declares fields, so calls made through a shared instance cannot affect
	 * one another.
	 */
	final KSTranslator KOREAN = new KoreanTranslator();
	/**
	 * Both constants answer the same five calls, so swapping one for the other changes the wording
	 * of the output. For policies it can also change which branch wins, but only where two KSOid
	 * constants would match the same input, because the two classes test the constants in
	 * different orders.
	 */
	final KSTranslator ENGLISH = new EnglishTranslator();
	
	/**
	 * Because this class is nested in an interface, it is implicitly public and static and needs
	 * no outer instance. It is final, and so is each of its methods, so its behaviour cannot be
	 * changed by overriding. It produces Korean text for the same inputs the English class
	 * accepts.
	 */
	final class KoreanTranslator implements KSTranslator {
		
		/**
		 * After the null and empty guard, the input is compared with each KSOid constant in turn
		 * using OidMatcher.compareString. The first comparison that returns zero decides the
		 * label, and no later branch is evaluated. Several different constants share one label, so
		 * the returned text alone cannot tell a caller which constant matched.
		 */
		@Override
		public final String TranslateStringPolicy(String policy) {
			
			// Both null and the zero-length string are handled here, before OidMatcher is ever
			// called. A string made only of spaces has a nonzero length, so it runs through the
			// whole chain and ends at the fallback unless some constant compares equal to it.
			if ( policy == null || policy.length() == 0 ) {
				// This early return gives the literal itself. The branches below instead build a
				// new String object for their label.
				return "정책 없음";
			}

			// The variable starts as null, but every branch of the chain assigns it, including the
			// final else. It is therefore never null when it is returned.
			String cponame = null;
			
			// A zero result from OidMatcher is the only thing this chain treats as a match. The
			// order of the tests matters only when two constants compare equal to the same input;
			// the earlier test then wins.
			if ( OidMatcher.compareString( policy, KSOid.PolicyYessignPersonal) == 0 ) {
				// Each label is wrapped in new String, so each call returns a fresh object rather
				// than the interned literal. Callers comparing results must use equals, because ==
				// against the same literal is false.
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyYessignBankInsur) == 0 ) {	// Bank (Insurance)
				cponame = new String("은행개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyYessignLimitedUsage) == 0 ) {
				cponame = new String("용도제한용");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyYessignCreditCard) == 0 ) {	// Credit Card
				cponame = new String("신용카드");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaSpecialPerson) == 0 ) {	// 특정용도개인
				cponame = new String("스페셜 개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaPubPerson) == 0 ) { // Public (Person)
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaPubBiz) == 0 ) { // Public (Business) 
				cponame = new String("범용기업");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaBankInsur) == 0 ) { // Bank(Insurance)
				cponame = new String("증권/보험용");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaCreditCard) == 0 ) { // Credit Card
				cponame = new String("신용카드");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaForeignInvestor) == 0 ) { // Foreign Investor
				// In this string chain the limited-business constant is tested before the
				// silver-person constant. The byte-array chain tests them the other way round,
				// which matters only for an input that both constants match.
				cponame = new String("외국인투자자");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroNiaLimitedBiz) == 0 ) { // Limited Certi(Business)
				cponame = new String("증권(법인)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaSilverPerson) == 0 ) { // Silver Certi(Person)
				cponame = new String("실버 개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngatePubBiz) == 0 ) { // SignGATE public Business
				cponame = new String("범용기업");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngatePubPerson) == 0 ) { // SignGATE public Personal
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngateBankPerson) == 0 ) { // SignGATE Bank Personal
				cponame = new String("은행개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngateBankLow) == 0 ) { // SignGATE Bank
				cponame = new String("은행법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngateCreditCard) == 0 ) { // SignGATE Credit Card
				cponame = new String("신용카드");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertPubPerson) == 0 ) { // CrossCert Public Person
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertPubBiz) == 0 ) { // CrossCert Public Biz
				cponame = new String("범용법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertPubServer) == 0 ) { // CrossCert Public Server
				cponame = new String("범용서버");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedBank) == 0 ) { // CrossCert Limited Bank
				cponame = new String("용도제한/은행");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedStock) == 0 ) { // CrossCert Limited Stock
				cponame = new String("용도제한/증권");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedClaim) == 0 ) { // CrossCert Limited Claim
				cponame = new String("용도제한/전자민원");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedPerson) == 0 ) { // CrossCert Limited Person
				cponame = new String("용도제한/개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedBiz) == 0 ) { // CrossCert Limited Biz
				cponame = new String("용도제한/법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignPubPerson) == 0 ) { // TradeSign Public Person (일반용 개인)
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignPubBiz) == 0 ) { // TradeSign Public biz (일반용 법인)
				cponame = new String("범용법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignPubServer) == 0 ) { // TradeSign Public Server
				cponame = new String("범용서버");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedBank) == 0 ) { // TradeSign Limited bank (용도제한용 은행)
				cponame = new String("용도제한/은행");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedStock) == 0 ) { // TradeSign Limited stock
				cponame = new String("용도제한/증권");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedCreditCard) == 0 ) { // TradeSign Limited Credit Card
				cponame = new String("용도제한/신용카드");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedTradePerson) == 0 ) { // TradeSign Limited Trade Person
				cponame = new String("용도제한/전자무역개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedTradeBiz) == 0 ) { // TradeSign Limited Trade Biz
				cponame = new String("용도제한/전자무역법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedTradeServer) == 0 ) { // TradeSign Limited Trade Server
				cponame = new String("용도제한/전자무역서버");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignSpecialPerson) == 0 ) { // TradeSign Special Person
				cponame = new String("특수목적/개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignSpecialBiz) == 0 ) { // TradeSign Special Biz
				cponame = new String("특수목적/법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignSpecialServer) == 0 ) { // TradeSign Special Server
				cponame = new String("특수목적/서버");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyGpki) == 0 ) { // GPKI 공무원 전자서명
				cponame = new String("공무원 전자서명");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyYessignBankBiz) == 0 ) { // Yessign Businessman
				cponame = new String("은행법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassPubPerson) == 0 ) { // Inipass Public Person
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassPubBiz) == 0 ) { // Inipass Public Biz
				cponame = new String("범용법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassLimitedPerson) == 0 ) { // Inipass Limited Person
				cponame = new String("용도제한/개인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassLimitedBiz) == 0 ) { // Inipass Limited Biz
				cponame = new String("용도제한/법인");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassLimitedTax) == 0 ) { // Inipass Limited Tax
				cponame = new String("용도제한/전자세금");
			}
			else {
				// This branch is reached by any non-empty input that no constant matches,
				// including text that is not a dotted identifier at all. Such input gets the
				// general-certificate label, not an error.
				cponame = new String("일반 인증서");
			}
			// Exactly one branch above has run, so the returned label corresponds to the first
			// constant that matched, or else to the fallback.
			return cponame;
		}

		
		/**
		 * This form follows the string chain but passes the raw array and each constant to
		 * OidMatcher.compareBytes. A zero result selects the label. Each branch sets the same
		 * labels as its string counterpart, and only the position of two tests differs.
		 */
		@Override
		public final String TranslatePolicy(byte[] policy) {
			// Only null is caught here. There is no length check, unlike the string form, so an
			// empty array falls through every compareBytes call. It ends at the
			// general-certificate label unless one of those calls returns zero for it.
			if ( policy == null ) {
				return "정책 없음";
			}

			// Every branch below assigns this variable, so it is never null when returned.
			String cponame = null;
			if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignPersonal) == 0 ) {
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignBankInsur) == 0 ) {	// Bank (Insurance)
				cponame = new String("은행개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignLimitedUsage) == 0 ) {
				cponame = new String("용도제한용");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignCreditCard) == 0 ) {	// Credit Card
				cponame = new String("신용카드");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaSpecialPerson) == 0 ) {	// 특정용도개인
				cponame = new String("스페셜 개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaPubPerson) == 0 ) { // Public (Person)
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaPubBiz) == 0 ) { // Public (Business) 
				cponame = new String("범용기업");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaBankInsur) == 0 ) { // Bank(Insurance)
				cponame = new String("증권/보험용");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaCreditCard) == 0 ) { // Credit Card
				cponame = new String("신용카드");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaForeignInvestor) == 0 ) { // Foreign Investor
				cponame = new String("외국인투자자");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaSilverPerson) == 0 ) { // Silver Certi(Person)
				cponame = new String("실버 개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroNiaLimitedBiz) == 0 ) { // Limited Certi(Business)
				cponame = new String("증권(법인)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngatePubBiz) == 0 ) { // SignGATE public Business
				cponame = new String("범용기업");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngatePubPerson) == 0 ) { // SignGATE public Personal
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngateBankPerson) == 0 ) { // SignGATE Bank Personal
				cponame = new String("은행개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngateBankLow) == 0 ) { // SignGATE Bank
				cponame = new String("은행법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngateCreditCard) == 0 ) { // SignGATE Credit Card
				cponame = new String("신용카드");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertPubPerson) == 0 ) { // CrossCert Public Person
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertPubBiz) == 0 ) { // CrossCert Public Biz
				cponame = new String("범용법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertPubServer) == 0 ) { // CrossCert Public Server
				cponame = new String("범용서버");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedBank) == 0 ) { // CrossCert Limited Bank
				cponame = new String("용도제한/은행");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedStock) == 0 ) { // CrossCert Limited Stock
				cponame = new String("용도제한/증권");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedClaim) == 0 ) { // CrossCert Limited Claim
				cponame = new String("용도제한/전자민원");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedPerson) == 0 ) { // CrossCert Limited Person
				cponame = new String("용도제한/개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedBiz) == 0 ) { // CrossCert Limited Biz
				cponame = new String("용도제한/법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignPubPerson) == 0 ) { // TradeSign Public Person (일반용 개인)
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignPubBiz) == 0 ) { // TradeSign Public biz (일반용 법인)
				cponame = new String("범용법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignPubServer) == 0 ) { // TradeSign Public Server
				cponame = new String("범용서버");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedBank) == 0 ) { // TradeSign Limited bank (용도제한용 은행)
				cponame = new String("용도제한/은행");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedStock) == 0 ) { // TradeSign Limited stock
				cponame = new String("용도제한/증권");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedCreditCard) == 0 ) { // TradeSign Limited Credit Card
				cponame = new String("용도제한/신용카드");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedTradePerson) == 0 ) { // TradeSign Limited Trade Person
				cponame = new String("용도제한/전자무역개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedTradeBiz) == 0 ) { // TradeSign Limited Trade Biz
				cponame = new String("용도제한/전자무역법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedTradeServer) == 0 ) { // TradeSign Limited Trade Server
				cponame = new String("용도제한/전자무역서버");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignSpecialPerson) == 0 ) { // TradeSign Special Person
				cponame = new String("특수목적/개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignSpecialBiz) == 0 ) { // TradeSign Special Biz
				cponame = new String("특수목적/법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignSpecialServer) == 0 ) { // TradeSign Special Server
				cponame = new String("특수목적/서버");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyGpki) == 0 ) { // GPKI 공무원 전자서명
				cponame = new String("공무원 전자서명");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignBankBiz) == 0 ) { // Yessign Businessman
				cponame = new String("은행법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassPubPerson) == 0 ) { // Inipass Public Person
				cponame = new String("범용개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassPubBiz) == 0 ) { // Inipass Public Biz
				cponame = new String("범용법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassLimitedPerson) == 0 ) { // Inipass Limited Person
				cponame = new String("용도제한/개인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassLimitedBiz) == 0 ) { // Inipass Limited Biz
				cponame = new String("용도제한/법인");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassLimitedTax) == 0 ) { // Inipass Limited Tax
				cponame = new String("용도제한/전자세금");
			}
			else {
				// Fallback for a non-null array that matches no constant, with the same label as
				// the string form's fallback.
				cponame = new String("일반 인증서");
			}
			// Like the string form, this returns a freshly built String on every path except the
			// null guard.
			return cponame;
		}

		
		/**
		 * A switch maps the numeric code to a fixed message. Case order has no effect, because
		 * control jumps straight to the matching label. Every case ends in break, so no message is
		 * overwritten by fall-through into the next case.
		 */
		@Override
		public final String TranslateKSExceptionErrorMessage(int error_code) {
		    String message = null;
		    
		    // Every handled code is negative: -2000, -1000 to -1007, -1101, -1102, -1201, -1501 to
		    // -1509, -3001 to -3008 and -3602. Any other value, including zero and all positive
		    // codes, reaches default.
		    switch(error_code) {
		    case -2000:  message = "키 교환 실패";                     break;
		    case -1007:  message = "전자봉투 가져오기 실패";           break;
		    case -1004:  message = "자가검증 실패";                   break;
		    case -1005:  message = "CRL검증 실패";                   break;
		    case -1006:  message = "랜덤 가져오기 실패";               break;
		    case -1003:  message = "VID랜덤 가져오기 실패";             break;
		    case -1002:  message = "비밀번호 변경에 실패했습니다.";      break;
		    case -1001:  message = "비밀번호가 다릅니다.";             break;
		    case -1501:  message = "비밀번호는 10자리 이상이어야 합니다."; break;
		    case -1502:  message = "비밀번호에 영문이 포함되어야 합니다."; break;
		    case -1503:  message = "비밀번호에 숫자가 포함되어야 합니다."; break;
		    case -1504:  message = "비밀번호에 특수문자가 포함되어야 합니다."; break;
		    case -1505:  message = "사용할 수 없는 문자가 포함되어 있습니다."; break;
	        // The four codes from -1509 down to -1506 appear only in this Korean switch. The
	        // English switch has no cases for them, so the same codes give its undefined-code
	        // default there.
	        case -1509: 	 
				message = "4개 이상 연속되는 글자가 포함되어 있습니다.";           break;
	        case -1508: 
				message = "세글자가 2번 이상 반복되었습니다.";                    break;
	        case -1507:
				message = "두글자가 3번 이상 반복되었습니다.";                   break;
	        case -1506:
				// In this case break sits on its own line, unlike the others. Leaving it out would
				// fall through into the -1000 case and replace this message with that one.
				message = "같은 글자가 4번 이상 반복되었습니다.";
				break;
		    case -1000:  message = "서버접속 실패";       break;
		    case -1101:  message = "서명 실패";          break;
		    case -1201:  message = "CMP 갱신 실패";  break;
		    case -1102:  message = "지원되지 않는 알고리즘 ID"; break;
		    case -3007:  message = "인증서의 삭제에 실패했습니다."; break;
		    case -3008:  message = "개인키 삭제에 실패했습니다."; break;
		    case -3005:  message = "PKCS 기타 오류"; break;
		    case -3001:  message = "개인키 디크립트 실패"; break;
		    case -3002:  message = "PKCS 검증 실패"; break;
		    case -3003:  message = "IO 실패"; break;
		    case -3602:  message = "입력된 인증서가 없습니다."; break;
		    case -3006:  message = "인증서의 형식이 올바르지 않습니다."; break;
		    case -3004:  message = "버퍼 오버플로"; break;
		    	
		    // Default is the last label, so it needs no break. It catches every code not listed
		    // above.
		    default: message = "정의되지 않은 에러입니다.";
		    }
		    
		    // Every case and the default assign the message, so the returned value is never null.
		    return message;
		}
		

		/**
		 * The code is matched by exact, case-sensitive string equality against fixed
		 * five-character codes. A lowercase code, or one with extra spaces such as " NL100",
		 * matches none of them and falls to the last branch.
		 */
		@Override
		public final String TranslateICRPErrorMessage(String error_code) {
			// Every branch of the chain, including the final else, assigns this variable before it
			// is returned.
			String result = null;
			
			// Calling equals on the literal rather than on error_code means a null argument does
			// not throw. It fails every test and reaches the final else.
			if ( "NL100".equals( error_code ) )
				result = "CertPlusKey가 없습니다.";
			else if ( "NL101".equals( error_code ) )
				result = "데이터가 없습니다.";
			else if ( "NL102".equals( error_code ) )
				result = "인증서가 없습니다.";
			else if ( "NL103".equals( error_code ) )
				result = "IV가 없습니다.";
			else if ( "NL104".equals( error_code ) )
				result = "키가 없습니다.";
			else if ( "NL105".equals( error_code ) )
				result = "랜덤값이 없습니다.";
			else if ( "NL106".equals( error_code ) )
				result = "개인키가 없습니다.";
			else if ( "NL107".equals( error_code ) )
				result = "UserRandomInput이 없습니다.";
			else if ( "NL108".equals( error_code ) )
				result = "인증번호생성에 문제가 있어, 생성되지 않았습니다. 인증서 가져오기 요청성공을 먼저 수행 하세요.";
			else if ( "PT200".equals( error_code ) )
				result = "암호화에 실패했습니다.";
			else if ( "PT201".equals( error_code ) )
				result = "복호화에 실패했습니다.";
			else if ( "PT202".equals( error_code ) )
				result = "잘못된 타입입니다.";
			else if ( "PT203".equals( error_code ) )
				result = "잘못된 길이입니다.";
			else if ( "PT204".equals( error_code ) )
				result = "인덱스 생성에 실패했습니다.";
			else if ( "PT205".equals( error_code ) )
				result = "길이 추출에 실패했습니다.";
			else if ( "PT206".equals( error_code ) )
				result = "CertPlusKey 추출에 실패했습니다.";
			else if ( "NT110".equals( error_code ) )
				result = "서버 연결에 실패했습니다.";
			else if ( "NT301".equals( error_code ) )
				result = "데이터 수신에 실패했습니다.";
			else if ( "NT302".equals( error_code ) )
				result = "데이터 송신에 실패했습니다.";
			else if ( "CL400".equals( error_code ) )
				result = "인증서 저장에 실패했습니다.";
			else result = "알 수 없는 에러코드 : " + error_code;
			
			// For an unmatched code, the argument is appended to the default text by string
			// concatenation, so the caller sees the code it passed. A null argument appears as the
			// four characters null after the prefix.
			return result;
		}


		/**
		 * The six fields are printed in year, month, day, hour, minute, second order, each
		 * followed by its unit and separated by spaces. Nothing is checked against a calendar, so
		 * month 13 or second 75 are printed just as given.
		 */
		@Override
		public final String TranslateDate(int year, int month, int date, int hour,
				int minute, int second) {
			// The year is converted without pad, so year 7 prints as 7. Every other field goes
			// through pad. Tracing the fields 7, 3, 9, 0, 45, 5 gives 7, 03, 09, 00, 45 and 05,
			// each followed by its unit.
			return String.valueOf( year ) +"년 " + pad(month) + "월 " + pad(date) +"일 " +  pad(hour) + "시 " + pad( minute ) + "분 "+ pad(second) + "초";
		}
		

		/**
		 * Adds exactly one leading zero to any value below 10, so 0 to 9 become two digits (5
		 * gives 05). Values of 10 and above, including three-digit ones, are returned unchanged.
		 * Negative values also satisfy value < 10, so -3 becomes 0-3. Each class has its own
		 * private copy of this helper, and the two copies are identical.
		 */
		private static String pad(int value) {
			// The test is a plain less-than on the int, so 9 gets a zero and 10 does not.
			if (value < 10) {
				return "0" + String.valueOf(value);
			}
			return String.valueOf(value);
		}
		
		
	}

	/**
	 * English labels. Unlike the Korean chain, PolicyYessignBankBiz is tested third here instead
	 * of near the end, and DalroniaForeignInvestor is tested before DalroniaCreditCard.
	 */
	final class EnglishTranslator implements KSTranslator {


		/**
		 * Byte-array lookup with English labels, working like the Korean version. Null returns the
		 * no-policy text; otherwise the first compareBytes call that returns zero picks the label,
		 * and unmatched input gets the general-certificate text.
		 */
		@Override
		public final String TranslatePolicy(byte[] policy) {
			// As in the Korean class, only null is rejected here. An empty array is passed through
			// every comparison and normally ends at the fallback.
			if ( policy == null ) {
				return "No Policy";
			}

			// Every branch of the chain below assigns this variable, so it is never null at
			// return.
			String cponame = null;
			// A zero from compareBytes is the only match condition, and the first zero stops the
			// chain.
			if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignPersonal) == 0 ) {
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignBankInsur) == 0 ) {	// Bank (Insurance)
				cponame = new String("Bank (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignBankBiz) == 0 ) {
				cponame = new String("Bank (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignLimitedUsage) == 0 ) {
				cponame = new String("Use Restrictions");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyYessignCreditCard) == 0 ) {	// Credit Card
				cponame = new String("Credit Card");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaSpecialPerson) == 0 ) {	// 특정용도개인
				cponame = new String("Special (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaPubPerson) == 0 ) { // Public (Person)
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaPubBiz) == 0 ) { // Public (Business) 
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaBankInsur) == 0 ) { // Bank(Insurance)
				cponame = new String("Stock / Insurance");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaForeignInvestor) == 0 ) { // Foreign Investor
				cponame = new String("Foreign Investor");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaCreditCard) == 0 ) { // Credit Card
				cponame = new String("Credit Card");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroniaSilverPerson) == 0 ) { // Silver Certi(Person)
				cponame = new String("Silver (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyDalroNiaLimitedBiz) == 0 ) { // Limited Certi(Business)
				cponame = new String("Use Restrictions (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngatePubBiz) == 0 ) { // SignGATE public Business
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngatePubPerson) == 0 ) { // SignGATE public Personal
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngateBankPerson) == 0 ) { // SignGATE Bank Personal
				cponame = new String("Bank (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngateBankLow) == 0 ) { // SignGATE Bank
				cponame = new String("Bank (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicySigngateCreditCard) == 0 ) { // SignGATE Credit Card
				cponame = new String("Credit Card");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertPubPerson) == 0 ) { // CrossCert Public Person
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertPubBiz) == 0 ) { // CrossCert Public Biz
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertPubServer) == 0 ) { // CrossCert Public Server
				cponame = new String("General Purpose (Server)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedBank) == 0 ) { // CrossCert Limited Bank
				cponame = new String("Use Restrictions (Bank)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedStock) == 0 ) { // CrossCert Limited Stock
				cponame = new String("Use Restrictions (Stock)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedClaim) == 0 ) { // CrossCert Limited Claim
				cponame = new String("Use Restrictions (Online Applications)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedPerson) == 0 ) { // CrossCert Limited Person
				cponame = new String("Use Restrictions (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyCrossCertLimitedBiz) == 0 ) { // CrossCert Limited Biz
				cponame = new String("Use Restrictions (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignPubPerson) == 0 ) { // TradeSign Public Person (일반용 개인)
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignPubBiz) == 0 ) { // TradeSign Public biz (일반용 법인)
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignPubServer) == 0 ) { // TradeSign Public Server
				cponame = new String("General Purpose (Server)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedBank) == 0 ) { // TradeSign Limited bank (용도제한용 은행)
				cponame = new String("Use Restrictions (Bank)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedStock) == 0 ) { // TradeSign Limited stock
				cponame = new String("Use Restrictions (Stock)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedCreditCard) == 0 ) { // TradeSign Limited Credit Card
				cponame = new String("Use Restrictions (Credit Card)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedTradePerson) == 0 ) { // TradeSign Limited Trade Person
				cponame = new String("Use Restrictions (E-Trade / Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedTradeBiz) == 0 ) { // TradeSign Limited Trade Biz
				cponame = new String("Use Restrictions (E-Trade / Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignLimitedTradeServer) == 0 ) { // TradeSign Limited Trade Server
				cponame = new String("Use Restrictions (E-Trade / Server)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignSpecialPerson) == 0 ) { // TradeSign Special Person
				cponame = new String("Special Purpose (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignSpecialBiz) == 0 ) { // TradeSign Special Biz
				cponame = new String("Special Purpose (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyTradeSignSpecialServer) == 0 ) { // TradeSign Special Server
				cponame = new String("Special Purpose (Server)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyGpki) == 0 ) { // GPKI 공무원 전자서명
				cponame = new String("Public servant (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassPubPerson) == 0 ) { // Inipass Public Person
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassPubBiz) == 0 ) { // Inipass Public Biz
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassLimitedPerson) == 0 ) { // Inipass Limited Person
				cponame = new String("Use Restrictions (Personal)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassLimitedBiz) == 0 ) { // Inipass Limited Biz
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareBytes( policy, KSOid.PolicyInipassLimitedTax) == 0 ) { // Inipass Limited Tax
				cponame = new String("General Purpose (Tax)");
			}
			else {
				// Fallback for any non-null array that matched no constant, including an empty
				// one.
				cponame = new String("General Certificate");
			}
			// Each labelled path returns a fresh String built with new String. Only the null guard
			// returns a literal directly.
			return cponame;
		}
		
		
		/**
		 * Unlike the Korean pair, the string chain and the byte chain in this class test the
		 * constants in the same order. For one policy they choose the same label whenever
		 * compareString and compareBytes agree on which constant matches.
		 */
		@Override
		public final String TranslateStringPolicy(String policy) {
			// Null and the empty string are both caught before any OidMatcher call.
			// Whitespace-only text is not caught and runs through the chain.
			if ( policy == null || policy.length() == 0 ) {
				return "No Policy";
			}

			String cponame = null;
			
			// Zero from compareString means a match. The first match ends the chain, and later
			// constants are not consulted.
			if ( OidMatcher.compareString( policy, KSOid.PolicyYessignPersonal) == 0 ) {
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyYessignBankInsur) == 0 ) {	// Bank (Insurance)
				cponame = new String("Bank (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyYessignBankBiz) == 0 ) {
				cponame = new String("Bank (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyYessignLimitedUsage) == 0 ) {
				cponame = new String("Use Restrictions");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyYessignCreditCard) == 0 ) {	// Credit Card
				cponame = new String("Credit Card");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaSpecialPerson) == 0 ) {	// 특정용도개인
				cponame = new String("Special (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaPubPerson) == 0 ) { // Public (Person)
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaPubBiz) == 0 ) { // Public (Business) 
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaBankInsur) == 0 ) { // Bank(Insurance)
				cponame = new String("Stock / Insurance");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaForeignInvestor) == 0 ) { // Foreign Investor
				cponame = new String("Foreign Investor");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaCreditCard) == 0 ) { // Credit Card
				cponame = new String("Credit Card");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroniaSilverPerson) == 0 ) { // Silver Certi(Person)
				cponame = new String("Silver (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyDalroNiaLimitedBiz) == 0 ) { // Limited Certi(Business)
				cponame = new String("Use Restrictions (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngatePubBiz) == 0 ) { // SignGATE public Business
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngatePubPerson) == 0 ) { // SignGATE public Personal
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngateBankPerson) == 0 ) { // SignGATE Bank Personal
				cponame = new String("Bank (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngateBankLow) == 0 ) { // SignGATE Bank
				cponame = new String("Bank (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicySigngateCreditCard) == 0 ) { // SignGATE Credit Card
				cponame = new String("Credit Card");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertPubPerson) == 0 ) { // CrossCert Public Person
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertPubBiz) == 0 ) { // CrossCert Public Biz
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertPubServer) == 0 ) { // CrossCert Public Server
				cponame = new String("General Purpose (Server)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedBank) == 0 ) { // CrossCert Limited Bank
				cponame = new String("Use Restrictions (Bank)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedStock) == 0 ) { // CrossCert Limited Stock
				cponame = new String("Use Restrictions (Stock)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedClaim) == 0 ) { // CrossCert Limited Claim
				cponame = new String("Use Restrictions (Online Applications)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedPerson) == 0 ) { // CrossCert Limited Person
				cponame = new String("Use Restrictions (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyCrossCertLimitedBiz) == 0 ) { // CrossCert Limited Biz
				cponame = new String("Use Restrictions (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignPubPerson) == 0 ) { // TradeSign Public Person (일반용 개인)
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignPubBiz) == 0 ) { // TradeSign Public biz (일반용 법인)
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignPubServer) == 0 ) { // TradeSign Public Server
				cponame = new String("General Purpose (Server)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedBank) == 0 ) { // TradeSign Limited bank (용도제한용 은행)
				cponame = new String("Use Restrictions (Bank)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedStock) == 0 ) { // TradeSign Limited stock
				cponame = new String("Use Restrictions (Stock)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedCreditCard) == 0 ) { // TradeSign Limited Credit Card
				cponame = new String("Use Restrictions (Credit Card)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedTradePerson) == 0 ) { // TradeSign Limited Trade Person
				cponame = new String("Use Restrictions (E-Trade / Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedTradeBiz) == 0 ) { // TradeSign Limited Trade Biz
				cponame = new String("Use Restrictions (E-Trade / Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignLimitedTradeServer) == 0 ) { // TradeSign Limited Trade Server
				cponame = new String("Use Restrictions (E-Trade / Server)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignSpecialPerson) == 0 ) { // TradeSign Special Person
				cponame = new String("Special Purpose (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignSpecialBiz) == 0 ) { // TradeSign Special Biz
				cponame = new String("Special Purpose (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyTradeSignSpecialServer) == 0 ) { // TradeSign Special Server
				cponame = new String("Special Purpose (Server)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyGpki) == 0 ) { // GPKI 공무원 전자서명
				cponame = new String("Public servant (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassPubPerson) == 0 ) { // Inipass Public Person
				cponame = new String("General Purpose (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassPubBiz) == 0 ) { // Inipass Public Biz
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassLimitedPerson) == 0 ) { // Inipass Limited Person
				cponame = new String("Use Restrictions (Personal)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassLimitedBiz) == 0 ) { // Inipass Limited Biz
				cponame = new String("General Purpose (Corporation)");
			}
			else if ( OidMatcher.compareString( policy, KSOid.PolicyInipassLimitedTax) == 0 ) { // Inipass Limited Tax
				cponame = new String("General Purpose (Tax)");
			}
			else {
				// This label goes to non-empty input that matched no constant, including text that
				// is not a dotted identifier.
				cponame = new String("General Certificate");
			}
			return cponame;
		}
		
		
		/**
		 * Same switch mechanics as the Korean class, but with four fewer cases. The password codes
		 * -1506 to -1509 have no case here and fall to default.
		 */
		@Override
		public final String TranslateKSExceptionErrorMessage(int error_code) {
		    String message = null;
		    
		    // Every case ends in break and default is last, so no case falls through into another.
		    switch(error_code) {
		    case -2000:  message = "Fail to exchange key"; break;
		    case -1007:  message = "Fail to get envelope"; break;
		    case -1004:  message = "Fail to Self-Verification"; break;
		    case -1005:  message = "Fail to CRL verification"; break;
		    case -1006:  message = "Fail to get random"; break;
		    case -1003:  message = "Fail to get VID random"; break;
		    case -1002:  message = "Fail to change password"; break;
		    case -1001:  message = "Invalid password";        break;
		    case -1501:  message = "The Password must be at least 10 digits";  break;
		    case -1502:  message = "The Password must contain characters"; break;
		    case -1503:  message = "The Password must contain numbers";  break;
		    case -1504:  message = "The Password must contain special characters"; break;
		    case -1505:  message = "Contains characters that are not allowed in passwords"; break;
		    case -1000:  message = "Fail to connect server"; break;
		    case -1101:  message = "Fail to sign"; break;
		    case -1201:  message = "Fail to update certificate"; break;
		    case -1102:  message = "Not supported algorithm ID";  break;
		    case -3007:  message = "Fail to delete certificate"; break;
		    case -3008:  message = "Fail to delete private key"; break;
		    case -3005:  message = "Other error for PKCS"; break;
		    case -3001:  message = "Fail to decrypt private key"; break;
		    case -3002:  message = "Fail to PKCS verification"; break;
		    case -3003:  message = "IO Failure"; break;
		    case -3602:  message = "Certificate is null"; break;
		    case -3006:  message = "Invalid Certificate"; break;
		    case -3004:  message = "Buffer overflow"; break;
		    	
		    // Reached for every code not listed, including zero, positive values and the four
		    // codes from -1506 to -1509.
		    default: message = "Undefined error code";
		    }
		    
		    // Every path assigns message, so the return value is never null.
		    return message;
		}
		

		/**
		 * Same code set and the same exact, case-sensitive matching as the Korean version. Only
		 * the message texts differ.
		 */
		@Override
		public final String TranslateICRPErrorMessage(String error_code) {
			String result = null;
			
			// Calling equals on the literal keeps a null error_code from throwing. A null code
			// falls through to the final else.
			if ( "NL100".equals( error_code ) )
				result = "CertPlusKey is null.";
			else if ( "NL101".equals( error_code ) )
				result = "Data is null.";
			else if ( "NL102".equals( error_code ) )
				result = "Cert is null.";
			else if ( "NL103".equals( error_code ) )
				result = "IV is null.";
			else if ( "NL104".equals( error_code ) )
				result = "Key is null.";
			else if ( "NL105".equals( error_code ) )
				result = "RandomValue is null.";
			else if ( "NL106".equals( error_code ) )
				result = "PriKey is null.";
			else if ( "NL107".equals( error_code ) )
				result = "UserRandomInput is null.";
			else if ( "NL108".equals( error_code ) )
				result = "There was a problem to generate authentication number. perform the request success bringing first.";
			else if ( "PT200".equals( error_code ) )
				result = "Encryption fail.";
			else if ( "PT201".equals( error_code ) )
				result = "Decryption fail.";
			else if ( "PT202".equals( error_code ) )
				result = "Invalid type.";
			else if ( "PT203".equals( error_code ) )
				result = "Invalid length.";
			else if ( "PT204".equals( error_code ) )
				result = "Making index fail.";
			else if ( "PT205".equals( error_code ) )
				result = "Picking length fail.";
			else if ( "PT206".equals( error_code ) )
				result = "Picking CertPlusKey fail.";
			else if ( "NT110".equals( error_code ) )
				result = "Server Connection Fail.";
			else if ( "NT301".equals( error_code ) )
				result = "Data receiving is fail.";
			else if ( "NT302".equals( error_code ) )
				result = "Data sending is fail.";
			else if ( "CL400".equals( error_code ) )
				result = "Saving cert and key is fail.";
			else result = "Unknown Error : " + error_code;
			
			// An unmatched code is appended to the default prefix, so a null argument produces
			// Unknown Error : null and XX999 produces the prefix followed by XX999.
			return result;
		}


		/**
		 * The date part and the time part are built separately and then joined. Day, hour, minute
		 * and second go through pad, while the year is printed as is. The month is shown as an
		 * abbreviated name looked up from a table.
		 */
		@Override
		public final String TranslateDate(int year, int month, int date, int hour,
				int minute, int second) {
			
			// Form: 04 Apr, 2019 08:32:00
			
			String[] monthString = { "", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"}; 
			// The month table has an empty string at index 0, so months 1 to 12 index their own
			// abbreviation directly. month % 13 wraps larger values: 13 gives index 0 and an empty
			// name, 14 gives 1 and Jan, and 25 gives 12 and Dec. A negative month keeps its sign
			// under Java's %, so the index is negative and the lookup throws
			// ArrayIndexOutOfBoundsException. The table is rebuilt on every call.
			String date_part = pad( date ) + " " + monthString[ month % 13 ] + ", " + String.valueOf( year ); 
			// The leading space separates the year from the hour. Fields are joined with colons
			// and each one is padded: hour 9, minute 5 and second 30 give " 09:05:30".
			String time_part = " " + pad(hour) + ":" + pad( minute ) + ":"+ pad(second);
			// Plain concatenation, so no separator is added beyond the space already at the start
			// of time_part.
			return date_part + time_part;  
		}


		/**
		 * Identical to the Korean helper: one leading zero for any value below 10, negatives
		 * included, and larger values are returned unchanged.
		 */
		private static String pad(int value) {
			// The same less-than test decides padding, so 9 becomes 09 while 10 stays 10.
			if (value < 10) {
				return "0" + String.valueOf(value);
			}
			// Values of 10 and above come back as their plain decimal form. Three-digit fields
			// such as a year passed here would not be shortened.
			return String.valueOf(value);
		}
		
	}

	
}
