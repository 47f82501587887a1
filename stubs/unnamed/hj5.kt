// Stands in for Compose's LayoutDirection under the name a decompiled copy uses.
package unnamed

enum class hj5 { Ltr, Rtl }
