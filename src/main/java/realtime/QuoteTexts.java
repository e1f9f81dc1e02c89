package realtime;

/** The price texts of an asset row: its price, the price under it, and an info label and value. */
public final class QuoteTexts {
    public final String price;
    public final String subPrice;
    public final String infoLabel;
    public final String infoValue;

    public QuoteTexts(String price, String subPrice, String infoLabel, String infoValue) {
        this.price = price;
        this.subPrice = subPrice;
        this.infoLabel = infoLabel;
        this.infoValue = infoValue;
    }
}
