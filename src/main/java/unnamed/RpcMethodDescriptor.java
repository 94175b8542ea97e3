/*
 * An immutable description of one RPC method. It copies its fields from the builder, and toString
 * gives the full method name.
 */
package unnamed;

/** One RPC method: its shape, full name ("service/method") and the marshallers of its messages. */
public final class RpcMethodDescriptor<Q, R> {
    public final RpcMethodType type;
    public final String fullName;
    public final ProtoMarshaller requestMarshaller;
    public final ProtoMarshaller responseMarshaller;

    /**
     * Fields are read once here, so later changes to the builder do not reach this descriptor.
     */
    RpcMethodDescriptor(RpcMethodDescriptorBuilder<Q, R> builder) {
        type = builder.type;
        fullName = builder.fullMethodName;
        requestMarshaller = builder.requestMarshaller;
        responseMarshaller = builder.responseMarshaller;
    }

    public static <Q, R> RpcMethodDescriptorBuilder<Q, R> newBuilder() {
        return new RpcMethodDescriptorBuilder<>();
    }

    @Override
    public String toString() {
        return fullName;
    }
}
