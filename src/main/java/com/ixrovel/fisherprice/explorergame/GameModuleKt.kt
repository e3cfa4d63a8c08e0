/*
 * Wires the explorer game's view model and its dependencies into Koin. Most bindings are
 * singletons shared by every injection, while the audio player is a factory and is created fresh
 * each time it is requested. The view model asks for the player by the same qualifier name, so the
 * name must stay identical in both places.
 */
@file:JvmName("GameModuleKt")

package com.ixrovel.fisherprice.explorergame

import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.ExoAudioPlayer
import com.ixrovel.fisherprice.explorergame.domain.data.GameConfigRepository
import com.ixrovel.fisherprice.explorergame.domain.data.LocalGameConfigRepository
import com.ixrovel.fisherprice.explorergame.domain.model.GameConfigUseCase
import com.ixrovel.fisherprice.explorergame.domain.model.GetGameConfigUseCase
import com.ixrovel.fisherprice.explorergame.ui.model.GameModel
import com.ixrovel.fisherprice.explorergame.ui.model.GameResourcesProvider
import com.ixrovel.fisherprice.explorergame.ui.model.GameViewModel
import com.ixrovel.fisherprice.explorergame.ui.model.Model
import com.ixrovel.fisherprice.explorergame.ui.model.ResourcesProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val explorerGameModule = module {
    viewModel { GameViewModel(get<Model>(), get<AudioPlayer>(named("explorer_audio_player")), get<ExplorerGameAnalytics>()) }
    // Being a factory, each view model gets its own ExoAudioPlayer rather than sharing one.
    factory<AudioPlayer>(named("explorer_audio_player")) { ExoAudioPlayer(get()) }
    single<Model> { GameModel(get()) }
    // Both constructor arguments are resolved by type from the bindings in this module or
    // elsewhere in the graph.
    single<GetGameConfigUseCase> { GameConfigUseCase(get(), get()) }
    single<GameConfigRepository> { LocalGameConfigRepository(get()) }
    single<ResourcesProvider> { GameResourcesProvider(get()) }
}
