/*
 * The constructor ignores its arguments and stores nothing, so instances carry no data.
 */
package unnamed;

/** A message's field description; its strings stay blank and the byte form never reads it. */
public final class MessageInfo {
    public MessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {}
}
