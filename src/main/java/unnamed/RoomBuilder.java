/*
 * Holds a database class, its file name and its executors, and creates the database by reflection.
 * build loads the class named after the given class with "_Impl" appended and calls its
 * no-argument constructor. It then passes this builder to init.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Builds the generated {@code <Database>_Impl} class of a database and opens it lazily. */
public final class RoomBuilder {
    final Context context;
    final Class klass;
    final String name;
    /**
     * Set these before build, since init receives this builder and reads its state then.
     */
    public Executor queryExecutor;
    public Executor transactionExecutor;

    RoomBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public Source build() {
        // The binary name is used, so a database class Db gives Db_Impl, and a nested class gives
        // Outer$Db_Impl.
        String implName = this.klass.getName() + "_Impl";
        Source database;
        try {
            database = (Source) Class.forName(implName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing class or a missing no-argument constructor is wrapped in an unchecked
            // exception that names the class.
            throw new RuntimeException("Cannot create an instance of " + implName, e);
        }
        database.init(this);
        return database;
    }
}
