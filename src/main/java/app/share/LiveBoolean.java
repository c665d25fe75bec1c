/*
 * Holds one observable flag shared across the whole process.
 */
package app.share;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user's WeChat account is bound, observed by the screens that offer binding.
 */
public final class LiveBoolean extends MutableLiveData<Boolean> {
    /**
     * Created with no value, so observers receive nothing until a value is set.
     */
    private static final LiveBoolean INSTANCE = new LiveBoolean();

    public static LiveBoolean getInstance() {
        return INSTANCE;
    }
}
