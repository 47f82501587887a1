// Stands in for Lottie-compose's composition spec of an asset (an invented name in a decompiled copy).
package unnamed

interface AssetSource
