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

/**
 * Attaches a Firebase ID token as a bearer header. Any failure sends the original request without
 * it.
 */
internal class TokenInterceptor : Interceptor {

    // Signs in anonymously when no user is logged in yet
    private val user: FirebaseUser?
        get() {
            return if (FirebaseAuth.getInstance().f_3 == null) {
                // Blocks the calling thread for up to 20 seconds. A timeout throws, and intercept
                // catches it.
                Tasks.await(
                    FirebaseAuth.getInstance().e(),
                    20,
                    TimeUnit.SECONDS
                ).M()
            } else {
                FirebaseAuth.getInstance().f_3
            }
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.e()
        try {
            val user = user

            if (user == null) {
                return chain.proceed(request)
            } else {
                val task =
                    FirebaseAuth.getInstance(user.W()).j(user, false)
                // Together with sign-in, this can hold a request for up to 40 seconds before it
                // proceeds.
                val taskResult =
                    Tasks.await(task, 20, TimeUnit.SECONDS) as GetTokenResult
                val token = taskResult.a

                // Copies the request and adds the bearer token header
                val url = request.a
                val method = request.b
                val body = request.d
                val requestTags = request.e
                // Tags go into a new map, so the rebuilt request does not share the original's
                // map.
                val tags: MutableMap<Class<*>, Any> =
                    if (requestTags.isEmpty()) LinkedHashMap() else LinkedHashMap(requestTags)
                val headersBuilder = request.c.e()
                headersBuilder.a("Authorization", "Bearer $token")
                if (url == null) {
                    throw IllegalStateException("url == null")
                }
                val headers = headersBuilder.c()
                val immutableTags: Map<Class<*>, Any> =
                    if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
                val requestWithToken = Request(url, method, headers, body, immutableTags)

                return chain.proceed(requestWithToken)
            }
        } catch (e: Exception) {
            // Any exception, timeouts included, falls back to sending the request without
            // Authorization.
            return chain.proceed(request)
        }

    }

}
