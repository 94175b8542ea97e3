/*
 * A singleton attachment converter that inherits its conversion and exposes shared references to
 * the text payload and modality converters.
 */
package unnamed;

/**
 * Singleton whose static fields point at other converter singletons and are set at class
 * initialization.
 */
public final class AttachmentConverter extends AbstractAttachmentConverter {
  public static final AttachmentConverter INSTANCE = new AttachmentConverter();
  public static final ProtoConverter textPayloadConverter = TextPayloadConverter.INSTANCE;
  public static final ProtoConverter modalityConverter = ModalityConverter.INSTANCE;
}
