/*
 * A Kotlin suspend lambda that takes a FlagProto and produces one whose
 * educationNotificationPosted equals the captured enabled flag. invoke calls create to get a fresh
 * continuation holding the input in result, then runs invokeSuspend on it. invokeSuspend copies
 * the input into a new builder, sets the field and its presence bit, and returns whatever
 * DelegatedUiDataServiceMethods.buildFlagProto makes of the builder.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class SetEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The FlagProto argument, stored by create and read by invokeSuspend.
     */
    Object result;

    final boolean enabled;

    public SetEnabledContinuation(boolean enabled, Continuation continuation) {
        // Arity 2: the settings value and the completion continuation.
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object settings, Object completion) {
        FlagProto flagProto = (FlagProto) settings;
        Continuation continuation = (Continuation) completion;
        continuation = create(flagProto, continuation);
        return ((SetEnabledContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Rethrows if the resume value carries a failure, before any proto work.
        ResultKt.throwOnFailure(resumeResult);

        FlagProto flagProto = (FlagProto) this.result;
        // dynamicMethod(5) maps to operation 4, a new MessageBuilder over FlagProto's default
        // instance.
        MessageBuilder builder = (MessageBuilder) flagProto.dynamicMethod(5);

        GeneratedMessageLite defaultInstance = builder.defaultInstance;
        // The input must be an instance of the builder's default type; otherwise an
        // IllegalArgumentException ends the lambda.
        if(!defaultInstance.getClass().isInstance(flagProto)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        } else {
            // An input equal to the default instance skips the merge.
            if(!defaultInstance.equals(flagProto)) {
                builder.ensureMutable();
                MessageBuilder.mergeInto(builder.message, flagProto);
            }
            // Called again because the merge branch may not have run; the message must be writable
            // before the field writes below.
            builder.ensureMutable();
            FlagProto proto = (FlagProto) builder.message;
            // Bit 1 marks educationNotificationPosted as set and is written together with the
            // value.
            proto.bitField0_ |= 1;
            proto.educationNotificationPosted = enabled;

            return DelegatedUiDataServiceMethods.buildFlagProto(builder);
        }
    }

    @Override
    public final Continuation create(Object settings, Continuation completion) {
        SetEnabledContinuation continuation = new SetEnabledContinuation(enabled, completion);
        continuation.result = settings;

        return continuation;
    }
}
