/*
 * Declares five backend endpoints as Retrofit suspend functions that each POST a JSON body, and
 * builds the client that serves them. create sets up an OkHttp client whose interceptors run in
 * the order they are added. Each request passes through logging, then GzipInterceptor, then the
 * User-Agent step, then the token step, before it reaches the network, all under one 20-second
 * call timeout. Every endpoint returns Response, so callers check isSuccessful and read the body
 * themselves. Failures below the User-Agent step come back as a local 400 response rather than as
 * an exception.
 */
package stickers.emojis.net

import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import stickers.emojis.data.DataModel
import stickers.emojis.data.EmotionStickersDataModel
import stickers.emojis.data.EmotionsDataModel
import stickers.emojis.data.EmotionsRequestDataModel
import stickers.emojis.data.GetPacksOfCatDataModel
import stickers.emojis.data.StickersDataModel
import java.util.concurrent.TimeUnit

interface StickersApiService {

    @POST("EmotionStickers")
    @Headers("Accept: application/json", "Content-Type: application/json; charset=UTF-8")
    suspend fun emotionStickers(@Body data: EmotionStickersDataModel): Response<StickersDataModel>

    @POST("Emotions")
    @Headers("Accept: application/json", "Content-Type: application/json; charset=UTF-8")
    suspend fun emotions(@Body data: EmotionsRequestDataModel): Response<EmotionsDataModel>

    @POST("PacksOfCat")
    @Headers("Accept: application/json", "Content-Type: application/json; charset=UTF-8")
    suspend fun getPacksOfCat(@Body data: GetPacksOfCatDataModel): Response<DataModel>

    @POST("PagingPacksOfCat")
    @Headers("Accept: application/json", "Content-Type: application/json; charset=UTF-8")
    suspend fun getPagingPacksOfCat(@Body data: GetPacksOfCatDataModel): Response<DataModel>

    @POST("PackInfo")
    @Headers("Accept: application/json", "Content-Type: application/json; charset=UTF-8")
    suspend fun packInfo(@Body data: PackInfoRequest): Response<PackInfoResult>

    companion object {

        fun create(lang: String): StickersApiService {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.BASIC

            val okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.addInterceptor(logger)

            okHttpClientBuilder.addInterceptor(GzipInterceptor())

            // lang is passed as both arguments, so the same value fills both the language field
            // and the occ- field of the header.
            okHttpClientBuilder.addInterceptor(
                UserAgentInterceptor(
                    lang,
                    lang
                )
            )

            // Added last, so the logger, which runs first, sees each request before the User-Agent
            // and Authorization headers are set.
            okHttpClientBuilder.addInterceptor(TokenInterceptor())

            // The timeout is stored in milliseconds and must be positive and fit in an int
            val timeout: Long = 20
            // 20 seconds become 20000 ms, which passes both checks below.
            val timeoutMillis = TimeUnit.SECONDS.toMillis(timeout)
            if (timeoutMillis > Int.MAX_VALUE) {
                throw IllegalArgumentException(" too large." + "timeout")
            }
            if (timeoutMillis == 0L) {
                throw IllegalArgumentException(" too small." + "timeout")
            }
            // The call timeout covers the whole call, the interceptors included, so the token
            // step's blocking waits count against it.
            okHttpClientBuilder.callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)

            val client = okHttpClientBuilder.build()

            val retrofitBuilder = Retrofit.Builder()
            // A value set in this system property replaces the default base URL. Retrofit resolves
            // relative paths such as PackInfo against that base, so it must end with a slash.
            retrofitBuilder.baseUrl(System.getProperty("stickers.backend.url", "https://api.service.example/"))
            retrofitBuilder.client(client)
            // Gson turns request bodies into JSON and turns successful response bodies back into
            // the declared model types.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
            return retrofitBuilder.build().create(StickersApiService::class.java)
        }
    }

}
