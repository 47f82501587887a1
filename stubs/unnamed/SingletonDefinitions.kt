// Stands in for the decompiled composable-singletons holder whose field the lambda adapter reads.
package unnamed

object SingletonDefinitions {
    @JvmField
    val definition = SingletonDefinitionLambda(0)
}
