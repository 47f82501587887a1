// Stands in for Compose's BiasAlignment under the name a decompiled copy uses (-1 start, 0 center, 1 end).
package unnamed

class BiasAlignment private constructor() {
    class Horizontal(val bias: Float)
}
