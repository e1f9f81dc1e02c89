/*
 * Builds SQLite query strings that list overseas stocks from stock_master together with forex
 * pairs from ForexMaster in one row shape. Both selects emit the same columns in the same order,
 * so they can be joined with UNION. Each public builder appends the shared ordering last, so it
 * sorts the combined rows rather than one half.
 */
package o

class AssetSearchQuery : BaseQuery() {
    /**
     * Forex rows alias their name as koreanName, so this ordering ranks both asset types together
     * after the computed sortCode.
     */
    private val orderBy = "order by sortCode ASC, koreanName asc"

    fun unionQuery(): String =
        stockSelect() + "UNION " + forexSelect() + orderBy

    fun andIndexQuery(): String =
        stockSelect() + "AND isIndex=1 " + orderBy

    /**
     * The stock half already ends in a WHERE clause, so its filter joins with AND, while
     * forexSelect has none and needs WHERE.
     */
    fun searchQuery(query: String, secondQuery: String, isIndex: List<Boolean>): String =
        stockSelect(query)+
                "AND "+ searchClause(
            query, secondQuery, isIndex,
            primaryColumn = "koreanName", choColumn = "searchCho",
            allColumns = listOf("koreanName", "shortCode", "englishName", "exchangeCountryName")
        ) +"UNION " + forexSelect(query) + "WHERE "+
      searchClause(
          query, secondQuery, isIndex,
          primaryColumn = "koreanName", choColumn = "searchCho",
          allColumns = listOf("name", "code")
      )+ orderBy

    private fun stockSelect(query: String = "") =
        """select 
    stock_master.exchangeCountry as exchangeCountry,
    stock_master.market as market,
    stock_master.shortCode as shortCode,
    stock_master.koreanName as koreanName,
    stock_master.englishName as englishName,
    stock_master.countryCode as countryCode,
    stock_master.isIndex as isIndex,
    stock_master.code as code,
    stock_master.securityGroup as securityGroup,
    'Stock' as assetType,
    stock_master.searchCho as searchCho,
""" + query.sortClause("koreanName", false, true) +"as sortCode\n"+
        " from stock_master where exchangeCountry !='KOREA' "

     /**
      * Stock-only columns are filled with empty strings and isIndex is fixed at 1, keeping the
      * column count and order equal to stockSelect as UNION requires.
      */
     private fun forexSelect(query: String = "") =
        """select
    '' as exchangeCountry,
    '' as market,
    ForexMaster.code as shortCode,
    ForexMaster.name as koreanName,
    '' as englishName,
    '' as countryCode,
    1 as isIndex,
    ForexMaster.code as code,
    '' as securityGroup,
    'Forex' as assetType,
    ForexMaster.searchCho as searchCho,
""" + query.sortClause("name", false, true) +"as sortCode\n" +
         "from ForexMaster "

}
