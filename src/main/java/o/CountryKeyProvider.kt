/*
 * Maps an exchange country to a key object chosen by each implementation.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

interface CountryKeyProvider {
    fun countryKey(country: ExchangeCountry): Any
}
