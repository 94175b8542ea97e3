package unnamed;

public interface InsightsSource {
  ContextHolder getInsights();
}
