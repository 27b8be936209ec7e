/*
 * Shows a downloaded GIF as separate frames that the user can step through with a slider. When the
 * fragment is created, a coroutine downloads the GIF through Glide and decodes it with GifImage.
 * It renders each frame into a bitmap in frames, then sets the slider range to the frame count and
 * shows the first frame. A progress dialog covers the loading. If the download or decode fails,
 * the fragment pops the back stack and shows a short failure dialog. The binding is built by hand
 * in onCreateView and cleared in onDestroyView, so the background work checks it for null before
 * touching views.
 */
package stickers.emojis.frg

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import args.ArgsLazy

import com.bumptech.glide.Glide
import com.facebook.animated.gif.GifImage
import stickers.emojis.databinding.FragmentTenorSceneBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider

import decoding.DecodeOptions

import dialogs.StickerActionResult

import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.listeners.ClickActionListener
import app.listeners.DismissCountDownTimer
import app.listeners.SliderChangeListener
import app.listeners.TenorSceneArgs
import app.listeners.ViewClickHandler

import stickers.emojis.R
import stickers.emojis.data.TenorMediaContainer

import utils.NavigationHelper

class TenorSceneFragment : Fragment() {

    /**
     * Set only when every required child view is found in onCreateView, and reset to null in
     * onDestroyView; null means there is no view hierarchy to update.
     */
    @JvmField
    var binding: FragmentTenorSceneBinding? = null
    /**
     * Arguments are read lazily on first access of viewModel; if the fragment has no arguments
     * bundle by then, IllegalStateException is thrown.
     */
    private val viewModel by ArgsLazy(TenorSceneArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Created once by showProgress and reused by later calls; dismissed when the frames are ready
     * or when loading fails.
     */
    var progressDialog: AlertDialog? = null

    init {
        // Loads the selected GIF once the fragment is created and leaves the screen if that fails
        lifecycleScope.launchWhenCreated {
            // The IO context only hosts the call; testGif switches to Main itself for the dialog
            // and the view updates.
            withContext(Dispatchers.IO) {
                try {
                    testGif(viewModel.media)
                } catch (e: Exception) {
                    // Navigation has to run on the main thread, so the failure path switches back
                    // before popping.
                    withContext(Dispatchers.Main) {
                        NavigationHelper.findNavController(this@TenorSceneFragment).popBackStack()
                    }
                }
            }
        }
    }

    companion object {
        const val defaultFlag = 0
        const val INITIAL_STATE = 0

        @JvmStatic
        fun showProgress(fragment: TenorSceneFragment) {
            // With no view there is nothing to cover, so no dialog is created after onDestroyView.
            if (fragment.binding == null) return
            fragment.context?.let { context ->
                if (fragment.progressDialog == null) {
                    // The dialog is not cancelable, so the user cannot dismiss it while frames are
                    // still loading.
                    val builder = StickerActionResult(context, 0)
                    val progress =
                        LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
                    builder.apply {
                        setCancelable(false)
                        setView(progress)
                    }
                    fragment.progressDialog = builder.create()

                    // Gives the dialog a custom background, no dimming and a square size taken
                    // from the progress_size dimension.
                    fragment.progressDialog?.window?.setBackgroundDrawableResource(R.drawable.toast_shape3)
                    fragment.progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    val progressSize =
                        fragment.resources.getDimensionPixelSize(R.dimen.progress_size)
                    fragment.progressDialog!!.window?.setLayout(progressSize, progressSize)
                }
                // show runs on every call, whether the dialog was just built or reused.
                fragment.progressDialog!!.show()
            }
        }


        /**
         * Shows a cancelable dialog with the toast_dialog layout and the toast_failed text, then
         * starts a DismissCountDownTimer built with 2500 and this dialog.
         */
        private fun showFailureToast(fragment: TenorSceneFragment) {
            // requireContext throws if the fragment is detached; the only caller reaches this
            // after checking that binding is non-null.
            val builder = StickerActionResult(fragment.requireContext(), 0).create()
            builder.window?.setBackgroundDrawableResource(R.drawable.toast_shape5)
            builder.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val inflater = fragment.layoutInflater
            val toastView = inflater.inflate(R.layout.toast_dialog, null)
            toastView.findViewById<TextView>(R.id.t2).setText(R.string.toast_failed)
            builder.setView(toastView)
            builder.setCancelable(true)
            builder.show()
            val dismissTimer = DismissCountDownTimer(2500, builder)
            dismissTimer.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup first stores its id in missingId, so the exception at the end names the
        // first missing view. For example, if sceneSeekBar is absent, missingId holds
        // R.id.sceneSeekBar and the message shows its resource name.
        val view = inflater.inflate(R.layout.fragment_tenor_scene, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.cancel_button
        val cancelButton = NavigationHelper.findChildViewById(R.id.cancel_button, view) as MaterialButton?
        if (cancelButton != null) {
            missingId = R.id.imageView6
            val imageView = NavigationHelper.findChildViewById(R.id.imageView6, view) as ImageView?
            if (imageView != null) {
                missingId = R.id.progressBar4
                val progressBar = NavigationHelper.findChildViewById(R.id.progressBar4, view) as ProgressBar?
                if (progressBar != null) {
                    missingId = R.id.sceneSeekBar
                    val sceneSeekBar = NavigationHelper.findChildViewById(R.id.sceneSeekBar, view) as Slider?
                    if (sceneSeekBar != null) {
                        missingId = R.id.sceneToolbar
                        val sceneToolbar = NavigationHelper.findChildViewById(R.id.sceneToolbar, view) as Toolbar?
                        if (sceneToolbar != null) {
                            missingId = R.id.select_button
                            val selectButton =
                                NavigationHelper.findChildViewById(R.id.select_button, view) as MaterialButton?
                            if (selectButton != null) {
                                missingId = R.id.textView7
                                val textView = NavigationHelper.findChildViewById(R.id.textView7, view) as TextView?
                                if (textView != null) {
                                    binding = FragmentTenorSceneBinding(
                                        view as ConstraintLayout, cancelButton, imageView, progressBar,
                                        sceneSeekBar, sceneToolbar, selectButton, textView
                                    )
                                    (activity as AppCompatActivity?)!!.setSupportActionBar(sceneToolbar)
                                    return binding!!.root as ConstraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the loading coroutine see that the views are gone and skip its
        // UI updates.
        binding = null
    }

    /**
     * Runs after onCreateView returned a view, so binding is set here. The buttons and the slider
     * get listeners that receive this fragment; the slider listener also receives INITIAL_STATE.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        (binding!!.selectButton as MaterialButton).setOnClickListener(ClickActionListener(this, 4))

        (binding!!.cancelButton as MaterialButton).setOnClickListener(ViewClickHandler(this, 4))

        (binding!!.sceneSeekBar as Slider).addOnChangeListener(SliderChangeListener(INITIAL_STATE, this))
    }

    /**
     * Filled in order by testGif, so index i holds GIF frame i; its size becomes the slider's
     * upper bound.
     */
    @JvmField
    val frames = arrayListOf<Bitmap>()

    // Downloads the GIF, splits it into frame bitmaps and shows the first one
    suspend fun testGif(media: TenorMediaContainer) {
        // showProgress creates and shows a dialog, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            showProgress(this@TenorSceneFragment)
        }
        // Downloading and decoding run on IO; any Throwable here gives null, which leads to the
        // failure branch below.
        val gIfImage: GifImage? = withContext(Dispatchers.IO) {
            try {
                val gifFile =
                    Glide.with(this@TenorSceneFragment).downloadOnly().load(media.gif.url)
                        .submit().get()

                val input = FileInputStream(gifFile as File?)
                val gifContent = input.readBytes()


                // The file bytes are copied into a direct buffer. After put, the position equals
                // the byte count, for example 1000 for a 1000-byte file, and rewind resets it to 0
                // so the decoder reads from the start.
                val gifData: ByteBuffer =
                    ByteBuffer.allocateDirect(gifContent.size).put(gifContent)
                gifData.rewind()

                GifImage.createFromByteBuffer(gifData, DecodeOptions.defaults())
            } catch (throwable: Throwable) {
                null
            }
        }

        gIfImage?.also { gifImage ->


            val gifFrameCount = gifImage.frameCount
            // Rendering runs in a separate coroutine, so testGif returns without waiting for it,
            // and the try in init does not see errors raised while rendering.
            this@TenorSceneFragment.lifecycleScope.launch(Dispatchers.Default) {

                for (index in 0 until gifFrameCount) {
                    val gifFrame = gifImage.getFrame(index)

                    // Every frame gets a full-size ARGB_8888 bitmap at 4 bytes per pixel. For
                    // example, a 200x200 GIF uses 160,000 bytes per frame, or 4,800,000 bytes for
                    // 30 frames.
                    val bitmap = Bitmap.createBitmap(
                        gifImage.width,
                        gifImage.height,
                        Bitmap.Config.ARGB_8888
                    )

                    gifFrame.renderFrame(gifImage.width, gifImage.height, bitmap)
                    frames.add(bitmap)
                }

                withContext(Dispatchers.Main) {
                    if (binding != null) {


                        (binding!!.sceneSeekBar as Slider).valueTo = frames.size.toFloat()
                        (binding!!.sceneSeekBar as Slider).setValue(1f)


                        // A GIF that yields no frames leaves the image view unchanged.
                        if (frames.size > 0) {
                            (binding!!.imageView6 as ImageView).setImageBitmap(frames[0])
                        }

                        try {
                            if (binding != null) {
                                progressDialog?.dismiss()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } ?: run {
            // Decoding failed, so the fragment leaves the screen. The progress dialog is dismissed
            // and the failure dialog is shown only while the view still exists.
            withContext(Dispatchers.Main) {
                NavigationHelper.findNavController(this@TenorSceneFragment).popBackStack()
                try {
                    if (binding != null) {
                        if (binding != null) {
                            try {
                                progressDialog?.dismiss()
                            } catch (e: Exception) {
                            }
                        }
                        showFailureToast(this@TenorSceneFragment)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
