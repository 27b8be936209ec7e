/*
 * Shows a screen with two favourite counters, one for packs and one for stickers, each on a
 * tappable panel that opens its own list. The toolbar becomes the activity's action bar and is
 * bound to the nav controller. Both counts arrive as LiveData from view models built on the same
 * database DAO. Each sticker-count update decides whether the empty-state text appears.
 */
package stickers.emojis.frg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import databinding.FavCatsBinding
import app.listeners.FavCatsLoader
import app.listeners.SettingFragmentArgs
import kotlinx.coroutines.launch
import stickers.emojis.R
import stickers.emojis.data.PacksViewModel
import stickers.emojis.data.PacksViewModelFactory
import stickers.emojis.data.StickersViewModel
import stickers.emojis.data.StickersViewModelFactory
import stickers.emojis.db.StickersAppDatabase

class FavCatsFragment : Fragment() {

    @JvmField
    var binding: FavCatsBinding? = null
    /**
     * Built on first use, which is when a view model is first touched in onViewCreated;
     * requireContext() needs the fragment to be attached by then.
     */
    val database by lazy { StickersAppDatabase.provider.get(requireContext()) }
    /**
     * Holds the last value each observer saw. It starts at NO_VALUE (0), so until the packs count
     * arrives it reads as zero packs.
     */
    private var stickersCount: Int = NO_VALUE
    private var packsCount: Int = NO_VALUE

    private val stickersViewModel: StickersViewModel by viewModels {
        StickersViewModelFactory(database.stickerDao(), "0")
    }

    private val packsViewModel: PacksViewModel by viewModels {
        PacksViewModelFactory(database.stickerDao())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FavCatsBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding!!.favCatsToolbar)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. The observers are tied to
        // viewLifecycleOwner and stop here, so their binding!! calls never see null.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection

        when (item.itemId) {
            R.id.settingsItem -> {
                val settingArgs = SettingFragmentArgs(true, false)
                findNavController().navigate(
                    R.id.action_global_settingsFragment,
                    settingArgs.toBundle()
                )
            }
        }
        // Returns true for every item, so a selection counts as handled even when it is not the
        // settings item.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val navController = findNavController()
        // Only the start destination is top-level, so other screens show an up arrow. No drawer is
        // passed, and the lambda reports up as handled when the controller cannot go up.
        val appBarConfiguration = AppBarConfiguration(
            setOf(NavGraph.findStartDestination(navController.graph).id), null
        ) { true }
        binding!!.favCatsToolbar.setupWithNavController(navController, appBarConfiguration)

        binding!!.favPacksPanel.setOnClickListener {
            val directions = FavCatsFragmentDirections.actionFavCatsFragmentToFavPacksFragment()
            findNavController().navigate(directions)
        }

        binding!!.favStickersPanel.setOnClickListener {
            val directions =
                FavCatsFragmentDirections.actionFavCatsFragmentToFavStickersFragment()
            findNavController().navigate(directions)
        }

        packsViewModel.favPacksCount.observe(viewLifecycleOwner) {
            binding!!.favPacksCount.text = it.toString()
            packsCount = it
        }
        stickersViewModel.favStickersCount.observe(viewLifecycleOwner) {
            binding!!.favStickersCount.text = it.toString()
            stickersCount = it
            viewLifecycleOwner.lifecycleScope.launch { FavCatsLoader(this@FavCatsFragment) }
            // Uses the stored packsCount, so the result depends on the packs value received before
            // this update. For example, 0 stickers and 0 packs shows the no-records text, while 0
            // stickers and 3 packs hides both the text and the progress bar.
            if (it == 0 && packsCount == 0) {
                binding!!.progressBarCatsFav.visibility = View.GONE
                binding!!.noRecordsText.visibility = View.VISIBLE
            } else {
                binding!!.progressBarCatsFav.visibility = View.GONE
                binding!!.noRecordsText.visibility = View.GONE
            }
        }
    }

    // Switches a URL between the primary host and its mirror; other URLs are returned unchanged.
    fun swapCdnHost(url: String): String =
        when {
            // The test matches the bare host, but the replacement needs the full prefix with
            // scheme and packs subdomain. A URL without that exact prefix comes back unchanged.
            // The primary host is checked first.
            url.contains("primary-host.example") -> url.replace(
                "https://packs.primary-host.example",
                "https://mirror-host.example"
            )

            url.contains("mirror-host.example") -> url.replace(
                "https://mirror-host.example",
                "https://packs.primary-host.example"
            )

            else -> url
        }

    private companion object {
        /**
         * This equals a real zero count, so the two cannot be told apart.
         */
        const val NO_VALUE: Int = 0
    }
}
