// Stands in for Media3's asset descriptor (an invented name in a decompiled copy).
package unnamed;

public interface AssetDescriptor {}
