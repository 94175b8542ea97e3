/*
 * Runs a single-row insert. insert prepares the subclass's query on the given database, lets bind
 * fill the parameters from the entity, steps once, and closes the statement even when binding or
 * stepping throws.
 */
package unnamed;

/** Inserts one entity through the subclass's INSERT statement and binds. */
public abstract class InsertionAdapter {
    protected abstract String createQuery();

    protected abstract void bind(SupportStatement statement, Object entity);

    public final void insert(SupportDatabase database, Object entity) {
        SupportStatement statement = database.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
