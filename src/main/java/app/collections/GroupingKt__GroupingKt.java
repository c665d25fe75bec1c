package app.collections;

/**
 * The part that GroupingKt (a copy of Kotlin's collections facade) extends; it adds nothing here.
 */
public class GroupingKt__GroupingKt {
}
