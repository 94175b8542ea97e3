/*
 * Publishes the single event converter with the label, attachment and hint-type converters it
 * pairs with, each read from its own singleton into a static field.
 */
package unnamed;

public final class EventConverter extends AbstractEventConverter {
  /**
   * INSTANCE is built before the converter fields below are assigned, which follows declaration
   * order.
   */
  public static final EventConverter INSTANCE = new EventConverter();
  public static final ProtoConverter labelConverter = LabelConverter.INSTANCE;
  public static final ProtoConverter attachmentConverter = AttachmentConverter.INSTANCE;
  public static final ProtoConverter hintTypeConverter = HintTypeConverter.INSTANCE;
}
