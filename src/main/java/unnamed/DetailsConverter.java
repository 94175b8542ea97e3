/*
 * Exposes one details converter as INSTANCE. Its two companion converters are static, so every
 * caller sees the same ones.
 */
package unnamed;

/**
 * Holds the reminder and detail converters it uses. There is no per-instance state.
 */
public final class DetailsConverter extends AbstractDetailsConverter {
   public static final DetailsConverter INSTANCE = new DetailsConverter();
   public static final ProtoConverter reminderConverter = ReminderConverter.INSTANCE;
   public static final ProtoConverter detailConverter = DetailConverter.INSTANCE;
}
