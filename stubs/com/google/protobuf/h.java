// Stands in for protobuf-lite's obfuscated name of ByteString (the type RawStringList accepts); it is a ByteString.
package com.google.protobuf;

public abstract class h extends ByteString {
    protected h() {
    }
}
