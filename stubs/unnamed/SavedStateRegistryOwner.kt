// Stands in for AndroidX SavedState's SavedStateRegistryOwner under the name a decompiled copy uses (an invented name in a decompiled copy).
package unnamed

typealias SavedStateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner
