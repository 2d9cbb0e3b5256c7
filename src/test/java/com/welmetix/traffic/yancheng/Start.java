/*
 * Holds the channel-call helper that every test in this package uses, plus a runner that replays a
 * script of calls against a fresh MainActivity. call hands a method call to the engine's messenger
 * and turns both success and notImplemented into a value, so tests can compare replies with
 * assertEquals.
 */
package com.welmetix.traffic.yancheng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renbenix.gateway.PayGateway;
import com.renbenix.sdk.a.PayConfig;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;

/**
 * Starts the app: Robolectric creates MainActivity, orders go to the payment gateway stand-in, and
 * this plays the Dart side, sending each line of the file that -Dcalls names,
 * {@code channel method [JSON arguments]}, and printing the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Replied in place of notImplemented, so tests can tell it apart from a real null result.
     */
    static final String NOT_IMPLEMENTED = "not implemented";

    @Test
    public void run() throws Exception {
        PayConfig.getInstance().payOrderUrl = PayGateway.start(PayGateway::answerUnpaid);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // The limit of 3 keeps JSON arguments whole even when they contain spaces; for
            // example, ch m {"a": 1} splits into ch, m and {"a": 1}.
            String[] call = line.trim().split("\\s+", 3);
            // Blank lines and lines with only a channel name are skipped; a line without a third
            // part sends null arguments.
            if (call.length > 1) {
                Object reply = call(activity, call[0], call[1], call.length > 2 ? call[2] : null);
                System.out.println(call[0] + " " + call[1] + ": " + reply);
            }
        }
    }

    /** Sends a method call as the Dart side does and waits up to 30 s for its reply on the main looper. */
    static Object call(MainActivity activity, String channel, String method, String jsonArguments) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send(channel, method, jsonArguments,
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        reply.complete(result);
                    }

                    @Override
                    public void notImplemented() {
                        reply.complete(NOT_IMPLEMENTED);
                    }
                });
        // Up to 3000 rounds of 10 ms, about 30 s; each round idles Robolectric's main looper so
        // that tasks posted there, such as runOnUiThread work or a reply sent from the main
        // thread, actually run.
        for (int i = 0; i < 3000 && !reply.isDone(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timed-out call returns the text "no reply" instead of throwing, so the failing
        // assertion shows it.
        return reply.getNow("no reply");
    }
}
