/*
 * Keeps the campaigns core's data points in the ULINK_DATA_POINTS table, and its previous
 * identifiers and their update time in preferences, all through the CoreStorage given here.
 * Identifier, config and enabled-state lookups go to other components keyed by the SDK instance
 * and context. Each storage method logs a level-0 message first and catches any Throwable, logging
 * it at level 1 and returning -1, an empty list or nothing instead of throwing. The lookup methods
 * let their errors propagate.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import org.json.JSONException;

public final class UlinkDataStore implements CoreDataStore {
    public final Context context;
    public final CoreStorage storage;
    public final ComponentContext sdkInstance;

    public UlinkDataStore(Context context, CoreStorage storage, ComponentContext sdkInstance) {
        // The getClass calls reject null arguments with NullPointerException before any field is
        // set.
        context.getClass();
        storage.getClass();
        sdkInstance.getClass();
        this.context = context;
        this.storage = storage;
        this.sdkInstance = sdkInstance;
    }

    /**
     * Gets the component for this SDK instance and context from ObserverHelper and returns its
     * repository's identifier; nothing here caches the result.
     */
    @Override // unnamed.CoreDataStore
    public final String getIdentifier() {
        CoreInstanceProvider.INSTANCE.getClass();
        Context appContext = this.context;
        appContext.getClass();
        ComponentContext sdkInstance = this.sdkInstance;
        sdkInstance.getClass();
        ObserverHelper.INSTANCE.getClass();
        return ObserverHelper.getComponent(sdkInstance, appContext).repository.getIdentifier();
    }

    @Override // unnamed.CoreDataStore
    public final CoreConfig getConfig() throws JSONException, ConfigException {
        // Loads config through ConfigLoader; JSONException and ConfigException reach the caller.
        Context appContext = this.context;
        return ConfigLoader.load(this.sdkInstance, appContext);
    }

    @Override // unnamed.CoreDataStore
    public final int updateDataPoint(final DataPoint report) {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new LogMessageSupplier(this, 19), 7);
            DbAdapter dbAdapter = this.storage.dbAdapter;
            new DataPointMarshaller();
            // Converts the point with DataPointMarshaller and binds its id as the selection
            // argument. The result is whatever dbAdapter.update returns, or -1 after any failure.
            return dbAdapter.update("ULINK_DATA_POINTS", DataPointMarshaller.toContentValues(report), new WhereClause("", new String[]{String.valueOf(report.id)}));
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new LogMessageSupplier(this, 21), 4);
            return -1;
        }
    }

    @Override // unnamed.CoreDataStore
    public final void clearData() {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            // Deletes all points, then both preference keys. Each helper catches its own errors,
            // so a failure in one does not stop the later steps.
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new LogMessageSupplier(this, 28), 7);
            deleteAllDataPoints();
            removePreviousIdentifiers();
            removeIdentifiersUpdateTime();
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new DataStoreLogSupplier(this, 1), 4);
        }
    }

    @Override // unnamed.CoreDataStore
    public final int deleteDataPoint(final int i) {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new DataStoreLogSupplier(this, 13), 7);
            DbAdapter dbAdapter = this.storage.dbAdapter;
            WhereClause selection = new WhereClause("", new String[]{String.valueOf(i)});
            dbAdapter.getClass();
            // Returns the database's delete result for the bound id, or -1 after any failure.
            return dbAdapter.database.delete("ULINK_DATA_POINTS", selection);
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new DataStoreLogSupplier(this, 15), 4);
            return -1;
        }
    }

    @Override // unnamed.CoreDataStore
    public final String getSecondaryIdentifier() {
        CoreInstanceProvider.INSTANCE.getClass();
        Context appContext = this.context;
        appContext.getClass();
        ComponentContext sdkInstance = this.sdkInstance;
        sdkInstance.getClass();
        // Same path as getIdentifier, but it takes the component from
        // InternalCampaignsDataController and reads the secondary identifier.
        return InternalCampaignsDataController.getComponent(sdkInstance, appContext).repository.getSecondaryIdentifier();
    }

    @Override // unnamed.CoreDataStore
    public final boolean isSdkEnabled() {
        CoreInstanceProvider provider = CoreInstanceProvider.INSTANCE;
        String appId = this.sdkInstance.instanceMeta.appId;
        provider.getClass();
        Context context = this.context;
        context.getClass();
        appId.getClass();
        ObserverRegistry.INSTANCE.getClass();
        // Looks up the instance registered under this config's app id rather than using
        // sdkInstance directly. With no registered instance the SDK counts as enabled; otherwise
        // its stored status decides.
        ComponentContext instance = ObserverRegistry.getInstance(appId);
        if (instance == null) {
            return true;
        }
        ObserverHelper.INSTANCE.getClass();
        return ObserverHelper.getComponent(instance, context).repository.getSdkStatus().isEnabled;
    }

    @Override // unnamed.CoreDataStore
    public final void storeIdentifiersUpdateTime(long j) {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new TimedLogSupplier(this, j, 2), 7);
            // putLong takes the value first and the key second.
            this.storage.preferences.putLong(j, "campaigns_core_identifiers_update_time");
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new LogMessageSupplier(this, 23), 4);
        }
    }

    @Override // unnamed.CoreDataStore
    public final long insertDataPoint(final DataPoint report) {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new SwitchLambda(4, this, report), 7);
            DbAdapter dbAdapter = this.storage.dbAdapter;
            new DataPointMarshaller();
            // Returns dbAdapter.insert's result, or -1L after any failure.
            return dbAdapter.insert("ULINK_DATA_POINTS", DataPointMarshaller.toContentValues(report));
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new LogMessageSupplier(this, 17), 4);
            return -1L;
        }
    }

    @Override // unnamed.CoreDataStore
    public final void clearIdentifiers() {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            // Like clearData, but the stored data points are kept.
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new LogMessageSupplier(this, 25), 7);
            removePreviousIdentifiers();
            removeIdentifiersUpdateTime();
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new LogMessageSupplier(this, 27), 4);
        }
    }

    @Override // unnamed.CoreDataStore
    public final List getDataPoints() {
        final ComponentContext sdkInstance = this.sdkInstance;
        Cursor cursor = null;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new DataStoreLogSupplier(this, 16), 7);
            cursor = this.storage.dbAdapter.query("ULINK_DATA_POINTS",
                    new QueryParams(DbConstants.DATA_POINT_COLUMNS, null, null, null, "event_timestamp ASC", 100, 12, null));
            if (cursor != null && cursor.getCount() != 0) {
                new DataPointMarshaller();
                GrowableList dataPoints = kotlin.collections.a.b();
                while (cursor.moveToNext()) {
                    dataPoints.add(DataPointMarshaller.fromCursor(cursor));
                }
                return kotlin.collections.a.a(dataPoints);
            }
            // A null or empty cursor and any failure both return DefinitionOptions.INSTANCE; the
            // finally block closes the cursor on every path.
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new DataStoreLogSupplier(this, 18), 7);
            return DefinitionOptions.INSTANCE;
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new LogMessageSupplier(this, 13), 4);
            return DefinitionOptions.INSTANCE;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override // unnamed.CoreDataStore
    public final void storePreviousIdentifiers(final Map map) {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new MapLogSupplier(this, map, 1), 7);
            PreferenceStore preferences = this.storage.preferences;
            Json json = JsonProvider.json;
            json.getSerializersModule();
            // Encodes the map as JSON with String serializers for keys and values, e.g. {"a":"b"}.
            // A non-String entry fails here and is only logged.
            preferences.putString("campaigns_core_previous_identifiers", json.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), map));
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new DataStoreLogSupplier(this, 3), 4);
        }
    }

    public final void deleteAllDataPoints() {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new LogMessageSupplier(this, 12), 7);
            DbAdapter dbAdapter = this.storage.dbAdapter;
            dbAdapter.getClass();
            // No selection is passed, so the call is not limited to one id.
            dbAdapter.database.delete("ULINK_DATA_POINTS", null);
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new LogMessageSupplier(this, 29), 4);
        }
    }

    public final void removePreviousIdentifiers() {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new DataStoreLogSupplier(this, 9), 7);
            // Removes only this key; other preferences are left alone.
            this.storage.preferences.remove("campaigns_core_previous_identifiers");
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new DataStoreLogSupplier(this, 11), 4);
        }
    }

    public final void removeIdentifiersUpdateTime() {
        final ComponentContext sdkInstance = this.sdkInstance;
        try {
            Logger2.log(sdkInstance.getLogger(), 0, null, null, new DataStoreLogSupplier(this, 5), 7);
            // Removes the time stored by storeIdentifiersUpdateTime.
            this.storage.preferences.remove("campaigns_core_identifiers_update_time");
        } catch (Throwable th) {
            Logger2.log(sdkInstance.getLogger(), 1, th, null, new DataStoreLogSupplier(this, 7), 4);
        }
    }
}
