/*
 * Binds the chart-capture screen's layout without binding any data. The constructors look up views
 * by id, pass them to the base class, and then schedule a first rebind. From then on, the only
 * state kept is a dirty flag. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. setVariable accepts any variable without storing it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.ChartLayout;
import com.google.android.material.tabs.TabLayout;
import o.AutoSizeTextView;

/**
 * The base class holds the typed view references; this class only supplies the views and the
 * dirty-flag bookkeeping.
 */
public final class CaptureChartBinding extends CaptureChartBindingBase  {
/**
 * VIEW_ID_MAP gives each layout id its slot in the bindings array, from 1 to 19; slot 0 is always
 * the root ConstraintLayout, which needs no entry.
 */
private static final ViewDataBinding.IncludedLayouts INCLUDES=null;private static final SparseIntArray VIEW_ID_MAP=new SparseIntArray();private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
/**
 * Starts as -1, with all bits set, so the binding counts as pending even before the constructor's
 * invalidateAll narrows it to 1.
 */
private long mDirtyFlags=-1L;
static{VIEW_ID_MAP.put(R.id.toolbar,1);VIEW_ID_MAP.put(R.id.toolbar_title,2);VIEW_ID_MAP.put(R.id.tab_layout,3);VIEW_ID_MAP.put(R.id.text_stock_name,4);VIEW_ID_MAP.put(R.id.edit_qty,5);VIEW_ID_MAP.put(R.id.edit_price,6);VIEW_ID_MAP.put(R.id.text_datetime,7);VIEW_ID_MAP.put(R.id.text_date,8);VIEW_ID_MAP.put(R.id.text_time,9);VIEW_ID_MAP.put(R.id.divider,10);VIEW_ID_MAP.put(R.id.button_cancel,11);VIEW_ID_MAP.put(R.id.divider_1,12);VIEW_ID_MAP.put(R.id.button_confirm,13);VIEW_ID_MAP.put(R.id.divider_2,14);VIEW_ID_MAP.put(R.id.chart_layout,15);VIEW_ID_MAP.put(R.id.chart,16);VIEW_ID_MAP.put(R.id.chart_title_layout,17);VIEW_ID_MAP.put(R.id.toggle,18);VIEW_ID_MAP.put(R.id.setting,19);}
/**
 * mapBindings fills 20 slots, one for the root plus the 19 mapped ids; a view absent from the
 * layout leaves its slot null.
 */
public CaptureChartBinding(DataBindingComponent bindingComponent,View root){this(bindingComponent,root,mapBindings(bindingComponent,root,20,INCLUDES,VIEW_ID_MAP));}
/**
 * The casts follow the base constructor's parameter order, not slot order, so bindings[11]
 * (button_cancel) comes first. The root's tag is cleared before setRootTag, and invalidateAll runs
 * last so the first rebind sees fully set fields.
 */
private CaptureChartBinding(DataBindingComponent bindingComponent, View root,Object[]bindings){super(bindingComponent,root,(TextView)bindings[11],(TextView)bindings[13],(ChartLayout)bindings[16],(LinearLayout)bindings[15],(RelativeLayout)bindings[17],(View)bindings[10],(View)bindings[12],(View)bindings[14],(FormEditText)bindings[6],(FormEditText)bindings[5],(AppCompatImageView)bindings[19],(TabLayout)bindings[3],(AppCompatTextView)bindings[8],(AutoSizeTextView)bindings[7],(AutoSizeTextView)bindings[4],(AppCompatTextView)bindings[9],(ToggleView)bindings[18],(Toolbar)bindings[1],(TextView)bindings[2]);this.mboundView0=(ConstraintLayout)bindings[0];this.mboundView0.setTag(null);setRootTag(root);invalidateAll();}@Override
public final void invalidateAll(){synchronized(this){mDirtyFlags=1;}requestRebind();}@Override
public final boolean hasPendingBindings(){synchronized(this){
// The state is pending while any dirty bit is set, meaning from construction or invalidateAll
// until executeBindings clears the flag.
if(mDirtyFlags != 0){return true;}}return false;}@Override
public final boolean setVariable(int variableId,Object variable){return true;}@Override
public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
// No observable fields are registered, so a field change never marks the binding dirty.
return false;}@Override
public final void executeBindings(){synchronized(this){mDirtyFlags=0;}}}
