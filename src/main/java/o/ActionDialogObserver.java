/*
 * Observes DialogContent values and, for each non-null one, builds and shows a new dialog from the
 * action dialog layout, reporting the user's choice to the event listener as a DialogItemClicked
 * event. The cancel button is wired the same way for every config: it dismisses the dialog and
 * sends a negative event. What the positive button does depends on the config. A transcript prompt
 * sends a positive event. A transcript email request shows an email field and sends only once the
 * entered text matches the platform email pattern, carrying that email and the transcript data.
 */
package o;

import android.app.Dialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import zendesk.classic.messaging.Event;
import common.Injected;

/**
 * 액션 dialog observer
 */

public class ActionDialogObserver implements Observer<DialogContent> {
    /**
     * Hosts each dialog and resolves the email hint and error strings.
     */
    final AppCompatActivity activity;
    /**
     * Receives every DialogItemClicked event produced by the buttons.
     */
    final MessagingEventListener eventListener;
    final DateProvider store;

    /**
     * Ctor
     */
    @Injected
    public ActionDialogObserver(final AppCompatActivity activity, final MessagingEventListener eventListener, final DateProvider store) {
        this.activity = activity;
        this.eventListener = eventListener;
        this.store = store;
    }


    @Override
    public void onChanged(final DialogContent action) {
        // Null content shows nothing, and each non-null value creates a fresh Dialog, so repeated
        // emissions produce separate dialogs rather than reusing one.
        if (action != null) {
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(MessagingR.layout.action_dialog);
            final TextView title = dialog.findViewById(MessagingR.id.dialog_title);
            final TextView messageTextView = dialog.findViewById(MessagingR.id.dialog_message);
            final Button button = dialog.findViewById(MessagingR.id.dialog_positive_button);
            final Button cancelButton = dialog.findViewById(MessagingR.id.dialog_negative_button);
            final TextInputEditText emailTextView = dialog.findViewById(MessagingR.id.dialog_email_input);
            final TextInputLayout textInputLayout = dialog.findViewById(MessagingR.id.dialog_email_input_layout);
            // The cancel button dismisses the dialog before reporting, and only the timestamp, the
            // config and positive=false are given to the builder.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    dialog.dismiss();
                    final Event.DialogItemClicked.Builder itemBuilder =
                            new Event.DialogItemClicked.Builder(new Date(), action.config, false);
                    // The event is rebuilt from the builder's fields, and every call here passes
                    // the trailing byte argument as 0.
                    eventListener.onEvent(new Event.DialogItemClicked(itemBuilder.timestamp,
                            itemBuilder.config, itemBuilder.positive,
                            itemBuilder.email, itemBuilder.transcriptData, (byte) 0));
                }
            });
            // The title goes both to the window title and to the layout's own title view.
            dialog.setTitle(action.title);
            messageTextView.setText(action.message);
            title.setText(action.title);
            // These are the default labels; the email case overrides both of them below.
            cancelButton.setText(MessagingR.string.dialog_negative);
            button.setText(MessagingR.string.dialog_positive);

            // Only the two transcript configs attach a handler to the positive button.
            switch (action.config) {
                case TRANSCRIPT_PROMPT:
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(final View view) {
                            final Event.DialogItemClicked.Builder itemBuilder =
                                    new Event.DialogItemClicked.Builder(new Date(), action.config, true);
                            eventListener.onEvent(new Event.DialogItemClicked(itemBuilder.timestamp,
                                    itemBuilder.config, itemBuilder.positive,
                                    itemBuilder.email, itemBuilder.transcriptData, (byte) 0));
                            dialog.dismiss();
                        }
                    });
                    break;
                case TRANSCRIPT_EMAIL:
                    textInputLayout.setVisibility(View.VISIBLE);
                    cancelButton.setText(android.R.string.cancel);
                    button.setText(MessagingR.string.dialog_send);
                    textInputLayout.setHint(activity.getString(MessagingR.string.dialog_email_hint));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(final View view) {
                            boolean isValid = false;
                            final Editable text = emailTextView.getText();
                            if (text != null) {
                                isValid = Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches();
                            }

                            if (isValid) {
                                final Event.DialogItemClicked.Builder itemBuilder =
                                        new Event.DialogItemClicked.Builder(new Date(), action.config, true);
                                // getText() is non-null here, because isValid can only be true
                                // when the text was non-null above.
                                itemBuilder.email = emailTextView.getText().toString();
                                // Transcript data is attached only on a valid email submission;
                                // the prompt case leaves it unset.
                                itemBuilder.transcriptData = action.transcriptData;
                                eventListener.onEvent(new Event.DialogItemClicked(itemBuilder.timestamp,
                                        itemBuilder.config, itemBuilder.positive,
                                        itemBuilder.email, itemBuilder.transcriptData, (byte) 0));
                                // On invalid input the dialog stays open so the address can be
                                // corrected.
                                dialog.dismiss();
                            } else {
                                final String errorMessage = activity.getString(MessagingR.string.dialog_email_invalid);
                                textInputLayout.setError(errorMessage);
                            }
                        }
                    });
                    break;
            }
            // The dialog is shown only after all its views and listeners are configured.
            dialog.show();
        }
    }
}
