package app.listeners

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import stickers.emojis.frg.PackDetailsFragment

internal suspend fun PackDetailsFragment.packDetailsViewCreatedCoroutine() {
    // Local pack data is read only when WhatsApp is installed. Otherwise a download starts, but
    // only if m() is non-null.
    if (PackDetailsFragment.isWhatsAppInstalled(this)) {
        lifecycleScope.launch {
            ReadLocalPackData(this@packDetailsViewCreatedCoroutine)
        }
    } else if (m() != null) {
        val pR = downloadViewModel.value.downloadUrl
        PackDetailsFragment.startDownload(this, pR)
    }
}
