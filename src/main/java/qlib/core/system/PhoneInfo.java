/*
 * Takes a Context at construction and keeps nothing from it.
 */
package qlib.core.system;

import android.content.Context;

/**
 * The phone facts CleanerManager.getPhoneInfo hands out; nothing reads a member of it yet.
 */
public class PhoneInfo {
    public PhoneInfo(Context context) {
    }
}
