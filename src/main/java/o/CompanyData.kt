package o

/** The stock master of the company a detail tab shows (its codes and market). */
typealias CompanyData = app.StockMaster
