/*
 * Converts campaign records between their database row form and in-memory objects. The payload
 * column is encrypted on write and decrypted on read through PayloadCipher, using the shared
 * context and encryptor. toContentValues and fromCursor are the two halves of the row mapping.
 * bundleFromCursor and payloadFromCursor decrypt only the payload column, parse it as JSON and
 * flatten it into a Bundle with jsonToBundle; payloadFromCursor then hands that Bundle to
 * PayloadParser. Read failures are logged and become null results instead of exceptions.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CampaignCursorMapper {
    public final Context context;
    public final ComponentContext encryptor;

    public CampaignCursorMapper(Context context, ComponentContext componentContext) {
        super();
        this.context = context;
        this.encryptor = componentContext;
    }

    /**
     * Builds a row keyed by campaign_id, ttl, notification_id and sent_time. This static helper
     * encrypts nothing and needs no instance.
     */
    public static ContentValues buildCampaignValues(long ttl, long sentTime, String campaignId, String notificationId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("campaign_id", campaignId);
        contentValues.put("ttl", ttl);
        contentValues.put("notification_id", notificationId);
        contentValues.put("sent_time", sentTime);
        return contentValues;
    }

    public final ContentValues toContentValues(CampaignEntity entity) throws PayloadEncodeException, PayloadStorageException {
        ContentValues contentValues = new ContentValues();
        long id = entity.id;
        // An id of -1 marks an entity that has not been stored yet, so _id is left out of the row;
        // any other id is written as _id.
        if (id != -1L) {
            contentValues.put("_id", id);
        }
        ComponentContext encryptor = this.encryptor;
        String payload = entity.payload;
        // Only the payload is encrypted; expiry_time and campaign_id are stored in plain form.
        // Encryption failures surface as the declared checked exceptions.
        contentValues.put("campaign_payload", PayloadCipher.encrypt(context, payload, encryptor));
        contentValues.put("expiry_time", entity.expiryTime);
        contentValues.put("campaign_id", entity.campaignId);
        return contentValues;
    }

    /**
     * Reads columns by fixed position: 0 is id, 1 is campaign_id, 2 is the encrypted payload and 3
     * is expiry_time, so the query must select them in that order. Any failure, including
     * decryption, is logged and yields null.
     */
    public final CampaignEntity fromCursor(Cursor cursor) {
        ComponentContext encryptor = this.encryptor;
        try {
            long id = cursor.getLong(0);
            String campaignId = cursor.getString(1);
            long expiryTime = cursor.getLong(3);
            Context context = this.context;
            String storedPayload = cursor.getString(2);
            String payload = PayloadCipher.decrypt(context, storedPayload, encryptor);
            return new CampaignEntity(id, campaignId, expiryTime, payload);
        } catch (Throwable e) {
            SdkLogger.logWithDefaults(encryptor.getLogger(), 1, e, null, new StorageLogMessage(this, 29), 4);
            return null;
        }
    }

    /**
     * Copies top-level JSON keys into a Bundle by runtime type and recurses into nested objects.
     * Values of any other type, such as JSONArray or JSONObject.NULL, are skipped. On a
     * JSONException the partly filled bundle is still returned.
     */
    public final Bundle jsonToBundle(JSONObject object) {
        Bundle bundle = new Bundle();
        try {
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = object.get(key);
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                    continue;
                }
                // Each boxed number type goes through its own Bundle setter, so an Integer stays
                // an int and a Long stays a long.
                if (value instanceof Integer) {
                    bundle.putInt(key, ((Number) value).intValue());
                    continue;
                }
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                    continue;
                }
                if (value instanceof Double) {
                    bundle.putDouble(key, ((Number) value).doubleValue());
                    continue;
                }
                if (value instanceof Float) {
                    bundle.putFloat(key, ((Number) value).floatValue());
                    continue;
                }
                if (value instanceof Long) {
                    bundle.putLong(key, ((Number) value).longValue());
                    continue;
                }
                if (value instanceof JSONObject) {
                    bundle.putBundle(key, jsonToBundle((JSONObject) value));
                }
            }
            return bundle;
        } catch (JSONException e) {
            SdkLogger.LogCompanion.logWithDefaults(SdkLogger.Companion, 1, e, null, new StorageLogMessage(this, 28), 4);
            return bundle;
        }
    }

    public final Bundle bundleFromCursor(Cursor cursor) {
        try {
            // The column is looked up by name, so unlike fromCursor the projection order does not
            // matter. If the column is absent, the method falls through to null.
            int columnIndex = cursor.getColumnIndex("campaign_payload");
            if (columnIndex != -1) {
                Context context = this.context;
                ComponentContext encryptor = this.encryptor;
                String storedPayload = cursor.getString(columnIndex);
                String payload = PayloadCipher.decrypt(context, storedPayload, encryptor);
                return jsonToBundle(new JSONObject(payload));
            }
        } catch (Exception e) {
            SdkLogger.LogCompanion.logWithDefaults(SdkLogger.Companion, 1, e, null, new CampaignMapperLogMessage(this, 0), 4);
        }
        return null;
    }

    /**
     * Uses the same decryption and JSON flattening as bundleFromCursor, then parses the Bundle
     * with a PayloadParser built from the encryptor. Any exception in these steps is logged and
     * yields null.
     */
    public final NotificationPayload payloadFromCursor(Cursor cursor) {
        ComponentContext encryptor = this.encryptor;
        try {
            int columnIndex = cursor.getColumnIndex("campaign_payload");
            if (columnIndex != -1) {
                Context context = this.context;
                String storedPayload = cursor.getString(columnIndex);
                String payload = PayloadCipher.decrypt(context, storedPayload, encryptor);
                Bundle bundle = jsonToBundle(new JSONObject(payload));
                return new PayloadParser(encryptor).parse(bundle);
            }
        } catch (Exception e) {
            SdkLogger.LogCompanion.logWithDefaults(SdkLogger.Companion, 1, e, null, new CampaignMapperLogMessage(this, 1), 4);
        }
        return null;
    }
}
