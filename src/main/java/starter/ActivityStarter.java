/*
 * Hands the id to Glide's ViewTarget.setTagId; Glide accepts this only before any view target has
 * set its tag, so it must run at start-up.
 */
package starter;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Start-up registration of the view tag id that Glide keeps its requests under.
 */
public final class ActivityStarter {

    public static void registerTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
