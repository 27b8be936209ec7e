/*
 * Launch screen that inflates a layout which must contain the Lottie animation view. If the
 * starting intent carries both action and link extras, it opens the link in a browser when action
 * is ACTION_VIEW and finishes at once, skipping the delayed step. Otherwise it reads VERSION_CODE
 * through ToastUtils and launches DelayedHideCoroutine with 2000 ms on the lifecycle scope, so
 * that coroutine is cancelled if the activity is destroyed first.
 */
package stickers.emojis.activities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.asyncwork.DelayedHideCoroutine
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import stickers.emojis.R
import stickers.emojis.data.StickersPreferencesRepository
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util2.ToastUtils

class StartActivity : AppCompatActivity() {

    lateinit var stickersPreferencesRepository: StickersPreferencesRepository
    /**
     * This is a Lazy holder, so the database is opened only when .value is first read.
     */
    val database = lazy { StickersAppDatabase.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API levels below 23 the status bar is painted black before the activity's own setup
        // runs.
        if (Build.VERSION.SDK_INT < 23) window.setStatusBarColor(Color.BLACK)
        super.onCreate(savedInstanceState)

        val inflate = layoutInflater.inflate(
            R.layout.activity_start, null,
            false
        )
        // The Lottie view is checked up front, so a layout without it fails at once with the
        // resource name in the message.
        val lottieAnimationView = ViewBindings.findChildViewById<View>(
            inflate,
            R.id.lottieAnimationView
        ) as LottieAnimationView?
        if (lottieAnimationView == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.getResources().getResourceName(R.id.lottieAnimationView)
            )
        }
        val constraintLayout = inflate as ConstraintLayout

       setContentView(constraintLayout)

        // Both extras must be present; any action other than ACTION_VIEW just closes the activity
        // without opening anything.
        if(intent.hasExtra("action") && intent.hasExtra("link")){
            if(intent.getStringExtra("action") == Intent.ACTION_VIEW){
                val i = Intent(Intent.ACTION_VIEW)
                i.addCategory(Intent.CATEGORY_BROWSABLE)
                i.data = Uri.parse(intent.getStringExtra("link"))
                startActivity(i)
            }
            finish()
            return
        }

        val versionCode = ToastUtils.getInt(applicationContext,
            "VERSION_CODE", 0)

        if (versionCode != null) {
            versionCode.toInt()
        }
        launchDelayedNavigation()
    }

    fun launchDelayedNavigation() {
        lifecycleScope.launch { DelayedHideCoroutine(2000L, this@StartActivity).run() }
    }


    companion object {
        /**
         * Registers a default-importance channel whose ID and name are both CHANNEL_ID, described
         * by channel_description; on API levels below 26 it does nothing.
         */
        @JvmStatic
        fun createNotificationChannel2(activity: StartActivity, context: Context) {
            // NotificationChannel exists only on API 26+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val name = context.getString(R.string.channel_description)
                val importance = NotificationManager.IMPORTANCE_DEFAULT

                val channel = NotificationChannel("CHANNEL_ID", "CHANNEL_ID", importance).apply {
                    description = name
                }

                // Register the channel with the system
                val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
