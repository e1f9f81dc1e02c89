package databinding;

/**
 * One diagnosis row of the fundamental detail summary (layout
 * fundamental_detail_summary_content_item): its title, score and grade.
 */
public final class FundamentalSummaryItem {
    public final String title;
    public final int score;
    public final String grade;

    public FundamentalSummaryItem(String title, int score, String grade) {
        this.title = title;
        this.score = score;
        this.grade = grade;
    }
}
