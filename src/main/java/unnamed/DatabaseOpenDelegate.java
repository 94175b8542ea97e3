/*
 * Base class that holds a schema version and two hash strings fixed at construction, and declares
 * the hooks subclasses implement to create and drop tables, run around migrations, handle
 * destructive migration and downgrade checks, and validate the schema.
 */
package unnamed;

public abstract class DatabaseOpenDelegate implements OpenDelegateMarker {
    public final int version;
    public final String identityHash;
    public final String legacyHash;

    public DatabaseOpenDelegate(int version, String identityHash, String legacyHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public abstract void createAllTables(SupportDatabase db);
    public abstract void dropAllTables(SupportDatabase db);
    public abstract void onPreMigrate(SupportDatabase db);
    public abstract void onPostMigrate(SupportDatabase db);
    public abstract void onDestructiveMigration();
    public abstract void onDowngradeCheck();
    public abstract ValidationResult onValidateSchema(SupportDatabase db);
}
