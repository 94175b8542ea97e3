package unnamed;

public class InsightsService extends ServiceBase {
    public InsightsService() {
        this((byte[]) null);
    }

    public InsightsService(byte[] marker) {
        super(ServiceKey.DEFAULT);
    }

    public Object handleRequest(ResponseMessage request, Continuation completion) {
        throw null;
    }

    public ContextHolder observeInsights(RequestMessage request) {
        throw null;
    }
}
