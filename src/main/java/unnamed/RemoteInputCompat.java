package unnamed;

/** A remote input of a NotificationAction; EducationManager's action has none. */
public final class RemoteInputCompat {}
