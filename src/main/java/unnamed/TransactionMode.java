/*
 * Names match SQLite's BEGIN DEFERRED, IMMEDIATE and EXCLUSIVE keywords.
 */
package unnamed;

/** How a SQLite transaction begins. */
public enum TransactionMode {
    DEFERRED, IMMEDIATE, EXCLUSIVE
}
