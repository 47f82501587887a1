// Stands in for the context of ScopedActionRunner (obfuscated name in a decompiled copy).
package unnamed

interface ct5
