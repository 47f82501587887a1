package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin's `single {}` / `factory {}` registration as the module builders call it: wraps the
 * definition in its instance factory and indexes it in [module] under its primary type.
 */
@OptIn(KoinInternalApi::class)
object SingleFactoryRegistrar {
    /** Under the same invented name, a decompiled Box's last step: its content, then the node's end. */
    @JvmStatic
    fun callContent(changed: Int, content: Any?, composer: Composer, endNode: Boolean) =
        composeNodeContent(changed, content, composer, endNode)

    @JvmStatic
    fun <T> single(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }

    @JvmStatic
    fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        single(definition, module)

    @JvmStatic
    fun <T> factory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }

    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        factory(definition, module)

    /**
     * Resolves [clazz] from [scope] with the requester's [params] (or [parameters], when given), as
     * a definition does for a dependency that takes the same parameters.
     */
    @JvmStatic
    fun resolve(scope: Scope, params: ParametersHolder, clazz: Class<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any =
        scope.getWithParameters(clazz.kotlin, qualifier, parameters?.invoke() ?: params)
}
