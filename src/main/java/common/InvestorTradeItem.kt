package common

/** A day of the investor groups' trading in one stock (net volume and value of each group). */
typealias InvestorTradeItem = com.torlavia.quot.realtime.front.model.Investor
