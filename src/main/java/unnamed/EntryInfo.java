package unnamed;

/** An entry of the arrays CompatUtils.firstArray reads; it carries nothing. */
public final class EntryInfo {
}
