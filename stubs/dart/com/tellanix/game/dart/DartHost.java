/*
 * Stand-in for the game's Dart side (Flutter is not served here). Run by RobolectricTestRunner, it
 * starts MainActivity, then makes the calls in the system property dart.calls ("method arg...",
 * separated by ';') on GameFlutterWrapper as the Dart UI does, and prints each call's result and
 * at the end the lines the engine wrote to engine.log.
 */
package com.tellanix.game.dart;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellanix.game.MainActivity;
import com.tellanix.game.dart.annotation.DartCallable;
import com.tellanix.game.dart.handlers.GameFlutterWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DartHost {
    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String call : System.getProperty("dart.calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (!words[0].isEmpty()) {
                String[] args = Arrays.copyOfRange(words, 1, words.length);
                System.out.println(words[0] + "(" + String.join(", ", args) + ") -> " + call(words[0], args));
            }
        }
        if (MainActivity.storage != null) {
            Path log = Paths.get(MainActivity.storage.baseDirectory + "engine.log");
            if (Files.exists(log)) {
                Files.readAllLines(log).forEach(line -> System.out.println("engine: " + line));
            }
        }
    }

    /** Makes one call and describes its result, its error or a PendingResult's outcome. */
    private static String call(String name, String[] words) {
        try {
            Method method = find(name);
            Class<?>[] types = method.getParameterTypes();
            if (types.length != words.length) {
                return "error: " + name + " takes " + types.length + " arguments";
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = convert(words[i], types[i]);
            }
            Object result;
            if (method.getAnnotation(DartCallable.class).background()) {
                CompletableFuture<Object> call = new CompletableFuture<>();
                new Thread(() -> {
                    try {
                        call.complete(method.invoke(null, args));
                    } catch (InvocationTargetException error) {
                        call.completeExceptionally(error.getCause());
                    } catch (Throwable throwable) {
                        call.completeExceptionally(throwable);
                    }
                }).start();
                result = await(call);
            } else {
                result = method.invoke(null, args);
            }
            if (result instanceof Future) {
                result = await((Future<?>) result);
            }
            return String.valueOf(result);
        } catch (InvocationTargetException | ExecutionException error) {
            return "error: " + error.getCause();
        } catch (Exception error) {
            return "error: " + error;
        }
    }

    private static Method find(String name) throws NoSuchMethodException {
        for (Method method : GameFlutterWrapper.class.getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(DartCallable.class)) {
                return method;
            }
        }
        throw new NoSuchMethodException("no @DartCallable method " + name);
    }

    private static Object convert(String word, Class<?> type) {
        if (type == int.class) {
            return Integer.parseInt(word);
        }
        if (type == boolean.class) {
            return Boolean.parseBoolean(word);
        }
        return word.equals("null") ? null : word;
    }

    /** Idles the main looper, its clock moving with real time, until the future is done. */
    private static Object await(Future<?> future) throws Exception {
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return future.get();
    }
}
