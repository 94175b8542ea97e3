/*
 * Wraps trySend so that Java receives either Unit or a Failure object, without throwing or
 * suspending.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Lets Java offer to a channel: SendChannel.trySend and ChannelResult are mangled for Java. */
object ChannelSendSupport {
    /** A send that did not go through, with the channel result's own cause (null when it has none). */
    class Failure(@JvmField val cause: Throwable?)

    /** Never throws or suspends: returns Unit on success, otherwise a [Failure]. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any {
        val result = channel.trySend(element)
        /**
         * A full channel gives a Failure with a null cause, and a closed channel carries its close
         * cause if it has one.
         */
        return if (result.isSuccess) Unit else Failure(result.exceptionOrNull())
    }

    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Failure)?.cause
}
