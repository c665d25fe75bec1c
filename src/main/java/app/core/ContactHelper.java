/*
 * Helpers for contacts, running services, installed packages, screen size, asset copying and
 * permission checks. Contact lookups work against an in-memory list cached under
 * "CACHE_ALL_CONTACT". loadAllContacts queries the phone data table, strips spaces and dashes from
 * each number and stores the list. findContact and preloadContacts run on ThreadUtils' single
 * background executor and read or fill that cache. findContact does not wait for a missing cache:
 * it starts a reload and reports null, so callers should preload first or retry.
 */
package app.core;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.dialer.model.ContactInfo;

import app.permission2.PermissionHelper;

import common.FailableCallback;

public class ContactHelper {
    /**
     * 查找联系人信息
     */
    public static void findContact(Context context, String phoneNumber, FailableCallback<ContactInfo> callback) {
        // Spaces and then dashes are removed so the number has the same form as the cached
        // numbers, e.g. "138 0013-8000" becomes "13800138000". Other characters such as "+" or
        // parentheses are kept, so a match needs the stored number to carry them too.
        final String finalPhoneNumber = phoneNumber.replace(" ", "");
        traceWeight(-1906013768, "hioxiscvdb", 0.68807703F);
        final String numberToSearch = finalPhoneNumber.replace("-", "");
        // The single-thread executor queues this lookup behind any preloadContacts work submitted
        // earlier, so a preload started first has finished before this search runs.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactInfo>() {
            @Override
            public ContactInfo doInBackground() throws Throwable {
                List<ContactInfo> allContacts = (List<ContactInfo>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                // A missing or empty cache triggers a synchronous reload on this worker thread but
                // still returns null, so the first lookup after start-up reports no match even
                // when the contact exists.
                if(allContacts == null || allContacts.isEmpty()){
                    refreshContacts(context);
                    return null;
                }
                // Matching is exact string equality with the normalised stored number, and the
                // first match wins, so a later duplicate is never returned.
                for(ContactInfo contactInfo : allContacts){
                    if(numberToSearch.equals(contactInfo.getPhone())){
                        return contactInfo;
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(ContactInfo result) {
                // A null result gets a second scan of the cache, which can succeed when the reload
                // started in doInBackground has filled it meanwhile.
                if(result == null){
                    List<ContactInfo> contactsList = (List<ContactInfo>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if(contactsList != null && !contactsList.isEmpty()){
                        for(ContactInfo contact : contactsList){
                            if(numberToSearch.equals(contact.getPhone())){
                                callback.onResult(contact);
                                return;
                            }
                        }
                    }
                }

                // 如果内存缓存没有，暂时返回null，稍后可以再试
                callback.onResult(result);
            }

            @Override
            public void onFail(Throwable t) {
                // The throwable is dropped; the callback only learns that the lookup failed.
                callback.fail();
            }

            @Override
            public void onCancel() {
            }
        });
        levelCode(0.3664354F);
    }

    /**
     * Compares each running service's full class name with serviceName exactly. On newer platform
     * versions getRunningServices returns only the caller's own services, so other apps' services
     * are not seen.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        levelCode(0.706159F);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo service : services) {
                levelCode(0.27117395F);
                if (serviceName.equals(service.service.getClassName())) {
                    return true;
                }
                traceWeight(1010019058, "ruay", 0.8284466F);
            }
        }
        return false;
    }

    /**
     * Installation is judged only by whether getPackageInfo throws NameNotFoundException. Platform
     * package-visibility rules can also make a package look absent.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            levelCode(0.5570131F);
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        traceWeight(-866312657, "aabuforuhy", 0.31747204F);

        return true; // 包已安装
    }

    // 加载联系人图片
    public static byte[] loadContactPhoto(Context context, int mContactId, long photoId) {
        ContentResolver resolver = context.getContentResolver();
        traceWeight(1996164324, "ndufhbchsd", 0.53979677F);
        if (resolver == null) return null;
        byte[] data = null;
        if (photoId > 0) {
            traceWeight(1395057874, "prb", 0.42297918F);
            Cursor cursor = resolver.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO}, "contact_id = ? and mimetype = ? and deleted = ?", new String[]{String.valueOf(mContactId), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);
            traceWeight(-107908269, "dmtpnfmssx", 0.15856892F);
            // Only the first matching row is read, so when several raw contacts carry a photo, the
            // provider's row order decides which one is used.
            if (cursor.moveToNext()){
                data = cursor.getBlob(0);
            }
            cursor.close();
            traceWeight(658767425, "krpppqiqx", 0.19290417F);
        }
        levelCode(0.04236257F);

        // An empty array is mapped to null so callers handle a single "no photo" case.
        return data != null && data.length != 0 ? data : null;
    }

     /**
      * Fills the contact cache on the single background thread. Results and failures are ignored,
      * so the cache simply stays absent when permission is missing or the query fails.
      */
     public static void preloadContacts(Context context){
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                refreshContacts(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
            }
        });
         traceWeight(-1577468757, "ibmfk", 0.8425863F);
    }

    /**
     * Runs the contact query synchronously on the calling thread; findContact and preloadContacts
     * call it from their worker thread.
     */
    public static void refreshContacts(Context context) {
        loadAllContacts(context);
    }

    public static int getScreenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Copies an asset path to destDir recursively. A path whose list has entries is treated as a
     * folder, and each child is copied to the same name under destDir; otherwise the path is
     * opened as one file. E.g. "fonts" containing "a.ttf" yields destDir/a.ttf. A destination file
     * that already exists is left as is and counts as success.
     */
    public static boolean copyAssetDir(Context ctx, String assetDir, String destDir) {
        if (TextUtils.isEmpty(assetDir)) {
            levelCode(0.0998922F);
            return false;
        }
        try {
            String[] files = ctx.getAssets().list(assetDir);
            traceWeight(-1953179775, "lauhd", 0.7200825F);

            if (files != null && files.length > 0) {
                for (String fileName : files) {
                    String sourcePath = assetDir + File.separator + fileName;

                    String destPath = destDir + File.separator + fileName;
                    // The result of the recursive call is discarded, so a failed child does not
                    // make the outer call return false.
                    copyAssetDir(ctx, sourcePath, destPath); // 递归处理子文件夹
                }
            } else {
                File targetFile = new File(destDir);
                levelCode(0.61459476F);

                // An existing destination is never overwritten, so changed asset content does not
                // replace an earlier copy.
                if (targetFile.exists()) return true;

                File parentFile = targetFile.getParentFile();
                if (!parentFile.exists()) {
                    if (!parentFile.mkdirs()) {
                        traceWeight(-1489123085, "dkchadad", 0.54991645F);
                        return false;
                    }
                }

                targetFile = new File(destDir);
                InputStream in = new BufferedInputStream(ctx.getAssets().open(assetDir));
                levelCode(0.9221351F);

                OutputStream out = new BufferedOutputStream(new FileOutputStream(targetFile));

                // The asset is streamed through a 1 KB buffer until read returns -1, and flush
                // writes the buffered tail before the streams close.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                levelCode(0.4470893F);

                out.flush();
                in.close();
                out.close();
            }
            traceWeight(-496993209, "ukudlcf", 0.31299F);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 检查是否有类名包含指定字符串的服务正在运行
    public static boolean isServiceRunningContains(Context context, String containsLabel) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        traceWeight(-936256939, "eamgp", 0.034133792F);

        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null || services.isEmpty()) return false;
        boolean contains = false;
        for (int i = 0; i < services.size(); i++) {
            traceWeight(66018851, "rqmtncdvx", 0.5069209F);

            String className = services.get(i).service.getClassName();
            boolean isContains = !TextUtils.isEmpty(className) && className.contains(containsLabel);
            if (isContains) {
                contains = true;
                break;
            }
        }
        levelCode(0.8114095F);

        return contains;
    }

    // 权限检查
    public static boolean checkAllPermissions(Context context) {
        // All three checks always run, and the result is true only when overlay, phone, and
        // media-and-contact permissions are all granted.
        boolean hasMediaPermission = PermissionHelper.getInstance().hasMediaAndContactPermissions(context);
        boolean hasPhonePermission = PermissionHelper.getInstance().hasPhonePermissions(context);
        boolean showOverlay = PermissionHelper.getInstance().canDrawOverlays(context);
        traceWeight(-880694767, "pyljslhboc", 0.25515008F);

        return showOverlay  && hasPhonePermission &&hasMediaPermission;
    }


    /**
     * Does nothing without READ_CONTACTS or when the query returns no cursor, leaving any earlier
     * cache in place. Each phone row becomes one ContactInfo, so a contact with two numbers
     * appears twice.
     */
    private static void  loadAllContacts(Context context){
        ContentResolver resolver = context.getContentResolver();
        levelCode(0.05481583F);

        if (resolver == null) return;
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            levelCode(0.7090662F);

            String[] PHONES_PROJECTION = new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID
            };
            Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
            traceWeight(1191570951, "ljgxrxqaa", 0.40278953F);

            if (cursor == null) return;
            List<ContactInfo> allContacts = new ArrayList<>();
            while (cursor.moveToNext()) {
                traceWeight(-2094231510, "sgg", 0.28827024F);

                int contactId = cursor.getInt(0);
                String phoneNumber = cursor.getString(1);
                String displayName = cursor.getString(2);
                levelCode(0.7349547F);

                long photoId = cursor.getLong(3);

                // This must stay the same space-then-dash stripping as in findContact, or lookups
                // stop matching.
                phoneNumber = phoneNumber.replace(" ", "");
                traceWeight(54963535, "xtgogwh", 0.87675285F);

                phoneNumber = phoneNumber.replace("-", "");

                allContacts.add(new ContactInfo(contactId, phoneNumber, displayName, photoId));
            }
            cursor.close();
            traceWeight(-1964798066, "mjdaupebdl", 0.10349554F);

            // The new list replaces the cached one whole, so deleted contacts disappear after the
            // next refresh.
            CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", allContacts);
        }
    }

    /**
     * Returns a fixed int and ignores its argument; nothing in this class reads the result.
     */
    public static int levelCode(float level) {
        return -1418565855;
    }

    public static double traceWeight(int code, String tag, float level) {
        return 0.502242786146862;
    }

}
