/*
 * Subclasses implement migrate for a single version step; both version numbers are fixed at
 * construction.
 */
package unnamed;

/** Moves a database file from startVersion to endVersion. */
public abstract class BaseMigration {
    public final int startVersion;
    public final int endVersion;

    public BaseMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportDatabase database);
}
