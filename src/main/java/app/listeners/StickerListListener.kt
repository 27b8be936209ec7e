/*
 * Fills the given list with text stickers built from a completed Task and shows them on the
 * fragment. On success with results, each element is copied key by key into a new TextSticker, an
 * entry with ID "0" is put first, and the list goes to the adapter. On failure the error view
 * replaces the list.
 */
package app.listeners

import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import enums.TextType
import stickers.emojis.data.TextSticker
import stickers.emojis.frg.TextStickersFragment

class StickerListListener(
    val stickerList: ArrayList<TextSticker>,
    val fragment: TextStickersFragment
) : OnCompleteListener<mc.r>
{
    override fun onComplete(task: Task<mc.r>) {

        if (task.isSuccessful) {
            val snapshot = task.result

            // A null result or a zero size skips everything below, so the loading view stays
            // shown.
            if (snapshot != null && snapshot.d.b.size() > 0) {
                for (document in snapshot) {
                    try {
                        val cartoon = TextSticker()
                        val string = document.b.c.h()

                        cartoon.setID(string)
                        // Each field is read by its string key and cast. A value of another type
                        // throws ClassCastException, and the catch below drops that element and
                        // moves on to the next.
                        cartoon.setImageUri(document.d()["imageUri"] as String?)
                        cartoon.setDemoUri(document.d()["demoUri"] as String?)
                        cartoon.setTextList(document.d()["textList"] as List<String?>?)
                        cartoon.setCreateDate(document.e("createDate"))
                        cartoon.setFontName(document.d()["fontName"] as String?)
                        cartoon.setFontColors(document.d()["fontColors"] as List<String?>?)
                        cartoon.setFontSize(document.d()["fontSize"] as Long?)
                        cartoon.setFontColorType(document.d()["fontColorType"] as Long?)
                        cartoon.setBgColor(document.d()["bgColor"] as String?)
                        cartoon.setBorderColor(document.d()["borderColor"] as String?)
                        cartoon.setBorderSize(document.d()["borderSize"] as Long?)
                        if (document.b("textType")) {
                            // Stored numbers 1 to 8 map in order to the types below, so 3 gives
                            // TEXT_3D. Any other number, such as 0 or 9, gives CANCEL, and a null
                            // throws and drops the element.
                            when (document.d()["textType"] as Long) {
                                1L -> cartoon.setTextType(TextType.PLAIN)
                                2L -> cartoon.setTextType(TextType.OUTLINE)
                                3L -> cartoon.setTextType(TextType.TEXT_3D)
                                4L -> cartoon.setTextType(TextType.CUSTOM)
                                5L -> cartoon.setTextType(TextType.STYLE_1)
                                6L -> cartoon.setTextType(TextType.STYLE_2)
                                7L -> cartoon.setTextType(TextType.STYLE_3)
                                8L -> cartoon.setTextType(TextType.STYLE_4)
                                else -> cartoon.setTextType(TextType.CANCEL)
                            }
                        }
                        cartoon.setShadowX(document.d()["shadowX"] as Long?)
                        cartoon.setShadowY(document.d()["shadowY"] as Long?)
                        cartoon.setShadowColor(document.d()["shadowColor"] as String?)
                        if (document.d().containsKey("isLocked")) {
                            // This is set only when the key exists, and a non-Boolean value there
                            // drops the element.
                            cartoon.setLocked(document.d()["isLocked"] as Boolean)
                        }
                        stickerList.add(cartoon)
                    } catch (e: java.lang.Exception) {
                    }
                }
                // This entry is added after the loop so that the ID "0" entry sits at index 0,
                // ahead of every parsed sticker. For example, two parsed documents give a list of
                // three.
                val frameCartoon = TextSticker()
                frameCartoon.setID("0")
                stickerList.add(0, frameCartoon)
                if (fragment.binding !== null) {
                    fragment.adapter.submitList(stickerList)
                    fragment.binding!!.loadingView.visibility = View.INVISIBLE
                    fragment.binding!!.stickersList.visibility = View.VISIBLE
                }
            }
        } else if (fragment.binding !== null) {
            // A failed task leaves stickerList untouched, and if binding is null no view changes
            // at all.
            fragment.binding!!.loadingView.visibility = View.INVISIBLE
            fragment.binding!!.stickersList.visibility = View.INVISIBLE
            fragment.binding!!.errorView.visibility = View.VISIBLE
        }
    }
}
