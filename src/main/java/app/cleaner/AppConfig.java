/*
 * Shares constants across the package: intent extra keys, each equal to its own name, which
 * CleanerManager's launchers use to pass values to the junk and RAM screens, and a base service
 * URL.
 */
package app.cleaner;

public interface AppConfig {

    interface IntentExtras {
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String REWARD_TYPE = "REWARD_TYPE";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String TITLE = "TITLE";
        String STATUS_TEXT = "STATUS_TEXT";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
    }

    String BASE_URL = "http://service.example/";
}
