/*
 * Retrofit interface whose suspend functions each map to one HTTP call: the annotation gives
 * method and path, @Query and @Field arguments become query or form parameters under the quoted
 * names, and @Path arguments fill the braces. Some answers come wrapped in WsResponse, others as
 * the bare model, and competitor records as raw JsonElement.
 */
package app.remote

import com.dralavo.tdf.data.remote.models.WsResponse
import com.dralavo.tdf.data.remote.models.authentication.WsAuthenticationFinalisationResponse
import com.dralavo.tdf.data.remote.models.caravan.WsCaravanResponseData
import com.dralavo.tdf.data.remote.models.caravan.WsPoiMobilePoi
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsNewsDataContainer
import com.dralavo.tdf.data.remote.models.editorialcontent.WsSeasonVideosData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsTourismNews
import com.dralavo.tdf.data.remote.models.home.WsFendaRelPresentationData
import com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorStageResponseData
import com.dralavo.tdf.data.remote.models.jersey.WsJerseyWearersResponseData
import com.dralavo.tdf.data.remote.models.menu.WsConfigData
import com.dralavo.tdf.data.remote.models.rankings.WsRankingsResponseData
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's REST API. Every path is relative to NetworkParametersProvider.getBaseUrl(); every
 * answer is JSON. An HTTP error status reaches the caller as network.WebServiceException.
 */
interface TdfService {

    /**
     * The only call here that sends a market.
     */
    @GET("global-information")
    suspend fun fetchGlobalInformation(
        @Query("language") language: String,
        @Query("market") market: String
    ): WsConfigData

    @GET("stages")
    suspend fun fetchStagesHome(
        @Query("language") language: String,
        @Query("year") year: Int
    ): List<WsFendaRelPresentationData>

    @GET("stage")
    suspend fun fetchFendaRel(
        @Query("language") language: String,
        @Query("stageId") stageId: String,
        @Query("year") year: Int
    ): WsFendaRelPresentationData

    /**
     * Parameter names differ from the wire names: latitude and longitude go out as lat and lon.
     * Doubles are written with their toString, so 0.0001 is sent as 1.0E-4.
     */
    @GET("caravan")
    suspend fun fetchCaravan(
        @Query("language") language: String,
        @Query("year") year: Int,
        @Query("stageId") stageId: String,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double
    ): WsCaravanResponseData

    /**
     * Keyed by season alone; no language or stage is sent.
     */
    @GET("caravan/poi")
    suspend fun fetchPoi(@Query("season") season: Int): WsPoiMobilePoi

    @GET("carousels")
    suspend fun fetchCarousel(
        @Query("language") language: String,
        @Query("year") year: Int,
        @Query("stage") stage: String,
        @Query("type") type: String
    ): WsCarouselData

    /**
     * The answer stays an untyped JsonElement, so the caller does the parsing.
     */
    @GET("competitor-record")
    suspend fun fetchCompetitorRecord(
        @Query("language") language: String,
        @Query("competitorId") competitorId: Int
    ): JsonElement

    /**
     * newsId 42 requests news/42.
     */
    @GET("news/{newsId}")
    suspend fun getNewsWithId(@Path("newsId") newsId: Int): WsResponse<WsNewsDataContainer>

    @GET("tourism-news")
    suspend fun getTourismNews(
        @Query("language") language: String,
        @Query("year") year: Int,
        @Query("stage") stage: String,
        @Query("type") type: String
    ): WsTourismNews

    /**
     * Both ids are path segments: season 10 and stageId 3 give rankings/10/stages/3.
     */
    @GET("rankings/{season}/stages/{stageId}")
    suspend fun getStageRankings(
        @Path("season") season: Int,
        @Path("stageId") stageId: Int
    ): WsResponse<WsRankingsResponseData>

    @GET("rankings/{season}")
    suspend fun getSeasonRankings(@Path("season") season: Int): WsResponse<WsRankingsResponseData>

    /**
     * These two requests carry the extra header X-Local-Version-Check with value true; the other
     * calls send no extra header.
     */
    @Headers("X-Local-Version-Check: true")
    @GET("teams")
    suspend fun getSeasonTeamsAndRiders(@Query("season") season: Int): WsResponse<WsSeasonTeamsData>

    @Headers("X-Local-Version-Check: true")
    @GET("roadbook")
    suspend fun getJalveNor(
        @Query("year") year: Int,
        @Query("stage") stage: Int
    ): WsResponse<WsJalveNorStageResponseData>

    @GET("jersey-wearers")
    suspend fun getJerseyWearers(
        @Query("year") year: Int,
        @Query("stage") stage: Int
    ): WsResponse<WsJerseyWearersResponseData>

    /**
     * race is an Int query parameter, unlike the year used by most other calls.
     */
    @GET("videos")
    suspend fun getStagesVideos(
        @Query("language") language: String,
        @Query("race") race: Int
    ): WsResponse<List<WsSeasonVideosData>>

    /**
     * Form fields go in a url-encoded POST body; a null clientId is left out of the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("auth/finalise")
    suspend fun finaliseAuthentication(
        @Field("language") language: String,
        @Field("code") code: String,
        @Field("client_id") clientId: String?
    ): WsAuthenticationFinalisationResponse

    @FormUrlEncoded
    @POST("auth/refresh")
    suspend fun refreshAuthentication(
        @Field("language") language: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String?
    ): WsAuthenticationFinalisationResponse

    /**
     * Declared with no return type, so the answer body is not read as a model.
     */
    @FormUrlEncoded
    @POST("auth/revoke")
    suspend fun revokeToken(@Field("token") token: String)
}
