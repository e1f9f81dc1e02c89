/*
 * Binds a dialog layout for picking start and end times, each built from three NumberPickers for
 * AM/PM, hour and minute. The constructors look up 14 views by id and hand them to the base class.
 * Only a dirty flag is kept: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and setVariable accepts anything without storing it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class TimePickerDialogBinding extends TimePickerDialogBindingBase  {
private static final ViewDataBinding.IncludedLayouts INCLUDES=null;private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
/**
 * Starts as -1, with all bits set, so a rebind is pending until executeBindings first runs.
 */
private long mDirtyFlags=-1L;
/**
 * Slot 1 uses an id from another library's R class for the top layout; every other id is the app's
 * own. Slot 0 is always the root and has no entry.
 */
private static final SparseIntArray VIEW_ID_MAP=new SparseIntArray();static{VIEW_ID_MAP.put(com.appsflyer.R.id.top,1);VIEW_ID_MAP.put(R.id.text_reset,2);VIEW_ID_MAP.put(R.id.image_close,3);VIEW_ID_MAP.put(R.id.text_start,4);VIEW_ID_MAP.put(R.id.layout_begin_time,5);VIEW_ID_MAP.put(R.id.picker_start_am_pm,6);VIEW_ID_MAP.put(R.id.picker_start_hour,7);VIEW_ID_MAP.put(R.id.picker_start_min,8);VIEW_ID_MAP.put(R.id.text_end,9);VIEW_ID_MAP.put(R.id.layout_end_time,10);VIEW_ID_MAP.put(R.id.picker_end_am_pm,11);VIEW_ID_MAP.put(R.id.picker_end_hour,12);VIEW_ID_MAP.put(R.id.picker_end_min,13);VIEW_ID_MAP.put(R.id.text_confirm,14);}
/**
 * mapBindings fills 15 slots, the root plus 14 mapped views; a view missing from the layout leaves
 * its slot null.
 */
public TimePickerDialogBinding(DataBindingComponent bindingComponent,View root){this(bindingComponent,root,mapBindings(bindingComponent,root,15,INCLUDES,VIEW_ID_MAP));}
/**
 * The arguments follow the base constructor's order, not slot order. The end pickers (slots 11 to
 * 13) come before the start pickers (6 to 8), and slot 1 is cast to LinearLayout. invalidateAll
 * runs after all fields are set.
 */
private TimePickerDialogBinding(DataBindingComponent bindingComponent, View root,Object[]bindings){super(bindingComponent,root,(ImageView)bindings[3],(LinearLayout)bindings[5],(LinearLayout)bindings[10],(NumberPicker)bindings[11],(NumberPicker)bindings[12],(NumberPicker)bindings[13],(NumberPicker)bindings[6],(NumberPicker)bindings[7],(NumberPicker)bindings[8],(TextView)bindings[14],(TextView)bindings[9],(TextView)bindings[2],(TextView)bindings[4],(LinearLayout)bindings[1]);this.mboundView0=(ConstraintLayout)bindings[0];this.mboundView0.setTag(null);setRootTag(root);invalidateAll();}@Override
public final void invalidateAll(){synchronized(this){mDirtyFlags=1;}requestRebind();}@Override
public final boolean hasPendingBindings(){synchronized(this){
// The state is pending while any dirty bit is set.
if(mDirtyFlags != 0){return true;}}return false;}@Override
public final boolean setVariable(int variableId,Object variable){return true;}@Override
public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
// With no observable fields, no change ever triggers a rebind.
return false;}@Override
public final void executeBindings(){synchronized(this){mDirtyFlags=0;}}}
