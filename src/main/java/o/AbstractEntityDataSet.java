/*
 * Abstract data set over SocialErrorEntity values of chart Entry type; each constructor only
 * forwards its arguments to the superclass.
 */
package o;

import java.util.List;

public abstract class AbstractEntityDataSet<T extends SocialErrorEntity<? extends com.github.mikephil.charting.data.Entry>> extends DetailDailyShortSellingFragment<T> {

	public AbstractEntityDataSet() {
		super();
	}

	public AbstractEntityDataSet(T... values) {
		super(values);
	}

	public AbstractEntityDataSet(List<T> yVals) {
		super(yVals);
	}
}
