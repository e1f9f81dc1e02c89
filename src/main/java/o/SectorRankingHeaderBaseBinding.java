package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that ViewholderFundamentalSectorRankingHeaderBinding binds, one field per view the binding maps.
 */
public abstract class SectorRankingHeaderBaseBinding extends ViewDataBinding {
    public final AppCompatTextView imageInformation;
    public final LinearLayout linearFactorType;
    public final LinearLayout linearSector;
    public final TextView textFactorTypeName;
    public final TextView textSectorName;

    protected SectorRankingHeaderBaseBinding(Object bindingComponent, View root, AppCompatTextView imageInformation, LinearLayout linearFactorType, LinearLayout linearSector, TextView textFactorTypeName, TextView textSectorName) {
        super(bindingComponent, root, 0);
        this.imageInformation = imageInformation;
        this.linearFactorType = linearFactorType;
        this.linearSector = linearSector;
        this.textFactorTypeName = textFactorTypeName;
        this.textSectorName = textSectorName;
    }
}
