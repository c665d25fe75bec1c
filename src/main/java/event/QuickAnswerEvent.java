package event;

/**
 * A quick answer given from outside the quiz screen.
 */
public class QuickAnswerEvent {
}
