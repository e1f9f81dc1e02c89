package realtime;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that CertificationBinding binds; CertificationBinding fills the fields.
 */
public abstract class CertificationBindingBase extends ViewDataBinding {
    public final android.widget.TextView button;
    public final CertificationContainer certificationContainer;
    public final android.widget.TextView description;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView title;

    protected CertificationBindingBase(Object bindingComponent, View root, android.widget.TextView button, CertificationContainer certificationContainer, android.widget.TextView description, android.widget.ScrollView scrollView, android.widget.TextView title) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.certificationContainer = certificationContainer;
        this.description = description;
        this.scrollView = scrollView;
        this.title = title;
    }
}
