/*
 * Stores typed values in SharedPreferences in encrypted form. Each put method serializes its value
 * into a byte record that begins with a four-byte ValueType code. putEncrypted encrypts that
 * record with the secret key through the SecurityModule handler and saves the result as a string
 * under the key. readDecrypted reverses this, reading the type code to choose how to decode the
 * rest. The typed getters wrap readDecrypted, log any failure and fall back to a default, and the
 * put methods likewise log and swallow failures, so only null keys or names throw to callers.
 */
package unnamed;

import android.content.SharedPreferences;

import com.moengage.core.internal.security.SecurityHandler;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

public final class EncryptedPreferences implements PreferenceStore {

    /**
     * Supplies the secret key through getValue(). The provider is handed to LazyFactory.create in
     * the constructor, and the key is only requested inside putEncrypted and readDecrypted, so any
     * failure in obtaining it is raised within those calls, where the getters and putters catch
     * it.
     */
    public final SynchronizedLazy secretKey$delegate;
    public final SharedPreferences prefs;
    public final String prefsName;

    public EncryptedPreferences(String prefsName, SharedPreferences sharedPreferences) {
        // getClass() on each argument throws NullPointerException for a null name or preferences
        // instance, so construction fails at once instead of at first use.
        prefsName.getClass();
        sharedPreferences.getClass();
        this.prefsName = prefsName;
        this.prefs = sharedPreferences;
        this.secretKey$delegate = LazyFactory.create(new SecretKeyProvider(this, 10));
    }

    @Override
    public final int getInt(String key, int i) {
        Serializable retrieveValue;
        Integer it;
        try {
            retrieveValue = readDecrypted(key);
        } catch (Throwable th) {
            // Any failure in readDecrypted, such as a missing security handler or undecryptable
            // data, is logged and replaced by the caller's default i.
            Logger2.Companion.log(Logger2.Companion, 1, th, null, new SdkFactory(this, 15), 4);
            return i;
        }
        // A missing key, an unknown type code or a value written by another put method (for
        // example a Long under this key) all end up non-Integer here, so i is returned.
        if (retrieveValue instanceof Integer) {
            it = (Integer) retrieveValue;
        } else {
            it = null;
        }
        if (it != null) {
            return it;
        }
        return i;
    }

    @Override
    public final long getLong(String key) {
        Long l;
        try {
            Object retrieveValue = readDecrypted(key);
            if (retrieveValue instanceof Long) {
                l = (Long) retrieveValue;
            } else {
                l = null;
            }
            if (l != null) {
                return l.longValue();
            }
            return 0L;
        } catch (Throwable th) {
            Logger2.Companion.log(Logger2.Companion, 1, th, null, new SdkFactory(this, 16), 4);
            return 0L;
        }
    }

    /**
     * Encrypts an already serialized record and writes the resulting string under key, replacing
     * any previous entry; when SecurityModule has no handler it throws SdkException and nothing is
     * written.
     */
    public final void putEncrypted(String key, byte[] jsonBytes) throws SdkException {
        SecurityModule instance = SecurityModule.INSTANCE;
        SecretKey secretKey = (SecretKey) this.secretKey$delegate.getValue();

        instance.getClass();
        secretKey.getClass();
        jsonBytes.getClass();

        SecurityHandler securityHandler = SecurityModule.getHandler();
        if (securityHandler == null) {
            throw new SdkException("Security Module Not integrated");
        }
        String encrypted = securityHandler.encryptUsingSecretKey(secretKey, jsonBytes);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after a put sees the new value.
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            SharedPreferences.Editor editor2 = editor.putString(key, encrypted);
            if (editor2 != null) {
                editor2.apply();
            }
        }
    }

    // A stored record starts with the value type code, followed by the encoded value.
    public final Serializable readDecrypted(String str) throws SdkException {
        // A key that was never written or has been removed gives null here, which every getter
        // turns into its default.
        String str2 = prefs.getString(str, null);
        if (str2 != null) {
            SecurityModule instance = SecurityModule.INSTANCE;
            SecretKey secretKey = (SecretKey) this.secretKey$delegate.getValue();
            instance.getClass();
            secretKey.getClass();
            SecurityHandler securityHandler = SecurityModule.getHandler();
            if (securityHandler == null) {
                throw new SdkException("Security Module Not integrated");
            }
            byte[] data = securityHandler.decryptUsingSecretKey(secretKey, str2);
            ByteBuffer buffer = ByteBuffer.wrap(data);
            buffer.position(0);
            ValueType.Companion companion = ValueType.Companion;
            // ByteBuffer reads big-endian by default, matching the put methods, which also write
            // through default-order buffers.
            int code = buffer.getInt();
            companion.getClass();
            // An unknown code leaves valueType null and the method returns null instead of
            // throwing.
            ValueType valueType = (ValueType) ValueType.byCode.get(code);
            if (valueType != null) {
                switch (valueType) {
                    case STRING: {
                        // size is the UTF-8 byte count written by putString; the slice taken next
                        // covers every byte after this length field, and that slice is what gets
                        // decoded.
                        int size = buffer.getInt();
                        ByteBuffer newLimit = buffer.slice();
                        buffer.limit(size);
                        return StandardCharsets.UTF_8.decode(newLimit).toString();
                    }
                    case STRING_SET: {
                        // LinkedHashSet keeps the entries in the order they were stored.
                        LinkedHashSet set = new LinkedHashSet();
                        // Entries are length-prefixed and packed back to back with no count, so
                        // the loop runs until the buffer is used up; a record from putStringSet of
                        // {"a","bc"} is read as length 1 then "a", then length 2 then "bc".
                        while (buffer.hasRemaining()) {
                            int i = buffer.getInt();
                            ByteBuffer newLimit2 = buffer.slice();
                            newLimit2.limit(i);
                            // slice() does not move the parent buffer, so the position is advanced
                            // by hand past the entry just sliced; without it the next getInt would
                            // read the string's own bytes as a length.
                            buffer.position(buffer.position() + i);
                            String charSequence = StandardCharsets.UTF_8.decode(newLimit2)
                                    .toString();
                            charSequence.getClass();
                            set.add(charSequence);
                        }
                        return set;
                    }
                    case INT:
                        return buffer.getInt();
                    case FLOAT:
                        return buffer.getFloat();
                    case LONG:
                        return buffer.getLong();
                    case BOOLEAN:
                        // Any non-zero byte counts as true, though putBoolean only writes 1 or 0.
                        return buffer.get() != 0;
                    default:
                        break;
                }
            }
        }
        return null;
    }

    @Override
    public final void putBoolean(String str, boolean z) {
        str.getClass();
        try {
            // Five bytes: the four-byte type code plus one byte that is 1 for true and 0 for
            // false.
            ByteBuffer buffer = ByteBuffer.allocate(5);
            buffer.putInt(ValueType.BOOLEAN.code);
            buffer.put(z ? (byte) 1 : 0);
            byte[] array = buffer.array();
            array.getClass();
            putEncrypted(str, array);
        } catch (Throwable e) {
            Logger2.Companion.log(Logger2.Companion, 1, e, null, new SdkFactory(this, 12), 4);
        }
    }

    @Override
    public final void putFloat(String key, float value) {
        key.getClass();
        try {
            // Eight bytes: the four-byte type code plus the four-byte float.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.putInt(ValueType.FLOAT.code);
            buffer.putFloat(value);
            byte[] array = buffer.array();
            array.getClass();
            putEncrypted(key, array);
        } catch (Throwable e) {
            Logger2.Companion.log(Logger2.Companion, 1, e, null, new SdkFactory(this, 8), 4);
        }
    }

    @Override
    public final void putInt(int value, String key) {
        key.getClass();
        try {
            // Eight bytes: the four-byte type code plus the four-byte int; in this method and
            // putLong the value comes before the key in the parameters, unlike putFloat.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.putInt(ValueType.INT.code);
            buffer.putInt(value);
            byte[] array = buffer.array();
            array.getClass();
            putEncrypted(key, array);
        } catch (Throwable e) {
            Logger2.Companion.log(Logger2.Companion, 1, e, null, new SdkFactory(this, 11), 4);
        }
    }

    @Override
    public final void putLong(long value, String key) {
        key.getClass();
        try {
            // Twelve bytes: the four-byte type code plus the eight-byte long.
            ByteBuffer buffer = ByteBuffer.allocate(12);
            buffer.putInt(ValueType.LONG.code);
            buffer.putLong(value);
            byte[] array = buffer.array();
            array.getClass();
            putEncrypted(key, array);
        } catch (Throwable e) {
            Logger2.Companion.log(Logger2.Companion, 1, e, null, new SdkFactory(this, 13), 4);
        }
    }

    @Override
    public final void putString(String key, String data) {
        Charset charset;
        byte[] bytes;
        ByteBuffer allocate;
        byte[] array;
        key.getClass();
        data.getClass();
        try {
            charset = StandardCharsets.UTF_8;
            charset.getClass();
            bytes = data.getBytes(charset);
            bytes.getClass();
            // The length field counts UTF-8 bytes, not chars: "é" encodes to 2 bytes, so the
            // buffer is 2 + 8 = 10 bytes, 4 for the type code and 4 for this length.
            int bytesSize = bytes.length;
            allocate = ByteBuffer.allocate(bytesSize + 8);
            allocate.putInt(ValueType.STRING.code);
            allocate.putInt(bytesSize);
            allocate.put(bytes);
            array = allocate.array();
            array.getClass();
            putEncrypted(key, array);
        } catch (Throwable e) {
            Logger2.Companion.log(Logger2.Companion, 1, e, null, new SdkFactory(this, 10), 4);
        }
    }

    @Override
    public final void putStringSet(String key, Set value) {
        byte[] array;
        byte[] bytes;
        // Only the key is checked before the try; a null set fails inside it and is merely logged.
        key.getClass();
        try {
            // The first pass encodes every string once and totals four length bytes plus the
            // payload for each entry; the second pass only copies the stored arrays into the
            // buffer.
            ArrayList bytesList = new ArrayList(value.size());
            int size = 0;
            Iterator<String> iterator = value.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                Charset charset = StandardCharsets.UTF_8;
                charset.getClass();
                bytes = next.getBytes(charset);
                bytes.getClass();
                bytesList.add(bytes);
                size += bytes.length + 4;
            }
            // Adds four bytes for the type code: {"a","bc"} gives (4+1)+(4+2)+4 = 15 bytes, and an
            // empty set gives a 4-byte record that reads back as an empty set.
            int i = size + 4;
            ByteBuffer buffer = ByteBuffer.allocate(i);
            buffer.putInt(ValueType.STRING_SET.code);
            Iterator iterator2 = bytesList.iterator();
            while (iterator2.hasNext()) {
                Object next2 = iterator2.next();
                byte[] bString = (byte[]) next2;
                buffer.putInt(bString.length);
                buffer.put(bString);
            }

            array = buffer.array();
            array.getClass();
            putEncrypted(key, array);
        } catch (Throwable e) {
            Logger2.Companion.log(Logger2.Companion, 1, e, null, new SdkFactory(this, 9), 4);
        }
    }

    @Override
    public final void remove(String key) {
        // Deletes the encrypted entry directly; neither the key nor the security handler is
        // involved, so removal works even when decryption would fail.
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            editor = editor.remove(key);
            if (editor != null) {
                editor.apply();
            }
        }
    }

    @Override
    public final boolean getBoolean(String key, boolean z) {
        Boolean bool;
        try {
            Object retrieveValue = readDecrypted(key);
            if (retrieveValue instanceof Boolean) {
                bool = (Boolean) retrieveValue;
            } else {
                bool = null;
            }
            if (bool != null) {
                return bool.booleanValue();
            }
            return z;
        } catch (Throwable th) {
            Logger2.Companion.log(Logger2.Companion, 1, th, null, new SdkFactory(this, 17), 4);
            return z;
        }
    }

    @Override
    public final String getString(String str, String str2) {
        String str3;
        try {
            Object retrieveValue = readDecrypted(str);
            if (retrieveValue instanceof String) {
                str3 = (String) retrieveValue;
            } else {
                str3 = null;
            }
        } catch (Throwable th) {
            Logger2.Companion.log(Logger2.Companion, 1, th, null, new SdkFactory(this, 14), 4);
            return str2;
        }
        if (str3 != null) {
            return str3;
        }
        return str2;
    }

    @Override
    public final Set getStringSet(FallbackSet set) {
        Set set2;
        set.getClass();
        try {
            // The key is fixed, so this always reads the "sent_activity_list" entry; the argument
            // is only the value returned when that entry is missing, not a set, or unreadable.
            Object retrieveValue = readDecrypted("sent_activity_list");
            if (retrieveValue instanceof Set) {
                set2 = (Set) retrieveValue;
            } else {
                set2 = null;
            }
        } catch (Throwable th) {
            Logger2.Companion.log(Logger2.Companion, 1, th, null, new SdkFactory(this, 7), 4);
            return set;
        }
        if (set2 != null) {
            return set2;
        }
        return set;
    }
}
