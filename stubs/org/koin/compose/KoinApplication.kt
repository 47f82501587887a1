// Stands in for koin-compose: the Koin scope of the composition (LocalKoinScope, currentKoinScope, koinInject) over the real koin-core.
@file:OptIn(KoinInternalApi::class)

package org.koin.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerNow
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

val LocalKoinApplication = compositionLocalOf<Koin> { GlobalContext.get() }
val LocalKoinScope = compositionLocalOf<Scope> { GlobalContext.get().scopeRegistry.rootScope }

@Composable
fun currentKoinScope(): Scope = composerNow().consume(LocalKoinScope)

/** The compiled form the decompiled composables call. */
fun currentKoinScope(composer: Composer, changed: Int): Scope = composer.consume(LocalKoinScope)

@Composable
fun getKoin(): Koin = composerNow().consume(LocalKoinApplication)

@Composable
inline fun <reified T : Any> koinInject(
    qualifier: Qualifier? = null,
    scope: Scope = currentKoinScope(),
    noinline parameters: ParametersDefinition? = null,
): T = remember(qualifier, scope) { scope.get<T>(qualifier, parameters) }
