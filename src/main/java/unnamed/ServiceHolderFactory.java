package unnamed;

/** Builds the holder a service's injection starts from. */
public interface ServiceHolderFactory {
  ServiceHolder createHolder();
}
