package unnamed;

import android.content.Context;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Base of a database class: one SQLite connection, opened on first use through the schema hooks
 * of createOpenDelegate(), with the executors the builder was given.
 */
public abstract class Source {
    public Executor queryExecutor;
    public Executor internalTransactionExecutor;
    public final Refresher invalidationTracker = new Refresher();
    private Context context;
    private String name;
    /**
     * Null until the first getConnection, then reused for the life of this object.
     */
    private SupportDatabase connection;

    /**
     * Must run before getConnection, since context and name are read only at the first open.
     */
    public void init(RoomBuilder builder) {
        this.context = builder.context;
        this.name = builder.name;
        this.queryExecutor = builder.queryExecutor;
        this.internalTransactionExecutor = builder.transactionExecutor;
    }

    public abstract DatabaseOpenDelegate createOpenDelegate();

    public abstract List<BaseMigration> getAutoMigrations();

    /**
     * Creates a delegate and helper only on the first call; later calls return the same
     * connection.
     */
    public synchronized SupportDatabase getConnection() {
        if (this.connection == null) {
            DatabaseOpenDelegate delegate = createOpenDelegate();
            RoomOpenHelper helper = RoomSupport.createOpenHelper(this.context, this.name, new OpenCallback(delegate), false, false);
            this.connection = new SupportDatabase(helper.getWritableDatabase());
        }
        return this.connection;
    }

    public boolean inCompatibilityMode() {
        return true;
    }

    public synchronized boolean isOpenInternal() {
        return this.connection != null && this.connection.sqlite.isOpen();
    }

    /** Whether the calling thread has a transaction open. */
    public boolean inTransaction() {
        return isOpenInternal() && this.connection.sqlite.inTransaction();
    }

    /** Runs the block with this database in one write transaction. */
    public Object execute(Function2 block, Continuation continuation) {
        // The lambda passes this object, not the caller's argument, as the block's first
        // parameter.
        return DatabaseCalls.performTransaction(this, completion -> block.invoke(this, completion), continuation);
    }

    public Object populate(Function2 block, Continuation continuation) {
        return execute(block, continuation);
    }

    /** Creates, migrates and checks the schema while the file is opened. */
    private final class OpenCallback extends OpenHelperCallback {
        private final DatabaseOpenDelegate delegate;

        OpenCallback(DatabaseOpenDelegate delegate) {
            super(delegate.version);
            this.delegate = delegate;
        }

        /**
         * Only creates tables and writes no identity row here; onOpen adds the row when it finds
         * no master table.
         */
        @Override
        public void onCreate(SupportDatabase db) {
            this.delegate.createAllTables(db);
        }

        @Override
        public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
            List<BaseMigration> path = new java.util.ArrayList<>();
            // Builds the whole path before changing anything. At each step it takes the migration
            // from the current version that reaches furthest without passing newVersion. With
            // migrations 1 to 2, 1 to 3, 2 to 4 and 3 to 4, going from 1 to 4 picks 1 to 3, then 3
            // to 4.
            for (int version = oldVersion; version < newVersion; ) {
                BaseMigration next = null;
                for (BaseMigration migration : getAutoMigrations()) {
                    if (migration.startVersion == version && migration.endVersion <= newVersion && (next == null || migration.endVersion > next.endVersion)) {
                        next = migration;
                    }
                }
                if (next == null) {
                    // Thrown when some version on the way has no migration starting at it; nothing
                    // has been migrated yet.
                    throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
                }
                path.add(next);
                version = next.endVersion;
            }
            // Order: pre-migrate hook, every migration in path order, schema validation,
            // post-migrate hook, then the identity row.
            this.delegate.onPreMigrate(db);
            for (BaseMigration migration : path) {
                migration.migrate(db);
            }
            ValidationResult result = this.delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            this.delegate.onPostMigrate(db);
            writeIdentity(db);
        }

        @Override
        public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
            this.delegate.onDowngradeCheck();
            // Downgrades always fail after the delegate's check.
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }

        @Override
        public void onOpen(SupportDatabase db) {
            SupportStatement statement = db.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
            boolean hasMaster;
            try {
                hasMaster = statement.step();
            } finally {
                // The statement is closed even when step throws.
                statement.close();
            }
            // A file without the master table is checked against the schema and then stamped,
            // instead of being compared by hash.
            if (!hasMaster) {
                ValidationResult result = this.delegate.onValidateSchema(db);
                if (!result.isValid) {
                    throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
                }
                this.delegate.onPostMigrate(db);
                writeIdentity(db);
                return;
            }
            statement = db.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            String hash = null;
            try {
                if (statement.step()) {
                    hash = statement.getText(0);
                }
            } finally {
                statement.close();
            }
            // The stored hash must equal identityHash or legacyHash. A missing row leaves hash
            // null, which matches neither and throws.
            if (!this.delegate.identityHash.equals(hash) && !this.delegate.legacyHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                        + this.delegate.identityHash + ", found: " + hash);
            }
        }

        private void writeIdentity(SupportDatabase db) {
            // The table is created on demand and the row is replaced, so the row at the id onOpen
            // reads holds the current identityHash.
            RoomSupport.executeAndClose(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SupportStatement statement = db.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
            try {
                statement.bindString(1, this.delegate.identityHash);
                statement.step();
            } finally {
                statement.close();
            }
        }
    }
}
