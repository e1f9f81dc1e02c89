package realtime

/** A quote that prices a conversion: the code it converts ([conversionCode]) at [conversionPrice]. */
interface Conversion {
    val conversionCode: String
    val conversionPrice: Double
}
