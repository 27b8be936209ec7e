/*
 * Loads an emoji model, preferring an emojiModel.json file in the app's files directory. It falls
 * back to the fragment's own loader when that file is missing or when reading or parsing it
 * throws. On the main dispatcher, a non-null model sets up the recycler view as a horizontal list
 * with the adapter and a spacing decoration and submits the model's categories. A null model hides
 * the list.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.EmojiItemDecoration
import stickers.emojis.data.EmojiModel
import stickers.emojis.frg.CatsFragment

suspend fun loadEmojis(fragment: CatsFragment) {
    // Prefer the cached model in the files dir, otherwise fall back to the bundled one
    val emojiModel = try {
        val stringBuilder = StringBuilder()
        // A null context makes the parent path null, and File then resolves the file name alone,
        // relative to the working directory.
        val file = File(
            fragment.context?.filesDir?.absolutePath,
            "emojiModel.json"
        )
        if (file.exists()) {
            val fInput = FileInputStream(file)

            val inputStreamReader = InputStreamReader(fInput)
            val bufferedReader = BufferedReader(inputStreamReader)
            var inputString = ""
            // readLine strips line terminators, so the lines are joined without newlines, which
            // JSON parsing tolerates.
            while (bufferedReader.readLine()?.also { inputString = it } != null) {
                stringBuilder.append(inputString)
            }

            val gson = Gson()
            val model: EmojiModel = gson.fromJson(
                stringBuilder.toString(),
                EmojiModel::class.java
            )
            bufferedReader.close()
            model
        } else {
            fragment.loadEmojiModel()
        }
    } catch (e: Exception) {
        fragment.loadEmojiModel()
    }

    withContext(Dispatchers.Main) {
        // A null model from loadEmojiModel leaves the adapter unset and hides the list instead.
        if (emojiModel != null) {
            fragment.binding!!.recyclerView.adapter = fragment.emojisTextAdapter
            fragment.binding!!.recyclerView.addItemDecoration(
                EmojiItemDecoration(
                    fragment.resources
                        .getDimensionPixelSize(R.dimen.remove_color_spacing)
                )
            )
            fragment.binding!!.recyclerView.layoutManager =
                LinearLayoutManager(
                    fragment.requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            fragment.emojisTextAdapter.submitList(emojiModel.categories)
        }
        if (emojiModel == null) {

            fragment.binding!!.recyclerView.visibility = View.GONE
        }
    }
}
