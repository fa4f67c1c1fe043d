package com.sys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import java.lang.reflect.Method;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * The program's start as Android runs it, under Robolectric (the README's start command, not a test):
 * <pre>mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart=ACTIVITY|PAGE] [-Dclick=TEXT]</pre>
 * It creates the application (AppData), launches the manifest's launcher, or the activity named by -Dstart
 * (a class name, short ones in com.sys.washmashine.mvp.activity), or HostActivity with the page number given
 * by -Dstart, follows the activities that each one starts, clicks the view that shows TEXT if -Dclick names
 * one, then prints the visible texts of the screen and writes target/app-start.png. The app's preferences are
 * kept in target/app-state from one run to the next.
 */
@RunWith(AppStart.Runner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final Path STATE = Paths.get("target/app-state");

    /** Installs the manifest's content providers of the app's process before the application starts, as Android does. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    private Activity current;

    @Test
    public void start() throws Exception {
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.sys.washmashine-dataDir").resolve("shared_prefs");
        copy(STATE, prefs);
        Application app = RuntimeEnvironment.getApplication();
        String start = System.getProperty("start", "");
        Intent intent;
        if (start.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else if (start.matches("\\d+")) {
            intent = new Intent().setClassName(app, "com.sys.washmashine.mvp.activity.base.HostActivity")
                    .putExtra("id", Integer.parseInt(start));
        } else {
            intent = new Intent().setClassName(app, start.contains(".") ? start : "com.sys.washmashine.mvp.activity." + start);
        }
        open(intent);
        String click = System.getProperty("click", "");
        if (!click.isEmpty()) {
            View target = null;
            for (View root : roots()) target = target != null ? target : find(root, click);
            if (target == null) throw new AssertionError("nothing on the screen shows \"" + click + "\"");
            target.performClick();
            follow();
        }
        List<String> texts = new ArrayList<>();
        for (View root : roots()) collect(root, texts);
        System.out.println("== " + (current == null ? "no activity" : current.getClass().getName()
                + (current.isFinishing() ? " (finished)" : "")));
        texts.forEach(System.out::println);
        screenshot(new File("target/app-start.png"));
        copy(prefs, STATE);
    }

    private void open(Intent intent) {
        current = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        follow();
    }

    /** Runs the main looper and opens, as Android would, each activity the current one starts. */
    private void follow() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) return;
            if (next.getComponent() == null) continue; // another app's screen (permissions, camera): not followed
            current = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        // the activity's own window first, then the dialogs over it
        roots.sort(java.util.Comparator.comparingInt(r -> ((android.view.WindowManager.LayoutParams) r.getLayoutParams()).type));
        return roots;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Draws the activity's window, then each dialog window centred over it. */
    private static void screenshot(File file) throws IOException {
        List<View> roots = roots();
        if (roots.isEmpty()) return;
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int save = canvas.save();
            canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        Files.createDirectories(to);
        try (Stream<Path> files = Files.list(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, to.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
