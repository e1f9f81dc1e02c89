/*
 * Shows a themed dialog with a title, a plain or spanned message, one or two buttons and an
 * optional check box, then reports the user's choice to one callback. Constructors only store
 * values through init. Views are looked up in onCreate, which Dialog runs on the first show, and
 * the stored values are applied there. The setters write the field and, once views exist, the
 * view, so they work before or after showing. A button click disables that button, notifies the
 * callback and dismisses, and show makes the buttons clickable again for a later showing.
 */
package common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class MessageAlertDialog extends Dialog {

    /**
     * Read by onCreate when it sets the content view, so a different layout must be assigned
     * before the first show and must contain every id looked up there.
     */
    public int layoutResId = R.layout.dialog_alert;
    public Context context;
    public String title;
    public android.widget.TextView titleView;
    public LinearLayout containerLayout;
    public android.widget.TextView positiveButton;
    public LinearLayout extraLayout;
    Callback callback;
    SimpleCallback simpleCallback;
    CheckedCallback checkedCallback;
    public String positiveText;
    Object extra;
    /**
     * Only when true does a click pass the check box state to CheckedCallback.onResult.
     */
    public boolean checkBoxEnabled;
    public CheckBox checkBox;
    private Spanned spannedMessage;
    private boolean cancelable;
    /**
     * A value of 2 shows the negative button, and any other value hides it in onCreate.
     */
    private int buttonCount = 0;
    private android.widget.TextView messageView;
    private android.widget.TextView spannedMessageView;
    private android.widget.TextView negativeButton;
    private String message;
    private String negativeText;

    public MessageAlertDialog(Context context, String str, String str2) {
        super(context, R.style.AlertDialogTheme);
        init(context, str, str2, null, null, 1, true,null);
    }

    /**
     * The byte argument only selects this overload, which makes the dialog non-cancelable.
     */
    public MessageAlertDialog(Context context, String str, String str2, byte b) {
        super(context, R.style.AlertDialogTheme);
        init(context, str, str2, null, null, 1, false,null);
    }

    public MessageAlertDialog(Context context, String str, String str2, String str3) {
        super(context, R.style.AlertDialogTheme);
        init(context, str, str2, str3, null, 1, true,null);
    }

    public MessageAlertDialog(Context context, String str, String str2, String str3, Callback callback) {
        super(context, R.style.AlertDialogTheme);
        init(context, str, str2, str3, null, 1, true,callback);
    }

    public MessageAlertDialog(Context context, String str, String str2, String str3, Callback callback, byte b) {
        super(context, R.style.AlertDialogTheme);
        init(context, str, str2, str3, null, 1, false,callback);
    }

    /**
     * Unlike the overload that also takes positive text, this one is non-cancelable, so back does
     * nothing and only a button press closes it.
     */
    public MessageAlertDialog(Context context, String str, String str2, Callback callback) {
        super(context, R.style.AlertDialogTheme);
        init(context, str, str2, null, null, 1, false,callback);
    }

    /**
     * Negative text makes this a two-button dialog, and it stays cancelable.
     */
    public MessageAlertDialog(Context context, String str, String str2, String str3, String str4, Callback callback) {
        super(context, R.style.AlertDialogTheme);
        init(context, str, str2, str3, str4, 2, true,callback);
    }

    public MessageAlertDialog(Context context, String str, String str2, String str3, String str4, boolean z, Callback callback) {
        super(context, R.style.AlertDialogTheme);
        init(context, str, str2, str3, str4, 2, z,callback);
    }

    private void init(Context context, String str, String str2, String str3, String str4, int buttonCount, boolean cancelable, Callback callback) {
        this.context = context;
        this.title = str;
        this.message = str2;
        this.spannedMessage = null;
        this.positiveText = str3;
        this.negativeText = str4;
        // Only one of the three callback slots is filled, chosen by the callback's type.
        if (callback instanceof SimpleCallback) {
            this.simpleCallback = (SimpleCallback) callback;
        } else if( callback instanceof CheckedCallback){
            this.checkedCallback = (CheckedCallback) callback;
        } else {
            this.callback = callback;
        }
        this.buttonCount = buttonCount;
        this.cancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        requestWindowFeature(1);
        // Color 0 is fully transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(this.layoutResId);
        this.titleView = (android.widget.TextView) findViewById(R.id.tv_title);
        this.containerLayout = (LinearLayout) findViewById(R.id.layout_container);
        this.messageView = (android.widget.TextView) findViewById(R.id.tv_message);
        this.spannedMessageView = (android.widget.TextView) findViewById(R.id.tv_spanned_message);
        this.extraLayout = (LinearLayout) findViewById(R.id.layout_extra);
        this.checkBox = (CheckBox) findViewById(R.id.cb_option);
        this.positiveButton = (android.widget.TextView) findViewById(R.id.btn_positive);
        this.negativeButton = (android.widget.TextView) findViewById(R.id.btn_negative);
        this.positiveButton.setOnClickListener(this.clickListener);
        this.positiveButton.setContentDescription(this.context.getText(R.string.desc_positive_button));
        this.negativeButton.setOnClickListener(this.clickListener);
        this.negativeButton.setContentDescription(this.context.getText(R.string.desc_negative_button));
        // An empty title leaves whatever text the layout supplies.
        if (this.titleView != null && !TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        }
        // Re-running the setters now that the views exist applies any values stored before
        // creation.
        setMessage(this.message);
        setSpannedMessage(this.spannedMessage);
        if (this.positiveButton != null && !TextUtils.isEmpty(this.positiveText)) {
            this.positiveButton.setText(this.positiveText);
        }
        setNegativeText(this.negativeText);
        // Taps outside never dismiss, and back handling depends on cancelable.
        setCanceledOnTouchOutside(false);
        // This runs after setNegativeText, so buttonCount has the last word. A two-button dialog
        // shows the negative button even with empty text, and any other count hides it.
        if (this.buttonCount != 2) {
            View view = this.negativeButton;
            if (view != null) {
                view.setVisibility(8);
            }
        } else {
            View view = this.negativeButton;
            if (view != null) {
                view.setVisibility(0);
            }
        }
        setCancelable(this.cancelable);
    }

    @Override
    public void show() {
        // The buttons exist only after the first onCreate, which super.show triggers, hence the
        // null checks. Re-enabling undoes the setClickable(false) left by a previous click.
        super.show();
        View view = this.positiveButton;
        if (view != null) {
            view.setClickable(true);
        }
        View view2 = this.negativeButton;
        if (view2 != null) {
            view2.setClickable(true);
        }
    }

    @Override
    public void onBackPressed() {
        // When the dialog is not cancelable, back is ignored entirely. Each filled slot gets
        // onNegative, though init fills at most one, and CheckedCallback.onResult is not called on
        // this path.
        if (this.cancelable) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.onNegative();
            }
            CheckedCallback checkedCallback = this.checkedCallback;
            if (checkedCallback != null){
                checkedCallback.onNegative();
            }

            SimpleCallback simpleCallback = this.simpleCallback;
            if (simpleCallback != null){
                simpleCallback.onNegative();
            }
            super.onBackPressed();
        }
    }

    /**
     * Before onCreate only the field changes. After it, a null or empty message hides the view and
     * any other text shows it.
     */
    public final void setMessage(String str) {
        this.message = str;
        android.widget.TextView textView = this.messageView;
        if (textView != null) {
            if (!TextUtils.isEmpty(this.message)) {
                this.messageView.setVisibility(0);
                this.messageView.setText(this.message);
                return;
            }
            textView.setVisibility(8);
        }
    }

    /**
     * A null value hides the view. No constructor sets this value, so this setter is the only way
     * to show a spanned message.
     */
    public final void setSpannedMessage(Spanned spanned) {
        this.spannedMessage = spanned;
        android.widget.TextView textView = this.spannedMessageView;
        if (textView != null) {
            if (spanned != null) {
                textView.setVisibility(0);
                this.spannedMessageView.setText(this.spannedMessage, android.widget.TextView.BufferType.SPANNABLE);
                return;
            }
            textView.setVisibility(8);
        }
    }

    /**
     * This only ever shows the button: null or empty text leaves both its text and its visibility
     * as they were.
     */
    public final void setNegativeText(String str) {
        this.negativeText = str;
        if (this.negativeButton != null && !TextUtils.isEmpty(this.negativeText)) {
            View view = this.negativeButton;
            if (view != null) {
                view.setVisibility(0);
            }
            this.negativeButton.setText(this.negativeText);
        }
    }

    /**
     * As an instance field initializer, it exists before any constructor body runs and before
     * onCreate attaches it to the buttons.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Disabling the clicked button at once stops a second tap from firing the callbacks
            // again before dismiss completes.
            view.setClickable(false);
            if (view.getId() == R.id.btn_negative) {
                if (MessageAlertDialog.this.callback != null) {
                    MessageAlertDialog.this.callback.onNegative();
                }
                if (MessageAlertDialog.this.checkedCallback != null){
                    // For a CheckedCallback, onResult comes before onNegative. For example,
                    // pressing negative with the box ticked gives onResult(false, true) and then
                    // onNegative().
                    if (MessageAlertDialog.this.checkBoxEnabled) {
                        MessageAlertDialog.this.checkedCallback.onResult(false, MessageAlertDialog.this.checkBox.isChecked());
                    }
                    MessageAlertDialog.this.checkedCallback.onNegative();
                }
                if( MessageAlertDialog.this.simpleCallback != null){
                    MessageAlertDialog.this.simpleCallback.onNegative();
                }
            } else if (view.getId() == R.id.btn_positive) {
                if (MessageAlertDialog.this.callback != null) {
                    MessageAlertDialog.this.callback.onPositive();
                }
                if (MessageAlertDialog.this.checkedCallback != null){
                    if (MessageAlertDialog.this.checkBoxEnabled) {
                        MessageAlertDialog.this.checkedCallback.onResult(true, MessageAlertDialog.this.checkBox.isChecked());
                    }
                    MessageAlertDialog.this.checkedCallback.onPositive();
                }
                if( MessageAlertDialog.this.simpleCallback != null){
                    MessageAlertDialog.this.simpleCallback.onPositive();
                }
            }
            // Runs for every click, whichever id was pressed.
            MessageAlertDialog.this.dismiss();
        }
    };

    /**
     * onResult is called before onPositive or onNegative, and only while checkBoxEnabled is true.
     */
    public interface CheckedCallback extends Callback {
        void onResult(boolean positive, boolean checked);
    }

    public interface Callback {
        void onNegative();
        void onPositive();
    }

    /**
     * Adds no methods. It only routes the callback into its own slot, where it gets the same calls
     * as a plain Callback.
     */
    public interface SimpleCallback extends Callback {}
}
