package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class SetEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    Object result;

    final boolean enabled;

    public SetEnabledContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        FlagProto flagProto = (FlagProto) obj1;
        Continuation continuation = (Continuation) obj2;
        continuation = create(flagProto, continuation);
        return ((SetEnabledContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        FlagProto flagProto = (FlagProto) this.result;
        MessageBuilder generatedMessageLiteBuilderDispatch = (MessageBuilder) flagProto.dynamicMethod(5);

        GeneratedMessageLite listFactory = generatedMessageLiteBuilderDispatch.defaultInstance;
        if(!listFactory.getClass().isInstance(flagProto)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        } else {
            if(!listFactory.equals(flagProto)) {
                generatedMessageLiteBuilderDispatch.ensureMutable();
                MessageBuilder.mergeInto(generatedMessageLiteBuilderDispatch.message, flagProto);
            }
            generatedMessageLiteBuilderDispatch.ensureMutable();
            FlagProto proto = (FlagProto) generatedMessageLiteBuilderDispatch.message;
            proto.bitField0_ |= 1;
            proto.enabled = enabled;

            return DelegatedUiDataServiceMethods.buildFlagProto(generatedMessageLiteBuilderDispatch);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetEnabledContinuation setEnabledContinuation = new SetEnabledContinuation(enabled, completion);
        setEnabledContinuation.result = obj;

        return setEnabledContinuation;
    }
}
