/*
 * Resolves a chart position by looking up the entry at that index in the adapter's entry set, then
 * copying the entry's value and the set's dependency into a PositionResult.
 */
package o;

public final class ActivityNavigatorDiff extends PositionResolver<ActivityNavigator> {
    public ActivityNavigatorDiff(ActivityNavigator adapter) {
        super(adapter);
    }

    @Override
    protected final PositionResult resolveAt(int position, float x, float y) {
        EntrySet flipped = target.getData().getEntrySet();
        DataEntry node = flipped.getEntry(position);
        return new PositionResult(position, node.getValue(), x, y,
                0, flipped.getDependency());
    }
}
