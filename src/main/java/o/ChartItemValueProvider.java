package o;

public final class ChartItemValueProvider implements FloatValueProvider {
    public final ChartItemViewHolder holder;

    public ChartItemValueProvider(ChartItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final float getValue(ValuePayload payload, ValueContext context) {
        return ChartItemViewHolder.getChartValue(this.holder);
    }
}
