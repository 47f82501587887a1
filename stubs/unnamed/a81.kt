// Stands in for the owner field of OwnerContinuation (obfuscated name in a decompiled copy).
package unnamed

interface a81
