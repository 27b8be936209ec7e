// The screens' activity result contracts under the names they import: AndroidX's ActivityResultContracts.
package contracts

import androidx.activity.result.contract.ActivityResultContracts

/** WhatsApp's answer to the add-pack intent (the result is only logged). */
typealias ResultContract = ActivityResultContracts.StartActivityForResult
/**
 * The same contract as ResultContract under a second name; the result carries the result code and
 * the returned Intent.
 */
typealias PackResultContract = ActivityResultContracts.StartActivityForResult
/** The system picker for one image (of the MIME type given to launch). */
typealias PickImageContract = ActivityResultContracts.GetContent
