/*
 * Turns a touch point into a hit result: far-off points, and indices outside the primary set's
 * item count, give null. Subclasses build the result in findResult.
 */
package o;

import java.util.ArrayList;

public abstract class HitTester<T extends HitTarget> implements HitTestable {

	protected T target;
	protected java.util.List<HitResult> results;

	public HitTester(T target) {
		super();
		results = new ArrayList<>();
		this.target = target;
	}

	@Override
	public final HitResult findItem(float x, float y) {
		if (target.distanceTo(x, y) > this.target.getMaxDistance())
			return null;

		float floating = target.positionAt(x, y);
		if (target instanceof ScaledProvider)
			floating = floating / target.getScaler().getFactor();

		int index = (target.indexFor(floating));
		if (index < 0 || index >= this.target.getData().getPrimarySet().getItemCount())
			return null;

		return findResult(index, x, y);
	}

	protected abstract HitResult findResult(int index, float x, float y);
	
}
