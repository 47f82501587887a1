/*
 * Packs one of several background jobs into a single Callable: the int type picks the job, and
 * three Object fields hold its arguments, which call casts back to the types each job expects.
 * Types 0 through 4 each select one job, and every other value runs UpdateTask.f. A caller storing
 * the wrong kind of argument for its type gets a ClassCastException from call.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import in.juspay.airborne.LazyDownloadCallback;
import in.juspay.airborne.ota.ApplicationManager;
import in.juspay.airborne.ota.ReleaseConfig;
import in.juspay.airborne.ota.UpdateTask;
import in.juspay.airborne.services.TempWriter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class TypedCallable implements Callable {

    public final int type;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public TypedCallable(int type, Object primary, Object secondary, String tertiary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Stores its first argument in primary, its second in tertiary and its third in secondary.
     */
    public TypedCallable(Object secondary, Object tertiary, Object primary, int type) {
        this.type = type;
        this.primary = secondary;
        this.tertiary = tertiary;
        this.secondary = primary;
    }

    @Override
    public final Object call() throws JSONException {
        int type = this.type;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (type) {
            case 0:
                return ApplicationManager.c((ApplicationManager) primary, (String) tertiary, (LazyDownloadCallback) secondary);
            case 1: {
                ExecutorHolder executorHolder = (ExecutorHolder) primary;
                Callable callable = (Callable) tertiary;
                // The callable and handle are wrapped in a CallableTask; the result is whatever
                // submit returns, not the callable's own value.
                Object handle = (CompleterHandle) secondary;
                return executorHolder.executor.submit(new CallableTask(0, callable, handle));
            }
            case 2:
                return AssetWriter.writeStream((Context) primary, (InputStream) secondary, (String) tertiary);
            case 3: {
                // Appends the query results for workSpecId to the caller's list in place and
                // returns the tag store's lookup for the same id.
                androidx.work.impl.a processor = (androidx.work.impl.a) primary;
                ArrayList list = (ArrayList) secondary;
                String workSpecId = (String) tertiary;
                WorkDatabase workDatabase = processor.e;
                WorkSpecStore workSpecStore = (WorkSpecStore) workDatabase.x();
                workSpecStore.getClass();
                workSpecId.getClass();
                list.addAll((List) CommonUtils.performBlocking(workSpecStore.database, true, false, new WorkSpecQuery(workSpecId, 11)));
                return ((WorkTagStore) workDatabase.w()).lookup(workSpecId);
            }
            case 4:
                return UpdateTask.c((ReleaseConfig.Split) primary, (UpdateTask) tertiary, (TempWriter) secondary);
            // Any type outside 0 to 4, negative values included, lands here.
            default:
                return UpdateTask.f((TempWriter) primary, (String) tertiary, (String) secondary);
        }
    }
}
