package app.listeners

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import stickers.emojis.frg.PackDetailsFragment

internal suspend fun PackDetailsFragment.packDetailsViewCreatedCoroutine() {
    // Local pack data is read only when WhatsApp is installed. Otherwise a download starts, but
    // only if activity is non-null.
    if (isWhatsAppInstalled()) {
        lifecycleScope.launch {
            ReadLocalPackData(this@packDetailsViewCreatedCoroutine)()
        }
    } else if (activity != null) {
        val pR = downloadViewModel.url
        startDownload(pR)
    }
}
