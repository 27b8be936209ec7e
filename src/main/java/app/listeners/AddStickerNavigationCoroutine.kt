package app.listeners

import app.util.SharedUtils
import stickers.emojis.R
import stickers.emojis.frg.AddStickerToPackFragment
import stickers.emojis.util.Actions
import stickers.emojis.util2.ToastUtils

suspend fun addStickerNavigationCoroutine(result: Boolean, fragment: AddStickerToPackFragment) {
    // On a failed save, the toast shows only while the fragment still has a context. The function
    // returns before any directions are built.
    if (!result) {
        fragment.context?.let { ToastUtils.showToast(it, R.string.toast_failed) }
        k6.n_2.l(fragment).q()
        return
    }

    // Pops up to the start destination of the navigation graph
    fun currentDestination(): r1.e0_2 {
        val n = k6.n_2.l(fragment).i().n
        return r1.e0_2(false, false, n, false, false, -1, -1, -1, -1)
    }

    // Pops up to the packs list when it is on the back stack, else to the graph start
    fun myPacksOrCurrent(): r1.e0_2 {
        val navController = k6.n_2.l(fragment)
        val stack = navController.g_4
        // Searches the whole back stack, not only the top entry.
        val hasMyPacks = stack.any { entry ->
            entry.d.j == R.id.myPacksFragment
        }
        return if (hasMyPacks) {
            r1.e0_2(false, false, R.id.myPacksFragment, false, false, -1, -1, -1, -1)
        } else {
            currentDestination()
        }
    }

    try {
        // The screen to pop back to depends on the action the fragment was opened with
        var action = when (fragment.args.action.ordinal) {
            1 -> r1.e0_2(false, false, R.id.myStickerDetailsFragment, false, false, -1, -1, -1, -1)
            11 -> r1.e0_2(false, false, R.id.myPackDetailsFragment, false, false, -1, -1, -1, -1)
            12 -> r1.e0_2(false, false, R.id.stickerDetailsFragment, false, false, -1, -1, -1, -1)
            22 -> r1.e0_2(false, false, R.id.editorFragment, true, false, -1, -1, -1, -1)
            24, 27 -> myPacksOrCurrent()
            25 -> r1.e0_2(false, false, R.id.myPackDetailsFragment, true, false, -1, -1, -1, -1)
            else -> currentDestination()
        }
        val id = action.c
        // Failures in this lookup are ignored so that navigation still goes ahead.
        try {
            val navigatedPackDetail = k6.n_2.l(fragment)
                .d(id)
            navigatedPackDetail!!.p()
            fragment.args.action.name
        } catch (e: Exception) {
        }

        // Without a URI list, the count defaults to 1.
        val size = fragment.args.stickersUris?.size ?: 1
        // This throws if no pack was passed; the outer catch logs it and no navigation happens.
        val b = fragment.args.stickerPack!!
        val directions = SharedUtils.createDirections(
            b,
            true,
            size,
            fragment.args.action
        )

        // If the chosen target is not on the back stack, the pop falls back to the graph start.
        if (k6.n_2.l(fragment).g_4.none { it.d.j == id }) {
            action = currentDestination()
        }

        // ADD_TO hands the pack back to the fragment instead of navigating. A null pack returns
        // silently.
        if (fragment.args.action == Actions.ADD_TO) {
            val pack = fragment.args.stickerPack ?: return
            AddStickerToPackFragment.onPackReady(fragment, pack.identifier, pack.name)
        } else {
            val navController = k6.n_2.l(fragment)
            val bundle = directions.e()
            navController.m(directions.actionId, bundle, action)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
