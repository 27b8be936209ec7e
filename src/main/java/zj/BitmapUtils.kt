package zj

/** The screen width the search screen sizes its toast by: utils.BitmapUtils.getScreenWidth(). */
object BitmapUtils {
    @JvmStatic
    fun screenWidth() = utils.BitmapUtils.getScreenWidth()
}
