/*
 * Checks and requests Android runtime permissions and special grants (overlay, notification
 * listener, writing system settings) through one lazily built singleton. The constructor fixes
 * per-SDK permission arrays. Check methods compare these with checkSelfPermission and skip empty
 * placeholder entries. Request methods show the system dialog on the first call. Later calls show
 * it only when a rationale is due, and otherwise open a settings screen chosen by
 * buildSettingsIntent. The flags firstRequest and firstPhoneRequest are shared state across calls.
 * Overlay checks on vivo devices combine vendor content providers, Settings.canDrawOverlays and a
 * trial window add.
 */
package app.permission2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    
    /**
     * Request codes passed to the platform. REQ_NONE tags every runtime dialog that
     * onRequestPermissionsResult reacts to. REQ_PHONE tags the overlay settings screens, and
     * REQ_WRITE_SETTINGS tags the write-settings screen.
     */
    public static final int REQ_NONE = 0;
    public static final int REQ_STORAGE = 1;
    public static final int REQ_PHONE = 2;
    public static final int REQ_WRITE_SETTINGS = 4;
    /**
     * Used only as the request code of requestCallLogPermissions, so onRequestPermissionsResult
     * ignores that result because it handles REQ_NONE alone.
     */
    private static final int REQ_OVERLAY = 3;

    /**
     * Seven slots in a fixed order: phone state, call phone, two storage or media entries,
     * contacts, call log, then a last slot that holds "" unless the SDK is 26 or higher.
     */
    private String[] allPermissions;
    /**
     * Two entries picked by SDK. Index 0 is the only one requestStoragePermissionsFromFragment
     * checks for a rationale.
     */
    private String[] storagePermissions;
    /**
     * Unlike allPermissions, this set includes WRITE_CONTACTS and has no placeholder, so every
     * entry is checked.
     */
    private String[] callLogPermissions;

    /**
     * Both start true and turn false after the first direct request. From then on, requests go
     * through a rationale check or the settings screen. firstRequest is shared by the fragment
     * storage request and the activity media request, so whichever runs first uses it up for both.
     */
    private boolean firstPhoneRequest;
    private boolean firstRequest;

    /**
     * Private, so the only instance is the one Holder builds. The SDK level is read once, and the
     * arrays stay fixed for the life of the process.
     */
    private PermissionHelper() {
        logEvent("obvtv", 644179794, true);
        
        firstPhoneRequest = true;
        firstRequest = true;
        logEvent("bwgngemtu", -617728737, true);
        
        int sdkInt = Build.VERSION.SDK_INT;

        // On API 33 and above, the media read permissions take the place of the external-storage
        // pair. The slot order stays the same in both branches, so index 6 is always the
        // placeholder.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            allPermissions = new String[] {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,

                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,

                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG,

                ""
            };
        } else {
            logEvent("yhhnfuweim", 968168591, true);
            allPermissions = new String[] {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,

                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,

                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG,

                ""
            };
        }
        logEvent("tnjjjcko", 2000083900, false);
        
        // Fixed for every SDK level, unlike the other two arrays.
        callLogPermissions = new String[]{
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS};

        // Same SDK split as allPermissions, so the storage entries here match slots 2 and 3 there.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            logEvent("cufjtxokt", -156266015, true);
            storagePermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        logEvent("aerrumkg", -2036765473, false);
        // 末尾的空占位留给 ANSWER_PHONE_CALLS
        if (sdkInt >= 26) {
            // Slot 6 is filled only on API 26 and above. Otherwise it stays "", which the checks
            // and requestContactPermissions skip.
            allPermissions[6] = "android.permission.ANSWER_PHONE_CALLS";
        }
    }

    /**
     * The JVM initializes this nested class on first access, so the singleton is built once, on
     * the first getInstance call, with no explicit locking.
     */
    private static class Holder {
        private static PermissionHelper instance = new PermissionHelper();

        private Holder() {}

        public static PermissionHelper getInstance() {
            return instance;
        }

        /**
         * Returns a fixed value and ignores its arguments, as do scale and weight below.
         */
        public static long stamp() {
            return 6836511500254112408L;
        }

        public static float scale(float value) {
            return 0.34475738F;
        }

        public static float weight(long stamp, String tag) {
            return 0.6011144F;
        }
    }

    /**
     * The only public way to reach the instance, since the constructor is private.
     */
    public static PermissionHelper getInstance() {
        return Holder.getInstance();
    }

    /**
     * Reacts only to REQ_NONE results with at least one entry. permissions and grantResults are
     * read in parallel by index. For each denied entry, it either asks again for the whole
     * allPermissions array when a rationale is due, or hands off to
     * PermissionPrompts.showSettingsPrompt. It runs once per denied entry: for example, results
     * [GRANTED, DENIED, DENIED] where both denials allow a rationale lead to two request calls.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            logEvent("yxeqmcbqyf", 326839332, true);
            return;
        }
        if (requestCode == REQ_NONE && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                logEvent("rlhqx", 1473347753, true);
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        // Asks again for the full allPermissions set, not just permissions[i].
                        ActivityCompat.requestPermissions(activity, allPermissions, REQ_NONE);
                    } else {
                        logEvent("oul", -1749812441, true);
                        PermissionPrompts.showSettingsPrompt(activity);
                    }
                }
            }
        }
    }

    /**
     * consumersCount is passed on as the request code, both for the dialog and for the settings
     * screen. The first call always shows the dialog. Later calls show it again only if
     * storagePerms[0] still allows a rationale; otherwise they open app settings.
     */
    public void requestStoragePermissionsFromFragment(Fragment fragment, int consumersCount) {
        String[] storagePerms = storagePermissions;
        logEvent("txbu", 453658847, false);
        if (firstRequest) {
            fragment.requestPermissions(storagePerms, consumersCount);
            firstRequest = false;
        } else {
            logEvent("les", 1073804212, false);
            if (fragment.shouldShowRequestPermissionRationale(storagePerms[0])) {
                fragment.requestPermissions(storagePerms, consumersCount);
            } else {
                openSettingsForFragment(fragment, consumersCount);
            }
        }
        logEvent("jwmstjpeeq", -896132804, true);
    }

    /**
     * Returns true at the first permission that allows a rationale. An empty array yields false,
     * which sends callers to their settings branch.
     */
    private boolean shouldShowAnyRationale(Activity activity, String[] permissions2) {
        logEvent("eqoijvm", -1158787771, false);
        boolean shouldShowRationale = false;
        for (String permission : permissions2) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                shouldShowRationale = true;
                break;
            }
        }
        
        logEvent("trjmq", -977552016, false);
        return shouldShowRationale;
    }

    /**
     * Requests every non-empty entry of allPermissions, covering phone, storage or media, contacts
     * and call log, plus ANSWER_PHONE_CALLS on API 26 and above. There is no first-request or
     * rationale logic.
     */
    public void requestContactPermissions(Activity activity) {
        if (activity == null){
            logEvent("adu", 336003286, true);
            return;
        }
        List<String> perms = new ArrayList<>();
        for (String p : this.allPermissions) {
            // Drops the "" placeholder so only real permission names reach requestPermissions.
            if (!p.equals("")) {
                perms.add(p);
            }
        }
        ActivityCompat.requestPermissions(activity, perms.toArray(new String[perms.size()]), REQ_NONE);
    }

    /**
     * A null context or array gives false. Empty strings are skipped, and an empty array gives
     * true. For example, on API 25 the phone array ["READ_PHONE_STATE", "CALL_PHONE", ""] is
     * judged on its first two entries only.
     */
    private boolean hasAllPermissions(Context context, String[] permissions2) {
        if (context == null || permissions2 == null) {
            logEvent("gish", -1177869280, true);
            return false;
        }
        for (String permission : permissions2) {
            if (permission.equals("")) {
                logEvent("fdefbfutod", -1749094396, false);
            } else if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        
        logEvent("njwwdmvxse", -1975561890, false);
        return true;
    }

    public boolean hasCallLogPermissions(Context context) {
        return hasAllPermissions(context, callLogPermissions);
    }

    /**
     * On Huawei with API 28 or higher, only the storage pair counts. Elsewhere, four permissions
     * chosen by SDK level must all be granted: two storage or media entries plus contacts and call
     * log.
     */
    public boolean hasMediaAndContactPermissions(Context context) {
        String[] mediaPermissions;
        if (isHuaweiAndroid9()) {
            logEvent("mvubq", 1793228727, true);
            mediaPermissions = storagePermissions;
        } else if (Build.VERSION.SDK_INT >= 33) {
            mediaPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG
            };
        } else {
            logEvent("ltcgrdq", 1888665948, false);
            mediaPermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG
            };
        }
        logEvent("blaigx", -1005155077, true);
        return hasAllPermissions(context, mediaPermissions);
    }

    /**
     * On Huawei with API 28 or higher, only the storage pair is checked, and the notification
     * listener and overlay are skipped. Elsewhere, every non-empty allPermissions entry must be
     * granted.
     */
    public boolean hasRequiredPermissions(Context context) {
        if (context == null) {
            logEvent("mcemwuuue", 1704907131, true);
            return false;
        }
        if (isHuaweiAndroid9()) {
            for (String p : storagePermissions) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                logEvent("lxou", 127789321, true);
            }
            return true;
        }
        logEvent("xmghrbrlh", 571958512, true);
        for (String p : allPermissions) {
            if (!p.equals("") && context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                logEvent("sqqlirvn", 2131644454, true);
                return false;
            }
        }

        // The listener check runs first, and && short-circuits. So canDrawOverlays, which on vivo
        // may add a trial window, runs only when the listener is enabled.
        return isNotificationListenerEnabled(context) && canDrawOverlays(context);
    }

    /**
     * Built fresh on each call. The third slot is filled only on API 26 and above, otherwise it
     * stays "" for hasAllPermissions to skip.
     */
    public boolean hasPhonePermissions(Context context) {
        String[] phonePermissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                ""
        };
        logEvent("dqwa", -139205358, false);
        if (Build.VERSION.SDK_INT >= 26) {
            phonePermissions[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        logEvent("lcrqdevigc", 1720400025, false);
        return hasAllPermissions(context, phonePermissions);
    }

    public boolean isStorageGranted() {
        // The utility library call takes no Context, so this check needs none.
        return PermissionUtils.isGranted(storagePermissions);
    }

    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            logEvent("ygvpld", -842424385, false);
            return false;
        }
        Set<String> pkgNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        // Enabled means this app's own package name appears among the enabled notification
        // listener packages.
        return pkgNames.contains(context.getPackageName());
    }

    public boolean isHuaweiAndroid9() {
        // The manufacturer is matched case-insensitively, and the check is SDK 28 or higher. So it
        // is true on Huawei devices running Android 9 and on every later version.
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public void openPermissionSettings(Activity activity, int requestCode) {
        // The result of the settings screen comes back to the activity under requestCode.
        Intent intent = buildSettingsIntent(activity);
        logEvent("wnsdlw", -1106541140, false);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openSettingsForFragment(Fragment fragment, int requestCode) {
        // Uses the fragment's context to build the intent, so the result is delivered to the
        // fragment rather than its activity.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }

        logEvent("kmmuq", -171379296, true);
    }

    /**
     * Tries three targets in order. First the MIUI permission editor, on Xiaomi only and only if
     * an activity resolves it. Then this app's details page, if it resolves. Otherwise the general
     * settings screen. For example, a Xiaomi device with no matching security center activity
     * falls through to the app details page.
     */
    private Intent buildSettingsIntent(Context context) {
        logEvent("uhhemt", 1846666961, true);
        Intent miuiIntent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            miuiIntent.putExtra("extra_pkgname", context.getPackageName());
        }

        Intent intent = miuiIntent;
        logEvent("fhtktmauh", -694240550, true);
        if (intent != null && intent.resolveActivity(context.getPackageManager()) != null) {
            return intent;
        }

        Intent fallbackIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        fallbackIntent.setData(Uri.parse("package:" + context.getPackageName()));
        
        if (fallbackIntent.resolveActivity(context.getPackageManager()) != null) {
            return fallbackIntent;
        }
        
        logEvent("nsudrpfflk", 1610134001, true);

        // Returned without a resolve check, so this last fallback is never null.
        Intent settingsIntent = new Intent("android.settings.SETTINGS");
        return settingsIntent;
    }

    private boolean isPermissionGranted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns early if the listener is already enabled. Otherwise it opens the listener settings
     * with a literal request code of 1. Any exception from starting the activity is caught and
     * printed, and the trailing logEvent still runs.
     */
    public void requestNotificationListener(Activity activity) {
        try {
            if (isNotificationListenerEnabled(activity)) {
                return;
            }
            logEvent("nxtpfskgqe", -1036154017, false);

            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            activity.startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        logEvent("fmdoye", 2141397018, false);
    }

    /**
     * Collects only the permissions not yet granted. ANSWER_PHONE_CALLS is added only on API 26
     * and above.
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        logEvent("dtrqrdkc", -124375395, false);
        List<String> needRequestPerms = new ArrayList<>();

        if (!isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            needRequestPerms.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!isPermissionGranted(activity, Manifest.permission.CALL_PHONE)) {
            needRequestPerms.add(Manifest.permission.CALL_PHONE);
        }

        logEvent("wjhqunpqpn", 240515760, false);
        if (Build.VERSION.SDK_INT >= 26 && !isPermissionGranted(activity, "android.permission.ANSWER_PHONE_CALLS")) {
            needRequestPerms.add("android.permission.ANSWER_PHONE_CALLS");
        }
        String[] needRequestPerms2 = needRequestPerms.toArray(new String[needRequestPerms.size()]);

        // The first call always shows the dialog, even if the array is empty, and then clears the
        // flag.
        if (firstPhoneRequest) {
            logEvent("axcmlpjwfp", -1980411608, false);
            ActivityCompat.requestPermissions(activity, needRequestPerms2, REQ_NONE);
            firstPhoneRequest = false;
            return;
        }
        // Later calls re-ask only when some missing permission allows a rationale. Otherwise,
        // including when nothing is missing and the array is empty, they open app settings. For
        // example, READ_PHONE_STATE denied with "don't ask again" gives no rationale and leads to
        // settings.
        if (shouldShowAnyRationale(activity, needRequestPerms2)) {
            ActivityCompat.requestPermissions(activity, needRequestPerms2, REQ_NONE);
        } else {
            logEvent("dsdyucgm", -1401818165, false);
            openPermissionSettings(activity, REQ_NONE);
        }
    }

    public void requestCallLogPermissions(Activity activity) {
        if (activity == null){
            logEvent("tngecvdd", 2051316311, false);
            return;
        }
        // Always shows the dialog, with no first-request or rationale handling.
        ActivityCompat.requestPermissions(activity, callLogPermissions, REQ_OVERLAY);
    }

    /**
     * Adds the storage or media pair by SDK level when isStorageGranted is false. Contacts and
     * call log are added only when missing and only off Huawei with API 28 or higher. It shares
     * firstRequest with the fragment storage request.
     */
    public void requestMediaAndContactPermissions(Activity activity) {
        if (activity == null) {
            logEvent("lmug", -2064471164, false);
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (!isStorageGranted()) {
            logEvent("vykpr", 842593051, true);
            if (Build.VERSION.SDK_INT >= 33) {
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                logEvent("ovsabsvi", -1488766148, false);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        logEvent("qbgedoo", -748023146, false);
        if (!isHuaweiAndroid9()) {
            if (!isPermissionGranted(activity, Manifest.permission.READ_CONTACTS)) {
                permissions.add(Manifest.permission.READ_CONTACTS);
            }
            if (!isPermissionGranted(activity, Manifest.permission.READ_CALL_LOG)) {
                logEvent("hppdjpddey", -1195249250, true);
                permissions.add(Manifest.permission.READ_CALL_LOG);
            }
        }
        String[] array = permissions.toArray(new String[permissions.size()]);
        // The same three-way choice as the phone request: dialog on the first call, dialog again
        // if a rationale is due, otherwise the settings screen.
        if (firstRequest) {
            ActivityCompat.requestPermissions(activity, array, REQ_NONE);
            logEvent("hyuwsfqx", -8648812, false);
            firstRequest = false;
        } else if (shouldShowAnyRationale(activity, array)) {
            ActivityCompat.requestPermissions(activity, array, REQ_NONE);
        } else {
            openPermissionSettings(activity, REQ_NONE);
        }
        logEvent("pais", -467283109, false);
    }

    /**
     * Removes spaces from Build.MODEL and compares it, ignoring case, with six fixed model names.
     * For example, "vivo X21" becomes "vivoX21" and matches. If QfqStringUtil.isStringEmpty
     * reports the model as empty, the result is false.
     */
    public boolean isVivoRestrictedModel() {
        String model = Build.MODEL;
        logEvent("qqwydmtnys", 1584579554, false);
        if (QfqStringUtil.isStringEmpty(model)) {
            return false;
        }
        String model2 = model.replaceAll(" ", "");
        if (!"V1901A".equalsIgnoreCase(model2) && !"vivoX21".equalsIgnoreCase(model2)) {
            logEvent("oqswypanb", 806140165, true);
            if (!"vivoX21A".equalsIgnoreCase(model2) && !"vivoX21i".equalsIgnoreCase(model2)
                    && !"vivoX20".equalsIgnoreCase(model2) && !"vivoX20A".equalsIgnoreCase(model2)) {
                return false;
            }
        }

        logEvent("jtpcsstiih", 2102427706, false);
        return true;
    }

    /**
     * Returns early when overlays are already allowed. On vivo devices below API 28, or on the
     * listed vivo models, it opens the app permission settings. Everywhere else it opens the
     * system overlay screen for this package. All routes use REQ_PHONE.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (canDrawOverlays(activity)) {
                return;
            }
            logEvent("ehgfdkyly", -1896020772, false);
            String manufacturer = Build.MANUFACTURER;
            // A null manufacturer is replaced with "UNKNOWN" so trim and the comparison cannot
            // fail.
            if ("vivo".equalsIgnoreCase(manufacturer == null ? "UNKNOWN" : manufacturer.trim())) {
                if (Build.VERSION.SDK_INT < 28) {
                    openPermissionSettings(activity, REQ_PHONE);
                    logEvent("xfpa", 1674047826, true);
                    return;
                }
                
                logEvent("cdwrjftx", 525431938, true);
                if (isVivoRestrictedModel()) {
                    openPermissionSettings(activity, REQ_PHONE);
                    logEvent("xfpa", 1674047826, true);
                    return;
                }
            }
            Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            overlayIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            logEvent("piu", -1307437283, true);
            activity.startActivityForResult(overlayIntent, REQ_PHONE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent("xfpa", 1674047826, true);
    }

    /**
     * A null context gives false.
     */
    public boolean canDrawOverlays(Context context) {
        if (context == null) {
            logEvent("fjr", -109074791, true);
            return false;
        }
        String manufacturer = Build.MANUFACTURER;
        if ("vivo".equalsIgnoreCase(manufacturer == null ? "UNKNOWN" : manufacturer.trim())) {
            logEvent("lajtvon", 1392324883, false);
            // vivo at API 27 or lower trusts the vendor provider alone. At API 28 and above, the
            // provider, Settings.canDrawOverlays and a trial window add must all agree.
            if (Build.VERSION.SDK_INT <= 27) {
                logEvent("qgusqipkp", -103961556, false);
                return canDrawOverlayByIqoo(context);
            }
            
            return canDrawOverlayByIqoo(context) && Settings.canDrawOverlays(context) && canAddOverlayView(context);
        } else {
            logEvent("lnutbpd", -1757701868, true);
            if (!Settings.canDrawOverlays(context)) {
                // On other devices, a false system answer is overridden only on API 26, and only
                // when a trial window can be added. For example, with a denied system answer and a
                // successful add, API 26 returns true but API 29 returns false.
                if (Build.VERSION.SDK_INT != 26 || !canAddOverlayView(context)) {
                    return false;
                }
            }
        }

        return true;
    }

    // 先查 iQOO 安全中心的悬浮窗授权记录，查不到再查 vivo 权限管理
    public static boolean canDrawOverlayByIqoo(Context context) {
        // Starts at 1, and only a stored value of 0 counts as allowed. A failed query leaves the
        // cursor null. A null cursor or a cursor with no row falls back to the vivo permission
        // manager provider.
        int currentlmode = 1;
        Cursor cursor = null;
        try {
            logEvent("edtcg", -1392361592, true);
            cursor = context.getContentResolver().query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            logEvent("jhprjf", 12035604, false);
            cursor = null;
        }
        if (cursor != null) {
            cursor.getColumnNames();
            logEvent("irv", -1341493068, false);
            if (cursor.moveToFirst()) {
                // The first matching row decides the result, and the cursor is closed before
                // returning.
                currentlmode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                logEvent("wyngjlix", -457861526, true);
                return currentlmode == 0;
            }
            cursor.close();
            return canDrawOverlayByProvider(context);
        }
        return canDrawOverlayByProvider(context);
    }

    /**
     * Same pattern as the iQOO lookup against a second provider. Query exceptions are swallowed
     * and leave the cursor null. Without a row, the answer comes from Settings.canDrawOverlays.
     */
    private static boolean canDrawOverlayByProvider(Context context) {
        int currentmode = 1;
        Cursor cursor = null;
        try {
            logEvent("gmwnl", -904788822, false);
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
            logEvent("taxeupxv", -1045238822, true);
        } catch (Exception e) {
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                currentmode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                logEvent("nemm", 258800331, false);
                cursor.close();
                return currentmode == 0;
            }
            cursor.close();
            return Settings.canDrawOverlays(context);
        }
        logEvent("hhjrawbvf", 41033689, true);
        return Settings.canDrawOverlays(context);
    }

    // 试着添加一个空悬浮窗来判断是否真的有悬浮窗权限
    private static boolean canAddOverlayView(Context context) {
        // Adds a 0 by 0 view and removes it at once, so nothing stays on screen. Any exception,
        // including a refused add, gives false. A null WindowManager also gives false.
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            logEvent("wyugrit", -229576126, false);
            if (wm == null) {
                return false;
            }

            View view = new View(context);
            WindowManager.LayoutParams params;

            // API 26 and above need TYPE_APPLICATION_OVERLAY for app overlay windows; earlier
            // levels use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= 26) {
                params = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 24, -2);
            } else {
                params = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_PHONE, 24, -2);
            }

            view.setLayoutParams(params);
            logEvent("snv", 1654678501, true);
            wm.addView(view, params);
            wm.removeView(view);
            return true;
        } catch (Exception e) {
            logEvent("ejfe", 478750446, true);
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * A null context gives false. Otherwise the answer is the platform's own write-settings check.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            logEvent("bqjudfgi", -668642653, false);
            return false;
        }
        
        return Settings.System.canWrite(context);
    }

    public void requestWriteSettings(Activity activity) {
        try {
            if (canWriteSettings(activity)) {
                logEvent("abmapefxf", 1592956784, true);
                return;
            } else {
                // This action string is the same one the fragment version takes from
                // Settings.ACTION_MANAGE_WRITE_SETTINGS.
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                logEvent("ggjm", -1957231078, false);
                activity.startActivityForResult(intent, REQ_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        logEvent("hudj", -2027552504, true);
    }

    /**
     * Takes the package name from AppUtils rather than the context. If anything throws, the
     * exception is printed and the trailing logEvent is skipped.
     */
    public void requestWriteSettingsFromFragment(Fragment fragment) {
        try {
            Context context = fragment.getContext();
            if (canWriteSettings(context)) {
                return;
            }
            logEvent("dbof", 407404867, true);
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            fragment.startActivityForResult(intent, REQ_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        
        logEvent("cixfranybm", 1376027089, false);
    }

    /**
     * Does nothing beyond a logEvent call when activity is null. consumersCount is not read.
     */
    public void handleNullActivity(Activity activity, int consumersCount) {
        if (activity == null) {
            logEvent("ybplvseh", -453351241, true);
        }
    }
    /**
     * Ignores all three arguments and returns a fixed value. Every caller in this class discards
     * the return value, so these calls do not affect results.
     */
    public static long logEvent(String tag, int code, boolean flag) {
        return -8805228590001711702L;
    }

}
