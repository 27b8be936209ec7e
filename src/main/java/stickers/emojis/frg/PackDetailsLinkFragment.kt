/*
 * Shows a screen that holds only a toolbar and resolves a Firebase Dynamic Link from the hosting
 * activity's intent. The outcome goes to DeepLinkSuccessListener on success or
 * PackDetailsFailureListener on failure. buildStickerPack turns a PackInfo into a StickerPack: it
 * copies the pack's identity, owner, preview and download fields and fills every other constructor
 * argument with a fixed value.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.collections.listOf
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import bindings.FragmentLinkBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import helpers.NavigationHelper
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.net.PackInfo
import app.listeners.DeepLinkSuccessListener
import app.listeners.PackDetailsFailureListener
import java.util.ArrayList
import java.util.Date

class PackDetailsLinkFragment : Fragment() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Returns null instead of throwing when building or filling the pack fails, so callers must
     * handle a null pack.
     */
    fun buildStickerPack(packInfo: PackInfo): StickerPack? {
        var pack: StickerPack? = null
        try {
            // Only the id, the name, the owner (given twice), the first preview and the resource
            // URL prefix come from packInfo. All other positional arguments are constants, so
            // their order must follow the StickerPack constructor exactly.
            pack =
                StickerPack(
                    packInfo.packId,
                    packInfo.name,
                    packInfo.owner,
                    "",
                    "https://packs.example",
                    "https://packs.example/PrivacyPolicy",
                    "https://packs.example/PrivacyPolicy",
                    "1",
                    false,
                    packInfo.owner,
                    "tray.webp",
                    "https://play.google.com/store/apps/details?id=stickers.emojis",
                    "",
                    true,
                    false,
                    false,
                    "",
                    0,
                    0,
                    0,
                    Date(),
                    Date(),
                    ArrayList(),
                    ArrayList(),
                    "",
                    "",
                    "0",
                    false,
                    false,
                    packInfo.preview1,
                    packInfo.resourceUrlPrefix,
                )
            // The spread keeps the five previews in order, so previewImages[0] is preview1, the
            // same image already passed to the constructor.
            pack.previewImages = listOf(*
                arrayOf(
                    packInfo.preview1,
                    packInfo.preview2,
                    packInfo.preview3,
                    packInfo.preview4,
                    packInfo.preview5
                )
            )

            pack.packUrl = packInfo.packUrl
            pack.downloadSize = packInfo.downloadSize

            try {
                // The creation date is set again to the current time after construction,
                // overwriting whatever the constructor stored.
                pack.createDate = Date()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            pack.downloads = packInfo.downloads
            // The pack's share link is the dynamic link carried in PackInfo.
            pack.shareUrl = packInfo.dynamicLink
            pack.imageDataVersion = "1"
        } catch (e: Exception) {
            e.printStackTrace()
            pack = null
        }
        return pack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_link, container, false)

        val linkToolbar = NavigationHelper.findChildViewById<Toolbar>(R.id.linkToolbar, view)
        if (linkToolbar == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.linkToolbar)
                )
            )
        }
        binding = FragmentLinkBinding(view as ConstraintLayout, linkToolbar)


        // The title is cleared before the toolbar becomes the support action bar.
        linkToolbar.title = ""
        // The cast throws unless the host is an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(linkToolbar)

        return binding!!.root as ConstraintLayout
    }

    var binding: FragmentLinkBinding? = null
    /**
     * Runs the link lookup only after the view exists, because both listeners receive this
     * fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The lock covers only fetching the instance for the default FirebaseApp, which throws if
        // Firebase has not been initialised. It does not cover the lookup that follows.
        // Registering the listeners with the activity removes them when the activity stops, so a
        // result that arrives later is not delivered.
        synchronized(FirebaseDynamicLinks::class.java) {
            FirebaseDynamicLinks.getInstance(FirebaseApp.getInstance())
        }.getDynamicLink(requireActivity().intent).addOnSuccessListener(
            requireActivity(),
            DeepLinkSuccessListener(this)
        ).addOnFailureListener(
            requireActivity(),
            PackDetailsFailureListener(this)
        )
    }
}
