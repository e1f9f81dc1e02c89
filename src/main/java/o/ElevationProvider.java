/*
 * Float callback that ignores its measure context and input and returns
 * ChartItemViewHolder.computeValue for the held holder.
 */
package o;

public final class ElevationProvider implements FloatCallback {
    public final ChartItemViewHolder holder;
    public ElevationProvider(ChartItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final float compute(MeasureContext context, MeasureInput input) {
        return ChartItemViewHolder.computeValue(holder);
    }
}
