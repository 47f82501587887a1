// Stands in for the scope ScopedActionRunner runs in (obfuscated name in a decompiled copy).
package unnamed

interface a68
