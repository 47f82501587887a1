// Stands in for protobuf-lite's obfuscated name of ExtensionRegistryLite; b() is getEmptyRegistry().
package com.google.protobuf;

public class y extends ExtensionRegistryLite {
    y() {
    }

    public static ExtensionRegistryLite b() {
        return getEmptyRegistry();
    }
}
