// Stands in for Room's PrePackagedCopyOpenHelper (final there): delegates every call to the real one.
package unnamed;

import android.content.Context;

import androidx.room.support.PrePackagedCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class PrepackagedOpenHelper implements OpenHelper {
    private final PrePackagedCopyOpenHelper helper;

    @SuppressWarnings("unchecked")
    public PrepackagedOpenHelper(Context context, String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream,
            int databaseVersion, SupportSQLiteOpenHelper delegate) {
        // The raw Callable is cast without a runtime check, so one that yields something other
        // than an InputStream fails only when the copy reads it.
        this.helper = new PrePackagedCopyOpenHelper(context, copyFromAssetPath, copyFromFile,
                (Callable<InputStream>) copyFromInputStream, databaseVersion, delegate);
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
