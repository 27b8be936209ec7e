package stickers.emojis.activities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.asyncwork.DelayedHideCoroutine
import com.airbnb.lottie.LottieAnimationView
import k6.n_2
import kotlinx.coroutines.launch
import stickers.emojis.R
import stickers.emojis.data.StickersPreferencesRepository
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util2.ToastUtils

class StartActivity : AppCompatActivity() {

    lateinit var preferencesRepository: StickersPreferencesRepository
    private val database by lazy { StickersAppDatabase.provider.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < 23) window.setStatusBarColor(Color.BLACK)
        super.onCreate(savedInstanceState)

        val inflate = layoutInflater.inflate(
            R.layout.activity_start, null,
            false
        )
        val lottieAnimationView = n_2.k(
            R.id.lottieAnimationView,
            inflate
        ) as LottieAnimationView?
        if (lottieAnimationView == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.getResources().getResourceName(R.id.lottieAnimationView)
            )
        }
        val constraintLayout = inflate as ConstraintLayout

       setContentView(constraintLayout)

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
        lifecycleScope.launch(block = DelayedHideCoroutine(2000L, this))
    }


    companion object {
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
