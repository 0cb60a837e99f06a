/*
 * Shows the installed version and runs a manual update check. Tapping the submit button posts to
 * the version endpoint and compares the server version with the installed version name. If they
 * differ, a dialog offers the update, and its positive action starts downFile1. The APK download
 * runs on a plain thread, and its progress and completion are posted back to the UI thread into
 * the update dialog's listener. The file field is set in downFile1 and read later by every install
 * path, including onActivityResult.
 */
package com.tt.xthy.page.mine.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;
import com.tt.xthy.R;
import com.tt.xthy.base.BaseActivity;
import com.tt.xthy.databinding.ActivityAboutAppBinding;
import com.tt.xthy.main.util.DialogUtil;
import com.tt.xthy.page.mine.main.entity.AppVersion;
import com.tt.xthy.utils.DownloadUtil;
import com.tt.xthy.utils.FileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;

public class AboutAppActivity extends BaseActivity<ActivityAboutAppBinding> implements View.OnClickListener {
    private static final int PROGRESS = 100;
    private static final int DOWNLOAD_COMPLETE = 200;
    private static final int INSTALL_COMPLETE = 600;
    /**
     * Request code that onActivityResult matches to recognise the return from the
     * install-permission screen; results for other request codes are ignored.
     */
    private static final int INSTALL_PERMISS_CODE = 500;

    private static int down = 0;
    private String fileName = "";
    private boolean isDownNext = false;
    /**
     * Static, so the link from the latest successful version check is shared by all instances;
     * getAppVersion overwrites it before the update dialog can appear.
     */
    static String appDownloadUrl = "https://download.example/app_3.1.apk";
    /**
     * Target APK location, derived from the download URL in downFile1 and reused by the install
     * callbacks and onActivityResult.
     */
    private File file;
    /**
     * Handle returned by showDialogUpdate; the download callbacks push progress and install
     * completion through it.
     */
    private DialogUtil.OnDialogUpdateListener updateListener;
    private Disposable disposable;


    private Context mContext;


    @Override
    protected void init(Bundle savedInstanceState) {
        immersionBar();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutAppActivity.this.finish();
            }
        });

        mContext = this;

        // The label is the version prefix followed by the installed version name, so version name
        // 1.0.2 is shown as V1.0.2.
        binding.tvVersionName.setText("版本号：V"+AppUtils.getAppVersionName());
        binding.submit.setOnClickListener(this);
    }


    @Override
    protected ActivityAboutAppBinding getViewBinding() {
        return ActivityAboutAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            getAppVersion();
        }
    }


    private void getAppVersion() {
        RxHttp.postForm("/index.php/api/Login/getVersion")
                .asClass(AppVersion.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                    // Only response code 200 counts as success; any other code shows the server's
                    // own message as a toast.
                    if(bean.getCode() == 200){
                        appDownloadUrl = bean.getData().getLink();

                        // This is exact string equality, so any mismatch, whichever way it
                        // differs, takes the update branch.
                        if (bean.getData().getVersion().equals(AppUtils.getAppVersionName())) {
                            toast("已经是最新版本");
                        } else {
                            // A value of "1" marks the update as compulsory for the dialog; any
                            // other string makes it optional.
                            boolean isCompulsion = bean.getData().getIsupdate().equals("1");
                            DialogUtil.showDialogAppHasUpdate(this, isCompulsion, "检查到新版本，是否更新应用？", new DialogUtil.OnDialogListener() {
                                @Override
                                public void onPositive() {
                                    // Reads the static field that was assigned from this same
                                    // response just above.
                                    downFile1(appDownloadUrl);
                                }

                                @Override
                                public void onNegative() {
                                }
                            });
                        }
                    }else {
                        Toast.makeText(AboutAppActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                    }

                }, error -> {
                    // Network and parse errors both end here with one generic failure toast.
                    toast("检查更新失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //  判断返回码
        if (resultCode == RESULT_OK) {
            // On RESULT_OK from the install-permission request, installation is retried with the
            // file from the last downFile1 call.
            if (requestCode == INSTALL_PERMISS_CODE) {
                FileUtil.installApk(this, file);
            }
        } else if (requestCode == INSTALL_PERMISS_CODE) {
            // Any non-OK result for that request only tells the user that permission was not
            // granted.
            Toast.makeText(this, "授权失败，无法安装应用", Toast.LENGTH_SHORT).show();
        }
    }

    // Shows the progress dialog, downloads the APK on a background thread and installs it when done.
    final void downFile1(final String finalAppDownloadUrl) {
        // FileUtil.getFile maps the URL to a local file, and that file is where the download is
        // written.
        file = FileUtil.getFile(AboutAppActivity.this, finalAppDownloadUrl);
        if (!file.exists()) {
            // When the file does not exist yet, false is stored under the file's name in the
            // default MMKV store before any download begins.
            MMKV.defaultMMKV().encode(file.getName(), false);
        }
        DownloadUtil downloadUtil = new DownloadUtil();
        updateListener = DialogUtil.showDialogUpdate(AboutAppActivity.this, new DialogUtil.OnDialogViewUpdateListener() {
            @Override
            public void update(boolean isCompulsion) {
                // The dialog's update action stores the same false flag and calls setNext(false)
                // on the DownloadUtil instance that the download thread uses.
                MMKV.defaultMMKV().encode(file.getName(), false);
                downloadUtil.setNext(false);
            }

            @Override
            public void installApk() {
                FileUtil.installApk(AboutAppActivity.this, file);
            }
        });
        // The download runs off the main thread, so every callback that touches the dialog
        // switches back to it with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadUtil.download(finalAppDownloadUrl, file, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // Installation starts from the download thread, and only afterwards is the
                        // dialog told that the install is done.
                        FileUtil.installApk(AboutAppActivity.this, file);
                        if (updateListener != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateListener.onInstallOk();
                                }
                            });
                        }

                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.e("打印", "pro: " + progress);
                        if (updateListener != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The progress value from DownloadUtil is passed through
                                    // unchanged.
                                    updateListener.onUpdateProgress(progress);
                                }
                            });
                        }

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        toast("下载失败！");
                    }
                });

            }
        }).start();
    }
}
