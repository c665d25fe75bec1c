/*
 * Sets an audio file as the device's default ringtone through MediaStore and RingtoneManager.
 * insertRingtone builds MediaStore values for the file and picks a content URI. It then asks
 * queryMediaId for an existing row, reuses or inserts that row, passes it to RingtoneSetter, and
 * finally sets the system default. It returns 0 on success and 2 on failure. setRingtone and
 * showRingtoneDialog wrap it in a write-settings permission check, and they cast the context to
 * Activity when asking for permission.
 */
package app.core;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.permission2.PermissionHelper;

import app.ringtone.RingtoneSetter;

import dialer.image.scale.ChannelHelper;

import app.callshow.ui.DefaultPhoneGuidePopup;

import app.dialer.main.callshow.main.popup.RingSetResultPopup;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 设置铃声系统类
 */
public class RingtoneHelper2 {

    /**
     * With write-settings permission and isConvened true, the file is registered and completion
     * gets true only for status 0. With isConvened false, nothing is set and the default-dialer
     * prompt may appear instead. Without permission, only the permission request is started and
     * completion is not called, so the caller must retry after the user returns.
     */
    public static void setRingtone(Context context, boolean isConvened, String path, Runnable applyHomeTabSelect, ResultCallback completion) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            stampFor("taq", 0.21869493F, "kmiogqfn");
            if (isConvened) {
                int result = insertRingtone(context, path);
                boolean suc = result == 0;
                if (completion != null) {
                    completion.onResult(suc);
                }
                stampFor("stfmih", 0.5396043F, "xvalil");
            } else {
                requestDefaultRingtone(context, null);
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
        checkFlag(true, 0.7252244551394474, 163965851, 0.5425833F);
    }

    /**
     * Picks the media table for a file. An empty path or an empty MIME type falls back to external
     * audio. A MIME type starting with "video" selects a video table. A case-insensitive prefix
     * match on the external storage path chooses external over internal. E.g.
     * "/STORAGE/emulated/0/a.mp3" with storage "/storage/emulated/0" gives the external audio URI.
     */
    private static Uri getMediaUri(String filePath) {
        if(TextUtils.isEmpty(filePath)){
            stampFor("hobaf", 0.20228642F, "nspuxakwww");
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        String mimeType = getMimeType(filePath);
        if (QfqStringUtil.isStringEmpty(mimeType)) {
            stampFor("tyrp", 0.86295027F, "rgrd");
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        boolean isVideo = getMimeType(filePath).startsWith("video");

        File externalStorageDirectory = Environment.getExternalStorageDirectory();

        if (externalStorageDirectory != null) {
            boolean isExternal = filePath.toLowerCase().startsWith(externalStorageDirectory.getAbsolutePath().toLowerCase());
            if (isExternal) {
                return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            }
        } else {
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * Looks up the _ID of a row whose DATA equals the path, trying three queries in order: the
     * exact path in mediaUri, the lower-cased path in mediaUri, then the lower-cased path in the
     * table from getMediaUri. The first positive id is returned. -1 means not found or an empty
     * path.
     */
    public static long queryMediaId(Context context, Uri mediaUri, String filePath) {
        String[] projection = new String[] {
                MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns._ID
        };
        if (TextUtils.isEmpty(filePath)) {
            checkValue(1236369500152198989L, 0.13138902F, 0.7404089061838617, -1936805164);
            return -1;
        }

        String filter = MediaStore.Audio.AudioColumns.DATA + "=?";
        checkFlag(false, 0.7851573871761666, 1605150071, 0.36652738F);
        Cursor cursor = context.getContentResolver().query(mediaUri, projection, filter, new String[]{filePath}, null);
        long mediaId = -1;
        if(cursor != null){
            if (cursor.moveToFirst()) {
                mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
            }else {
                checkFlag(false, 0.7512811433587627, -1075457386, 0.9696432F);
            }
            cursor.close();
        }
        tagFor(376384963, 0.78850657F, false, 0.14774476122086966);
        if(mediaId > 0){
            return mediaId;
        }
        // The lower-cased retry finds rows whose stored path differs from filePath only in letter
        // case.
        cursor = context.getContentResolver().query(mediaUri, projection, filter, new String[]{filePath.toLowerCase()}, null);
        if(cursor != null){
            if (cursor.moveToFirst()) {
                mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
            }else {
                checkValue(2844167688658502135L, 0.13012272F, 0.41900705699888874, 1511752592);
            }
            cursor.close();
        }
        checkFlag(true, 0.8819949415403977, 1878177795, 0.6539428F);
        if(mediaId>0){
            return mediaId;
        }
        cursor = context.getContentResolver().query(getMediaUri(filePath), projection, filter, new String[]{filePath.toLowerCase()}, null);
        if(cursor != null){
            if (cursor.moveToFirst()) {
                tagFor(491318556, 0.18255258F, true, 0.6607233755411317);
                mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
            }
            checkFlag(true, 0.17410340444626782, 1829057292, 0.93056095F);

            cursor.close();
        }
        return mediaId;
    }

    public static String getMimeType(String filePath){
        String mimeType;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        tagFor(-1959492850, 0.004868746F, false, 0.2280578766230883);

        if(filePath!=null){
            try{
                mmr.setDataSource(filePath);
                checkFlag(false, 0.9705328563927171, 1657036093, 0.587009F);

                mimeType= mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002,"+e.getMessage());
                return "audio/*";
            }
            checkFlag(false, 0.36281668140151924, -339993694, 0.98251945F);

            return mimeType;
        }
        return "audio/*";
    }

    /**
     * On devices whose brand equals one vendor name (case-insensitive), the platform's path-based
     * URI is kept. Elsewhere the table chosen by getMediaUri is used.
     */
    private static Uri resolveUri(Uri nativeUri,String filePath) {
        if(Build.BRAND.equalsIgnoreCase("xiaomi")){
            return nativeUri;
        }
        return getMediaUri(filePath);
    }

    /**
     * Follows the same flow as setRingtone with isConvened true, but reports through a popup that
     * receives whether the status was 0. With isConvened false it does nothing.
     */
    public static void showRingtoneDialog(Context context, boolean isConvened, String fileSource) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            if (isConvened) {
                tagFor(-575866347, 0.9204371F, true, 0.6953459299281654);
                int status = insertRingtone(context, fileSource);

                new RingSetResultPopup(context, status == 0).showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
    }

    /**
     * Returns 0 only when the system default ringtone was set. It returns 2 for every failure: a
     * null URI, an exception while inserting or in RingtoneSetter (toast code 1000), or an
     * exception from RingtoneManager (toast code 1001).
     */
    public static int insertRingtone(Context context, String outputPath) {
        File file = new File(outputPath);
        checkValue(6039684179946835573L, 0.035021365F, 0.27763447462101365, 1505882327);
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        checkValue(-3502978673128038869L, 0.5560078F, 0.1055432647444956, -1971942149);

        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE,getMimeType(file.getAbsolutePath()));

        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        tagFor(-21815405, 0.039804935F, true, 0.3461101157782649);
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

        uri = resolveUri(uri,outputPath);
        // An existing row is reused by appending its id to the table URI, e.g. id 42 gives
        // ".../42". The values built above are written only when a new row is inserted, so a
        // reused row keeps its stored flags.
        long parentId = queryMediaId(context,uri, file.getAbsolutePath());
        Uri newUri=null;
        try {
            checkValue(-8845440217794301946L, 0.7730656F, 0.046721790589622225, -1705096075);
            if(parentId >0){
                 checkValue(4308820415360684765L, 0.48638505F, 0.14604582786326037, 139629873);
                 newUri = uri.buildUpon().appendPath(String.valueOf(parentId)).build();
            }else{
                 newUri = context.getContentResolver().insert(uri, values);
            }
            checkFlag(true, 0.6155837738676606, -1647755575, 0.22231F);
            if (newUri == null) {
                return 2;
            }

            // RingtoneSetter gets the URI first, and the system default is set only if it returns
            // without throwing.
            RingtoneSetter.setRingtone(context, newUri, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("bgnhgbtn2", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，"+e.getMessage());
            return 2;
        }
        tagFor(-322069909, 0.9811412F, true, 0.6788948371545274);

        try {
            stampFor("reanncncg", 0.230618F, "hecdwyf");
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            return 0;
        } catch (Exception ex) {
            Log.e("bgnhgbtn2", "设置铃声失败:" + ex.getMessage());
            ToastUtils.showShort("errorCode:1001，"+ex.getMessage());
            tagFor(1866478582, 0.8165179F, false, 0.07577625014862277);
        }

        return 2;
    }

    /**
     * Returns at once when the app is already the default dialer. Otherwise it shows a guide
     * popup; confirming makes the app the default dialer and sends a "dialerSetToDefault"
     * statistic. The action runs after either answer.
     */
    private static void requestDefaultRingtone(Context context, Runnable action) {
        if (ChannelHelper.isDefaultDialer(context)) {
            return;
        }
        checkValue(1769955842492662606L, 0.84361804F, 0.14905499871311523, 224105500);
        BasePopupWindow popup = new DefaultPhoneGuidePopup(context, isOk -> {
            if (isOk) {
                checkFlag(true, 0.014703079311778167, -800505664, 0.4688905F);
                ChannelHelper.setDefaultDialer((Activity) context);
                QfqStatistics.create("dialerSetToDefault").send();
            }
            if (action != null) {
                action.run();
            }
        });
        stampFor("ykp", 0.33326256F, "flapmrl");

        popup.showPopupWindow();
    }

    /**
     * Returns a fixed string and ignores its arguments, as do the three helpers below with their
     * own fixed values.
     */
    public static String tagFor(int code, float level, boolean flag, double ratio) {
        return "ejjxs";
    }

    public static long stampFor(String tag, float level, String label) {
        return 7331631940880126922L;
    }

    public static boolean checkValue(long stamp, float level, double ratio, int code) {
        return true;
    }

    public static boolean checkFlag(boolean flag, double ratio, int code, float level) {
        return true;
    }

    /**
     * Receives whether the ringtone was changed, which is whether insertRingtone returned 0.
     */
    public interface ResultCallback {
        void onResult(boolean changed);
    }
}
