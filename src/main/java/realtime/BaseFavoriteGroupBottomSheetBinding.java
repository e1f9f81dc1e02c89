package realtime;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetViewModel;

/**
 * Views and view model of the favourite group bottom sheet that FavoriteGroupBottomSheetBinding
 * binds; FavoriteGroupBottomSheetBinding fills the fields. The view model's eleven LiveData take
 * local field ids 0 to 10.
 */
public abstract class BaseFavoriteGroupBottomSheetBinding extends ViewDataBinding {
    public final TextView addGroupButton;
    public final ImageView backImage;
    public final ConstraintLayout inputLayout;
    public final TextView closeText;
    public final ImageView clearImage;
    public final EditText groupNameEdit;
    public final ImageView deleteImage;
    public final TextView counterText;
    public final TextView limitText;
    public final RecyclerView groupList;
    public final TextView descriptionText;
    public final TextView titleText;
    protected FavoriteGroupBottomSheetViewModel viewModel;

    protected BaseFavoriteGroupBottomSheetBinding(Object bindingComponent, View root, TextView addGroupButton, ImageView backImage, ConstraintLayout inputLayout, TextView closeText, ImageView clearImage, EditText groupNameEdit, ImageView deleteImage, TextView counterText, TextView limitText, RecyclerView groupList, TextView descriptionText, TextView titleText) {
        super(bindingComponent, root, 11);
        this.addGroupButton = addGroupButton;
        this.backImage = backImage;
        this.inputLayout = inputLayout;
        this.closeText = closeText;
        this.clearImage = clearImage;
        this.groupNameEdit = groupNameEdit;
        this.deleteImage = deleteImage;
        this.counterText = counterText;
        this.limitText = limitText;
        this.groupList = groupList;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(FavoriteGroupBottomSheetViewModel viewModel);
}
