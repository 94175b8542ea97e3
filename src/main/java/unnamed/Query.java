package unnamed;

/** The connection handed to a transaction block. */
public final class Query {
}
