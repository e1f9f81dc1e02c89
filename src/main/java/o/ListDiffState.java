/*
 * Mutable holder of counters, indices, a current DiffItem and a list of items, with public fields
 * read and written directly.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ListDiffState {
  public int position;
  public int count;
  public int startIndex;
  public int endIndex;
  public DiffItem item;
  public int itemCount;
  public boolean hasChanged;
  public int pendingCount;
  public int separatorState;
  public int lastKnownIndex;
  public int[] keys;
  public final List<DiffItem> items;
  public int lastIndex;

  public  ListDiffState() {
    super();
    this.keys = null;
    this.separatorState = 0;
    this.pendingCount = 0;
    this.items = new ArrayList<DiffItem>();
    // -1 lies below any valid list index, unlike the zero that the other int fields start with.
    this.lastKnownIndex = -1;
  }
}
