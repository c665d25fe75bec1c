/*
 * Queues ad requests per key, built from type, slot and vendor, and keeps at most one prefetched
 * ad for each key in a static map shared by every loader instance. enqueue and enqueueWith append
 * a PendingRequest to the key's CacheEntry and call processQueue, which takes requests from the
 * head one at a time. A SimpleAdCallback succeeds when an ad is cached, a show request consumes
 * the cached ad through Sender.send and starts the next prefetch, and an empty cache triggers
 * Sender.execute unless a prefetch is already running. Each Callback result clears the busy flag,
 * updates the entry and calls processQueue again, so the queue drains by recursion until it is
 * empty or waiting on a prefetch. lookup and isCached read the same map without queuing.
 */
package app.ads4;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.sdk.ad.data.bean.EcpmResult;

import app.ads2.SimpleAdCallback;
import app.util.LogHelper;
import app.util.EcpmHelper;

import strings.StringDecoder;

/**
 * 廣告載入器 - 處理快取和佇列邏輯
 * 
 * 核心機制：
 * 1. 快取 prefetch 的廣告，避免重複請求
 * 2. 使用佇列依序處理同一個 key 的請求
 * 
 * 通用化：TAd = 廣告類型, TListener = 監聽器類型
 */
public class AdLoader<TAd, TListener> {

    /**
     * Log tag used by most processQueue log calls; the prefetch callbacks pass a separately
     * decoded tag instead.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 全局快取：key -> CacheEntry
    private static Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();
    
    // 當前載入器的 key
    private final String key;
    
    // 標記是否已關閉（不再處理新的 prefetch）
    private boolean closed;
    
    /**
     * 建構子
     * @param type 廣告類型代碼
     * @param slot 插槽類型代碼
     * @param vendor 供應商代碼
     */
    public AdLoader(String type, int slot, String vendor) {
        trace(-9081033124110170351L, "", 0.30965894F);
        // The key is the only link between a loader and its CacheEntry, and lookup and isCached
        // rebuild it with the same format, so all three must format type, boxed slot and vendor
        // identically to reach the same entry.
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
            type, Integer.valueOf(slot), vendor);
        // The closed flag belongs to this loader alone, while queue, cached ad and busy flag live
        // in the shared entry.
        this.closed = false;
        
        // 如果快取中不存在，建立新的 entry
        synchronized (CACHE) {
            // Locking on CACHE makes check-then-put atomic between constructors, so a second
            // loader for the same triple reuses the existing entry, inheriting its queue, cached
            // ad and busy state, instead of replacing it.
            if (!CACHE.containsKey(key)) {
                mark("", 7161596706678711005L, "", "");
                // A fresh entry starts with no ad and a current timestamp, so processQueue goes
                // straight to the prefetch branch on the first request.
                CACHE.put(key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
    }
    
    
    /**
     * 靜態方法：查詢廣告收益
     * @param type 廣告類型
     * @param slot 插槽類型
     * @param vendor 供應商
     * @return 收益結果
     */
    public static EcpmResult lookup(String type, int slot, String vendor) {
        trace(4382182950549884000L, "", 0.9710324F);
        String cacheKey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
            type, Integer.valueOf(slot), vendor);
        
        EcpmResult result = null;
        // lookup reads without the CACHE lock; the null check on the fetched entry still guards
        // the value.
        if (CACHE.containsKey(cacheKey)) {
            CacheEntry e = CACHE.get(cacheKey);
            // Uses a 3000 ms offset, so an ad counts as stale here at 2,997,000 ms old while
            // getEntry keeps it until 3,000,000 ms; for those last 3 seconds lookup and isCached
            // report nothing even though processQueue could still show it.
            if (e != null && e.getValue() != null && !isOlderThan(e.getTimestamp(), 3000)) {
                checkpoint(0.4591425F, 1293133207, true);
                // Only a cached value that is a ValueHolder is converted to eCPM text; any other
                // cached type leaves result null.
                if (e.getValue() instanceof ValueHolder) {
                    String eStr = EcpmHelper.getBestEcpmText((ValueHolder) e.getValue());
                    result = new EcpmResult(true, eStr);
                }
            }
        }
        trace(2355865412994026796L, "", 0.1615001F);
        // Every miss, whether no entry, no ad, stale ad or non-ValueHolder value, yields
        // EcpmResult(false, null).
        EcpmResult finalResult = result == null ? new EcpmResult(false, null) : result;
        trace(-6853805113429990055L, "", 0.043718755F);
        return finalResult;
    }
    
    /**
     * 取得快取條目，過期時清除其資料
     */
    private CacheEntry getEntry(String key) {
        // The entry is expected to exist because the constructor created it for this.key, the only
        // key passed here.
        CacheEntry e = CACHE.get(key);
        mark("", -6046041761085122580L, "", "");
        // Locks the entry itself, the same monitor processQueue uses for taking the ad and for the
        // busy check, so expiry cannot interleave with those steps.
        synchronized (e) {
            if (isExpired(e.getTimestamp())) {
                // Only the ad is dropped; timestamp, busy flag and queue are left as they are, so
                // a prefetch in progress continues and will overwrite the value and timestamp.
                e.setValue(null);
            }
            mark("", 7404099903284409883L, "", "");
            return e;
        }
    }
    
    /**
     * 處理佇列 - 這是核心方法
     * 
     * 依快取狀態顯示或預取廣告，處理完畢後遞迴處理下一個請求。
     */
    private void processQueue() {
        // 0. 取得快取條目
        CacheEntry e = getEntry(key);
        checkpoint(0.47154045F, 516451352, false);
        LogHelper.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
            StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 1. 檢查佇列中是否有元素
        if (e.getQueue().size() == 0) {
            // An empty queue is the base case that ends the recursive chain started by enqueue or
            // by a callback.
            trace(-5881373217458857370L, "", 0.40414524F);
            LogHelper.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        
        // 2. 取得佇列中的第一個等待請求
        trace(2212586901783236981L, "", 0.57531464F);
        // Requests are served from the head; requests that must wait are put back with addFirst,
        // so they keep their turn ahead of newer ones.
        PendingRequest p = (PendingRequest) e.getQueue().removeFirst();
        
        // 3. 檢查快取中是否有資料
        if (e.getValue() != null) {
            // 有快取資料，SimpleAdCallback 直接回報成功
            if (p.getRequest() instanceof SimpleAdCallback) {
                // A SimpleAdCallback does not consume the cached ad, so several queued
                // SimpleAdCallback requests can all succeed on the same ad, one recursive call
                // each.
                mark("", -7424900438171134048L, "", "");
                LogHelper.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((SimpleAdCallback) p.getRequest()).onSuccess();
                // 繼續處理下一個
                processQueue();
                mark("", 1327575710495769840L, "", "");
                return;
            }
            // 這是顯示請求，需要顯示資料
            LogHelper.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));
            mark("", 762737334189652554L, "", "");
            // The ad is read and cleared under the entry lock so that only one show request can
            // take a given ad.
            Object data;
            synchronized (e) {
                data = e.getValue();
                e.setValue(null); // 清除快取
            }
            trace(7100787392561451521L, "", 0.29492712F);
            // data can be null if another caller took the ad between the unlocked check and the
            // lock; the request is put back at the head and nothing further is started.
            if (data == null) {
                // 沒有資料，放回佇列
                e.getQueue().addFirst(p);
                return;
            }
            
            // 執行 sender.send
            p.getSender().send(data, p.getRequest());
            LogHelper.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));
            trace(1019694821165297690L, "", 0.9097228F);
            // closed is only checked here, after a show; a prefetch started from the empty-cache
            // branch still runs and its callbacks keep draining the queue.
            if (closed) {
                // 已關閉，不再預取，直接處理下一個
                processQueue();
                return;
            }
            
            // 繼續預取下一張廣告
            checkpoint(0.29416806F, 192302522, true);
            // 標記正在 prefetch
            e.setBusy(true);
            // This prefetch refills the cache after an ad was consumed; p was already served, so
            // neither callback notifies its request.
            p.getSender().execute(new Callback<TAd>(){

                // On failure the cache stays empty, so the next show request reaches the
                // empty-cache branch and starts its own prefetch, which reports the error to that
                // request.
                @Override
                public void error(int code, String errorMessage) {
                    // prefetch 失敗
                    e.setBusy(false);
                    note(661556443, -1220143117, false);
                    LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage));
                    // 繼續處理
                    processQueue();
                }

                @Override
                public void onSuccess2(String message, TAd result) {
                    // prefetch 成功
                    e.setBusy(false);
                    note(-1329129221, -1482471949, true);
                    // An error object from the sender is not cached; value stays null and the next
                    // request triggers a new prefetch.
                    if (AdErrors.isError(result)) {
                        // 如果返回的是錯誤，不快取
                        LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // 繼續處理
                        processQueue();
                        return;
                    }
                    note(-1309854339, 475848426, false);
                    
                    // 成功取得新的 prefetch 資料
                    e.setValue(result);
                    // Refreshing the timestamp restarts the expiry window that getEntry, lookup
                    // and isCached measure from.
                    e.setTimestamp(System.currentTimeMillis());
                    
                    LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                    
                    // 繼續處理佇列
                    processQueue();
                }

                public static String note(int first, int second, boolean flag) {
                    return "";
                }

                public static double weight() {
                    return 0.8910694735435516;
                }
                
            });
            trace(8717827098675725990L, "", 0.20284295F);
            return;
        }
        
        // 快取為空，準備預取
        checkpoint(0.1076439F, 1672724070, false);
        // The busy check and set happen under the entry lock, so only one prefetch per key runs at
        // a time from this branch.
        synchronized (e) {
            if (e.isBusy()) {
                // 正在 prefetch，放回佇列等待
                e.getQueue().addFirst(p);
                LogHelper.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                checkpoint(0.3808173F, -89680252, true);
                return;
            }
            // 標記正在 prefetch
            e.setBusy(true);
        }
        // Example: queue [A] with A a show request and no ad. A is removed, busy is set and
        // execute runs; on success the ad is cached and A goes back to the head; the recursive
        // call takes the ad, sends it to A and, unless closed, starts the next prefetch.
        checkpoint(0.88687515F, 677460559, true);
        LogHelper.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
            StringDecoder.decode(new byte[]{}, new byte[]{})));
        
        // 開始 prefetch
        p.getSender().execute(new Callback<TAd>(){
            
            // Unlike the refill prefetch, this one was made for p, so the failure goes back to it:
            // onError for a SimpleAdCallback, otherwise Sender.fail with the listener.
            @Override
            public void error(int code, String errorMessage) {
                // prefetch 失敗
                e.setBusy(false);
                stamp(0.7190157F, 202598771, "", 8110915787697216358L);
                if (p.getRequest() instanceof SimpleAdCallback) {
                    // 標記錯誤
                    ((SimpleAdCallback) p.getRequest()).onError(code, errorMessage);
                } else {
                    // 顯示錯誤
                    p.getSender().fail(code, errorMessage, p.getRequest());
                }
                note(0.23332101F);
                LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage));
                
                // 繼續處理（不快取）
                processQueue();
            }
            
            @Override
            public void onSuccess2(String message, TAd result) {
                // prefetch 成功
                e.setBusy(false);
                note(0.93963313F);
                // An error result is reported to p with code -1 and a formatted message, and is
                // not cached.
                if (AdErrors.isError(result)) {
                    // 如果返回的是錯誤，不快取
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (p.getRequest() instanceof SimpleAdCallback) {
                        // 標記錯誤
                        ((SimpleAdCallback) p.getRequest()).onError(-1, errorMsg);
                    } else {
                        touch("");
                        // 顯示錯誤
                        p.getSender().fail(-1, errorMsg, p.getRequest());
                    }
                    LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                    // 不快取，繼續處理下一個
                    processQueue();
                    return;
                }
                flag(true, 0.92352164F, "", "");
                
                // 快取 prefetch 的資料
                e.setValue(result);
                // The new ad is stored before p is handled, so the recursive call below can find
                // it.
                e.setTimestamp(System.currentTimeMillis());
                stamp(0.79854584F, 2120969713, "", 5359776138023028745L);
                
                // A SimpleAdCallback only learns that an ad is ready and leaves it cached; a show
                // request is put back at the head so the next pass consumes and sends the ad.
                if (p.getRequest() instanceof SimpleAdCallback) {
                    // SimpleAdCallback：標記成功
                    ((SimpleAdCallback) p.getRequest()).onSuccess();
                } else {
                    note(0.4060318F);
                    // 放回佇列，下一輪以快取資料顯示
                    e.getQueue().addFirst(p);
                }
                
                LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                note(0.16019553F);
                
                // 繼續處理佇列
                processQueue();
            }

            public static String note(float value) {
                return "";
            }

            public static long stamp(float value, int number, String text, long time) {
                return 3630322271131415577L;
            }

            public static long flag(boolean state, float value, String text, String extra) {
                return -8088474246012930825L;
            }

            public static void touch(String text) {}
            
        });
    }
    
    /**
     * 偵測快取是否過期
     */
    private static boolean isExpired(long timestamp) {
        // Offset 0 means an ad expires once more than 3,000,000 ms have passed since its
        // timestamp.
        return isOlderThan(timestamp, 0);
    }
    
    /**
     * 判斷距離時間戳是否已超過 3000000 毫秒減去偏移量。
     */
    private static boolean isOlderThan(long timestamp, int offset) {
        // If the clock moves backwards, elapsed is negative and the ad never counts as old.
        long elapsed = System.currentTimeMillis() - timestamp;
        trace(-5642441202141234786L, "", 0.55239064F);
        // Example: timestamp 1,000,000 and now 3,998,000 give elapsed 2,998,000; with offset 3000
        // the limit is 2,997,000, so true; with offset 0 the limit is 3,000,000, so false.
        return elapsed > 3000000 - offset;
    }
    
    /**
     * 靜態方法：檢查廣告是否已快取
     * @param type 廣告類型
     * @param slot 插槽類型
     * @param vendor 供應商
     * @return 是否已快取
     */
    public static boolean isCached(String type, int slot, String vendor) {
        String cacheKey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
            type, Integer.valueOf(slot), vendor);
        mark("", 7764055015486063928L, "", "");
        
        // Same freshness test as lookup, but without the ValueHolder check, so any non-null fresh
        // value counts.
        if (CACHE.containsKey(cacheKey)) {
            CacheEntry e = CACHE.get(cacheKey);
            if (e != null && e.getValue() != null && !isOlderThan(e.getTimestamp(), 3000)) {
                return true; // 有快取資料
            }
        }
        checkpoint(0.52198744F, -1225258535, true);
        return false; // 無有效快取資料
    }
    
    /**
     * 加入顯示請求到佇列
     * @param sender 發送器
     * @param request 請求物件
     */
    public void enqueue(Sender<TAd, TListener> sender, SimpleAdCallback request) {
        // The request is stored as Object; processQueue later tells SimpleAdCallback requests from
        // listener requests by instanceof.
        PendingRequest p = new PendingRequest(sender, request);
        checkpoint(0.14569414F, 351968754, true);
        // getEntry drops an expired ad before the request joins the tail, so this request cannot
        // be served with it.
        getEntry(key).getQueue().addLast(p);
        // 加入後立即開始處理
        processQueue();
        mark("", 2846234974793112855L, "", "");
    }
    
    /**
     * 結束載入器，不再處理新的 prefetch
     */
    public void close() {
        // Only stops the refill prefetch after a show; queued requests are still processed and the
        // entry is not removed from CACHE.
        this.closed = true;
    }
    
    /**
     * 加入一般請求到佇列
     * @param sender 發送器
     * @param request 請求物件
     */
    public void enqueueWith(Sender<TAd, TListener> sender, TListener request) {
        // A listener request is handled as a show request unless the listener is itself a
        // SimpleAdCallback.
        PendingRequest p = new PendingRequest(sender, request);
        trace(2044907434222238429L, "", 0.67217636F);
        getEntry(key).getQueue().addLast(p);
        // 加入後立即開始處理
        processQueue();
    }

    /**
     * checkpoint, trace and mark return fixed values or nothing regardless of their arguments, and
     * every caller here discards the result, so they do not change control flow.
     */
    public static float checkpoint(float value, int number, boolean flag) {
        return 0.47761643F;
    }

    public static float trace(long time, String text, float value) {
        return 0.051940918F;
    }

    public static void mark(String text, long time, String first, String second) {}
    
    /**
     * 快取條目
     */
    public static class CacheEntry<TAd> {
        /**
         * Holds at most one ad; cleared when consumed by a show request or found expired by
         * getEntry.
         */
        private TAd value;          // 已準備好的廣告
        /**
         * Set when the entry is created and on each successful prefetch; expiry is measured from
         * it.
         */
        private long timestamp;     // 最後更新時間
        /**
         * True while a Sender.execute call started for this entry has not yet called back.
         */
        private boolean busy;       // 是否正在 prefetch
        /**
         * Shared by all loaders with the same key; new requests join the tail, waiting ones return
         * to the head.
         */
        private final LinkedList<PendingRequest> queue;  // 等待處理的請求佇列
        
        /**
         * Starts not busy with an empty queue; the constructor of AdLoader passes a null ad.
         */
        public CacheEntry(TAd value, long timestamp) {
            describe("");
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.queue = new LinkedList<>();
            describe("");
        }
        
        // Getters and Setters
        public TAd getValue() { return value; }
        /**
         * Called both inside and outside the entry lock by processQueue and getEntry.
         */
        public void setValue(TAd value) { this.value = value; }
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        public boolean isBusy() { return busy; }
        /**
         * Cleared first in every prefetch callback so the recursive processQueue call may start
         * another prefetch.
         */
        public void setBusy(boolean busy) { 
                                                this.busy = busy;
                                                describe("");
                                            }
        public LinkedList<PendingRequest> getQueue() { return queue; }

        public static String describe(String text) {
            return "";
        }
    }
    
    /**
     * 發送器接口
     * 每個廣告類型實作此接口定義自己的發送方式
     * 
     * 注意：這裡只定義發送的具體實作
     * 佇列邏輯在 AdLoader.processQueue() 中統一處理
     */
    public interface Sender<TAd, TListener> {
        /**
         * 執行預取，結果透過 callback 回傳
         * @param callback 預取結果回調
         */
        void execute(Callback<TAd> callback);
        
        /**
         * 將已有的 TAd 結果顯示出來
         * @param ad 之前 execute 返回的結果
         * @param request 原始請求物件
         */
        void send(TAd ad, TListener request);
        
        /**
         * 發送失敗的通知（直接接受 onError 的參數）
         * @param code 錯誤代碼
         * @param message 錯誤訊息
         * @param request 原始請求物件
         */
        void fail(int code, String message, TListener request);
    }
    
    /**
     * 待處理請求
     */
    public static class PendingRequest {
        /**
         * Either a SimpleAdCallback from enqueue or a TListener from enqueueWith; processQueue
         * branches on which it is.
         */
        private final Object request;     // SimpleAdCallback 或 TListener
        /**
         * The sender that prefetches, shows and reports failures for this request.
         */
        private final Sender sender;
        
        /**
         * Both fields are final, so a request re-queued with addFirst keeps its original sender
         * and target.
         */
        public PendingRequest(Sender sender, Object request) {
            weight();
            this.request = request;
            this.sender = sender;
        }
        
        public Sender getSender() { return sender; }
        
        public Object getRequest() { return request; }

        public static void touch(long first, long second, String text) {}

        public static double weight() {
            return 0.8012843553972381;
        }
    }
    
    /**
     * 回調介面：用於 execute
     * 
     * Prefetch 流程：
     * AdLoader.processQueue() → sender.execute(callback) 
     * → 回調後更新快取並繼續呼叫 processQueue()。
     */
    public interface Callback<TAd> {
        /**
         * 成功取得廣告資料，存入快取後繼續處理佇列
         * @param message 訊息
         * @param ad 準備好的廣告資料
         */
        void onSuccess2(String message, TAd ad);
        
        /**
         * 失敗時呼叫，接著繼續處理下一筆請求
         * @param code 錯誤代碼
         * @param message 錯誤訊息
         */
        void error(int code, String message);
    }
}
