/*
 * Runs after the cats screen's view is created, doing both steps on the main thread. Once the user
 * has packs, has seen the WhatsApp guide and has not had the notification request, it starts the
 * notification-permission flow; in every case it then runs the home check. The permission flow
 * first registers a settings result listener, then, depending on API level and permission state,
 * shows a prompt dialog, launches the system request or only calls showNotificationsRequest.
 */
package app.listeners

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import extensions.countPacks
import extensions.prefs
import extensions.showNotificationsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.frg.CatsFragment

suspend fun CatsFragment.CatsFragmentViewCreatedCoroutine() {
    // Assumes the fragment is attached: with a null context, packsSize is null and the !! below
    // throws.
    val packsSize = context?.countPacks()
    // The notification request follows the WhatsApp guide and is shown only once
    if (packsSize!! > 0 && context?.prefs?.getBoolean("vIsAddToWhatsAppGuideShown", false)!!
        && context?.prefs?.getBoolean("vIsShowNotificationsRequestShown", false) == false
    ) {
        withContext(Dispatchers.Main) {
            CatsFragmentNotificationCoroutine()
        }
    }
    withContext(Dispatchers.Main) {
        CatsFragmentHomeCoroutine()
    }
}

fun CatsFragment.CatsFragmentNotificationCoroutine() {
    // The listener is registered before the prompt dialog is shown. A true "camera_result_key"
    // posted under "settings_tag" opens this app's system settings: its notification page on API
    // 26 and up, its details page below that.
    setFragmentResultListener("settings_tag"
    ) { _, bundle ->
        val result = bundle.getBoolean("camera_result_key")
        if (result) {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        requireContext().packageName
                    )
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(
                        Uri.fromParts(
                            "package",
                            requireContext().packageName, null
                        )
                    )
            }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    // On API 33 and up the permission is asked for only while it is not granted; if it is already
    // granted, nothing here runs. Below 33 no runtime request is made.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permissionState = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                context?.showNotificationsRequest(true)
                NotificationPromptDialog().show(parentFragmentManager, "notification_tag")
            } else {
                shareLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    } else context?.showNotificationsRequest(true)
}

suspend fun CatsFragment.CatsFragmentHomeCoroutine() {
    if (context?.countPacks() == 0) {
        // After the one-second wait the destination is checked again, so the guide shows only if
        // the user is still on the cats screen. Exceptions, such as a detached fragment having no
        // nav controller, are swallowed.
        delay(1000)
        try {
            val navController = findNavController()
            if (navController.currentDestination?.id == R.id.catsFragment) {
                (requireActivity() as HomeActivity).showWhatsAppGuide()
            }
        } catch (e: Exception) {
        }
    }
}
