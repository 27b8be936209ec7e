/*
 * Captures view contents as bitmaps and publishes them through the screenshot LiveData. One path
 * copies the window's rendered pixels for a view's area with PixelCopy on a background thread and
 * posts the result on success. The takeScreenshot overloads capture an editor view directly and
 * set the value at once. createBitmapFromView returns its bitmap to the caller instead of
 * publishing it.
 */
package stickers.emojis.maker.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.theartofdev.edmodo.cropper.CropImageView
import stickers.emojis.maker.photoeditor.PhotoEditorView
import stickers.emojis.maker.views.DrawImageDraweeView

class ScreenViewModel : ViewModel() {
    /**
     * Only this class writes the bitmap; outside code sees it read-only through screenshot.
     */
    private val _screenshot = MutableLiveData<Bitmap>()

    val screenshot: LiveData<Bitmap> = _screenshot

    fun copyViewScreenshotIntoBitmap(view: View, window: Window) {
        val callback: ScreenshotCallback = object : ScreenshotCallback {
            // This callback may run on the PixelCopy handler thread rather than the main thread,
            // so postValue hands the bitmap to the main thread.
            override fun onCopySuccess(bitmap: Bitmap) {
                _screenshot.postValue(bitmap)
            }

            override fun onCopyError() {

            }
        }

        // Bitmap is the Bitmap we want to copy temporary view content
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

// Getting coordinates of the temporary view points to Location Array
        val locationOfViewInWindow = IntArray(2)
        view.getLocationInWindow(locationOfViewInWindow)

// Callback will be executed when PixelCopy class sets Bitmap
        val rect = Rect(
            locationOfViewInWindow[0],
            locationOfViewInWindow[1],
            locationOfViewInWindow[0] + view.width,
            locationOfViewInWindow[1] + view.height
        )
        // Copy results arrive on this thread's looper, and the listener receives the thread
        // together with the callback and bitmap.
        val handlerThread = HandlerThread(PixelCopy::class.java.simpleName)
        handlerThread.start()
        PixelCopy.request(
            window,
            rect,
            bitmap,
            PixelCopyResultListener(
                callback,
                bitmap,
                handlerThread
            ), Handler(handlerThread.looper)
        )
    }

    fun createBitmapFromView(view: View, width: Int, height: Int, context: Context?): Bitmap {
        // With a zero or negative size, the view keeps its last measured size; if that size is
        // also zero, Bitmap.createBitmap throws.
        if (width > 0 && height > 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    height,
                    View.MeasureSpec.EXACTLY
                )
            )
        }
        val b = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        view.invalidate()
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(c)
        }
        view.draw(c)
        return b
    }

    fun takeScreenshot(photoEditorView: CropImageView, context: Context?) {
        try {
            val bitmap = captureBitmap(photoEditorView)
            // Setting value directly requires the main thread. Exceptions and out-of-memory errors
            // are only logged, and the previous screenshot stays in place.
            _screenshot.value = bitmap


        } catch (e: Exception) {
            System.gc()
            e.printStackTrace()
        } catch (oom: OutOfMemoryError) {
            System.gc()
            oom.printStackTrace()
        }
    }

    fun takeScreenshot(photoEditorView: PhotoEditorView, context: Context?) {
        try {
            val bitmap = captureBitmap(photoEditorView)
            _screenshot.value = bitmap


        } catch (e: Exception) {
            System.gc()
            e.printStackTrace()
        } catch (oom: OutOfMemoryError) {
            System.gc()
            oom.printStackTrace()
        }
    }
    /**
     * Capture and error handling are the same as in the other two overloads.
     */
    fun takeScreenshot(photoEditorView: DrawImageDraweeView, context: Context?) {
        try {
            val bitmap = captureBitmap(photoEditorView)
            _screenshot.value = bitmap


        } catch (e: Exception) {
            System.gc()
            e.printStackTrace()
        } catch (oom: OutOfMemoryError) {
            System.gc()
            oom.printStackTrace()
        }
    }
}
