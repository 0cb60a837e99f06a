package com.tt.xthy;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import backend.BackendServer;
import com.hdgq.locationlib.LocationOpenApi;
import com.yuyh.library.imgsel.ui.ISListActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a user would: the backend stand-in, then the manifest's launcher activity, then the steps of
 * -Dsteps="click:<id, text or view class>;type:<id>=<text>;back;photo:<file name>;location:<lat>,<lng>;span:<link text>;
 * restart;wait:<seconds>;jobs" ({sms} types the last SMS code sent). photo: puts a plain picture into the app's pictures
 * folder, which the gallery and camera stand-ins list; location: sets the device's fix (a fixed default until then);
 * span: clicks the link under a text; restart closes every screen and starts the app again; wait: moves the clock on;
 * jobs runs the started services and scheduled jobs once. The manifest's permissions are granted at start and each
 * prompt is allowed; results of started screens reach their callers. After each step it writes
 * target/screens/NN-<Activity>.png and prints the visible views (a web view's address), the toasts shown and the
 * backend's requests and the freight location SDK's reports. The run ends when the app closes its last screen. Not one of the tests: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppLauncher {
  private final Deque<Screen> stack = new ArrayDeque<>();
  private BackendServer server;
  private PermissionsRequest answered;
  private int shot;
  private int toastsShown;
  private int requestsSeen;
  private int reportsSeen;
  private long waited;
  private String place;

  /** A screen on the stack, and the request code its caller waits on (-1: none). */
  private static final class Screen {
    final ActivityController<? extends Activity> controller;
    final Activity activity;
    final int requestCode;

    Screen(ActivityController<? extends Activity> controller, int requestCode) {
      this.controller = controller;
      this.activity = controller.get();
      this.requestCode = requestCode;
    }
  }

  @Test
  public void launch() throws Exception {
    File[] old = new File("target/screens").listFiles();
    if (old != null) for (File f : old) f.delete();
    server = BackendServer.start();
    Application app = RuntimeEnvironment.getApplication();
    AppTestSupport.INSTANCE.grantPermissions();
    ShadowEnvironment.addExternalDir("sdcard"); // a device's shared storage, which the waybill steps' photos check
    locate("34.7466,113.6254");
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    open(intent, -1);
    show("start");
    for (String step : System.getProperty("steps", "").split(";")) {
      if (step.isBlank()) continue;
      String arg = step.substring(step.indexOf(':') + 1).replace("{sms}", String.valueOf(server.lastSmsCode()));
      if (step.startsWith("click:")) click(arg);
      else if (step.startsWith("type:")) type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
      else if (step.equals("back")) top().onBackPressed();
      else if (step.startsWith("photo:")) photo(arg);
      else if (step.startsWith("location:")) locate(arg);
      else if (step.startsWith("span:")) span(arg);
      else if (step.equals("restart")) restart(intent);
      else if (step.startsWith("wait:")) passTime(Long.parseLong(arg));
      else if (step.equals("jobs")) jobs();
      settle();
      if (stack.isEmpty()) {
        System.out.println("== the app closed its last screen after '" + step + "'");
        break;
      }
      show(step);
    }
    server.stop();
  }

  /** Clicks the link (ClickableSpan) under that text in a visible text, as a tap on it would. */
  private void span(String text) {
    for (View view : visible(root(), new ArrayList<>())) {
      if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) continue;
      Spanned spanned = (Spanned) ((TextView) view).getText();
      int at = spanned.toString().indexOf(text);
      ClickableSpan[] links = at < 0 ? new ClickableSpan[0] : spanned.getSpans(at, at + text.length(), ClickableSpan.class);
      if (links.length > 0) {
        System.out.println("span " + text);
        links[0].onClick(view);
        return;
      }
    }
    throw new AssertionError("no link under '" + text + "'");
  }

  /** Closes every screen, as the system does when it kills the app, and starts it again; stored data stays. */
  private void restart(Intent launcher) throws Exception {
    for (Screen screen : stack) screen.activity.finish();
    settle();
    open(launcher, -1);
  }

  /**
   * Does once what the system does in the background: each service that the app started is created and given its
   * start command, and each job that it scheduled is run through its JobService.
   */
  private void jobs() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
      Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
      System.out.println("service " + type.getSimpleName());
      Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }
    for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
      Class<? extends JobService> type = Class.forName(job.getService().getClassName()).asSubclass(JobService.class);
      System.out.println("job " + job.getId() + " " + type.getSimpleName());
      Robolectric.buildService(type).create().get().onStartJob(ReflectionHelpers.callConstructor(JobParameters.class,
          from(IBinder.class, null), from(String.class, null), from(int.class, job.getId()),
          from(PersistableBundle.class, job.getExtras()), from(Bundle.class, job.getTransientExtras()),
          from(ClipData.class, null), from(int.class, 0), from(boolean.class, false), from(boolean.class, false),
          from(boolean.class, false), from(Uri[].class, null), from(String[].class, null), from(Network.class, null)));
    }
  }

  private Activity top() {
    return stack.peek().activity;
  }

  private void open(Intent intent, int requestCode) throws Exception {
    if (!stack.isEmpty()) stack.peek().controller.pause().stop();
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
    settle();
  }

  /**
   * Runs the main looper while background requests finish, allows a permission prompt, hands a finished screen's
   * result to its caller, and follows any activity started.
   */
  private void settle() throws Exception {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
    if (asked != null && asked != answered) {
      answered = asked;
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
      int[] granted = new int[asked.requestedPermissions.length];
      System.out.println("allow " + String.join(", ", asked.requestedPermissions));
      top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
      settle();
      return;
    }
    Deque<IntentForResult> started = new ArrayDeque<>();
    for (IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) started.push(next);
    while (shadowOf(top()).getNextStartedActivity() != null) continue;
    boolean back = false;
    while (!stack.isEmpty() && top().isFinishing()) {
      back = true;
      Screen done = stack.pop();
      done.controller.pause().stop().destroy();
      if (stack.isEmpty() || top().isFinishing()) continue;
      stack.peek().controller.restart();
      if (done.requestCode >= 0) {
        System.out.println("result " + shadowOf(done.activity).getResultCode() + " to " + top().getClass().getSimpleName());
        shadowOf(top()).callOnActivityResult(done.requestCode, shadowOf(done.activity).getResultCode(),
            shadowOf(done.activity).getResultIntent());
      }
      stack.peek().controller.resume();
    }
    stack.removeIf(screen -> screen.activity.isFinishing() && screen.controller.destroy() != null);
    for (IntentForResult next : started) {
      Intent intent = resolve(next.intent);
      if (intent == null) continue;
      if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.clear();
      open(intent, next.requestCode);
    }
    if (back && !stack.isEmpty()) settle();
  }

  /** The screen that takes an intent: the app's own, or the gallery stand-in for the picture contracts' intents. */
  private Intent resolve(Intent intent) {
    String action = String.valueOf(intent.getAction());
    if (intent.getComponent() == null && (action.equals(Intent.ACTION_GET_CONTENT)
        || action.equals(MediaStore.ACTION_IMAGE_CAPTURE))) {
      return new Intent(intent).setClass(RuntimeEnvironment.getApplication(), ISListActivity.class);
    }
    if (intent.getComponent() == null
        || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
      System.out.println("not followed: " + intent);
      return null;
    }
    return intent;
  }

  /** Puts a plain solid picture of that file name into the app's pictures folder, where the gallery lists it. */
  private void photo(String name) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
    file.getParentFile().mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
    float hue = Math.floorMod(name.hashCode(), 360);
    bitmap.eraseColor(Color.HSVToColor(new float[] {hue, 0.7f, 0.8f}));
    boolean jpeg = name.toLowerCase().matches(".*\\.jpe?g");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
    }
    System.out.println("photo " + file);
  }

  /** Moves the device's clock on, second by second, while its position stays at the last fix (with new times). */
  private void passTime(long seconds) {
    for (long i = 0; i < seconds; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      waited += 1000;
      locate(place);
    }
  }

  /** Sets the fix that the device reports next, for GPS and network alike. */
  private void locate(String latLng) {
    place = latLng;
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Application.LOCATION_SERVICE);
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      Location fix = new Location(provider);
      fix.setLatitude(Double.parseDouble(latLng.split(",")[0].trim()));
      fix.setLongitude(Double.parseDouble(latLng.split(",")[1].trim()));
      fix.setAccuracy(10);
      fix.setTime(System.currentTimeMillis() + waited);
      fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
      shadowOf(manager).simulateLocation(fix);
    }
  }

  private View root() {
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    if (popup != null && popup.isShowing() && onTop(popup.getContentView().getContext())) {
      return popup.getContentView().getRootView();
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing() && onTop(dialog.getContext())) return dialog.getWindow().getDecorView();
    return top().getWindow().getDecorView();
  }

  /** Whether a dialog or popup belongs to the top screen, not to one under a screen that it started. */
  private boolean onTop(Context context) {
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return !(context instanceof Activity) || context == top();
  }

  private List<View> visible(View view, List<View> into) {
    if (view.getVisibility() != View.VISIBLE) return into;
    into.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visible(((ViewGroup) view).getChildAt(i), into);
    }
    return into;
  }

  private View need(String key) {
    for (View view : visible(root(), new ArrayList<>())) {
      if (view.getId() > 0 && key.equals(name(view)) || key.equals(view.getClass().getSimpleName())
          || view instanceof TextView && key.contentEquals(((TextView) view).getText())) return view;
    }
    throw new AssertionError("no visible view '" + key + "'");
  }

  private void click(String key) {
    View view = need(key);
    System.out.println("click " + key);
    if (view.getParent() instanceof AdapterView) { // a list row, such as a spinner's dropdown item
      AdapterView<?> list = (AdapterView<?>) view.getParent();
      int at = list.getPositionForView(view);
      list.performItemClick(view, at, list.getItemIdAtPosition(at));
      return;
    }
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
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
    String label = String.format("%02d-%s", shot++, top().getClass().getSimpleName());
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
    List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (; toastsShown < toasts.size(); toastsShown++) {
      System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsShown)), "text"));
    }
    StringBuilder paths = new StringBuilder();
    for (; requestsSeen < server.requests().size(); requestsSeen++) {
      paths.append(' ').append(server.requests().get(requestsSeen).path);
    }
    if (paths.length() > 0) System.out.println("requests:" + paths);
    for (; reportsSeen < LocationOpenApi.REPORTS.size(); reportsSeen++) {
      System.out.println("location SDK: " + LocationOpenApi.REPORTS.get(reportsSeen));
    }
  }

  private void dump(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() > 0 && !name(view).isEmpty()) line.append(" #").append(name(view));
    if (view instanceof TextView && ((TextView) view).length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
      line.append(" hint \"").append(((TextView) view).getHint()).append('"');
    } else if (view instanceof WebView) {
      line.append(" url ").append(shadowOf((WebView) view).getLastLoadedUrl());
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
    }
  }
}
