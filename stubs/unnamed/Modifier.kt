// Stands in for Compose UI: Modifier under the name the decompiled composables give it in this package.
package unnamed

interface Modifier : om6 {
    companion object : EmptyChain()
}
