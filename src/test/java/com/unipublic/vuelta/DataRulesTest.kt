/*
 * Tests the data layer directly against the app's own dependency graph, taken from the running
 * application, instead of going through screens. The component getter uses reflection to read the
 * private factory map of DispatchingAndroidInjector and finds the provider that holds the
 * component. The tests take data sources and repositories from its providers. They check failure
 * codes, the one-hour fetch rule and tile filtering against TestHost's server or a throwaway local
 * one.
 */
package com.unipublic.vuelta

import app.common.ApplicationInfoComponentProvider
import app.common.TdfComponent
import app.common.TdfServiceProvider
import app.network.NetworkParametersProvider
import app.network.TdfAuthenticator
import app.remote.TdfService
import app.repositories.SectionModel
import app.repository.HomeDataRepository
import app.repository.TimeCache
import app.result.Failure
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.TdfApplication
import com.sun.net.httpserver.HttpServer
import dagger.android.DispatchingAndroidInjector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.datasource.HomeRemoteDataSource
import remote.datasource.RankingsRemoteDataSource
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** The rules the data jobs rest on: error codes of the remote data sources, the one-hour cache, unknown home tiles. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest {
    @After
    fun finish() = TestHost.finish()

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { TestHost.serve() }
    }

    private val app get() = RuntimeEnvironment.getApplication() as TdfApplication

    /** The running application's component (its injector factories hold it). */
    @Suppress("UNCHECKED_CAST")
    private val component: TdfComponent get() {
        // injectorFactories is private, so the field is opened with isAccessible before it is
        // read. first throws if no value is an ApplicationInfoComponentProvider.
        val field = DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories").apply { isAccessible = true }
        val factories = field.get(app.androidInjector()) as Map<String, Provider<*>>
        return (factories.values.first { it is ApplicationInfoComponentProvider } as ApplicationInfoComponentProvider).componentModule
    }

    /**
     * Casts straight to Failure, so a Success fails the test with ClassCastException rather than
     * with a wrong code.
     */
    private fun code(outcome: Outcome<*>) = (outcome as Failure<*>).code

    /** Error codes: an HTTP error gives 1000 + status, a timeout -2, any other failure (here bad JSON) -1. */
    @Test
    fun remoteFailuresMapToOutcomeCodes() {
        val c = component
        runBlocking {
            // the app's own data sources against the replacement server: stage 99 is not served (404)
            assertEquals(1404, code((c.homeRemoteDataSourceProvider.get() as HomeRemoteDataSource).fetchFendaRelPresentationData("en", "99", 2024)))
            assertEquals(1404, code((c.rankingsRemoteDataSourceProvider.get() as RankingsRemoteDataSource).fetchStageRankings(2024, 99)))
        }
        // a backend that answers "stage" too late and "stages" with a body that is no JSON
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Daemon threads, so a handler that is still sleeping cannot keep the JVM alive.
        slow.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        slow.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/stage") Thread.sleep(2000)
            val body = "not json".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        slow.start()
        try {
            // The base URL is read from this system property, so it has to be set before the
            // service is built.
            System.setProperty(NetworkParametersProvider.BASE_URL_PROPERTY, "http://127.0.0.1:${slow.address.port}/")
            val params = c.networkParametersProvider.get() as NetworkParametersProvider
            // Builds the service by hand from the component's parts, with the read timeout cut to
            // 500 ms, so only this data source reaches the slow server.
            val service = TdfServiceProvider(c.networkModule,
                { (c.okHttpClientBuilderProvider.get() as OkHttpClient.Builder).readTimeout(500, TimeUnit.MILLISECONDS) },
                { TdfAuthenticator(emptySet(), params) }, { params }).get() as TdfService
            val source = HomeRemoteDataSource(service)
            runBlocking {
                assertEquals(-2, code(source.fetchFendaRelPresentationData("en", "2", 2024)))
                assertEquals(-1, code(source.fetchStagesHomePresentationData("en", 2024)))
            }
        } finally {
            // Runs even when an assertion fails, so later tests get the shared server back.
            // stop(0) closes the slow server without waiting.
            TestHost.serve()
            slow.stop(0)
        }
    }

    /** One-hour cache: a non-forced home fetch within the hour sends no request; an older stamp or force fetches again. */
    @Test
    fun homeFetchIsSkippedWithinTheHour() {
        val c = component
        val repository = c.homeDataRepositoryProvider.get() as HomeDataRepository
        val cache = c.preferencesRepositoryProvider.get() as TimeCache
        // A lambda, so each call counts the request log again.
        val fetches = { TestHost.server.requests().count { it.startsWith("/stages?") } }
        val before = fetches()
        runBlocking {
            // A stamp of 0 lies far in the past, so the first fetch without force must go out.
            cache.setEnd(0L)
            assertTrue(repository.fetchHomeData(2024, false) is Success)
            assertEquals(before + 1, fetches())
            // The fetch has just stamped the cache, and !! fails the test if no stamp was written.
            val stamped = cache.getCachedTime()!!
            repository.fetchHomeData(2024, false)
            assertEquals(before + 1, fetches())
            // 61 minutes is one more than the hour, so the next fetch without force sends a
            // request again.
            cache.setEnd(stamped - TimeUnit.MINUTES.toMillis(61))
            repository.fetchHomeData(2024, false)
            assertEquals(before + 2, fetches())
            // Force fetches even right after a fetch.
            repository.fetchHomeData(2024, true)
            assertEquals(before + 3, fetches())
        }
    }

    /** Unknown tile type: "future-tile" decodes to the default tile and is dropped from the stored and shown sections. */
    @Test
    fun unknownHomeTileIsDropped() {
        val repository = component.homeDataRepositoryProvider.get() as HomeDataRepository
        runBlocking {
            assertTrue(repository.fetchHomeData(2024, true) is Success)
            // single fails if stage 2 is missing or appears twice.
            val stage = repository.scheduleFlow(2024).first().single { it.id == "2" }
            // live: live + group; editorial: card, image, video, Jersey, countdown, tweet (future-tile dropped)
            assertEquals(listOf(2, 6), stage.sections.map { (it as SectionModel).tiles.size })
        }
    }
}
