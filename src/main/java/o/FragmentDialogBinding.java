/*
 * Abstract binding base for a dialog layout that exposes its title, message, button row and three
 * text buttons as public final fields, so callers reach those views directly without lookups.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogBinding extends ViewDataBinding {

	public final android.widget.TextView buttonPositive;
	public final android.widget.TextView buttonNegative;
	public final LinearLayout dialogButtonLayout;
	public final android.widget.TextView buttonConfirm;
	public final android.widget.TextView dialogMessage;
	public final android.widget.TextView dialogTitle;
	
	protected FragmentDialogBinding(Object bindingComponent, View root, android.widget.TextView buttonPositive, android.widget.TextView buttonNegative, LinearLayout dialogButtonLayout, android.widget.TextView buttonConfirm, android.widget.TextView dialogMessage, android.widget.TextView dialogTitle) {
		// The 0 passed up is the count of observed local fields, meaning this binding tracks no
		// observable fields of its own.
		super(bindingComponent, root, 0);
		this.buttonPositive = buttonPositive;
		this.buttonNegative = buttonNegative;
		this.dialogButtonLayout = dialogButtonLayout;
		this.buttonConfirm = buttonConfirm;
		this.dialogMessage = dialogMessage;
		this.dialogTitle = dialogTitle;
	}
	
}
