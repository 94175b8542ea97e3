/*
 * Concrete database that gives the base Source class an open callback, the
 * StoredInsightMigration1To2 auto migration and a lazily built StoredInsightsDaoImpl. The DAO is
 * created on first request and then reused for the life of this database object.
 */
package com.google.android.apps.personalcontext.wsi.magiccue;

import java.util.Collections;
import java.util.List;
import unnamed.BaseMigration;
import unnamed.DatabaseCalls;
import unnamed.DatabaseOpenDelegate;
import unnamed.MagicCueDatabaseOpenCallback;
import unnamed.StoredInsightMigration1To2;
import unnamed.StoredInsightsDao;
import unnamed.StoredInsightsDaoImpl;
import unnamed.SupportDatabase;

/** The database class the builder instantiates by name. */
public final class MagicCueDatabase_Impl extends MagicCueDatabase {
    private StoredInsightsDao storedInsightsDao;

    @Override
    public DatabaseOpenDelegate createOpenDelegate() {
        // A new callback is created on every call, and each one is bound to this database.
        return new MagicCueDatabaseOpenCallback(this);
    }

    @Override
    public List<BaseMigration> getAutoMigrations() {
        // singletonList returns an immutable one-element list, so callers cannot add migrations to
        // it.
        return Collections.singletonList(new StoredInsightMigration1To2());
    }

    @Override
    public synchronized StoredInsightsDao storedInsightsDao() {
        // The check runs under the method's lock, so concurrent callers all get the same single
        // StoredInsightsDaoImpl for this database.
        if (this.storedInsightsDao == null) {
            this.storedInsightsDao = new StoredInsightsDaoImpl(this);
        }
        return this.storedInsightsDao;
    }

    public void onPreMigrateInternal(SupportDatabase db) {
        DatabaseCalls.dropFtsSyncTriggers(db);
    }
}
