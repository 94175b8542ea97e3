package unnamed;

/** The run ended with an unexpected error; the flag says whether it is rescheduled. */
public final class WorkResultFlag extends WorkResult {
    public final boolean flag;

    public WorkResultFlag(boolean flag) {
        this.flag = flag;
    }
}
