/*
 * A no-op ActivityResultCallback, so a launcher can be registered without acting on its result.
 */
package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The screens' callback for WhatsApp's answer to the add intent: the answer needs no handling. */
class ResultHandler : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}

/**
 * A second name for the same class.
 */
typealias ActivityResultHandler = ResultHandler
