// Stands in for the first half of a ConfigPair (decompiled copy).
package unnamed

interface PrimaryConfig
