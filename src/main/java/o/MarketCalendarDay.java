/*
 * One day of a market calendar, with each field filled from the JSON key named in its annotation.
 */
package o;

public final class MarketCalendarDay {
    @JsonKey(name = "openingTime")
    private String openingTime;

    @JsonKey(name = "date")
    public String date;

    @JsonKey(name = "closingTime")
    private String closingTime;

    /**
     * Boxed, so it stays null unless a value is set.
     */
    @JsonKey(name = "isHoliday")
    public Boolean holiday;

    @JsonKey(name = "exchangeCountry")
    private String exchangeCountry;
}
