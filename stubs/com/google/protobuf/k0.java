// Stands in for protobuf-lite's obfuscated name of InvalidProtocolBufferException.
package com.google.protobuf;

import java.io.IOException;

public class k0 extends InvalidProtocolBufferException {
    public k0(IOException cause) {
        super(cause);
    }
}
