package o;

/** The seven summary lines a chart analysis binding shows, in the order of its text views. */
public final class SummaryTexts {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;

    public SummaryTexts(String firstText, String secondText, String thirdText, String fourthText,
                        String fifthText, String sixthText, String seventhText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }
}
