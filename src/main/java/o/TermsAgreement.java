/*
 * Maps one terms item from JSON: its id, title, date, description URL, and whether it is required
 * and already agreed.
 */
package o;

public class TermsAgreement {
    @JsonField(name = "item")
    public String item;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "date")
    public String date;
    @JsonField(name = "required")
    public boolean required;
    @JsonField(name = "agreed")
    public boolean agreed;
    @JsonField(name = "descUrl")
    public String descUrl;
}
