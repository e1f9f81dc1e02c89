/*
 * Shows a title-less dialog offering close or retry; both buttons dismiss it, and retry first
 * calls update on the analytics channel with the companion's log key.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R

class MasterDownloadErrorDialog : AppCompatDialogFragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    // Removes the dialog's title bar; window features must be requested before content is set on
    // the window.
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

    val v = inflater.inflate(R.layout.dialog_activity_master_download_error, container, false)

    v.findViewById<View>(R.id.master_download_error_close).setOnClickListener {
      dismiss()
    }

    v.findViewById<View>(R.id.master_download_error_retry).setOnClickListener {
      KSApp.analytics.channel().update(false, logKey)
      dismiss()
    }

    return v
  }

  companion object {
    private const val logKey = "master_error_download"
  }

}
