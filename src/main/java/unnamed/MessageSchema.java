/*
 * Schema for messages whose content is unknown fields plus, when the default instance is a
 * ComponentHolder, an extension set. The constructor fixes hasExtensions once, and equals,
 * hashCode, mergeFrom and getSerializedSize only consult extensions when it is set. writeTo emits
 * unknown fields as message-set items and covers only the case where the extension iterator is
 * empty. getSerializedSize caches the unknown-field total in the set's memoizedSize, so later
 * calls reuse it until that value is -1 again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MessageSchema implements Schema {
    public final UnknownFieldSetSchema unknownFields;
    /**
     * True exactly when the default instance is a ComponentHolder, which is what makes the
     * ComponentHolder casts on extensions meaningful.
     */
    public final boolean hasExtensions;
    public final ComponentTask extensionSchema;
    public final MessageLite defaultInstance;

    @Override
    public final GeneratedMessage newInstance() {
        MessageLite instance = this.defaultInstance;
        // For a GeneratedMessage default instance, the result is whatever its member slot 4
        // returns.
        if (instance instanceof GeneratedMessage) {
            return (GeneratedMessage) ((GeneratedMessage) instance).getMember(4);
        } else {
            Object object = ((GeneratedMessage) instance).getMember(5);
            GeneratedMessage msg = ((LazyField) object).value;
            if (!msg.isMutable()) {
                return msg;
            }
            msg.makeImmutable();
            return ((LazyField) object).value;
        }
    }

    @Override
    public final boolean isInitialized(Object object) {
        // The extensions alone decide initialization. The argument must be a ComponentHolder or
        // the cast throws ClassCastException.
        return ((ComponentHolder) object).extensions.isInitialized();
    }

    @Override
    public final void makeImmutable(Object message) {
        // The unknown-field schema and then the extension schema each make their own part of the
        // message immutable.
        this.unknownFields.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
    }

    @Override
    public final boolean equals(GeneratedMessage builder, GeneratedMessage msg) {
        // Unknown fields are compared first. A mismatch there returns false without looking at
        // extensions.
        if (!builder.unknownFields.equals(msg.unknownFields)) {
            return false;
        } else if (this.hasExtensions) {
            return ((ComponentHolder) builder).extensions.equals(((ComponentHolder) msg).extensions);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode(GeneratedMessage builder) {
        int hashCode = builder.unknownFields.hashCode();
        if (this.hasExtensions) {
            // Folds the extension set's hash in with multiplier 53. For example, unknown-field
            // hash 7 and extension hash 2 give 7 * 53 + 2 = 371.
            hashCode = hashCode * 53 + ((ComponentHolder) builder).extensions.set.hashCode();
        }

        return hashCode;
    }

    @Override
    public final void mergeFrom(Object builder, Object msg) {
        // Ordinary content is merged by Merger before any extension handling is considered.
        Merger.merge(builder, msg);
        if (this.hasExtensions && !((ComponentHolder) msg).extensions.set.isEmpty()) {
            ComponentHolder componentHolder = (ComponentHolder) builder;
            throw null;
        }
    }

    @Override
    public final void mergeFrom(Object msg, byte[] data, int position, int limit, ExtensionRegistry message) {
        GeneratedMessage generatedMessage = (GeneratedMessage) msg;
        // The shared EMPTY set is swapped for a fresh one by identity check, so parsing into this
        // message never writes into the shared instance.
        if (generatedMessage.unknownFields == UnknownFieldSet.EMPTY) {
            generatedMessage.unknownFields = UnknownFieldSet.createEmpty();
        }

        ComponentHolder componentHolder = (ComponentHolder) msg;
        throw null;
    }

    @Override
    public final void writeTo(Object object, Writer writer) throws SchemaException {
        Iterator iterator = ((ComponentHolder) object).extensions.iterator();
        if (!iterator.hasNext()) {
            // Without extensions only the unknown fields are written, each as a message-set item.
            UnknownFieldSet unknownFieldSet = ((GeneratedMessage) object).unknownFields;
            for (int index = 0; index < unknownFieldSet.count; ++index) {
                // Shifting right by 3 drops the low three wire-type bits and keeps the field
                // number. For example, tag 26 becomes field 3.
                int tag = unknownFieldSet.tags[index] >>> 3;
                Object value = unknownFieldSet.values[index];
                // Raw FieldValue entries go out as raw extensions, and any other value must be a
                // MessageLite.
                boolean isBytes = value instanceof FieldValue;
                CodedOutput output = writer.output;
                if (isBytes) {
                    output.writeRawMessageSetExtension(tag, (FieldValue) value);
                } else {
                    output.writeMessageSetExtension(tag, (MessageLite) value);
                }
            }
            return;
        }

        ((Map.Entry) iterator.next()).getKey().getClass();
        Errors.fail();
    }

    @Override
    public final int getSerializedSize(GeneratedMessage builder) {
        int result;
        UnknownFieldSet unkF = builder.unknownFields;
        int size = unkF.memoizedSize;
        // -1 marks a size not yet computed. Any other value is returned without walking the
        // entries.
        if (size == -1) {
            int totalSize = 0;
            int count = unkF.count;

            for (result = 0; result < count; ++result) {
                int tag = unkF.tags[result];
                // Every value is cast to FieldValue here, unlike in writeTo, so a MessageLite
                // entry would throw ClassCastException.
                FieldValue fieldVal = (FieldValue) unkF.values[result];
                // A message-set item carries its group tag twice (start and end).
                int groupTagSize = CodedOutput.varintSize(8);
                int sizeTag = groupTagSize + groupTagSize;
                // Per entry, the total adds varint sizes for the fixed tags 8 (twice), 16 and 24,
                // plus the field number. If each of these took one byte, the field number 5 would
                // add 1 and the fixed tags 2 + 1 + 1 bytes, before the content part.
                sizeTag += CodedOutput.varintSize(16);
                int tagVal = CodedOutput.varintSize(tag >>> 3);
                int sizeContent = CodedOutput.varintSize(24);
                int sizeVal = fieldVal.computeSize();
                // The content part is whatever HashUtil.combine returns for the value size, passed
                // twice, and the size of tag 24.
                int sumSize = HashUtil.combine(sizeVal, sizeVal, sizeContent);
                sizeTag += tagVal;
                sizeTag += sumSize;
                totalSize += sizeTag;
            }

            // Caching here is what lets the -1 check above skip the loop on later calls.
            unkF.memoizedSize = totalSize;
            size = totalSize;
        }

        int result1 = size;
        if (this.hasExtensions) {
            ExtensionSet ext = ((ComponentHolder) builder).extensions.set;
            // Entries in the array part are examined before the overflow entries.
            if (ext.arraySize > 0) {
                ext.getEntryAt(0).getKey().getClass();
                Errors.fail();
                result1 = 0;
            } else {
                for (Iterator iterator = ext.overflowEntries().iterator(); iterator.hasNext();) {
                    Map.Entry ent = (Map.Entry) iterator.next();
                    if (ent.getKey() == null) {
                        ent.getValue();
                        throw null;
                    }
                    Errors.fail();
                    result1 = 0;
                    break;
                }
            }
        }

        return result1;
    }

    private MessageSchema(UnknownFieldSetSchema unknownFields2, ComponentTask extensionSchema2, MessageLite defaultInstance2) {
        this.unknownFields = unknownFields2;
        // Decided once from the default instance's runtime type. Every later extension branch
        // relies on this flag.
        this.hasExtensions = defaultInstance2 instanceof ComponentHolder;
        this.extensionSchema = extensionSchema2;
        this.defaultInstance = defaultInstance2;
    }

    public static MessageSchema create(UnknownFieldSetSchema unknownFields2, ComponentTask extensionSchema2, MessageLite defaultInstance2) {
        return new MessageSchema(unknownFields2, extensionSchema2, defaultInstance2);
    }
}
