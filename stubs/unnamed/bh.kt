// Stands in for the kill switch of ScopedActionRunner (obfuscated name in a decompiled copy).
package unnamed

interface bh
