package unnamed;

/** Builder of an {@link RpcMethodDescriptor}. */
public final class RpcMethodDescriptorBuilder<Q, R> {
    public RpcMethodType type;
    public String fullMethodName;
    public ProtoMarshaller requestMarshaller;
    public ProtoMarshaller responseMarshaller;
    boolean sampledToLocalTracing;

    public void enableSampledToLocalTracing() {
        sampledToLocalTracing = true;
    }

    public RpcMethodDescriptor<Q, R> build() {
        return new RpcMethodDescriptor<>(this);
    }
}
