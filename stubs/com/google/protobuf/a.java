// Stands in for protobuf-lite's obfuscated name of AbstractParser; a(bytes, registry) is parseFrom(bytes, registry).
package com.google.protobuf;

import unnamed.ProtoMessage;

public abstract class a extends AbstractParser<ProtoMessage> {
    public ProtoMessage a(ByteString data, ExtensionRegistryLite registry) throws k0 {
        try {
            return parseFrom(data, registry);
        } catch (k0 e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            throw new k0(e);
        }
    }
}
