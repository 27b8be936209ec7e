package stickers.emojis.util2

import android.content.Context

/** The toast helper under the plain-function form some callers use (same as [ToastUtils.showToast]). */
fun showToast(context: Context, resId: Int) = context.showToast(resId)
