/*
 * Builds the app's modal dialogs from layout bindings. Each public method inflates one binding and
 * fills its texts. It then hands the root to show, which opens an untitled AppCompatDialog at 85
 * percent of the screen width, and wires the answers through buttons. Callers learn the result
 * only through the listener interfaces. The exception is showDialogUpdate, which returns a handle
 * that download code uses to push progress into the dialog already open. Every public method opens
 * its dialog at once, so callers need a context that can host a window.
 */
package com.tt.xthy.main.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDialog;

import com.tt.xthy.databinding.DialogPicOpeBinding;
import com.tt.xthy.databinding.DialogSpinnerOpeBinding;
import com.tt.xthy.databinding.DialogSpinnerOpeDoubleBinding;
import com.tt.xthy.databinding.DialogSureBinding;
import com.tt.xthy.databinding.DialogToastBinding;
import com.tt.xthy.databinding.DialogToastOpe2Binding;
import com.tt.xthy.databinding.DialogToastOpeBinding;
import com.tt.xthy.databinding.DialogToastUpdateBinding;
import com.tt.xthy.databinding.DialogUpdateAppBinding;
import com.tt.xthy.page.mine.cl.entity.Car;
import com.tt.xthy.page.mine.cl.entity.CarBean;

import java.util.List;

/**
 * The app's dialogs. Each button closes its dialog and then tells the listener; a dialog that must
 * be answered (privacy, compulsory update) cannot be cancelled.
 */
public class DialogUtil {

    /**
     * The dialog is already dismissed by the time either method is called, so an implementation
     * may safely open another dialog.
     */
    public interface OnDialogListener {
        void onPositive();

        void onNegative();
    }

    /**
     * Receives the spinner position, which is an index into the list that spinner was given.
     */
    public interface OnDialogItemSelect {
        void onItemSelect(int position);
    }

    /**
     * onSelectPic and onSelectPic2 receive the tapped ImageView, so the caller can show the chosen
     * photo in that slot. onPositive and onNegative answer the sure and cancel texts.
     */
    public interface OnDialogPicListener {
        void onSelectPic(ImageView img);

        void onSelectPic2(ImageView img);

        void onPositive();

        void onNegative();
    }

    /**
     * Returned by showDialogUpdate. Download code calls it to change views of the open dialog.
     */
    public interface OnDialogUpdateListener {
        void onInstallOk();

        void onUpdateProgress(int progress);
    }

    /**
     * Implemented by the caller. update(false) arrives when the user cancels the download, and
     * installApk arrives on each tap of the install button.
     */
    public interface OnDialogViewUpdateListener {
        void update(boolean isCompulsion);

        void installApk();
    }

    /**
     * cancelable false blocks both the back key and outside taps. The width is set after show: for
     * example, 1080 px wide × 0.85 gives 918 px, while the height wraps the content.
     */
    private static Dialog show(Context context, View content, boolean cancelable) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Dismissal happens before the callback. A null cancel view wires only the sure button, and a
     * null listener makes the buttons just close the dialog.
     */
    private static void buttons(Dialog dialog, View sure, View cancel, OnDialogListener listener) {
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onPositive();
        });
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onNegative();
            });
        }
    }

    /**
     * Null or empty text hides the view entirely, so the layout closes the gap instead of showing
     * a blank line.
     */
    private static void text(android.widget.TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Not cancelable, so the user must pick agree or disagree. LinkMovementMethod makes link spans
     * inside a spanned message respond to taps.
     */
    public static void showPrivacyPolicyDialog(Activity activity, String title, CharSequence message, String agree,
                                               String disagree, OnDialogListener listener) {
        DialogToastOpeBinding b = DialogToastOpeBinding.inflate(LayoutInflater.from(activity));
        b.tvTitle.setText(title);
        b.tvMsg.setText(message);
        b.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        b.tvSure.setText(agree);
        b.tvCancle.setText(disagree);
        buttons(show(activity, b.getRoot(), false), b.tvSure, b.tvCancle, listener);
    }

    /**
     * Only the sure label is set here, so cancel keeps the label from the layout.
     */
    public static void showDialogToastOpe(Context context, String title, String msg, String sureText,
                                          OnDialogListener listener) {
        DialogToastOpeBinding b = DialogToastOpeBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText(title);
        text(b.tvMsg, msg);
        b.tvSure.setText(sureText);
        buttons(show(context, b.getRoot(), true), b.tvSure, b.tvCancle, listener);
    }

    public static void showDialogToastOpe2(Context context, String msg, OnDialogListener listener) {
        // Shorthand that shows both buttons with the labels 确定 and 取消 and no dismiss listener.
        showDialogToastOpe2(context, msg, true, true, "确定", "取消", listener, null);
    }

    public static void showDialogToastOpe2(Context context, String msg, boolean showSure, boolean showCancel,
                                           String sureText, String cancelText, OnDialogListener listener,
                                           DialogInterface.OnDismissListener dismissListener) {
        DialogToastOpe2Binding b = DialogToastOpe2Binding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText("提示");
        text(b.tvMsg, msg);
        b.tvSure.setText(sureText);
        b.tvCancle.setText(cancelText);
        b.tvSure.setVisibility(showSure ? View.VISIBLE : View.GONE);
        b.tvCancle.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // The dismiss listener fires on every close path: after either button, since buttons calls
        // dismiss, and after a back press or outside tap.
        Dialog dialog = show(context, b.getRoot(), true);
        dialog.setOnDismissListener(dismissListener);
        buttons(dialog, b.tvSure, b.tvCancle, listener);
    }

    public static void showDialogToastOpeHetong(Context context, String title, String posText, String negText,
                                                int tag, OnDialogListener listener) {
        DialogToastOpeBinding b = DialogToastOpeBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText(title);
        // Passing null hides the message line, leaving only the title and the two buttons.
        text(b.tvMsg, null);
        b.tvSure.setText(posText);
        b.tvCancle.setText(negText);
        buttons(show(context, b.getRoot(), true), b.tvSure, b.tvCancle, listener);
    }

    public static void showDialog(Context context, String msg, OnDialogListener listener) {
        DialogToastBinding b = DialogToastBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText(msg);
        buttons(show(context, b.getRoot(), true), b.tvSure, b.tvCancle, listener);
    }

    public static void showGpsDialog(Context context, String msg, OnDialogListener listener) {
        DialogSureBinding b = DialogSureBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText(msg);
        // There is no cancel view, so only onPositive can reach the listener. A back press or
        // outside tap closes the dialog without any callback.
        buttons(show(context, b.getRoot(), true), b.tvSure, null, listener);
    }

    private static void spinner(Context context, Spinner spinner, List<String> items, OnDialogItemSelect select) {
        // A spinner reports position 0 through onItemSelected once its adapter is first laid out.
        // select therefore hears the first item without any tap.
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                select.onItemSelect(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public static void showDialogSpinner(Context context, List<String> items, OnDialogListener listener,
                                         OnDialogItemSelect select) {
        DialogSpinnerOpeBinding b = DialogSpinnerOpeBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText("请选择");
        spinner(context, b.spinner, items, select);
        buttons(show(context, b.getRoot(), true), b.tvSure, b.tvCancle, listener);
    }

    /** The second spinner (trailer) shows only while the first choice is a tractor (牵引车). */
    public static void showDialogSpinnerDouble(Context context, List<Car> cars, List<String> plates,
                                               OnDialogListener listener, OnDialogItemSelect select,
                                               OnDialogItemSelect select2) {
        DialogSpinnerOpeDoubleBinding b = DialogSpinnerOpeDoubleBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText("请选择车辆");
        // cars is indexed by the same position as plates, so the two lists must line up index for
        // index.
        spinner(context, b.spinner, plates, position -> {
            b.layoutSpinner2.setVisibility("牵引车".equals(cars.get(position).getType()) ? View.VISIBLE : View.GONE);
            select.onItemSelect(position);
        });
        spinner(context, b.spinner2, plates, select2);
        buttons(show(context, b.getRoot(), true), b.tvSure, b.tvCancle, listener);
    }

    public static void showDialogSpinnerDouble1(Context context, List<CarBean> cars, List<String> plates,
                                                List<String> trailerPlates, OnDialogListener listener,
                                                OnDialogItemSelect select, OnDialogItemSelect select2) {
        DialogSpinnerOpeDoubleBinding b = DialogSpinnerOpeDoubleBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText("请选择车辆");
        spinner(context, b.spinner, plates, select);
        spinner(context, b.spinner2, trailerPlates, select2);
        // An empty trailer list hides the second spinner's block, though its adapter is still set.
        b.layoutSpinner2.setVisibility(trailerPlates.isEmpty() ? View.GONE : View.VISIBLE);
        buttons(show(context, b.getRoot(), true), b.tvSure, b.tvCancle, listener);
    }

    /** picTag 0 asks for both the transport permit and the qualification photo, any other only the permit. */
    public static void showDialogPicOpe(Context context, int picTag, OnDialogPicListener listener) {
        DialogPicOpeBinding b = DialogPicOpeBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText("上传证件");
        // For example, picTag 1 shows the shorter text and one photo slot, while picTag 0 shows
        // both slots.
        b.tvMsg.setText(picTag == 0 ? "请上传道路运输证和从业资格证照片" : "请上传道路运输证照片");
        b.ivPic2.setVisibility(picTag == 0 ? View.VISIBLE : View.GONE);
        b.ivPic1.setOnClickListener(v -> listener.onSelectPic(b.ivPic1));
        b.ivPic2.setOnClickListener(v -> listener.onSelectPic2(b.ivPic2));
        Dialog dialog = show(context, b.getRoot(), true);
        // Stays open on sure: a refused photo check leaves the dialog to add it; success closes the screen.
        b.tvSure.setOnClickListener(v -> listener.onPositive());
        // Cancel is the only button that closes this dialog. A back press or outside tap also
        // closes it, but calls neither listener method.
        b.tvCancle.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
    }

    public static void showDialogAppHasUpdate(Context context, boolean isCompulsion, String msg,
                                              OnDialogListener listener) {
        DialogToastUpdateBinding b = DialogToastUpdateBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText("版本更新");
        b.tvTag.setText(msg);
        b.tvSure.setText("立即更新");
        b.tvCancle.setVisibility(isCompulsion ? View.GONE : View.VISIBLE);
        // A compulsory update is not cancelable and hides cancel, so sure is the only way out and
        // it always reaches onPositive.
        buttons(show(context, b.getRoot(), !isCompulsion), b.tvSure, b.tvCancle, listener);
    }

    /** Download progress; cancel stops the download, and once it is done sure installs. */
    public static OnDialogUpdateListener showDialogUpdate(Context context, OnDialogViewUpdateListener listener) {
        DialogUpdateAppBinding b = DialogUpdateAppBinding.inflate(LayoutInflater.from(context));
        b.tvTitle.setText("正在下载");
        b.tvMsg.setText("0%");
        b.tvSure.setText("安装");
        // Install stays hidden until onInstallOk, so it cannot be tapped before the file is
        // complete.
        b.tvSure.setVisibility(View.GONE);
        // Not cancelable, so back and outside taps cannot close it. Only cancel dismisses it, and
        // the install tap leaves it open.
        Dialog dialog = show(context, b.getRoot(), false);
        b.tvCancle.setOnClickListener(v -> {
            dialog.dismiss();
            listener.update(false);
        });
        b.tvSure.setOnClickListener(v -> listener.installApk());
        // The handle writes into the same binding the dialog shows. Its calls touch views, so they
        // must run on the main thread.
        return new OnDialogUpdateListener() {
            @Override
            public void onInstallOk() {
                b.tvTitle.setText("下载完成");
                b.tvSure.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUpdateProgress(int progress) {
                b.pbUpdate.setProgress(progress);
                // Shows the raw value, so 42 gives 42%. The text matches the bar's fill only while
                // the bar's maximum is 100.
                b.tvMsg.setText(progress + "%");
            }
        };
    }
}
