/*
 * Kotlin multi-file facade (metadata kind 4) over the two grouping parts listed in d1; its only
 * constructor is private, so no other class can create one.
 */
package app.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class GroupingKt extends GroupingKt__GroupingKt {
    private GroupingKt() {
    }
}
