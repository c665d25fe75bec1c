/*
 * One shared instance writes the record as JSON to the default MMKV store.
 */
package app.data;

import com.tencent.mmkv.MMKV;

import app.dialer.model.LocalMediaRecord;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The call show set for every caller (a record without a number): the latest one, kept as JSON in
 * MMKV under UNKNOWN_PHONE_RECORD.
 */
public class UnknownPhoneStore {

    private static final UnknownPhoneStore INSTANCE = new UnknownPhoneStore();

    public static UnknownPhoneStore getInstance() {
        return INSTANCE;
    }

    /**
     * Every call overwrites the same key, so only the last record saved survives.
     */
    public void savePhone(LocalMediaRecord record) {
        MMKV.defaultMMKV().encode("UNKNOWN_PHONE_RECORD", QfqStringUtil.toJson(record));
    }
}
