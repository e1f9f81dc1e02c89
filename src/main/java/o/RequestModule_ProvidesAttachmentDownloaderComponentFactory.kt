/*
 * Implements AttachmentComponent by running ability.load(code) on the injected dispatcher and
 * returning its result; exceptions from load are not caught here.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RequestModule_ProvidesAttachmentDownloaderComponentFactory @Inject constructor(private val dispatcher: CoroutineDispatcher, private val ability: AttachmentDownloader) : AttachmentComponent {
    override suspend fun fetchAttachment(code: String): ViewModelProviderNewInstanceFactory? = withContext(dispatcher) { ability.load(code) }
}
