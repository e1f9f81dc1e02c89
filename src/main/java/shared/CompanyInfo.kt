package shared

/** A listed company's profile and key ratios, as the server sends it. */
class CompanyInfo {
    var summary: String? = null
    var description: String? = null
    var updatedAt: String? = null
    var publishedAt: String? = null
    var roe: Double = 0.0
    var per: Double = 0.0
    var dividendRatio: Double = 0.0
}
