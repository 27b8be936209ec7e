/*
 * Retrofit builds the calls from these annotations: each method issues a GET to its path under
 * BASE_URL, with every parameter sent as a query string. Featured and search are suspend functions
 * that yield a Response. Categories returns a Call that the caller must execute or enqueue. Only
 * featured takes a limit.
 */
package api

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import stickers.emojis.tenor.data.TenorCategoriesResponse
import stickers.emojis.tenor.data.TenorGifsResponse

/** Tenor API v2 (featured, search, categories). */
interface TenorApiService {
    @GET("v2/featured")
    suspend fun getGifs(
        @Query("pos") pos: String, @Query("contentfilter") contentFilter: String, @Query("media_filter") mediaFilter: String,
        @Query("locale") locale: String, @Query("country") country: String, @Query("key") key: String,
        @Query("client_key") clientKey: String, @Query("limit") limit: Int
    ): Response<TenorGifsResponse>?

    @GET("v2/search")
    suspend fun searchGifs(
        @Query("q") q: String, @Query("pos") pos: String, @Query("contentfilter") contentFilter: String,
        @Query("media_filter") mediaFilter: String, @Query("locale") locale: String, @Query("country") country: String,
        @Query("key") key: String, @Query("client_key") clientKey: String
    ): Response<TenorGifsResponse>?

    @GET("v2/categories")
    fun getCategories(
        @Query("type") type: String, @Query("contentfilter") contentFilter: String, @Query("locale") locale: String,
        @Query("country") country: String, @Query("key") key: String, @Query("client_key") clientKey: String
    ): Call<TenorCategoriesResponse>

    companion object {
        /** The Tenor host; the system property points it elsewhere (e.g. at a local server). */
        @JvmField
        val BASE_URL: String = System.getProperty("stickers.tenor.url", "https://tenor.googleapis.com/")
    }
}
