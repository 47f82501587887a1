package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Static helpers the compiled factories and builders call. */
object DefinitionFactories {
    /** Under the same invented name, a decompiled Layout's last step: its content, then the node's end. */
    @JvmStatic
    fun callContent(changed: Int, content: Any?, composer: Composer, endNode: Boolean) =
        composeNodeContent(changed, content, composer, endNode)

    /** Resolves [clazz] from [scope], handing on the parameters the calling definition got. */
    @JvmStatic
    fun <T : Any> getSingle(scope: Scope, parameters: ParametersHolder, clazz: Class<T>, qualifier: Qualifier?, scopeId: String?): T {
        val source = if (scopeId == null) scope else scope.getKoin().getScope(scopeId)
        return source.get(clazz.kotlin, qualifier) { parameters }
    }

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}

/** The explore feed's serializers (registered as SerializersModule named "explore"): its DTOs need no contextual or polymorphic ones. */
val UnitValue = kotlinx.serialization.modules.SerializersModule {}
