package com.ixrovel.fisherprice.domain.graphql

import android.app.Application
import android.content.Context
import com.ixrovel.apollographql.apollo.ApolloClient
import com.ixrovel.apollographql.apollo.coroutines.await
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.graphql.interactors.AppConfigData
import com.ixrovel.fisherprice.domain.graphql.interactors.AppConfigModel
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpData
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpModel
import com.ixrovel.fisherprice.domain.graphql.mapper.mapToDomainModel
import com.ixrovel.fisherprice.domain.models.NativePlayerResult
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.fisherprice.ui.NameToResourceProvider
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.models.cms.CmsMapper
import com.ixrovel.fisherprice.ui.models.cms.ConfigAppMapper
import com.ixrovel.fisherprice.utils.toDate
import com.ixrovel.squidex.AmbientSoundsUnitQuery
import com.ixrovel.squidex.ChildHomeContentQuery
import com.ixrovel.squidex.LearningObjectivesQuery
import com.ixrovel.stubs.cms.CmsStandInServer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The CMS jobs against the stand-in CMS server, wired by Koin the way domainModule wires its Apollo part
 * (domainModule itself does not compile yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // FisherPriceApplication does not compile yet
class CmsContentTest {

    private lateinit var server: CmsStandInServer

    private val cmsTestModule = module {
        single<ResourceProvider> { NameToResourceProvider(get()) }
        single<DateFormat>(named("apollo_date_format")) { SimpleDateFormat("yyyy-MM-dd") }
        single(named("squidex_okhttp")) { createHttpClient(HomerHeaderInterceptor(get(), appIdentifier = "LAP-Android-6.1.0")) }
        single(named("squidex_db")) { createNormalizedCacheFactory(get(), "squidex_apollo") }
        single(named("squidex")) { createGraphQlClient(get(named("squidex_okhttp")), get<Context>().getString(R.string.cms_graphql_url), get(named("squidex_db"))) }
        single<SquidexRepository> { RemoteSquidexRepository(get(named("squidex")), get(named("apollo_date_format"))) }
        single<HmpData> { HmpModel(get(), get()) }
        single<AppConfigData> { AppConfigModel(get(), ConfigAppMapper()) }
    }

    private val baby = monthsAgo(8)
    private val toddler = monthsAgo(40)

    private fun monthsAgo(months: Int): Date = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.time

    private inline fun <reified T : Any> koin(name: String? = null): T = GlobalContext.get().koin.get(name?.let { named(it) })

    @Before
    fun start() {
        server = CmsStandInServer.start()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(cmsTestModule)
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun childHomeGamesFollowTheChildsAge() = runBlocking {
        val format = koin<DateFormat>("apollo_date_format")
        fun games(dob: Date) = runBlocking {
            koin<ApolloClient>("squidex").query(ChildHomeContentQuery(format.format(dob))).await().data!!.content!!
                .items!!.single().asFpChildHome!!.units.single().unitItems.map { it.asFpNativeItem?.title ?: it.asFpHmpItem!!.title }
        }
        assertEquals(listOf("Phone", "Colours"), games(baby))
        assertEquals(listOf("Explorer", "Counting"), games(toddler))
    }

    @Test
    fun parentHomeAudioCarouselAndLearningObjectives() = runBlocking {
        val client = koin<ApolloClient>("squidex")
        val sounds = client.query(AmbientSoundsUnitQuery()).await().data!!.queryFpAmbientSoundsContent!!.items!!.first()
            .asFpAmbientSounds!!.unit.first().unitItems.map { it.asFpNativeItem!!.audioFile.first().url }
        assertEquals(listOf("rain-audio.mp3", "waves-audio.mp3"), sounds.map { it!!.substringAfterLast('/') })
        val objectives = client.query(LearningObjectivesQuery()).await().data!!.content!!.items!!.first()
            .asFpLearningObjectives!!.units.map { it.title to it.unitItems.first().asFpHmpItem!!.manuscript.first().id }
        assertEquals(listOf("Letters" to "m-101", "Numbers" to "m-102"), objectives)
    }

    @Test
    fun justForYouMapsTheDiscoverUnitsOfTheChildsAge() = runBlocking {
        fun content(dob: Date) = runBlocking {
            (graphQlApiCall { koin<SquidexRepository>().justForYouQueryAsync(dob, HomerAssetSize.X1).await() }
                .map { CmsMapper().mapToUiModel(it.content!!, HomerAssetSize.X1, isPaidUser = false) } as GraphQlResult.GraphQlSuccess).data
        }
        val forBaby = content(baby).categories.single()
        assertEquals("For babies", forBaby.title)
        assertEquals(listOf(CmsCategoryItem.ParentTip::class, CmsCategoryItem.HmpVideo::class), forBaby.items.map { it::class })
        val forToddler = content(toddler).categories.single()
        assertEquals("For toddlers", forToddler.title)
        val audio = forToddler.items[1] as CmsCategoryItem.SleepAudio
        assertEquals("rain-audio" to 600, audio.audioResource to audio.duration)
    }

    @Test
    fun suggestionUnitItemsByAgeAndById() = runBlocking {
        val repository = koin<SquidexRepository>()
        fun unitIds(dob: Date) = runBlocking { repository.suggestionUnitAsync(dob).await().data!!.mapToDomainModel().unitItems.map { it.id } }
        assertEquals(listOf("su-i1"), unitIds(baby))
        assertEquals(listOf("su-i2", "su-i3"), unitIds(toddler))
        val items = repository.suggestionUnitItemsAsync("su-i3").await().data!!.mapToDomainModel("Bedtime")!!
        assertEquals("Bedtime", items.unitTitle)
        assertEquals("Rain", items.categories.single().items.single().title)
        val unknown = graphQlApiCall { repository.suggestionUnitItemsAsync("su-nope").await() }
        assertEquals(GraphQlResult.GraphQlException<Any>("No unit item with id 'su-nope'"), unknown)
    }

    @Test
    fun hmpPayloadAndItsPageResults() = runBlocking {
        val hmp = koin<HmpData>()
        val json = (hmp.getManuscript("m-101") as GraphQlResult.GraphQlSuccess).data
        val first = hmp.getManuscriptResult(json, 0) as NativePlayerResult
        assertEquals(listOf("Red and blue", "Yellow"), first.request.mediaItems.map { it.title })
        assertEquals("Colours" to 0, first.recentItem!!.name to first.recentItem!!.videoIndex)
        val second = hmp.getManuscriptResult(json, 1) as NativePlayerResult
        assertEquals("Yellow" to 1, second.recentItem!!.name to second.recentItem!!.videoIndex)
        assertEquals(GraphQlResult.GraphQlException<String>("No manuscript with id 'm-999'"), hmp.getManuscript("m-999"))
    }

    @Test
    fun appConfigAndItsExpiry() = runBlocking {
        val config = koin<AppConfigData>()
        assertEquals("2099-12-31T00:00:00Z", (config.getConfig() as GraphQlResult.GraphQlSuccess).data.expiresOn)
        assertFalse(config.isAppConfigExpired())
        assertTrue("1999-01-01T00:00:00Z".toDate()!!.before(Date()))
    }
}
