/*
 * ViewModel holding one mutable LiveData value, also kept under a read-only LiveData type that
 * refers to the same object.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ObjectViewModel extends ViewModel {
    private final MutableLiveData<Object> mutableValue = new MutableLiveData<>();

    private final LiveData<Object> liveValue = mutableValue;
}
