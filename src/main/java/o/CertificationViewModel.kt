/*
 * Holds Compose-observable state for a certification screen: four nullable strings that start as
 * null and a snapshot list of certification entries, so any reader recomposes when they change.
 */
package o

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.torlavia.trading.manager.certification.CertificationData

class CertificationViewModel() : ViewModel() {
  val name = mutableStateOf<String?>(null)
  val email = mutableStateOf<String?>(null)
  val phone = mutableStateOf<String?>(null)
  val status = mutableStateOf<String?>(null)
  val certifications = mutableStateListOf<CertificationData>()
}
