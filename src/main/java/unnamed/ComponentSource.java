package unnamed;

/** Marks a component that injection code can read providers from. */
public interface ComponentSource {}
