/*
 * Click listener that forwards each click to AlarmModifyActivity.handleClick with the activity and
 * ChartScreenBinding captured at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

public final class UtilsAttachmentAttachmentNameComparator implements View.OnClickListener {
    public final AlarmModifyActivity activity ;
    public final ChartScreenBinding binding ;

    public UtilsAttachmentAttachmentNameComparator ( final AlarmModifyActivity activity , final ChartScreenBinding binding ) {
        super () ;
        this . activity = activity ;
        this . binding = binding ;
    }

    @Override
    public final void onClick ( final View view ) {
        // The clicked view is ignored; only the captured activity and binding are passed on.
        AlarmModifyActivity.handleClick ( this . activity , this . binding ) ;
    }
}
