/*
 * Sets a User-Agent header on each request that names the app, the OS release, the language and
 * the device model. Any exception from the rest of the chain becomes a local 400 response that
 * carries a readable message. The catch wraps chain.proceed, so failures in later interceptors and
 * on the network reach the caller as an ordinary Response. Callers therefore find the error text
 * in the response message and the exception text in the error body.
 */
package stickers.emojis.net

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class UserAgentInterceptor(private val simLang: String, val lang: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            // With lang "en_US" the language field becomes "en-US", while the occ- field keeps
            // "en_US". An empty simLang prints as NULL.
            val userAgent = String.format(
                "%s/%s (Linux; U; Android %s; %s; occ-%s; %s)",
                "stickers.emojis",
                "Sticker maker for WhatsApp 1.0.21",
                Build.VERSION.RELEASE,
                lang.replace("_", "-"),
                if (simLang.length == 0) "NULL" else simLang,
                Build.MODEL
            )
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.header("User-Agent", userAgent)
            return chain.proceed(requestBuilder.build())
        } catch (e: Exception) {
            // The checks run from the most specific type down, because the first three types are
            // IOException subclasses. For the last two branches, an exception with a null message
            // yields the text "null".
            var message: String
            if (e is SocketTimeoutException) {
                message = "Timeout - Please check your internet connection"
            } else if (e is UnknownHostException) {
                message = "Unable to make a connection. Please check your internet"
            } else if (e is ConnectionShutdownException) {
                message = "Connection shutdown. Please check your internet"
            } else if (e is IOException) {
                message = "Server is unreachable, please try again later."
            } else if (e is IllegalStateException) {
                message = "${e.message}"
            } else {
                message = "${e.message}"
            }

            // Answers with a local error response instead of failing the call
            val responseBuilder = Response.Builder()
            responseBuilder.request(request)
            responseBuilder.protocol(Protocol.HTTP_1_1)
            responseBuilder.code(400)
            responseBuilder.message(message)
            // The body is the exception's toString wrapped in braces, with no media type.
            responseBuilder.body("{$e}".toResponseBody(null))
            return responseBuilder.build()
        }
    }

}
