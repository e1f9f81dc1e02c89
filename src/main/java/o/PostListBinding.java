/*
 * Concrete data binding for a layout with a title text view, a recycler view and a header view
 * under a root linear layout. The static ID_MAP tells mapBindings which slot of a four-element
 * array each view id fills. The constructor hands slots 1 to 3 to GeneratedBindingBase. The
 * dirty-flag methods drive rebinding, but executeBindings has no variables to apply.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PostListBinding extends GeneratedBindingBase{
    private static final ViewDataBinding.IncludedLayouts INCLUDES=(ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray ID_MAP=new SparseIntArray();
    /**
     * Dirty flags start at -1 and invalidateAll sets them to 1; any nonzero value means a rebind
     * is pending. Slot 0 is the root layout, which has no ID_MAP entry.
     */
    private final LinearLayout rootLayout;private long mDirtyFlags=-1L;public PostListBinding(
  DataBindingComponent component,View view){this(component,view,
      mapBindings(component,view,4,INCLUDES,ID_MAP));}private PostListBinding(
    DataBindingComponent component,View view,Object[] bindings){super(component,view,
          ((PostListHeaderView)bindings[3]),((RecyclerView)bindings[2]),((AppCompatTextView)bindings[1]));this.rootLayout=((LinearLayout)bindings[0]);this.rootLayout.setTag((Object)null);
    setRootTag(view);
    invalidateAll();}
   @Override
    public final void invalidateAll() {synchronized(this){this.mDirtyFlags=1L;}
      this.requestRebind();}@Override
    public final boolean hasPendingBindings(){
   synchronized (this){
   if (this.mDirtyFlags != 0L){return true;}else {return false;}
  }
    }@Override
    public final boolean setVariable(int variableId,Object variable){return true;}@Override
    public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }@Override
    public final void executeBindings(){
   // Only clears the flags; with no variables or observed fields, nothing is written to the views.
   synchronized (this){this.mDirtyFlags=0L;}}static{
  
  ID_MAP.put(com.torlavia.stockplus.R.id.text_title,1);
  ID_MAP.put(com.torlavia.stockplus.R.id.recycler_view,2);
  ID_MAP.put(com.torlavia.stockplus.R.id.post_list_header_view,3);
}}
