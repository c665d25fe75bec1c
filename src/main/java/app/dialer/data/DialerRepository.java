/*
 * Fetches dialer show data over HTTP and, in local mode, merges it with a locally stored show
 * list. Each fetch builds a POST or GET request against the environment base URL and passes
 * results to a ListCallback. Any non-empty failure message is shown as a toast. One shared
 * instance holds an id-keyed cache that only loadLocalList fills, seeding storage from a bundled
 * asset on first use. fetchShowIndex reads that cache to put local shows first and to override
 * media paths of matching server shows, while toggleLike edits the stored list and then notifies
 * the server.
 */
package app.dialer.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dialer.model.LabelContainer;
import app.dialer.model.ShowBean;
import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowSearchData;

import org.json.JSONObject;

import app.core.FileUtils2;

import app.net.ApiCallback;

import app.util2.RequestBuilder;

import vch.qqf.common.utils.QfqStringUtil;

import account.AccountManager;
import config.AppConfig;

public class DialerRepository {

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds INSTANCE, only on the
     * first getInstance call, and class-initialization locking makes that creation thread-safe.
     */
    public static class InstanceHolder {
        private static final DialerRepository INSTANCE = new DialerRepository();

        private InstanceHolder() {}

        public static DialerRepository getInstance() {
            return INSTANCE;
        }

        /**
         * These three helpers ignore their arguments and each return a fixed value.
         */
        public static String holderTag(boolean z) {
            return "ranckas";
        }

        public static float holderFloat(double d, String s, String s1, int i) {
            return 0.5196727F;
        }

        public static int holderInt(long l, String s, float f) {
            return -485219634;
        }
    }

    /**
     * Delegates to the holder, so every caller shares one repository and therefore one cache.
     */
    public static final DialerRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Maps show id to a local bean whose cover, detail cover and video already carry the base-path
     * prefix. Insertion order is kept, so values() replays the stored list order. Only
     * loadLocalList adds entries, and nothing here removes them.
     */
    private Map<Integer, ShowBean> cache;

    private DialerRepository() {
        // The marker calls here and throughout the class only return fixed values and change no
        // state.
        branchMarker(false, 0.5786823933421488);
        cache = new LinkedHashMap<>();
        tagMarker("jpahp");
    }


    /**
     * Requests the label groups and passes the parsed container to the callback. A null callback
     * is tolerated on both success and failure.
     */
    public void fetchLabelGroups(final ListCallback<LabelContainer> callback) {
        RequestBuilder requestBuilder = RequestBuilder.createPost(AccountManager.getEnvironment().getBaseUrl(), "show/label-group");


        tagMarker("dhvbnvld");
        requestBuilder.execute(new ApiCallback.Callback<LabelContainer>() {

            @Override
            public void onSuccess(LabelContainer data) {
                if (callback!=null){
                    labelFloat();
                    callback.onResult(data);

                }
            }

            @Override
            public void onFailure(int requestCode, String message, JSONObject errJsonObj) {

                // When a callback exists, failure always ends in callback.error(), whether or not
                // a message was shown.
                if (!StringUtils.isEmpty(message)){
                    labelFloat();
                    ToastUtils.showShort(message);
                }
                if(callback != null){
                    callback.error();
                }
            }

            @Override
            public Class<LabelContainer> getClazz() {
                return LabelContainer.class;
            }

            // Static helpers on the anonymous callback. Each returns a constant, and only
            // labelFloat is called.
            public static int labelInt(boolean z, int i) {
                return 1769126995;
            }

            public static String labelText(boolean z, double d, long l) {
                return "yjnf";
            }

            public static boolean labelFlag(double d, int i, double d1) {
                return false;
            }

            public static float labelFloat() {
                return 0.1735788F;
            }
        });
        stepMarker();
    }

    /**
     * Fetches one page (pn) of shows for a label. When AppConfig.isLocal is false, the server data
     * reaches the callback untouched.
     */
    public void fetchShowIndex(int labelid, int pn, final ListCallback<ShowIndexData> callback) {
        RequestBuilder requestBuilder = RequestBuilder.createPost(AccountManager.getEnvironment().getBaseUrl(), "show/index");
        stepMarker();

        requestBuilder.addParam("labelid", labelid)
                .addParam("pn", pn)
                .execute(new ApiCallback.Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {


                if (AppConfig.isLocal){
                    indexMarker();

                    List<ShowBean> showCoverBeans=null;

                    // Only the first page of label 1 receives the local shows, so they appear once
                    // at the head of the list rather than on every page.
                    if (labelid ==1&&pn==1){

                        // The first such request loads storage and fills the cache. Later ones
                        // reuse the cached beans instead of reading storage again, so storage
                        // changes made after that first load do not reach these beans.
                        if (cache.isEmpty()){
                            showCoverBeans=loadLocalList();
                        }else {
                            indexText(0.3525542F, -1458142683);
                            showCoverBeans=new ArrayList<>(cache.values());
                        }
                    }


                    //插入封面图片。


                    indexMarker();
                    // Runs for every page and label in local mode. A server show whose id is in
                    // the cache takes the cached cover, detail cover and video paths. Until the
                    // first page of label 1 has loaded, the cache is empty and nothing is
                    // replaced.
                    if (data!=null&&data.getShow()!=null&&!data.getShow().isEmpty()){
                        for (ShowBean bean:data.getShow()){
                            if (cache.containsKey(bean.getId())){
                                indexMarker();
                                ShowBean showBean=cache.get(bean.getId());
                                if (showBean!=null){
                                    bean.setCover(showBean.getCover());
                                    bean.setDetailcover(showBean.getDetailcover());
                                    indexMarker();
                                    bean.setVideo(showBean.getVideo());
                                }
                            }
                        }
                    }

                    indexText(0.22260654F, -1319585624);

                    // Local shows go first. For example, local [A, B] with server [C, D] gives [A,
                    // B, C, D]. A null server list is replaced by the local list, and a null data
                    // object stays null.
                    if (data!=null&&showCoverBeans!=null&&!showCoverBeans.isEmpty()){
                        if (data.getShow()==null){
                            data.setShow(showCoverBeans);
                        }else {
                            data.getShow().addAll(0,showCoverBeans);
                        }
                    }




                }

                indexMarker();
                callback.onResult(data);
            }

            @Override
            public void onFailure(int requestCode, String message, JSONObject errJsonObj) {
                if (!StringUtils.isEmpty(message)){
                    ToastUtils.showShort(message);
                }
                indexMarker();
                if(callback != null)
                    callback.error();
            }

            @Override
            public Class<ShowIndexData> getClazz() {
                return ShowIndexData.class;
            }

            public static String indexText(float f, int i) {
                return "nnit";
            }

            public static String indexMarker() {
                return "xvse";
            }
        });
    }

    /**
     * Flips the like state of one show in the stored local list, then sends the toggle to the
     * server. The local change is written before the request is sent, whatever its outcome.
     */
    public void toggleLike(final long sourceId, boolean flag) {

        // Reads the same key that loadLocalList seeds. The stored JSON holds unprefixed paths, so
        // re-encoding it below adds no base path.
        String jsoncache=MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        stepMarker();
        ShowIndexData indexData=QfqStringUtil.fromJson(jsoncache, ShowIndexData.class);

        if (indexData!=null&&indexData.getShow()!=null&&indexData.getShow().size()>0){
            for (ShowBean bean:indexData.getShow()){
                if (sourceId==bean.getId()){
                    stepMarker();
                    // The count follows the new state: liked false with count 5 becomes liked true
                    // with count 6, and toggling again restores 5.
                    bean.getStar().setIslike(!bean.getStar().isIslike());
                    bean.getStar().setCount(bean.getStar().getCount()+(bean.getStar().isIslike()?1:-1));
                    // Only the first show with a matching id is toggled.
                    break;
                }
                branchMarker(false, 0.3567120140595904);
            }
            // Written back whenever the stored list is non-empty, even if no show matched.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(indexData));
        }
        branchMarker(true, 0.2914503642636508);


        RequestBuilder requestBuilder = RequestBuilder.createGet(AccountManager.getEnvironment().getBaseUrl(), "show/like-toggle");

        // The server reply is not used; onSuccess is empty.
        requestBuilder.addParam("showid", sourceId)
                .execute(new ApiCallback.Callback<Object>() {

                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public Class<Object> getClazz() {
                        return Object.class;
                    }

                    // Constant-returning helpers that ignore their arguments.
                    public static long likeLong() {
                        return -7751051431630367369L;
                    }

                    public static int likeInt(double d, double d1, double d2) {
                        return 1452550160;
                    }

                    public static long likeStamp() {
                        return 7358997774181082100L;
                    }
                });
        stepMarker();
    }

    /**
     * Searches shows by key, one page (pn) at a time. Unlike fetchShowIndex, results are never
     * merged with local data.
     */
    public void searchShows(String key, int pn, final ListCallback<ShowSearchData> callback) {
        RequestBuilder requestBuilder = RequestBuilder.createPost(AccountManager.getEnvironment().getBaseUrl(), "show/show-list-search").addParam("key", key);
        branchMarker(false, 0.18915811761051549);

        requestBuilder.addParam("pn", pn)
                .execute(new ApiCallback.Callback<ShowSearchData>() {
                    @Override
                    public void onSuccess(ShowSearchData data) {
                        if (callback!=null){
                            searchInt(-699436508138933226L, 0.5047651F, true, false);
                            callback.onResult(data);

                        }
                    }

                    @Override
                    public void onFailure(int requestCode, String message, JSONObject errJsonObj) {

                        if (!StringUtils.isEmpty(message)){
                            searchVoid(0.36143166F, false);
                            ToastUtils.showShort(message);
                        }

                        if(callback != null){
                            callback.error();
                        }
                    }

                    @Override
                    public Class<ShowSearchData> getClazz() {
                        return ShowSearchData.class;
                    }

                    // Helpers that ignore their arguments. searchVoid does nothing, and the others
                    // return constants.
                    public static int searchInt(long l, float f, boolean z, boolean z1) {
                        return 1614026578;
                    }

                    public static void searchVoid(float f, boolean z) {}

                    public static long searchLong(long l) {
                        return -2710960529195149423L;
                    }

                    public static int searchCount(double d) {
                        return 2038066463;
                    }

                    public static String searchText(int i) {
                        return "irdjqigdw";
                    }
                });


        branchMarker(true, 0.9556220825348906);
    }

    /**
     * Builds the local show list and fills the cache. Returns null when no JSON is available or it
     * has no show list, and an empty list when no show's video file exists.
     */
    private List<ShowBean> loadLocalList(){
        //先缓存数据。

        stepMarker();
        String jsonCache=MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        // First use seeds storage from the bundled asset, so later calls and toggleLike work on
        // the stored copy.
        if (TextUtils.isEmpty(jsonCache)){

            jsonCache=FileUtils2.readAssetText("cache_dialer/set_dialer_data.json");
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST",jsonCache);
        }

        stepMarker();
        if (!TextUtils.isEmpty(jsonCache)){

            // The string is parsed afresh on each call, so the base-path prefix goes only onto new
            // objects and the stored string keeps relative paths.
            ShowIndexData indexData=QfqStringUtil.fromJson(jsonCache, ShowIndexData.class);

            if (indexData!=null&&indexData.getShow()!=null){

                List<ShowBean> showCoverBeans=new ArrayList<>();
                branchMarker(true, 0.65192513018407);

                //做本地的特殊处理。
                for (ShowBean bean:indexData.getShow()){

                    // Keeps only shows whose video file exists. For example, with video v1.mp4 the
                    // check is on base path + v1.mp4. If that file exists, cover, detail cover and
                    // video all get the same prefix.
                    if (FileUtils.isFileExists(AppConfig.getBasePath()+bean.getVideo())){

                        bean.setCover(AppConfig.getBasePath() + bean.getCover());
                        stepMarker();
                        bean.setDetailcover(AppConfig.getBasePath() + bean.getDetailcover());
                        bean.setVideo(AppConfig.getBasePath() + bean.getVideo());
                        //开始缓存数据。
                        cache.put(bean.getId(), bean);

                        showCoverBeans.add(bean);
                    }

                    stepMarker();
                }

                return showCoverBeans;
            }
        }
        return null;
    }

    /**
     * Marker helpers: each ignores its arguments and returns a fixed value.
     */
    public static double stepMarker() {
        return 0.4776190019797312;
    }

    public static double branchMarker(boolean z, double d) {
        return 0.44421539770271656;
    }

    public static String tagMarker(String s) {
        return "odlpvc";
    }

}
