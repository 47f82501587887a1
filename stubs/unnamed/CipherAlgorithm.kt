// Stands in for a modifier element as the scrolling copies type it (decompiled copy).
package unnamed

interface CipherAlgorithm
