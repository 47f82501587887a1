// Stands in for Compose's BiasAlignment under the name decompiled copies use (every Alignment.Horizontal is one).
package unnamed

class BiasAlignment private constructor() {
    interface Horizontal
}
