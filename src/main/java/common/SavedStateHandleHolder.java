/*
 * Holds the CreationExtras it was built with and a SavedStateHandle that stays null until
 * assigned; hasNoExtras records whether the extras were null at construction and does not follow
 * later reassignment.
 */
package common;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHandleHolder {
    public SavedStateHandle savedStateHandle;
    private final boolean hasNoExtras;
    public CreationExtras extras;

    public SavedStateHandleHolder(CreationExtras creationExtras) {
        this.hasNoExtras = creationExtras==null;
        this.extras = creationExtras;
    }
}
