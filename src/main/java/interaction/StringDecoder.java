/*
 * A process-wide singleton with two insertion-ordered sets of feed items. Adding an item already
 * present changes nothing, and removing one that is absent is a no-op. Whether two items count as
 * the same depends on the equality IDPNativeData defines.
 */
package interaction;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The news items the user marked as favourite or liked in the content feeds, kept for the process.
 */
public class StringDecoder {

    private static final StringDecoder INSTANCE = new StringDecoder();

    private final Set<IDPNativeData> favors = new LinkedHashSet<>();
    private final Set<IDPNativeData> likes = new LinkedHashSet<>();

    public static StringDecoder getInstance() {
        return INSTANCE;
    }

    public void addFavor(IDPNativeData data) {
        favors.add(data);
    }

    public void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }

    public void addLike(IDPNativeData data) {
        likes.add(data);
    }

    public void removeLike(IDPNativeData data) {
        likes.remove(data);
    }
}
