/*
 * Mutable fields for a method descriptor. build does no checks, so any unset field stays null in
 * the descriptor.
 */
package unnamed;

/** Builder of an {@link RpcMethodDescriptor}. */
public final class RpcMethodDescriptorBuilder<Q, R> {
    public RpcMethodType type;
    public String fullMethodName;
    public ProtoMarshaller requestMarshaller;
    public ProtoMarshaller responseMarshaller;

    /** Local trace sampling: this server keeps no traces. */
    public void enableSampledToLocalTracing() {}

    public RpcMethodDescriptor<Q, R> build() {
        return new RpcMethodDescriptor<>(this);
    }
}
