/*
 * Data-binding class for the favorite asset menu layout that exposes its RecyclerView. inflate
 * builds it through ViewDataBinding.inflateInternal with no parent view, without attaching it, and
 * with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

/**
 * The 0 passed to super is the count of observed local fields, so this binding watches none.
 */
public abstract class LayoutFavoriteAssetMenuBinding extends ViewDataBinding{public final RecyclerView recyclerView;protected LayoutFavoriteAssetMenuBinding(final Object obj,final View view,final RecyclerView recyclerView){super(obj,view,0);this.recyclerView=recyclerView;}public static LayoutFavoriteAssetMenuBinding inflate(final LayoutInflater layoutInflater){return(LayoutFavoriteAssetMenuBinding)ViewDataBinding.inflateInternal(layoutInflater,R.layout.layout_favorite_asset_menu,null,false,DataBindingUtil.getDefaultComponent());}}
