/*
 * Forwards each selected image Uri to the activity's onImageUriSelected, so it can serve as a Uri
 * callback.
 */
package com.torlavia.stockplus.view.activity.more.profile

import android.net.Uri

internal class ProfileEditImageSelectedHandler(
    private val activity: ProfileEditActivity,
) : Function1<Uri, Unit> {

    override fun invoke(uri: Uri) {
        activity.onImageUriSelected(uri)
    }

}
