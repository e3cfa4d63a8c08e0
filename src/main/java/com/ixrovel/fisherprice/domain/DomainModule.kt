/*
 * Wires the domain layer into a Koin module. Each `single` registers one lazily created instance
 * per container, and `get()` fills constructor arguments by their declared type, so the order of
 * declarations here does not matter. The database, preference store and local repositories feed
 * settings and recents. A header interceptor feeds a named OkHttpClient, which joins a named
 * normalized cache and a URL string resource to build the named GraphQL client that the CMS
 * repositories consume. String constants act as qualifiers so that bindings of the same type can
 * be told apart.
 */
package com.ixrovel.fisherprice.domain

import android.annotation.SuppressLint
import android.content.Context
import com.ixrovel.apollographql.apollo.ApolloClient
import com.ixrovel.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.ixrovel.apollographql.apollo.cache.normalized.lru.LruNormalizedCache
import com.ixrovel.fisherprice.R
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.ExoAudioPlayer
import com.ixrovel.fisherprice.domain.database.HomerDatabase
import com.ixrovel.fisherprice.domain.datastore.DataStore
import com.ixrovel.fisherprice.domain.datastore.PreferencesDataStore
import com.ixrovel.fisherprice.domain.graphql.HomerHeaderInterceptor
import com.ixrovel.fisherprice.domain.graphql.RemoteSquidexRepository
import com.ixrovel.fisherprice.domain.graphql.SquidexRepository
import com.ixrovel.fisherprice.domain.graphql.createGraphQlClient
import com.ixrovel.fisherprice.domain.graphql.createHttpClient
import com.ixrovel.fisherprice.domain.graphql.createNormalizedCacheFactory
import com.ixrovel.fisherprice.domain.graphql.interactors.AppConfigData
import com.ixrovel.fisherprice.domain.graphql.interactors.AppConfigModel
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpData
import com.ixrovel.fisherprice.domain.graphql.interactors.HmpModel
import com.ixrovel.fisherprice.domain.graphql.interactors.JustForYouData
import com.ixrovel.fisherprice.domain.graphql.interactors.JustForYouModel
import com.ixrovel.fisherprice.domain.graphql.interactors.LoadActiveSuggestionUnitData
import com.ixrovel.fisherprice.domain.graphql.interactors.LoadActiveSuggestionUnitModel
import com.ixrovel.fisherprice.domain.graphql.interactors.SyncSuggestionUnitData
import com.ixrovel.fisherprice.domain.graphql.interactors.SyncSuggestionUnitModel
import com.ixrovel.fisherprice.domain.parenthome.ParentHomeData
import com.ixrovel.fisherprice.domain.parenthome.ParentHomeModel
import com.ixrovel.fisherprice.domain.parenthome.ParentHomeRepository
import com.ixrovel.fisherprice.domain.parenthome.ParentHomeRepositoryImpl
import com.ixrovel.fisherprice.domain.phonegame.LocalPhoneGameRepository
import com.ixrovel.fisherprice.domain.phonegame.PhoneGameRepository
import com.ixrovel.fisherprice.domain.recents.LocalRecentlyPlayed
import com.ixrovel.fisherprice.domain.recents.RecentlyPlayed
import com.ixrovel.fisherprice.domain.settings.LocalSettingsRepository
import com.ixrovel.fisherprice.domain.settings.Settings
import com.ixrovel.fisherprice.domain.settings.SettingsModel
import com.ixrovel.fisherprice.domain.settings.SettingsRepository
import com.ixrovel.fisherprice.domain.user.UserRepository
import com.ixrovel.fisherprice.domain.user.UserRepositoryImpl
import com.ixrovel.fisherprice.domain.videolist.VideoListData
import com.ixrovel.fisherprice.domain.videolist.VideoListModel
import com.ixrovel.fisherprice.ui.models.cms.CmsMapper
import com.ixrovel.fisherprice.ui.models.cms.CmsMapping
import com.ixrovel.fisherprice.ui.models.cms.ConfigAppMapper
import com.ixrovel.fisherprice.ui.models.cms.ConfigAppMapping
import com.ixrovel.fisherprice.ui.models.cms.RemoteUriBuilder
import com.ixrovel.fisherprice.ui.models.cms.UriBuilder
import java.text.DateFormat
import java.text.SimpleDateFormat
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier for the date format binding; lookups must pass named(APOLLO_DATE_FORMAT), since an
 * unqualified get<DateFormat>() does not match it.
 */
const val APOLLO_DATE_FORMAT = "apollo_date_format"
/**
 * Qualifier for the GraphQL client; the ParentHome and Squidex repositories below request the
 * client through it explicitly.
 */
const val SQUIDEX_CLIENT = "squidex"

/**
 * Placed on the module value so lint accepts the SimpleDateFormat below, which is built without an
 * explicit Locale and so uses the device default.
 */
@SuppressLint("SimpleDateFormat")
val domainModule = module {

    // The Context is resolved from the container, so one must be registered there before the
    // database is first requested; this same instance also supplies the suggestion unit DAO
    // further down.
    single { HomerDatabase.build(context = get()) }
    single<DataStore> { PreferencesDataStore(context = get()) }
    single<RecentlyPlayed> { LocalRecentlyPlayed(get<HomerDatabase>()) }

    single<AudioPlayer> { ExoAudioPlayer(get()) }

    single<PhoneGameRepository> { LocalPhoneGameRepository(get()) }
    single<SettingsRepository> { LocalSettingsRepository(get()) }

    // Each of the five arguments is resolved by its parameter type, so two parameters of one type
    // would receive the same singleton.
    single<Settings> { SettingsModel(get(), get(), get(), get(), get()) }

    // ParentHome data
    single<ParentHomeRepository> { ParentHomeRepositoryImpl(get(named(SQUIDEX_CLIENT)), get()) }
    single<ParentHomeData> { ParentHomeModel(get(), get(), get()) }

    // VideoList data
    single<VideoListData> { VideoListModel(get(), get(), get()) }

    // Apollo
    single<DateFormat>(named(APOLLO_DATE_FORMAT)) { SimpleDateFormat("yyyy-MM-dd") }
    // The interceptor is created once, inside this client's singleton, and gets a fixed app
    // identifier string.
    single<OkHttpClient>(named("squidex_okhttp")) { createHttpClient(HomerHeaderInterceptor(get(), appIdentifier = "LAP-Android-6.1.0")) }
    // The cache factory receives a Context and the name squidex_apollo; its qualifier keeps it
    // apart from any other cache factory binding.
    single<NormalizedCacheFactory<LruNormalizedCache>>(named("squidex_db")) { createNormalizedCacheFactory(get(), "squidex_apollo") }
    // Built only when first requested, from the qualified HTTP client, the CMS GraphQL URL read
    // from string resources, and the qualified cache.
    single<ApolloClient>(named(SQUIDEX_CLIENT)) { createGraphQlClient(get(named("squidex_okhttp")), get<Context>().getString(R.string.cms_graphql_url), get(named("squidex_db"))) }

    // Both arguments need their qualifiers; without named(), Koin would look for an unqualified
    // ApolloClient or DateFormat binding and fail to find it.
    single<SquidexRepository> {
        RemoteSquidexRepository(
            get(named(SQUIDEX_CLIENT)),
            get(named(APOLLO_DATE_FORMAT))
        )
    }

    single<HmpData> {
        HmpModel(
            get(),
            get()
        )
    }

    // Both suggestion unit models call suggestionUnitDao() on the same database singleton, so they
    // work against one database.
    single<LoadActiveSuggestionUnitData> {
        LoadActiveSuggestionUnitModel(
            get(),
            get<HomerDatabase>().suggestionUnitDao(),
            get()
        )
    }

    single<SyncSuggestionUnitData> {
        SyncSuggestionUnitModel(
            get(),
            get<HomerDatabase>().suggestionUnitDao(),
            get()
        )
    }

    // Just for You data
    single<UriBuilder> { RemoteUriBuilder() }
    single<CmsMapping> { CmsMapper() }
    single<JustForYouData> { JustForYouModel(get(), get(), get(), get(), get()) }

    // ConfigApp data
    single<ConfigAppMapping> { ConfigAppMapper() }
    single<AppConfigData> { AppConfigModel(get(), get()) }

    // All ten constructor arguments are resolved by type, and any type with no unqualified binding
    // fails at the first request for this repository.
    single<UserRepository> {
        UserRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
