// Stands in for the delegate of a DelegatingModifierElement (decompiled copy).
package unnamed

interface ElementDelegate
