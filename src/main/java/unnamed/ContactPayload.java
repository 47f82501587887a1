/*
 * A protobuf-lite style message holding a list of contact entries, a number string and a token
 * string, with a bit field recording whether each string has been set. Instances come from the
 * shared default instance through builders, and the runtime reaches the schema, builder, default
 * instance and parser through dynamicMethod. The contact list starts as a shared empty list and is
 * copied into a mutable list before its first change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContactPayload extends LiteMessage {
    private static final ContactPayload DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    /**
     * Bit 1 marks the number as set and bit 2 the token. The setters OR the bit in, and hasNumber
     * and hasToken test it.
     */
    private int bitField0_;
    /**
     * Stays a shared read-only empty list until the first write. clearContacts puts this list back
     * rather than clearing the current one in place.
     */
    private ProtoList contacts = ProtoArrayList.EMPTY;
    private int sequence;
    private String number_ = "";
    private String token_ = "";

    private ContactPayload() {
    }

    static {
        ContactPayload contactPayload = new ContactPayload();
        DEFAULT_INSTANCE = contactPayload;
        LiteMessage.registerDefaultInstance(ContactPayload.class, contactPayload);
    }

    public static ContactPayloadBuilder newBuilder() {
        return (ContactPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContactPayloadBuilder newBuilderFrom(ContactPayload payload) {
        // Starts from a builder made by the default instance and merges the given payload into it.
        LiteMessageBuilder builder = DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(payload);
        return (ContactPayloadBuilder) builder;
    }

    public static ContactPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getNumber() {
        return this.number_;
    }

    public final boolean hasToken() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getToken() {
        return this.token_;
    }

    /**
     * Copy on write: a read-only list is replaced with a mutable copy, so set, add and addAll
     * never change the shared empty list.
     */
    public final void ensureContactsIsMutable() {
        ProtoList contactList = this.contacts;
        if (!((AbstractProtoList) contactList).isMutable) {
            this.contacts = HashUtil.mutableCopy(contactList);
        }
    }

    public final void setContacts(int i, ContactEntry contact) {
        ensureContactsIsMutable();
        this.contacts.set(i, contact);
    }

    public final void addContacts(ContactEntry contact) {
        ensureContactsIsMutable();
        this.contacts.add(contact);
    }

    public final void addAllContacts(ArrayList arrayList) {
        ensureContactsIsMutable();
        AbstractLiteMessage.addAll(arrayList, this.contacts);
    }

    public final void clearContacts() {
        this.contacts = ProtoArrayList.EMPTY;
    }

    public final void setNumber(String str) {
        // getClass() throws NullPointerException on a null argument before the bit or the field is
        // changed.
        str.getClass();
        this.bitField0_ |= 1;
        this.number_ = str;
    }

    public final void setToken(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.token_ = str;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Turns the runtime's 1-based method id into a 0-based case: 0 returns the byte 1, 2 the
        // schema info, 3 a new empty message, 4 a new builder, 5 the default instance and 6 the
        // parser. Any other value throws.
        int iOrdinal = i - 1;
        if (iOrdinal == 0) {
            return (byte) 1;
        }
        if (iOrdinal != 2) {
            if (iOrdinal == 3) {
                return new ContactPayload();
            }
            if (iOrdinal != 4) {
                if (iOrdinal != 5) {
                    if (iOrdinal != 6) {
                        throw null;
                    }
                    // Double-checked locking on the volatile field: the unlocked read serves the
                    // common case, and the recheck under the lock means racing threads create only
                    // one parser.
                    MessageParser parserInstance = parser;
                    if (parserInstance == null) {
                        synchronized (ContactPayload.class) {
                            parserInstance = parser;
                            if (parserInstance == null) {
                                parserInstance = new DelegateWrapper(DEFAULT_INSTANCE);
                                parser = parserInstance;
                            }
                        }
                    }
                    return parserInstance;
                }
                return DEFAULT_INSTANCE;
            }
            return new ContactPayloadBuilder(null);
        }
        // Gives the runtime the contact entry class and a type verifier, along with the default
        // instance, to describe the fields.
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ContactEntry.class, "", "", "", ContactTypeVerifier.INSTANCE});
    }

    public final List getContactsList() {
        return this.contacts;
    }

    public final int getContactsCount() {
        return this.contacts.size();
    }

    public final ContactEntry getContacts(int i) {
        return (ContactEntry) this.contacts.get(i);
    }

    public final boolean hasNumber() {
        return (this.bitField0_ & 1) != 0;
    }
}
