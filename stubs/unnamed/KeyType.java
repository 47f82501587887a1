// Stands in for how a key is made (an invented name in a decompiled copy).
package unnamed;

public enum KeyType { GENERATED, IMPORTED }
