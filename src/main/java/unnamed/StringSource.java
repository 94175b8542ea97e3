package unnamed;

/** Marks a source of strings that StringIterable reads. */
public interface StringSource {
}
