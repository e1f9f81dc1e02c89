package o;

import android.graphics.DashPathEffect;

/**
 * Class representing an entry in the legend.
 */
public final class LegendEntry {

    /**
     * Default constructor.
     */
    public LegendEntry() {
        form = ChartLegend.FormShape.DEFAULT;
        // NaN, not zero, is stored here, so an unset size or width stays apart from a real zero.
        formSize = Float.NaN;
        formLineWidth = Float.NaN;
        // No dash effect by default; label is also left null by this constructor.
        formLineDashEffect = null;
        formColor = 1122867;
    }

    /**
     * Constructor with label, form and color.
     *
     * @param label            the legend entry label
     * @param form             the legend entry form shape
     * @param formSize         the legend entry form size
     * @param formLineWidth    the legend entry form line width
     * @param formLineDashEffect the legend entry form line dash effect
     * @param formColor        the color for the legend entry form
     */
    public LegendEntry(String label, ChartLegend.FormShape form, float formSize, float formLineWidth,
            DashPathEffect formLineDashEffect, int formColor) {
        ChartLegend.FormShape defaultForm = ChartLegend.FormShape.DEFAULT;
        // Arguments are stored as given, with no null or NaN checks, so callers pass NaN
        // themselves when no size or width is wanted.
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = formLineDashEffect;
        this.formColor = formColor;
    }

    /**
     * label for the legend entry
     */
    public String label;

    /**
     * the form to draw for this entry
     */
    public ChartLegend.FormShape form;

    /**
     * the form size for the legend forms
     */
    public float formSize;

    /**
     * line width of the form
     */
    public float formLineWidth;

    /**
     * line dash effect of the form
     */
    public DashPathEffect formLineDashEffect;

    /**
     * color for drawing the form
     */
    public int formColor;
}
