/*
 * Static setters that each write one dependency into the matching field of a TradeSchemeActivity.
 * They do no null checks and can be called in any order, because each writes a different field.
 */
package o;

import common.SecurityCheckManager;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.stockplus.ui.trade.TradeSchemeActivity;
import common.PrivateDataStore;

public final class TradeSchemeActivityMembersInjector implements Injector<TradeSchemeActivity> {

	public static void injectUserAgreementManager(TradeSchemeActivity instance, UserAgreementManager userAgreementManager) {
		// A later call replaces any value set earlier for the same field.
		instance.userAgreementManager = userAgreementManager;
	}

	public static void injectPrivateDataStore(TradeSchemeActivity instance, PrivateDataStore privateDataStore) {
		instance.privateDataStore = privateDataStore;
	}

	public static void injectSecurityCheckManager(TradeSchemeActivity instance, SecurityCheckManager securityCheckManager) {
		instance.securityCheckManager = securityCheckManager;
	}

	public static void injectSimpleTradeController(TradeSchemeActivity instance, SimpleTradeController simpleTradeController) {
		instance.simpleTradeController = simpleTradeController;
	}
}
