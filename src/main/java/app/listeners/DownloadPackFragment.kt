/*
 * Shows a non-cancelable progress dialog for one sticker pack and starts downloadPack for it once
 * the view is created. Its companion's writeContentsJson turns the pack and its loaded stickers
 * into a contents.json file under the app's files directory. The running downloadTask and the
 * coroutine scope are the shared state that onDestroyView and onDismiss cancel. Because onPause
 * dismisses the dialog, leaving the screen also stops the download.
 */
package app.listeners

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import databinding.DownloadPackBinding
import com.google.firebase.storage.FileDownloadTask
import loader.StickerLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileWriter
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import stickers.emojis.R
import stickers.emojis.data.Icon
import stickers.emojis.data.PackFile
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickerPacks

/**
 * The pack comes in through the constructor; the no-argument constructor lets the system recreate
 * the fragment, and in that case it holds a blank StickerPack.
 */
class DownloadPackFragment(@JvmField val pack: StickerPack) : DialogFragment() {

    constructor(): this(StickerPack())

    /**
     * Set in onCreateView; null before then.
     */
    @JvmField var binding: DownloadPackBinding? = null
    @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Assigned outside this class; both teardown paths cancel it only while it reports
     * isInProgress.
     */
    @JvmField var downloadTask: FileDownloadTask? = null

    companion object {
        /** Read by the download listeners' first lines (no use of its own). */
        const val INITIAL_VALUE = 0


        /**
         * Loads the pack's stickers, stores them and their count back on the pack, maps the pack
         * into the PackFile layout and writes it as JSON to
         * filesDir/stickerpacks/<identifier>/contents.json. Any exception, including
         * requireContext failing once the fragment is detached, is printed and swallowed, so the
         * caller gets no signal that nothing was written.
         */
        fun writeContentsJson(fragment: DownloadPackFragment) {
            try {
                val pack = fragment.pack
                val stickers = StickerLoader.loadStickers(
                    fragment.requireContext(), pack
                )
                // The loaded list replaces the pack's own, so the loop below and stickersCount see
                // the stickers the loader found.
                pack.stickers = stickers
                pack.stickersCount = stickers.size.toLong()
                val gson = Gson()
                val packFile = PackFile()
                val playStoreLink = fragment.pack.androidPlayStoreLink
                val locale = Locale.US
                // The store link is lowercased with the fixed US locale, so the result does not
                // depend on the device language.
                packFile.android_play_store_link = playStoreLink.lowercase(locale)
                packFile.ios_app_store_link = ""
                packFile.sticker_packs = ArrayList()
                val stickerPacks = StickerPacks()
                stickerPacks.identifier = pack.identifier
                stickerPacks.name = pack.name
                stickerPacks.publisher = pack.publisher
                stickerPacks.tray_image_file = pack.trayImageFile
                stickerPacks.avoid_cache = false
                stickerPacks.image_data_version = pack.imageDataVersion
                stickerPacks.animated_sticker_pack = pack.isAnimated
                // This overrides the copy made two lines up, so the written version is one higher
                // than the pack's: "3" becomes "4". A value that is not a whole number makes toInt
                // throw, the outer catch swallows it, and no file is written.
                stickerPacks.image_data_version = (pack.imageDataVersion.toInt() + 1).toString()
                stickerPacks.stickers = ArrayList()
                for (stickerPackSticker in pack.stickers) {
                    val icon = Icon()
                    icon.image_file = stickerPackSticker.fileName
                    // add emojis
                    if (stickerPackSticker.emojis != null) {
                        icon.emojis.addAll(stickerPackSticker.emojis)
                    }
                    stickerPacks.stickers.add(icon)
                }
                packFile.sticker_packs.add(stickerPacks)
                val json = gson.toJson(packFile, PackFile::class.java)

                // A pack with no stickers gets no contents.json at all.
                if (stickerPacks.stickers != null && stickerPacks.stickers.size != 0) {
                    try {
                        val identifier = pack.identifier

                        val file = File(
                            "${fragment.context?.filesDir}" +
                                    "/stickerpacks/" +
                                    identifier + "/"
                        )
                        file.mkdirs()
                        val newfile = File(file, "contents.json")
                        // FileWriter replaces any earlier contents.json; if write throws, close is
                        // skipped and the exception is only printed.
                        val filewriter = FileWriter(newfile)
                        filewriter.write(json)
                        filewriter.close()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }








    /**
     * Binds the layout by hand: each required view is looked up by id, and a missing one throws
     * NullPointerException naming its resource, so a layout change that drops one fails here
     * rather than later.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_download_pack, container, false)
        // BIND VIEWS
        var i = R.id.guideline
        var view2: View? = view.findViewById(i)
        if (view2 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources
                    .getResourceName(i)
            )
        }
        val guideline = view.findViewById<Guideline>(i)
        i = R.id.guideline2
        view2 = view.findViewById(i)
        if (view2 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources
                    .getResourceName(i)
            )
        }
        val guideline2 = view.findViewById<Guideline>(i)
        i = R.id.guideline3
        view2 = view.findViewById(i)
        if (view2 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources
                    .getResourceName(i)
            )
        }
        val guideline3 = view.findViewById<Guideline>(i)
        i = R.id.progressBar
        view2 = view.findViewById(i)
        if (view2 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources
                    .getResourceName(i)
            )
        }
        val progressBar = view.findViewById<ProgressBar>(i)
        i = R.id.textView
        view2 = view.findViewById(i)
        if (view2 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources
                    .getResourceName(i)
            )
        }
        val textView = view.findViewById<TextView>(i)
        binding = DownloadPackBinding(
            view as ConstraintLayout, guideline, guideline2, guideline3,
            progressBar,
            textView
        )
        // INIT
        isCancelable = false
        // RETURN
        return binding!!.root
    }

    /**
     * Stops background work tied to this dialog when its view goes away; the isActive check skips
     * cancelling a scope that is already cancelled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (scope.isActive) scope.cancel()
        // cancel the download while it is still in progress
        if (downloadTask != null && downloadTask!!.isInProgress) {
            downloadTask!!.cancel()
        }
    }

    /**
     * Dismissing here means the dialog does not survive the app going to the background, and
     * onDismiss then cancels the download.
     */
    override fun onPause() {
        try {
            FirebaseCrashlytics.getInstance().log(
                "onPause"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
        dismiss()
    }

    /**
     * Replaces the window background with the app's drawable and removes the dimming of the screen
     * behind the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.toast_shape3)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // ANALYTICS
            activity?.let {
                try {
                    val analytics = FirebaseAnalytics.getInstance(it)

                    // log screen name
                    var params = Bundle()
                    params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "DownloadPackFragment")
                    params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DownloadPackFragment")
                    analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

                } catch (e: Exception) { e.printStackTrace() }
            }
            // The download runs on the IO dispatcher in the view lifecycle scope, so it is
            // cancelled along with the view; any exception thrown while setting this up is dropped
            // silently.
            context?.let { context ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    downloadPack(context, this@DownloadPackFragment)
                }
            }
        } catch (e: Exception) { }
    }


    /**
     * Runs the same cancellation as onDestroyView before the base class finishes dismissing, so a
     * dismissal from onPause or from a listener also stops the download.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (scope.isActive) scope.cancel()
        if (downloadTask != null && downloadTask!!.isInProgress) {
            downloadTask!!.cancel()
        }
        super.onDismiss(dialog)
    }

    /** Closes the dialog; the download listeners call it once a result is sent. */
    fun dismissDialog(stateLoss: Boolean, fromOnDismiss: Boolean) = dismissAllowingStateLoss()
}
