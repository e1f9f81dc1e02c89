/*
 * Chart data holding one entry data set at index 0, resolving highlights to entries by position
 * and summing entry values.
 */
package o;

public  final class CandleEntrySet  extends BarLineScatterCandleBubbleBuilder {
  public CandleEntrySet() {
    super();
  }

  public CandleEntrySet(EntryDataSet set) {
    super(new EntryDataSet[]{set});
  }

  public final EntryDataSet getEntrySet() {
    return (EntryDataSet)this.dataSets.get(0);
  }

  @Override
  public final com.github.mikephil.charting.data.Entry getEntryForHighlight(ChartHighlight highlight) {
    // The highlight's x is truncated to an index, so an x of 2.7 selects the entry at index 2.
    return getEntrySet().getEntryForIndex((int)highlight.x);
  }

  public final float getYValueSum() {
    float sum=0.0F;
    for(int i=0; i < getEntrySet().getEntryCount(); ++i) {
      sum+=getEntrySet().getEntryForIndex(i).getValue();
    }

    return sum;
  }

  @Override
  public final ChartDataSet getDataSetByIndex(int index) {
    // Any index other than 0 returns null.
    return index == 0 ? (EntryDataSet)this.dataSets.get(0) : null;
  }

  public final EntryDataSet getDataSetAt(int index) {
    return index == 0 ? (EntryDataSet)this.dataSets.get(0) : null;
  }
}
