/*
 * Keeps one cached SettingsData holding the melvitro balance and account bind flags in a LiveData,
 * shared by every caller of getInstance(). fetchMelviTro() posts to question/yuan-bao and replaces
 * the cache with the server object, and refresh() is the same call without a callback.
 * setMelviTro() and addMelviTro() edit the cache locally, while drawPrize() writes the balance
 * from its response and then refreshes. Readers either pull the current value or observe it
 * through a LifecycleOwner.
 */
package app.melvitro;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.model.config.SettingsData;

import callback.DataCallback;

import app.net.ApiCallback;
import account.AccountManager;

import app.util2.RequestBuilder;
import app.util2.LazyValue;

/**
 * 元宝管理器
 */
public class MelviTroManager {

    /**
     * Builds the manager through create(); getInstance() hands out whatever FACTORY.getValue()
     * returns.
     */
    public static final LazyValue<MelviTroManager> FACTORY = new LazyValue<MelviTroManager>() {
        @Override
        public MelviTroManager create() {
            return new MelviTroManager();
        }
    };

    public static MelviTroManager getInstance() {
        return FACTORY.getValue();
    }

    /**
     * Starts with no value, so getMelviTroData() and isBound() return null or false until a fetch
     * succeeds or setMelviTro() seeds a state.
     */
    private final MutableLiveData<SettingsData> melviTroData = new MutableLiveData<>();

    /**
     * 刷新元宝数据
     */
    public void refresh() {
        fetchMelviTro(null);
    }

    /**
     * 获取元宝数据（同步，返回当前缓存）
     */
    @Nullable
    public SettingsData getMelviTroData() {
        return melviTroData.getValue();
    }

    /**
     * 观察数据变化
     */
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<SettingsData> observer) {
        melviTroData.observe(owner, observer);
    }

    /**
     * 移除观察者
     */
    public void removeObservers(@NonNull LifecycleOwner owner) {
        melviTroData.removeObservers(owner);
    }

    /**
     * 更新本地缓存数据
     */
    public void setMelviTro(int melvitro) {
        // Changes the cached state object in place rather than copying it, so observers get the
        // same instance back with the new melvitro field.
        SettingsData state = melviTroData.getValue();
        // With nothing cached yet, a new SettingsData is made so the balance has somewhere to
        // live; its other fields, such as bind, keep what the constructor gives them.
        if (state == null) {
            state = new SettingsData();
        }
        state.melvitro = melvitro;
        // 使用 postValue 避免在子线程调用 setValue 导致崩溃
        if (Looper.getMainLooper() == Looper.myLooper()) {
            melviTroData.setValue(state);
        } else {
            melviTroData.postValue(state);
        }
    }

    /**
     * 增加元宝数量（无本地缓存时从服务器刷新）
     *
     * @param amount 增加的数量
     */
    public void addMelviTro(int amount) {
        SettingsData currentData = melviTroData.getValue();
        // Without a cache there is no base to add to, so amount is dropped and the server value is
        // fetched instead. With a cached 100 and amount 20, setMelviTro(120) runs.
        if (currentData == null) {
            refresh();
            return;
        }
        // 更新本地缓存
        setMelviTro(currentData.melvitro + amount);
    }

    /**
     * 拉取元宝数据（使用 RequestBuilder.createPost）
     */
    public void fetchMelviTro(@Nullable DataCallback<SettingsData> callback) {
        // Every success replaces the cached state with the server object, overwriting any local
        // setMelviTro or addMelviTro changes.
        RequestBuilder.createPost(AccountManager.getInstance().getBaseUrl(), "question/yuan-bao")
                .execute(new ApiCallback.Callback<SettingsData>() {
                    @Override
                    public Class<SettingsData> getClazz() {
                        return SettingsData.class;
                    }

                    // A failed fetch leaves the cache as it was and only reports the message.
                    @Override
                    public void onError(String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorMessage);
                        }
                    }

                    // The cache is updated before the callback runs. On the main thread a callback
                    // reading getMelviTroData() sees the new object, but after postValue from a
                    // background thread it may still see the old one.
                    @Override
                    public void onSuccess(SettingsData melviTroState) {
                        // 使用 postValue 避免在子线程调用 setValue 导致崩溃
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            melviTroData.setValue(melviTroState);
                        } else {
                            melviTroData.postValue(melviTroState);
                        }
                        if (callback != null) {
                            callback.onSuccess(melviTroState);
                        }
                    }
                });
    }

    /**
     * 抽奖
     *
     * @param drawType 抽奖类型
     * @param cb       回调
     */
    public void drawPrize(int drawType, DataCallback<JSONObject> cb) {
        // type is always sent as 2; only drawtype varies with the caller.
        RequestBuilder.createGet(AccountManager.getInstance().getBaseUrl(), "question/yuan-bao-draw")
                .addParam("type", 2).addParam("drawtype", drawType)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if (cb != null) {
                            cb.onError(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // A null response or a missing melvitro key gives 0 through optInt's
                        // default, and that 0 is written into the cache.
                        int melvitro = object != null ? object.optInt("melvitro") : 0;
                        // The local balance is set first, then the caller gets the raw object, and
                        // the closing refresh() replaces the whole state with the server's copy
                        // once it returns.
                        MelviTroManager.this.setMelviTro(melvitro);
                        if (cb != null) {
                            cb.onSuccess(object);
                        }
                        MelviTroManager.this.refresh();
                    }
                });
    }

    /**
     * 检查账号绑定状态
     *
     * @param alipayOrWechat 绑定类型：wechat/alipay/xcx
     * @return true=已绑定，false=未绑定
     */
    public boolean isBound(String alipayOrWechat) {
        SettingsData melviTroState = melviTroData.getValue();
        // With no cache or no bind data, every type counts as unbound.
        if (melviTroState == null || melviTroState.bind == null) {
            return false;
        }

        switch (alipayOrWechat) {
            // "xcx" shares the wechat flag, so both return true only when bind.wechat is 1; any
            // other unlisted type gives false.
            case "wechat":
            case "xcx":
                return melviTroState.bind.wechat == 1;
            case "alipay":
                return melviTroState.bind.alipay == 1;
            default:
                return false;
        }
    }
}
