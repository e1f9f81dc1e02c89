package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the device's speech recognizer for free-form speech in the given language (a language
 * tag such as "ko-KR") and hands back the recognized texts, best match first; empty when the
 * recognizer was cancelled or heard nothing.
 */
class SpeechRecognitionContract : ActivityResultContract<String, List<String>>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, input)

    override fun parseResult(resultCode: Int, intent: Intent?): List<String> =
        if (resultCode == Activity.RESULT_OK) {
            intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).orEmpty()
        } else {
            emptyList()
        }
}
