// Stands in for AndroidX Lifecycle's LifecycleOwner under the name a decompiled copy uses unqualified (an invented name in a decompiled copy).
package unnamed

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
