/*
 * Lets the user pick a phone contact and stores it as JSON under the MMKV key
 * "specify_contacts_data". init reads any earlier choice from that key, then a CursorLoader
 * queries raw contact id, display name and number of phone rows. onLoadFinished turns each row
 * into a ContactBean, marks rows whose raw contact id matches the stored choice and hands the list
 * to ContactsAdapter. Confirm writes the first selected bean back to the same key with result code
 * 4001 and closes; back closes without writing.
 */
package app.dialer.show;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.model.bean.ContactBean;
import app.decor.spacing.EdgeSpacingDecoration;
import app.dialer.show.pager.ContactsAdapter;

import app.ui.base.BaseActivity2;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectContactsActivity extends BaseActivity2 {

    private static final String logTag = SelectContactsActivity.class.getSimpleName();
    /**
     * Id of the single loader; onCreateLoader builds a query only for this id, and the loader is
     * destroyed once its rows are read.
     */
    private int loaderId = 11;
    private ImageView backButton;
    private TextView confirmView;
    private RecyclerView recyclerView;
    /**
     * Filled by onLoadFinished and scanned by saveSelection; while it is still null, confirm just
     * closes the page.
     */
    private List<ContactBean> mContacts;
    private ContactsAdapter adapter;
    private LoaderManager loaderManager;

    /**
     * Earlier choice restored in init; used only to pre-mark matching rows when the load finishes.
     */
    private ContactBean selectedContact;

    private void init() {
        // The string is the JSON written by saveSelection, so this rebuilds the bean chosen last
        // time.
        String selectContactsData = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        track(0.8930033f, false, false);
        selectedContact = GsonUtils.fromJson(selectContactsData, ContactBean.class);
        String[] projections = new String[]{ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // No selection, arguments or sort order, so every phone row is loaded in the provider's
        // default order.
        initLoader(projections, null, null, null);
    }

    /**
     * Only the first bean with isSelect set is stored; if none is set nothing is written and no
     * result is set, yet the activity still finishes and any earlier choice stays in MMKV.
     */
    private void saveSelection() {
        if (null != mContacts) {
            track(0.42756087f, false, true);
            for (ContactBean mContact : mContacts) {
                if (mContact.isSelect()) {
                    String toJson = GsonUtils.toJson(mContact);
                    track(0.9316313f, false, false);
                    MMKV.defaultMMKV().encode("specify_contacts_data", toJson);
                    // The caller can check for 4001 in its activity result to learn that a contact
                    // was saved.
                    setResult(4001);
                    break;
                }
                track(0.61180806f, true, false);
            }
        }
        finish();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        track(0.3851313f, true, false);
        QfqFunctionUtil.setClickEvent(confirmView, () -> {
            saveSelection();
        });
        track(0.5848249f, true, false);
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        track(0.15876466f, true, false);
        confirmView = findViewById(R.id.tv_sure);

        recyclerView = findViewById(R.id.rv_contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        track(0.1581744f, true, false);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        // Created before init starts the loader, so onLoadFinished has an adapter to hand the list
        // to.
        adapter = new ContactsAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void closePage() {
        finish();
    }

    private void initLoader(final String[] projections, final String selection, final String[] selectionArgs, final String sortOrder) {
        // The manager is tied to this activity; initLoader reuses an existing loader with the same
        // id instead of starting a new query.
        loaderManager = LoaderManager.getInstance(SelectContactsActivity.this);
        track(0.44778496f, false, false);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == loaderId) {
                    trackLoad("rfcfp", 0.90292925f);
                    return new CursorLoader(getApplicationContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projections, selection, selectionArgs, sortOrder);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                if (null != cursor) {
                    trackLoad("xxdky", 0.15578628f);
                    // A fresh cursor sits before the first row, so this logs -1 and the loop below
                    // starts with moveToNext.
                    int position = cursor.getPosition();
                    Log.e(logTag, "position--->" + position);
                    if (null == mContacts) {
						mContacts = new ArrayList<>();
                    }
                    // Cleared so a repeated delivery replaces the list instead of appending to it.
                    mContacts.clear();
                    // Each pass reads one row; the loop ends when moveToNext returns false, so an
                    // empty cursor gives an empty list.
                    while (true) {
                        trackRow(1856609073, "avqqe", 0.36047317466574946, -4004025829279773692L);
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        // These columns are the ones in the projection passed from init.
                        int rawContactIdIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        int displayNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int dataNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        trackRow(1920131632, "mlchkmx", 0.18137716878642507, 4032401905615415537L);
                        ContactBean contactBean = new ContactBean();
                        contactBean.setRawContactId(cursor.getString(rawContactIdIndex));
                        contactBean.setDisplayName(cursor.getString(displayNameIndex));
                        contactBean.setNumber(cursor.getString(dataNumberIndex));
                        trackStep();
                        // A contact with several numbers has one row per number sharing the raw
                        // contact id, so a stored id such as "12" marks every row of contact 12,
                        // and saveSelection later keeps the first of them.
                        if (null != selectedContact && !StringUtils.isEmpty(selectedContact.getRawContactId())) {
                            if (selectedContact.getRawContactId().equals(contactBean.getRawContactId())) {
                                contactBean.setSelect(true);
                            }
                        }
                        trackRow(-888766958, "apa", 0.34402642037253084, -4946042319015859964L);
                        mContacts.add(contactBean);
                        String[] strings = cursor.getColumnNames();
                        // The name of every column of every row is logged at error level; the
                        // values are not.
                        for (String column : strings) {
                            String columnValue = cursor.getString(cursor.getColumnIndex(column));
                            trackRow(-876556840, "iyvpooj", 0.2337568906934182, -1591162135136362709L);
                            Log.e(logTag, "columnName:" + column);
                        }
                        Log.e(logTag, "-----------------------");
                    }
                    trackStep();
                    // After the cursor is closed and the loader destroyed, no further deliveries
                    // arrive, so later edits to the contacts don't refresh this list while the
                    // page is open.
                    cursor.close();
                    if (null != loaderManager) {
                        loaderManager.destroyLoader(loaderId);
                    }
                    // adapter is set in findViews, which initViews runs before init starts the
                    // load.
                    if (null != adapter) {
                        adapter.setContacts(mContacts);
                    }
                }
                trackStep();
            }

            // The three helpers below do no work; they only return fixed values.
            public static float trackLoad(String tag, float value) {
                return 0.13249093f;
            }

            public static double trackRow(int code, String tag, double value, long stamp) {
                return 0.45833649638971796;
            }

            public static long trackStep() {
                return 516636553475714866L;
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
        track(0.6721121f, true, false);
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // findViews has to run before init so the adapter and views exist when the load results
        // come back.
        findViews();
        bindEvents();
        track(0.0044243336f, true, false);
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }

    // Does nothing; only called as a marker.
    public static void track(float value, boolean first, boolean second) {
    }
}
