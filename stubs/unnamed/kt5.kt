// Stands in for an action handed to ScopedActionRunner's callback (obfuscated name in a decompiled copy).
package unnamed

interface kt5
