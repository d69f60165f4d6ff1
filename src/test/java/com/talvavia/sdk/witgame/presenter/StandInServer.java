/*
 * StandInServer prepares each test's network side. Its constructor clears the SDK's static
 * singleton fields, starts a GameServer on a port the system picks, and writes that server's base
 * URL into the application metadata the SDK reads. call and smsCode fetch JSON from that server
 * directly. The static await polls a condition while running the main looper, so work the SDK
 * posts back to the main thread can complete.
 */
package com.talvavia.sdk.witgame.presenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.api.ApiFacade;
import com.talvavia.sdk.witgame.data.AccountManager;

import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import stub.GameServer;

/** Starts the server stand-in on a free port, points the SDK's setting at it, and resets the SDK's singletons. */
public class StandInServer {
    public final GameServer server;
    public final String url;

    public StandInServer(Context context) throws Exception {
        // For each of the three classes, clears whichever of the two field names exists and skips
        // the one that doesn't. This keeps a singleton created against an earlier test's server
        // from carrying its state into this test.
        for (Class<?> c : new Class<?>[]{AccountManager.class, ApiFacade.class, PayManager.class}) {
            for (String name : new String[]{"mInstance", "instance"}) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(null, null);
                } catch (NoSuchFieldException ignored) {
                }
            }
        }
        // Port 0 lets the system choose a free port; getPort reports the one actually bound.
        server = new GameServer(0).start();
        // The URL ends in "/", so paths passed to call must not begin with one.
        url = "http://127.0.0.1:" + server.getPort() + "/";
        pointAt(context, url);
    }

    static void pointAt(Context context, String url) {
        // A test application can have no metadata bundle, so one is created before the URL is put
        // into it.
        if (context.getApplicationInfo().metaData == null) {
            context.getApplicationInfo().metaData = new Bundle();
        }
        context.getApplicationInfo().metaData.putString(ApiFacade.META_SERVER_URL, url);
    }

    /** One of the stand-in's own calls (or a plain call), answered as JSON. */
    public JSONObject call(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes Scanner return the whole body as one token. A non-2xx
            // reply makes getInputStream throw instead.
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }

    public String smsCode(String mobile, String type) throws Exception {
        // Reads back the code the server issued for this mobile and type, so tests can complete
        // SMS steps without a phone.
        return call("test/sms?mobile=" + mobile + "&type=" + type).getString("smsCode");
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Allows 10 seconds in total. The condition is checked before the first sleep, so a
        // condition that is already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            // Runs tasks queued on the main looper, where callbacks from background work land;
            // without this the condition could never become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
