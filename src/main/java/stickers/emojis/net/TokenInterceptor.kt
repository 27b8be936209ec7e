/*
 * Adds a Firebase ID token to each outgoing request as a bearer Authorization header, signing in
 * anonymously first when no user exists. The sign-in and the token fetch each block the OkHttp
 * thread for up to 20 seconds. A null user, a timeout or any other failure sends the request on
 * without the header.
 */
package stickers.emojis.net

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit

internal class TokenInterceptor : Interceptor {

    // Signs in anonymously when no user is logged in yet
    private val user: FirebaseUser?
        get() {
            return if (FirebaseAuth.getInstance().currentUser == null) {
                Tasks.await(
                    FirebaseAuth.getInstance().signInAnonymously(),
                    20,
                    TimeUnit.SECONDS
                ).user
            } else {
                FirebaseAuth.getInstance().currentUser
            }
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val user = user

            if (user == null) {
                return chain.proceed(request)
            } else {
                // With forceRefresh false, the cached token is returned while it is still valid
                // instead of a new one being fetched.
                val task =
                    user.getIdToken(false)
                val taskResult =
                    Tasks.await(task, 20, TimeUnit.SECONDS) as GetTokenResult
                val token = taskResult.token

                // Copies the request and adds the bearer token header
                val requestWithToken = request.newBuilder().header("Authorization", "Bearer $token").build()

                return chain.proceed(requestWithToken)
            }
        } catch (e: Exception) {
            return chain.proceed(request)
        }

    }

}
