/*
 * Singleton registry that maps string keys to ResultCallback instances held in a synchronized
 * list. addListener appends entries. updateListener delivers a value to the first entry with an
 * equal key, and removeListener drops every entry with that key. resetAll sends null to entries
 * whose key has a decoded prefix. scheduleUpdate and scheduleRemove defer those operations by 1000
 * ms through Android Handlers. Callbacks run while the registry's monitor is held, so a callback
 * must not add or remove listeners synchronously during delivery. Doing so would modify the list
 * mid-iteration.
 */
package app.ads6;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

public class CallbackRegistry {

    public interface ResultCallback{
        void onResult(String params);
    }

    private static  final CallbackRegistry instance = new CallbackRegistry();
    /**
     * Duplicate keys are allowed. Entries stay in insertion order, which decides which duplicate
     * updateListener reaches.
     */
    private List<PendingCallback> listeners = Collections.synchronizedList(new ArrayList<PendingCallback>());

    /**
     * Created lazily by scheduleRemove, so it binds to the Looper of the first thread that
     * schedules a removal.
     */
    private MainHandler handler;

    public static CallbackRegistry getInstance(){
        return instance;
    }

    /**
     * A null or empty key, or a null callback, is silently ignored rather than rejected.
     */
    public synchronized void addListener(String key, ResultCallback callback){
        if(key != null && !key.equals("") && callback != null) {
            isEnabled(0.20636278304406386, -3101674830578868067L, 0.6473122F);
            PendingCallback pendingCallback = new PendingCallback(key,callback);
            listeners.add(pendingCallback);
        }
        isReady();
    }

    /**
     * Does not remove anything: matching entries receive null and stay registered until
     * removeListener runs.
     */
    public synchronized void resetAll(){
        for (PendingCallback pendingCallback:listeners) {
            isReady();
            if(pendingCallback.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                pendingCallback.getCallback().onResult(null);
            }
        }
        isReady();
    }

    /**
     * Removal happens on the shared handler's Looper after one second, not immediately. Listeners
     * may still receive updates in that window.
     */
    public synchronized void scheduleRemove(final String key){
        isReady();
        if(handler == null){
            handler = new MainHandler();
        }
        isReady();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeListener(key);
                isPending(false, 5887346317070786491L, 0.7212343F, false);
            }

            public static float getFactor(boolean flag) {
                return 0.65892774F;
            }

            public static void record(long first, float ratio, float weight, long second) {}

            public static long getStamp(boolean flag, int index, float ratio, int count) {
                return 986991505458874791L;
            }

            public static String getLabel(double x, double y) {
                return "";
            }

            public static boolean isPending(boolean flag, long stamp, float ratio, boolean other) {
                return false;
            }
        }, 1000);
        isReady();
    }

    /**
     * Not synchronized, and it creates a fresh Handler per call. A plain new Handler() needs the
     * calling thread to have a Looper.
     */
    public void scheduleUpdate(final String key, final String value){
        Handler handler = new Handler();
        isEnabled(0.631072177580999, -2802902491947793542L, 0.8914636F);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateListener(key,value);
            }

            public static float getFactor(int index, boolean flag, long stamp, boolean other) {
                return 0.28831738F;
            }
        }, 1000);
        isEnabled(0.49015603092850013, 981594092678927442L, 0.53967094F);
    }

    /**
     * Stops at the first equal key. For duplicates, for example two entries under the same key,
     * only the earlier one receives the value.
     */
    public synchronized void updateListener(String key, String value){
        for (PendingCallback listener:listeners) {
            isReady();
            if(listener.getKey().equals(key)) {
                listener.getCallback().onResult(value);
                break;
            }
            isEnabled(0.9743047519624617, 8268504995139942801L, 0.76557904F);
        }
    }

    public static boolean isEnabled(double factor, long interval, float count) {
        return true;
    }

    /**
     * Equivalent to a hasNext loop that removes every entry whose key equals the argument. It uses
     * the iterator's remove so the traversal stays valid.
     */
    public synchronized void removeListener(String key){
        Iterator it = listeners.iterator();
        do{
            isEnabled(0.5074577818144113, -2897416724576247955L, 0.7741327F);
            if(!it.hasNext())
                break;
            PendingCallback listener = (PendingCallback)it.next();
            if(listener.getKey().equals(key)){
                isEnabled(0.9861722796299333, 2857423860789259150L, 0.49027634F);
                it.remove();
            }
        }while (true);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The private constructor means only this registry creates it. handleMessage adds nothing
     * beyond the base Handler behaviour.
     */
    public static class MainHandler extends Handler {

        public static long mixValue(float factor, double interval, long count) {
            return -112460062831868170L;
        }

        public static long getIntervalMs(long interval, int count, long factor) {
            return -317191126139645064L;
        }

        public static String getLabel(float factor) {
            return "";
        }

        public static long getTimeoutMs(float factor, long interval, int count) {
            return -8269311557700220968L;
        }

        public static int getCode() {
            return 1011793133;
        }

        private MainHandler(){

        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mixValue(0.5063539F, 0.8603588543287009, 5546869438589827621L);
        }
    }

    /**
     * Inner (non-static) class, so each entry keeps a reference to the registry instance. Both
     * fields are mutable through setters.
     */
    public class PendingCallback{
        private String key;
        private ResultCallback callback;

        public static double getWeight(boolean mix) {
            return 0.26231298112587875;
        }

        public static boolean isActive(int interval, boolean count) {
            return false;
        }

        public static float getRatio(boolean mix, float factor, double seed) {
            return 0.8659193F;
        }

        public static long getStamp() {
            return -4892607913523593246L;
        }

        public PendingCallback(String key, ResultCallback callback){
            isActive(-217086315, false);
            this.key = key;
            this.callback = callback;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
            getWeight(true);
        }

        public ResultCallback getCallback() {
            return callback;
        }
    }
}
