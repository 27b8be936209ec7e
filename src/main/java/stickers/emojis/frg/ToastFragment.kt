/*
 * Shows a dialog with a progress bar and a message built from navigation arguments, then finishes
 * the host activity once the given duration has passed. onCreateView builds the binding from the
 * required views, and onStart restyles the dialog window without dimming the screen behind it.
 * onViewCreated sets the text and starts a countdown whose finish closes the activity.
 * onDestroyView cancels the countdown, and dismissing the dialog cancels its coroutine scope.
 */
package stickers.emojis.frg

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import databinding.FragmentToastBinding

import app.listeners.ToastFragmentArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import stickers.emojis.R

class ToastFragment : DialogFragment() {

    @JvmField
    var binding: FragmentToastBinding? = null
    private val args: ToastFragmentArgs by navArgs()
    /**
     * Runs on the IO dispatcher and is cancelled in onDismiss.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val  view: View = inflater.inflate(R.layout.fragment_toast, container, false)
        // Same pattern as the other view lookups: missingId names the first view that is not
        // found.
        var missingId = R.id.guideline
        val guideline5: Guideline? = view.findViewById(R.id.guideline)
        if (guideline5 != null) {
            missingId = R.id.guideline2
            val guideline6: Guideline? = view.findViewById(R.id.guideline2)
            if (guideline6 != null) {
                missingId = R.id.guideline3
                val guideline7: Guideline? = view.findViewById(R.id.guideline3)
                if (guideline7 != null) {
                    missingId = R.id.progressBar
                    val progressBar2: ProgressBar? = view.findViewById(R.id.progressBar)
                    if (progressBar2 != null) {
                        missingId = R.id.textView
                        val textView: TextView? = view.findViewById(R.id.textView)
                        if (textView != null) {
                            binding =
                                FragmentToastBinding(view as ConstraintLayout, guideline5, guideline6, guideline7, progressBar2, textView)
                            return binding!!.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // The window exists only while a dialog exists; the safe calls skip both steps otherwise.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.toast_shape3)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // "00" means the message is shown without a format argument
        binding!!.textView.text = if (args.messageArg == "00") getString(args.message) else getString(args.message, args.messageArg)
        // Only onFinish matters, since the ticks every 1000 ms do nothing; with a duration of 3000
        // the activity finishes after about three seconds.
        timer = object : CountDownTimer(args.duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                requireActivity().finish()
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onDestroyView() {
        // Cancelling here keeps onFinish from calling requireActivity after the view is gone.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
    override fun onDismiss(dialog: DialogInterface) {
        scope.cancel()
        super.onDismiss(dialog)
    }
}
