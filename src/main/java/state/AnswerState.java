/*
 * An eager singleton holding one flag that starts false and lives only in memory. The field is
 * neither volatile nor synchronized, so a write on one thread may not be seen at once on another.
 */
package state;

/**
 * Whether the user has answered a question in this run of the app.
 */
public final class AnswerState {
    private static final AnswerState INSTANCE = new AnswerState();
    private boolean answered;

    public static AnswerState getInstance() {
        return INSTANCE;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

}
