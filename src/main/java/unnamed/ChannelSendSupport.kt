package unnamed

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel

/** Lets Java offer to a channel: SendChannel.trySend and ChannelResult are mangled for Java. */
object ChannelSendSupport {
    /** A send that did not go through; a null cause means the buffer was full. */
    class Failure(@JvmField val cause: Throwable?)

    /** Never throws or suspends: returns Unit on success, otherwise a [Failure]. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> Failure(result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed"))
            else -> Failure(null)
        }
    }

    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Failure)?.cause
}
