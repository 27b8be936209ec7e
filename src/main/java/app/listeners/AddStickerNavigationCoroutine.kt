/*
 * Sends the user to the next screen once the save step has finished. On failure it shows a toast
 * and pops back. On success it picks pop-up options from the action's ordinal. If that target is
 * not on the back stack, it uses the graph's start destination instead. It then either hands the
 * pack to onPackReady for ADD_TO, or navigates with OpenPackDirections. Exceptions thrown while
 * choosing or navigating are printed and dropped.
 */
package app.listeners

import directions.OpenPackDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import stickers.emojis.R
import stickers.emojis.frg.AddStickerToPackFragment
import stickers.emojis.util.Actions
import stickers.emojis.util2.ToastUtils

suspend fun addStickerNavigationCoroutine(result: Boolean, fragment: AddStickerToPackFragment) {
    if (!result) {
        fragment.context?.let { ToastUtils.showToast(it, R.string.toast_failed) }
        fragment.findNavController().popBackStack()
        return
    }

    // Pops up to the start destination of the navigation graph
    fun currentDestination(): NavOptions {
        // With inclusive false, the start destination itself stays on the stack.
        val n = fragment.findNavController().graph.startDestinationId
        return NavOptions.Builder().setPopUpTo(n, false).build()
    }

    // Pops up to the packs list when it is on the back stack, else to the graph start
    fun myPacksOrCurrent(): NavOptions {
        val navController = fragment.findNavController()
        val stack = navController.currentBackStack.value
        val hasMyPacks = stack.any { entry ->
            entry.destination.id == R.id.myPacksFragment
        }
        return if (hasMyPacks) {
            NavOptions.Builder().setPopUpTo(R.id.myPacksFragment, false).build()
        } else {
            currentDestination()
        }
    }

    try {
        // The screen to pop back to depends on the action the fragment was opened with
        var action = when (fragment.args.action.ordinal) {
            1 -> NavOptions.Builder().setPopUpTo(R.id.myStickerDetailsFragment, false).build()
            11 -> NavOptions.Builder().setPopUpTo(R.id.myPackDetailsFragment, false).build()
            12 -> NavOptions.Builder().setPopUpTo(R.id.stickerDetailsFragment, false).build()
            // Inclusive true also removes the editor screen itself, so Back does not return to it.
            22 -> NavOptions.Builder().setPopUpTo(R.id.editorFragment, true).build()
            24, 27 -> myPacksOrCurrent()
            25 -> NavOptions.Builder().setPopUpTo(R.id.myPackDetailsFragment, true).build()
            else -> currentDestination()
        }
        // The pop-up target is kept so the back stack can be checked for it below.
        val id = action.popUpToId
        try {
            val navigatedPackDetail = fragment.findNavController()
                .getBackStackEntry(id)
            navigatedPackDetail!!.destination
            fragment.args.action.name
        } catch (e: Exception) {
        }

        // With no URI array, a single sticker is assumed, so the count is 1.
        val size = fragment.args.stickersUris?.size ?: 1
        // A null pack throws here, and the outer catch then skips navigation.
        val b = fragment.args.stickerPack!!
        val directions = OpenPackDirections(
            b,
            true,
            size,
            fragment.args.action
        )

        // Example: for ordinal 1, if no entry on the stack is myStickerDetailsFragment, the
        // options are replaced so the pop goes to the graph start.
        if (fragment.findNavController().currentBackStack.value.none { it.destination.id == id }) {
            action = currentDestination()
        }

        if (fragment.args.action == Actions.ADD_TO) {
            // A null pack ends the function quietly, and no screen change happens.
            val pack = fragment.args.stickerPack ?: return
            AddStickerToPackFragment.onPackReady(fragment, pack.identifier, pack.name)
        } else {
            val navController = fragment.findNavController()
            val bundle = directions.arguments
            navController.navigate(directions.actionId, bundle, action)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
