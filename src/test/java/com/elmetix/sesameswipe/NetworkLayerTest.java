package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountManager;
import app.core.main.provider.AppInitProvider;
import app.melvitro.MelviTroManager;
import app.model.config.SettingsData;
import app.network.QfqHttpRequest;
import callback.DataCallback;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.service.IQfqNetworkService;

/**
 * The app's requests, started as the app starts them (AppInitProvider registers the services with
 * AccountManager), against a server on this machine that the address settings point at.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private HttpServer server;
    private String address;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServerAndApp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            boolean fail = path.endsWith("/fail");
            byte[] body = (fail ? "server down" : path.endsWith("/refused") ? "{\"statuscode\":1}"
                    : "{\"status\":0,\"model\":{\"melvitro\":12,\"draw\":3},\"ext\":{\"coin\":40,\"cash\":1.5}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(fail ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        Bundle settings = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        for (String key : new String[]{"SETTING_D", "SETTING_G", "SETTING_H"}) {
            settings.putString(key, address);
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = app.getPackageName() + ".appinitprovider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(AppInitProvider.class).create(info);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void requestReachesServerAndAnswersWithTheBean() {
        SettingsData[] answer = new SettingsData[1];
        MelviTroManager manager = MelviTroManager.getInstance();
        manager.fetchMelviTro(new DataCallback<SettingsData>() {
            @Override
            public void onSuccess(SettingsData data) {
                answer[0] = data;
            }

            @Override
            public void onError(String message) {
            }
        });
        waitFor(() -> answer[0] != null);
        assertEquals(List.of("POST /question/yuan-bao"), requests);
        assertEquals(12, answer[0].melvitro);
        assertEquals(3, answer[0].draw);
        assertEquals(40, AccountManager.getInstance().getCoinCount());
    }

    @Test
    public void failuresReachTheCallersErrorPath() {
        QfqNetworkLoader loader = AccountManager.getInstance().getService(QfqNetworkLoader.class);
        String[] error = new String[1];
        loader.postQfqDataWithPath(loader.getMainUrl(), "fail", null, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(String message) {
                error[0] = message;
            }
        });
        waitFor(() -> error[0] != null);
        assertEquals("server down", error[0]);

        // The same HTTP error through the network service the app registers for the SDK.
        error[0] = null;
        AccountManager.getInstance().getService(IQfqNetworkService.class).get(address, "fail", null,
                new IQfqNetworkService.IQfqNetworkCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                    }

                    @Override
                    public void onError(String message) {
                        error[0] = message;
                    }

                    @Override
                    public void onFinish(boolean success) {
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                    }
                });
        waitFor(() -> error[0] != null);
        assertEquals("server down", error[0]);

        // A refusal whose answer carries no error text is a failure all the same.
        error[0] = null;
        QfqHttpRequest.create(address, "refused")
                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        error[0] = "success";
                    }

                    @Override
                    public void onError(String message) {
                        error[0] = String.valueOf(message);
                    }
                });
        waitFor(() -> error[0] != null);
        assertNotEquals("success", error[0]);

        server.stop(0);
        error[0] = null;
        loader.getQfqDataWithPath(loader.getMainUrl(), "home", null, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(String message) {
                error[0] = message;
            }
        });
        waitFor(() -> error[0] != null);
        assertEquals("", error[0]);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertNotNull("no answer in time", condition.getAsBoolean() ? "" : null);
    }
}
