/*
 * Click listener that runs the validator on the label type captured at construction each time its
 * view is clicked.
 */
package o;

import android.view.View;

import app.garnetec.library.MaxMinLabelType;

public final class ValidatorClickListener implements View.OnClickListener {
    public final Validators.Validator validator;
    public final MaxMinLabelType labelType;

    public ValidatorClickListener(Validators.Validator validator, MaxMinLabelType labelType) {
        this.validator = validator;
        this.labelType = labelType;
    }

    @Override
    public final void onClick(View v) {
        validator.validate(labelType);
    }
}
