// Stands in for kotlin-reflect's type names under the invented names decompiled body readers use.
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

typealias KTypeRef = KType

fun KTypeProjection.Companion.a(type: KType): KTypeProjection = invariant(type)
