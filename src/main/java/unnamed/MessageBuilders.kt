/*
 * Extension setters for two message types. Each calls ensureMutable first, so a message already
 * returned by build is copied rather than edited.
 */
package unnamed

/** Adds insights to a ListHolderMessage builder. */
fun MessageBuilder.addAllInsights(values: Iterable<Update>) {
    ensureMutable()
    // The cast fails unless this builder holds a ListHolderMessage.
    val holder = message as ListHolderMessage
    holder.ensureInsightsIsMutable()
    holder.insights.addAll(values)
}

/** Sets the education-notification-posted flag of a FlagProto builder. */
fun MessageBuilder.setEducationNotificationPosted(posted: Boolean): MessageBuilder {
    ensureMutable()
    val flags = message as FlagProto
    flags.bitField0_ = flags.bitField0_ or 1
    flags.educationNotificationPosted = posted
    return this
}
