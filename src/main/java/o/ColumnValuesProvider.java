/*
 * A provider that has a view attached, returning a provider for chaining, and then supplies column
 * values.
 */
package o;

import android.view.View;

public interface ColumnValuesProvider {
    ColumnValuesProvider attachView(View view);

    ColumnValues getColumnValues();
}
