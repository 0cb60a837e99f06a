package com.tt.xthy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user would: the backend stand-in, then the manifest's launcher activity, then the steps of
 * -Dsteps="click:<id, text or view class>;type:<id>=<text>;back" ({sms} types the last SMS code sent). After each step it
 * writes target/screens/NN-<Activity>.png and prints the visible views. Not one of the tests: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppLauncher {
  private final Deque<Activity> stack = new ArrayDeque<>();
  private BackendServer server;
  private int shot;

  @Test
  public void launch() throws Exception {
    File[] old = new File("target/screens").listFiles();
    if (old != null) for (File f : old) f.delete();
    server = BackendServer.start();
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    open(intent);
    show("start");
    for (String step : System.getProperty("steps", "").split(";")) {
      if (step.isBlank()) continue;
      String arg = step.substring(step.indexOf(':') + 1).replace("{sms}", String.valueOf(server.lastSmsCode()));
      if (step.startsWith("click:")) click(arg);
      else if (step.startsWith("type:")) type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
      else if (step.equals("back")) stack.peek().onBackPressed();
      settle();
      show(step);
    }
    server.stop();
  }

  private void open(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    stack.push(Robolectric.buildActivity(type, intent).setup().get());
    settle();
  }

  /** Runs the main looper while background requests finish, then follows any activity started or finished. */
  private void settle() throws Exception {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    Activity top = stack.peek();
    Intent next = shadowOf(top).getNextStartedActivity();
    while (!stack.isEmpty() && stack.peek().isFinishing()) stack.pop();
    if (next != null && next.getComponent() != null
        && next.getComponent().getPackageName().equals(top.getPackageName())) {
      if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.clear();
      open(next);
    }
  }

  private View root() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
    return stack.peek().getWindow().getDecorView();
  }

  private View find(View view, String key) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view.getId() > 0 && key.equals(name(view)) || key.equals(view.getClass().getSimpleName())
        || view instanceof TextView && key.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), key);
        if (found != null) return found;
      }
    }
    return null;
  }

  private View need(String key) {
    View view = find(root(), key);
    if (view == null) throw new AssertionError("no visible view '" + key + "'");
    return view;
  }

  private void click(String key) {
    View view = need(key);
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    System.out.println("click " + key);
    view.performClick();
  }

  private void type(String key, String text) {
    System.out.println("type " + key + " = " + text);
    ((EditText) need(key)).setText(text);
  }

  private String name(View view) {
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return "";
    }
  }

  private void show(String step) throws Exception {
    View root = root();
    String label = String.format("%02d-%s", shot++, stack.peek().getClass().getSimpleName());
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/screens/" + label + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== " + label + " after '" + step + "' -> " + file.getAbsolutePath());
    dump(root, "  ");
  }

  private void dump(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() > 0 && !name(view).isEmpty()) line.append(" #").append(name(view));
    if (view instanceof TextView && ((TextView) view).length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
      line.append(" hint \"").append(((TextView) view).getHint()).append('"');
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
    }
  }
}
