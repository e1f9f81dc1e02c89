/*
 * Holds a count starting at 0; count is a read-only view of mutableCount.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountViewModel : ViewModel() {
  val mutableCount = MutableLiveData(0)
  val count: LiveData<Int> = mutableCount
}
