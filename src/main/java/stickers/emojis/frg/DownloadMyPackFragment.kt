/*
 * A non-cancelable dialog shows a progress bar and a "downloading pack" message while a coroutine
 * on an IO dispatcher scope runs DownloadMyPackContinuation with this fragment. onCreateView
 * builds the binding, and onViewCreated sets the message text and starts the coroutine. onDismiss
 * and onDestroy both stop the work: each cancels the scope, then cancels the Firebase download
 * task in handle if it is still in progress. helper and handle are public, mutable fields that are
 * never assigned in this class.
 */
package stickers.emojis.frg

import android.view.WindowManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import databinding.DownloadMyPackBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.listeners.DownloadMyPackContinuation
import app.listeners.DownloadMyPackFragmentArgs
import stickers.emojis.R
import stickers.emojis.db.StickersAppDatabase
import util.NavigationHelper
import com.google.firebase.storage.FileDownloadTask as b_2
import com.google.firebase.storage.StorageReference as i_2

class DownloadMyPackFragment : DialogFragment() {
    /**
     * Null until onCreateView succeeds. setProgressVisible returns silently while it is null, but
     * onViewCreated dereferences it with !!.
     */
    @JvmField
    var binding : DownloadMyPackBinding? = null
    val args : DownloadMyPackFragmentArgs by navArgs()
    /**
     * The scope has no parent job tied to the fragment's lifecycle. Once it is cancelled, any
     * later launch on it starts an already-cancelled job.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Resolved on first access. requireContext throws if the fragment is not attached at that
     * moment.
     */
    val db by lazy { StickersAppDatabase.getInstance(requireContext()) }
    var helper : i_2? = null
    /**
     * Checked with isInProgress before cancel, so a finished, failed or already-cancelled task is
     * left alone.
     */
    var handle : b_2? = null
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The chain only checks that the three guidelines and the progress bar exist; just the root
     * and the text view go to the binding constructor. Example: if guideline3 is missing, id still
     * holds R.id.guideline3 when the chain falls through, so that name is reported.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_download_mypack, container, false)
        // look up the required views; the first missing one is reported
        var id = R.id.guideline
        if ((NavigationHelper.findChildViewById(R.id.guideline, view) as Guideline?) != null) {
            id = R.id.guideline2
            if ((NavigationHelper.findChildViewById(R.id.guideline2, view) as Guideline?) != null) {
                id = R.id.guideline3
                if ((NavigationHelper.findChildViewById(R.id.guideline3, view) as Guideline?) != null) {
                    id = R.id.progressBar
                    if ((NavigationHelper.findChildViewById(R.id.progressBar, view) as ProgressBar?) != null) {
                        id = R.id.textView
                        val textView = NavigationHelper.findChildViewById(R.id.textView, view) as TextView?
                        if (textView != null) {
                            binding = DownloadMyPackBinding(view as ConstraintLayout, textView)
                            // Back presses and outside taps no longer close the dialog; only a
                            // dismiss made in code does.
                            isCancelable = false
                            return binding!!.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both this method and onDismiss can run for the same instance, and the isActive check
        // skips a second cancel.
        if (this.scope.isActive) this.scope.cancel()
        val task = this.handle
        // cancel the task while its state has bits outside 464
        if (task != null && task.isInProgress) {
            this.handle!!.cancel()
        }
    }
    /** Shows or hides the progress bar; intermediate: no known percentage yet. */
    fun setProgressVisible(visible: Boolean, intermediate: Boolean) {
        val progressBar = binding?.progressBar ?: return
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        progressBar.isIndeterminate = intermediate
    }

    override fun onStart() {
        super.onStart()
        // With the toast_shape background and dimming cleared, the dialog looks like a floating
        // toast over the screen.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.toast_shape)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.textView.text = getString(R.string.downloading_pack, "...")
        // The block receives this fragment and null, and runs on the IO dispatcher, off the main
        // thread.
        this.scope.launch(block = DownloadMyPackContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling before super.onDismiss stops the coroutine and the transfer as soon as the
        // dialog closes, not only when the fragment is destroyed.
        if (this.scope.isActive) {
            this.scope.cancel()
        }
        val task = this.handle
        if (task != null && task.isInProgress) {
            this.handle!!.cancel()
        }
        super.onDismiss(dialog)
    }
}
