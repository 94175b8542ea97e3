package unnamed;

/** Marker for an optional per-stream tracer factory. */
public interface StreamTracerFactory {}
