/*
 * Top-level helpers that work on the application held by GlobalContext. startKoin registers a new
 * application, applies the caller's declaration, then builds eager instances; the load, unload and
 * stop helpers act on whatever GlobalContext holds.
 */
package org.koin.core.context

import org.koin.core.KoinApplication
import org.koin.core.module.Module

fun loadKoinModules(module : Module) {
  GlobalContext.get().modules(listOf(module))
}

inline fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
  val koinApplication = KoinApplication.create()
  GlobalContext.start(koinApplication)
  appDeclaration(koinApplication)
  // Runs after the declaration, so eager instances come from the modules it configured.
  koinApplication.createEagerInstances()
  return koinApplication
}

fun stopKoin() {
  GlobalContext.stop()
}

fun unloadKoinModules(module : Module) {
  GlobalContext.get().unloadModules(listOf(module))
}

fun loadKoinModules(modules : List<Module>) {
  GlobalContext.get().modules(modules)
}

fun unloadKoinModules(modules : List<Module>) {
  GlobalContext.get().unloadModules(modules)
}
