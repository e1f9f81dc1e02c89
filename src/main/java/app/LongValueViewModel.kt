/*
 * Keeps a Long in a ViewModel, exposed as read-only LiveData over a private MutableLiveData that
 * starts without a value.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

public class LongValueViewModel : ViewModel() {
  private val mutableValue: MutableLiveData<Long> = MutableLiveData()

  @JvmField
  public val value: LiveData<Long> = mutableValue
}
