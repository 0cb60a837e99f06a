/*
 * Acts as the static entry point of an Android SDK that tracks shipment locations and reports
 * shipment events. initialize sets up crash reporting, the xlog logger and the Baidu map SDK, and
 * stores the open API base URL in ConfigStore. Each register overload first clears the saved token
 * and tracked-shipment tables, then saves an SDK mode and starts tasks that fetch tokens or
 * configuration. Image, shipment-operation and invoice calls each build a request or a positional
 * argument array and hand it, with the listener, to a task started by execute. Overloads without
 * an enterpriseCode read it from TokenManager, so they depend on what the last register left
 * there. Adding or removing a tracked shipment writes through ShipmentManager and then recomputes
 * the collection interval.
 */
package com.beltara.mdp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.beltara.mdp.request.ConfirmInvoiceRequest;
import com.beltara.mdp.request.GetMultipleTokenRequest;
import com.beltara.mdp.request.ImageUploadRequest;
import com.beltara.mdp.request.LoginRequest;
import com.beltara.mdp.request.ShipmentOperateRequest;
import com.beltara.mdp.callback.OnDownloadResultListener;
import com.beltara.mdp.callback.OnResultListener;
import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.LocationUploader;
import com.beltara.mdp.db.ShipmentManager;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.job.JobServiceUtil;
import com.beltara.mdp.model.EnterpriseIdentity;
import com.beltara.mdp.model.Goods;
import com.beltara.mdp.model.Identity;
import com.beltara.mdp.model.Image;
import com.beltara.mdp.model.Location;
import com.beltara.mdp.model.MultiIdentity;
import com.beltara.mdp.model.Oauth;
import com.beltara.mdp.model2.RunningShipmentRecord;
import com.beltara.mdp.processprotection.SDKServiceMonitor;
import com.beltara.mdp.schedule.BaiduLocationGuard;
import com.beltara.mdp.task.ConfirmInvoiceTask;
import com.beltara.mdp.task.DeleteImageTask;
import com.beltara.mdp.task.DownloadImageTask;
import com.beltara.mdp.task.GetDriverInfoTask;
import com.beltara.mdp.task.GetImageNamesTask;
import com.beltara.mdp.task.GetInvoiceListTask;
import com.beltara.mdp.task.GetMultipleTokenTask;
import com.beltara.mdp.task.GetRunningShipmentTask;
import com.beltara.mdp.task.GetShipmentStatusTask;
import com.beltara.mdp.task.GetTokenTask;
import com.beltara.mdp.task.LoadLocationConfigTask;
import com.beltara.mdp.task.LoadUploadLocationIntervalTask;
import com.beltara.mdp.task.LoadUploadLogConfigTask;
import com.beltara.mdp.task.OperateShipmentTask;
import com.beltara.mdp.task.UploadImageTask;
import com.beltara.mdp.util.BDLocationUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.ProcessUtil;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.elvishew.xlog.XLog;
import com.tencent.bugly.mdp.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

/**
 * 网络货运平台位置数据收集SDK
 * 提供初始化SDK、注册、上传装卸货/签收图片、装货/卸货/签收/pod/、查询运单装货/卸货/签收/pod、获取运单列表/确认运单、添加/移除待跟踪运单等功能
 */
public class MDPLocationCollectionManager {

    /**
     * Prefix put in front of register's log messages; the permission check writes the same text
     * out inline instead of using this field.
     */
    private static final String currentClassName = "MDPLocationCollectionManager --- ";

    /**
     * 初始化SDK
     * @param context
     * @param baseUrl 开放接口地址
     */
    public static void initialize(Context context, String baseUrl) {
        //初始化Bugly
        CrashReport.setSdkExtraData(context, "YOUR_BUGLY_APP_ID", "V1.1");
        // Crash reporting starts first, then the xlog logger that register and
        // checkStoragePermission write to, then the Baidu SDK.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
        //初始化xlog
        LogFormatter.initLogger(context);
        //初始化百度地图
        SDKInitializer.initialize(context);
        // After this call, coordinates from the Baidu SDK are given in the BD09LL
        // latitude/longitude type.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        //初始化config
        ConfigStore dbConfig = new ConfigStore();
        // The base URL is held only in ConfigStore, not in a field of this class, so a second
        // initialize call replaces it through saveOpenApiUrl.
        dbConfig.saveOpenApiUrl(context, baseUrl);
    }

    /**
     * Starts SDKServiceMonitor only when ProcessUtil reports the main process, so a call made from
     * any other process of the app does nothing; a repeated call from the main process reaches the
     * already running service again rather than creating a second instance.
     */
    public static void initServiceProcessProguard(Context context) {
        if (ProcessUtil.isMainProcess()) {
            context.startService(new Intent(context, SDKServiceMonitor.class));
        }
    }

    /**
     * 用户aksk认证登录方式
     * @param context android上下文
     * @param token 认证
     * @param listener 注册回调
     */
    public static void register(Context context, Oauth token, String xgToken, final OnResultListener listener) {
        // Unlike the other two register overloads, this one checks no permissions and does not
        // start location requests, the location guard or JobServiceUtil.
        LogUtil.i("ALCT", currentClassName + "enter register(String authorization OnResultListener listener)...");

        //登陆前先清除token及正在跟踪的运单表
        TokenManager.clearToken(context);
        // The clearing has to come before saveToken below; in the other order the token just saved
        // would be erased.
        ShipmentManager.deleteAllShipments(context);

        //更新SDKMode
        ConfigStore.saveSdkMode(context, "MODE_HUOYUNTONG");

        //更新配置项
        new ConfigStore().saveXgToken(context, xgToken);

        //更新token
        TokenManager.saveToken(context, "E0000000", token.getToken(), token.getExpiryIn(), token.getRefreshToken());

        //更新位置上传开关
        new LoadLocationConfigTask(context).execute();

        //更新上传位置间隔、上传手机系统状态间隔
        new LoadUploadLocationIntervalTask(context).execute();

        //更新上传日志等级
        new LoadUploadLogConfigTask(context).execute(new Integer[0]);

        //手动注册后刷新待跟踪运单列表
        new GetRunningShipmentTask(context, "E0000000").execute();

        //注册后更新用户数据
        new GetDriverInfoTask(context).execute();

        // onSuccess is called as soon as the tasks above have been started, and none of their
        // results is checked here, so success here does not mean that the configuration, shipment
        // or driver-info loads worked.
        if (listener != null) {
            listener.onSuccess();
        }
        return;
    }

    /**
     * 单个企业注册
     *
     * @param context          android上下文
     * @param enterpriseIdentity 企业编码、应用、秘钥、驾驶员标识信息
     * @param listener         注册回调
     */
    public static void register(Context context, Identity enterpriseIdentity, final OnResultListener listener) {
        // The permission check runs before anything else, so when it fails no location request,
        // guard, job, token clear or login has happened.
        LogUtil.i("ALCT", currentClassName + "enter register()...");

        // A true result means a permission is missing and the listener has already been told, so
        // the method only has to stop.
        if (checkStoragePermission(context, listener)){
            return;
        }

        XLog.i(LogFormatter.format(currentClassName + "enter register()..."));

        //开始百度定位请求
        BDLocationUtil.getInstance(context).startRequestLocation();

        //启动百度定位守护
        BaiduLocationGuard.getInstance().start(context);

        //JobScheduler
        JobServiceUtil.init(context);

        //登陆前先清除token及正在跟踪的运单表
        TokenManager.clearToken(context);
        // Because clearing comes after the permission check, a failed check keeps the previous
        // token and shipments, while a passed check always discards them before the token request
        // is sent.
        ShipmentManager.deleteAllShipments(context);

        // The four identity fields are copied into the login request, and the whole identity
        // object also goes to GetTokenTask below.
        LoginRequest request = new LoginRequest();
        request.setEnterpriseCode(enterpriseIdentity.getEnterpriseCode());
        request.setAppIdentity(enterpriseIdentity.getAppIdentity());
        request.setAppKey(enterpriseIdentity.getAppKey());
        request.setDriverIdentity(enterpriseIdentity.getDriverIdentity());

        //更新SDKMode
        ConfigStore.saveSdkMode(context, "MODE_OTHER");

        // From here on, success or failure is reported by GetTokenTask; this method calls the
        // listener itself only when the permission check fails.
        new GetTokenTask(context, enterpriseIdentity, listener).execute(request);
    }

    /**
     * 多个企业注册
     *
     * @param context           android上下文
     * @param multiIdentity 企业编码、应用、秘钥、驾驶员标识信息
     * @param listener          注册回调
     */
    public static void register(Context context, MultiIdentity multiIdentity, final OnResultListener listener) {
        // Follows the single-enterprise flow but does not start location requests, the location
        // guard or JobServiceUtil.
        LogUtil.i("ALCT", currentClassName + "enter register()...");

        if (checkStoragePermission(context, listener)){
            return;
        }

        // A null or empty enterprise list is reported to the listener. The SDK mode, token and
        // shipments are left as they are.
        if(multiIdentity.getEnterpriseIdentities() == null || multiIdentity.getEnterpriseIdentities().size() <=0){
            if (listener != null) {
                // The failure code here is an empty string, unlike the OP codes sent by the
                // permission check.
                listener.onFailure("", "企业列表为空");
            }
            return;
        }

        //更新SDKMode
        ConfigStore.saveSdkMode(context, "MODE_OTHER");

        // Only the driver identity is set directly on the request; the enterprise list is added
        // below as a copy.
        GetMultipleTokenRequest request = new GetMultipleTokenRequest();
        request.setDriverIdentity(multiIdentity.getDriverIdentity());

        ArrayList<EnterpriseIdentity> enterpriseIdentities = new ArrayList<>();
        // Clearing happens after the enterprise list is checked.
        TokenManager.clearToken(context);
        ShipmentManager.deleteAllShipments(context);
        // addAll into a new ArrayList means the request does not share the caller's list object,
        // although the EnterpriseIdentity elements in it are the same objects.
        enterpriseIdentities.addAll(multiIdentity.getEnterpriseIdentities());
        request.setEnterpriseIdentities(enterpriseIdentities);

        // GetMultipleTokenTask gets the listener and reports the outcome; nothing after this point
        // in the method calls it.
        new GetMultipleTokenTask(context, listener).execute(request);
    }


    //上传现场装货照
    public static void uploadPickupImage(Context context, String waybillNo, Image image, OnResultListener listener) {
        // The enterprise code is read from TokenManager at call time; the variable name mode holds
        // that code.
        String mode = TokenManager.getEnterpriseCode(context);
        // The image type is one of three fixed strings, "pickup", "unload" or "pod", and the same
        // strings pick the type in the delete, download, name-list and operation calls.
        uploadImage(context, mode, waybillNo, image, "pickup", listener);
    }

    //上传现场装货照
    public static void uploadPickupImage(Context context, String enterpriseCode, String waybillNo, Image image, OnResultListener listener) {
        uploadImage(context, enterpriseCode, waybillNo, image, "pickup", listener);
    }

    //上传现场卸货照
    public static void uploadUnloadImage(Context context, String waybillNo, Image image, OnResultListener listener) {
        String mode = TokenManager.getEnterpriseCode(context);
        uploadImage(context, mode, waybillNo, image, "unload", listener);
    }

    //上传现场卸货照
    public static void uploadUnloadImage(Context context, String enterpriseCode, String waybillNo, Image image, OnResultListener listener) {
        uploadImage(context, enterpriseCode, waybillNo, image, "unload", listener);
    }

    //上传运单签收照
    public static void uploadPODImage(Context context, String waybillNo, Image image, OnResultListener listener) {
        String mode = TokenManager.getEnterpriseCode(context);
        uploadImage(context, mode, waybillNo, image, "pod", listener);
    }

    //上传运单签收照
    public static void uploadPODImage(Context context, String enterpriseCode, String waybillNo, Image image, OnResultListener listener) {
        uploadImage(context, enterpriseCode, waybillNo, image, "pod", listener);
    }

    //删除现场装货照
    public static void deletePickupImage(Context context, String waybillNo, String collectTime, String imageName, OnResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        // DeleteImageTask reads its array by position, waybillNo, enterpriseCode, collectTime,
        // imageName, while the image type goes through its constructor.
        new DeleteImageTask(context, "pickup", listener).execute(new String[]{waybillNo, enterpriseCode, collectTime, imageName});
    }

    //删除现场装货照
    public static void deletePickupImage(Context context, String waybillNo, String enterpriseCode, String collectTime, String imageName, OnResultListener listener) {
        // This overload takes waybillNo before enterpriseCode, the reverse of the upload
        // overloads; both are Strings, so swapped arguments still compile.
        new DeleteImageTask(context, "pickup", listener).execute(new String[]{waybillNo, enterpriseCode, collectTime, imageName});
    }

    //删除现场卸货照
    public static void deleteUnloadImage(Context context, String waybillNo, String collectTime, String imageName, OnResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        new DeleteImageTask(context, "unload", listener).execute(new String[]{waybillNo, enterpriseCode, collectTime, imageName});
    }

    //删除现场卸货照
    public static void deleteUnloadImage(Context context, String waybillNo, String enterpriseCode, String collectTime, String imageName, OnResultListener listener) {
        new DeleteImageTask(context, "unload", listener).execute(new String[]{waybillNo, enterpriseCode, collectTime, imageName});
    }

    //删除运单签收照
    public static void deletePODImage(Context context, String waybillNo, String collectTime, String imageName, OnResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        new DeleteImageTask(context, "pod", listener).execute(new String[]{waybillNo, enterpriseCode, collectTime, imageName});
    }

    //删除运单签收照
    public static void deletePODImage(Context context, String waybillNo, String enterpriseCode, String collectTime, String imageName, OnResultListener listener) {
        new DeleteImageTask(context, "pod", listener).execute(new String[]{waybillNo, enterpriseCode, collectTime, imageName});
    }

    //下载装货照
    public static void downloadPickupImage(Context context, String waybillNo, String shipmentNo, String imageName, OnDownloadResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        DownloadImageTask task = new DownloadImageTask(context, listener);
        // DownloadImageTask gets the image type as the fifth array element rather than in its
        // constructor, unlike DeleteImageTask and UploadImageTask.
        task.execute(new String[]{waybillNo, enterpriseCode, shipmentNo, imageName, "pickup"});
    }

    //下载装货照
    public static void downloadPickupImage(Context context, String waybillNo, String enterpriseCode, String shipmentNo, String imageName, OnDownloadResultListener listener) {
        DownloadImageTask task = new DownloadImageTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, shipmentNo, imageName, "pickup"});
    }

    //下载卸货照
    public static void downloadUnloadImage(Context context, String waybillNo, String shipmentNo, String imageName, OnDownloadResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        DownloadImageTask task = new DownloadImageTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, shipmentNo, imageName, "unload"});
    }

    //下载卸货照
    public static void downloadUnloadImage(Context context, String waybillNo, String enterpriseCode, String shipmentNo, String imageName, OnDownloadResultListener listener) {
        DownloadImageTask task = new DownloadImageTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, shipmentNo, imageName, "unload"});
    }

    //下载签收照
    public static void downloadPODImage(Context context, String waybillNo, String shipmentNo, String imageName, OnDownloadResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        DownloadImageTask task = new DownloadImageTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, shipmentNo, imageName, "pod"});
    }

    //下载签收照
    public static void downloadPODImage(Context context, String waybillNo, String enterpriseCode, String shipmentNo, String imageName, OnDownloadResultListener listener) {
        DownloadImageTask task = new DownloadImageTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, shipmentNo, imageName, "pod"});
    }

    //获取装货照名称列表
    public static void getPickupImageNames(Context context, String waybillNo, OnDownloadResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        GetImageNamesTask task = new GetImageNamesTask(context, listener);
        // GetImageNamesTask's array order is waybillNo, enterpriseCode, then the image type.
        task.execute(new String[]{waybillNo, enterpriseCode, "pickup"});
    }

    //获取装货照名称列表
    public static void getPickupImageNames(Context context, String waybillNo, String enterpriseCode, OnDownloadResultListener listener) {
        GetImageNamesTask task = new GetImageNamesTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, "pickup"});
    }

    //获取卸货照名称列表
    public static void getUnloadImageNames(Context context, String waybillNo, OnDownloadResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        GetImageNamesTask task = new GetImageNamesTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, "unload"});
    }

    //获取卸货照名称列表
    public static void getUnloadImageNames(Context context, String waybillNo, String enterpriseCode, OnDownloadResultListener listener) {
        GetImageNamesTask task = new GetImageNamesTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, "unload"});
    }

    //获取运单签收照名称列表
    public static void getPODImageNames(Context context, String waybillNo, OnDownloadResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        GetImageNamesTask task = new GetImageNamesTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, "pod"});
    }

    //获取运单签收照名称列表
    public static void getPODImageNames(Context context, String waybillNo, String enterpriseCode, OnDownloadResultListener listener) {
        GetImageNamesTask task = new GetImageNamesTask(context, listener);
        task.execute(new String[]{waybillNo, enterpriseCode, "pod"});
    }


    //获取运单装卸货签收状态
    public static void getShipmentStatus(Context context, String waybillNo, OnDownloadResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        GetShipmentStatusTask task = new GetShipmentStatusTask(context, listener);
        // Here enterpriseCode comes first and waybillNo second, the reverse of the image tasks'
        // arrays; keep that order when editing.
        task.execute(new String[]{enterpriseCode, waybillNo});
    }

    //获取运单装卸货签收状态
    public static void getShipmentStatus(Context context, String waybillNo, String enterpriseCode, OnDownloadResultListener listener) {
        GetShipmentStatusTask task = new GetShipmentStatusTask(context, listener);
        task.execute(new String[]{enterpriseCode, waybillNo});
    }

    //上报装货
    public static void pickup(Context context, String shipmentNo, Location location, OnResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        // Pickup, unload and pod pass a null goods list; only sign passes goods.
        operateShipment(context, shipmentNo, enterpriseCode, location, "pickup", null, listener);
    }

    //上报装货
    public static void pickup(Context context, String shipmentNo, String enterpriseCode, Location location, OnResultListener listener) {
        operateShipment(context, shipmentNo, enterpriseCode, location, "pickup", null, listener);
    }

    //上报卸货
    public static void unload(Context context, String shipmentNo, Location location, OnResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        operateShipment(context, shipmentNo, enterpriseCode, location, "unload", null, listener);
    }

    //上报卸货
    public static void unload(Context context, String shipmentNo, String enterpriseCode, Location location, OnResultListener listener) {
        operateShipment(context, shipmentNo, enterpriseCode, location, "unload", null, listener);
    }

    //上报签收
    public static void sign(Context context, String shipmentNo, Location location, List<Goods> goodsList, OnResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        // The goods list may be null, in which case operateShipment leaves the request's goods
        // unset.
        operateShipment(context, shipmentNo, enterpriseCode, location, "sign", goodsList, listener);
    }

    //上报签收
    public static void sign(Context context, String shipmentNo, String enterpriseCode, Location location, List<Goods> goodsList, OnResultListener listener) {
        operateShipment(context, shipmentNo, enterpriseCode, location, "sign", goodsList, listener);
    }

    //上报有pod
    public static void pod(Context context, String shipmentNo, Location location, OnResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        operateShipment(context, shipmentNo, enterpriseCode, location, "pod", null, listener);
    }

    //上报有pod
    public static void pod(Context context, String shipmentNo, String enterpriseCode, Location location, OnResultListener listener) {
        operateShipment(context, shipmentNo, enterpriseCode, location, "pod", null, listener);
    }

    //获取待确认运单
    public static void getInvoices(Context context, int pageNo, int pageSize, OnDownloadResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        // Both shorter overloads pass 511 as the status; only the six-argument overload lets the
        // caller choose another status.
        getInvoices(context, enterpriseCode, 511, pageNo, pageSize, listener);
    }

    //获取待确认运单
    public static void getInvoices(Context context, String enterpriseCode, int pageNo, int pageSize, OnDownloadResultListener listener) {
        getInvoices(context, enterpriseCode, 511, pageNo, pageSize, listener);
    }

    //获取待确认运单
    public static void getInvoices(Context context, String enterpriseCode, int status, int pageNo, int pageSize, OnDownloadResultListener listener) {
        GetInvoiceListTask task = new GetInvoiceListTask(context, enterpriseCode, listener);
        // The task reads the Integer array by position: pageNo, pageSize, then status. The int
        // arguments are autoboxed.
        task.execute(new Integer[]{pageNo, pageSize, status});
    }

    //确认运单
    public static void confirmInvoice(Context context, String enterpriseCode, String waybillNo, OnResultListener listener) {
        ConfirmInvoiceRequest request = new ConfirmInvoiceRequest();
        request.setWaybillNo(waybillNo);
        ConfigStore dbConfig = new ConfigStore();
        // The driver code comes from ConfigStore, not from the caller, so it is whatever
        // ConfigStore holds when the call is made.
        String driverCode = dbConfig.getDriverCode(context);
        request.setDriverCode(driverCode);
        // In this variant the enterprise code goes only to the task constructor and is not set on
        // the request.
        ConfirmInvoiceTask task = new ConfirmInvoiceTask(context, enterpriseCode, listener);
        task.execute(new ConfirmInvoiceRequest[]{request});
    }

    //确认运单
    public static void confirmInvoice(Context context, String waybillNo, OnResultListener listener) {
        String enterpriseCode = TokenManager.getEnterpriseCode(context);
        confirmInvoice(context, enterpriseCode, waybillNo, listener);
    }

    //货运通确认运单
    public static void confirmInvoiceByHuoYunTong(Context context, String enterpriseCode, String waybillNo, OnResultListener listener) {
        ConfirmInvoiceRequest request = new ConfirmInvoiceRequest();
        request.setWaybillNo(waybillNo);
        // Unlike confirmInvoice, the caller's enterprise code goes into the request body here.
        request.setEnterpriseCode(enterpriseCode);

        ConfigStore dbConfig = new ConfigStore();
        String driverCode = dbConfig.getDriverCode(context);
        request.setDriverCode(driverCode);

        // The task is always given the fixed code E0000000, the same code register(Oauth) saves
        // its token under.
        ConfirmInvoiceTask task = new ConfirmInvoiceTask(context, "E0000000", listener);
        task.execute(new ConfirmInvoiceRequest[]{request});
    }

    //添加运单至待跟踪列表
    public static void addRunningShipment(Context context, String enterpriseCode, String waybillNo, String firstPickupDate, double triMapDistance) {
        LogUtil.i("ALCT", "addRunningShipment... enterpriseCode is " + enterpriseCode + ", shipmentCode is " + waybillNo);
        RunningShipmentRecord record = new RunningShipmentRecord();
        record.setEnterpriseCode(enterpriseCode);
        record.setShipmentCode(waybillNo);
        // The customer shipment code is always stored as an empty string.
        record.setCustomerShipmentCode("");
        record.setFirstPickupDate(firstPickupDate);
        record.setDistance(triMapDistance);
        ShipmentManager.saveRunningShipment(context, record);
        // The collection interval is recalculated after every add, so it follows the current set
        // of tracked shipments.
        ShipmentManager.calculateCollectInterval(context);
    }

    //从待跟踪列表移除某个运单
    public static void removeRunningShipment(Context context, String enterpriseCode, String waybillNo) {
        LogUtil.i("ALCT", "removeRunningShipment... enterpriseCode is " + enterpriseCode + ", shipmentCode is " + waybillNo);
        ShipmentManager dbShipment = new ShipmentManager();
        // deleteRunningShipment is called on an instance, while the other ShipmentManager calls
        // here are static.
        dbShipment.deleteRunningShipment(context, enterpriseCode, waybillNo);
        ShipmentManager.calculateCollectInterval(context);
    }

    //从待跟踪列表移除所有运单
    public static void deleteAllRunningShipment(Context context) {
        // Unlike removeRunningShipment, this does not call calculateCollectInterval after
        // deleting.
        ShipmentManager.deleteAllShipments(context);
    }

    //获取待传送位置数目
    public static int getPendingLocationSize(Context context) {
        // Reports the count from LocationUploader.getPendingSize.
        return LocationUploader.getPendingSize(context);
    }

    /**
     * 上传图片
     * @param context 上下文
     * @param enterpriseCode 企业编码
     * @param waybillNo 运单号
     * @param image 图片
     * @param imgType 图片类型
     * @param listener 回调方法
     */
    private static void uploadImage(Context context, String enterpriseCode, String waybillNo, Image image, String imgType, OnResultListener listener) {
        ImageUploadRequest request = new ImageUploadRequest();
        request.setEnterpriseCode(enterpriseCode);
        // Image fields are copied one by one, and the image type comes from the calling overload,
        // not from the Image.
        request.setFileName(image.getFileName());
        request.setFileData(image.getFileData());
        request.setFileExt(image.getFileExt());
        request.setImageType(imgType);
        request.setBaiduLatitude(image.getBaiduLatitude());
        request.setBaiduLongitude(image.getBaiduLongitude());
        request.setImageTakenDate(image.getImageTakenDate());
        request.setLocation(image.getLocation());

        ConfigStore dbConfig = new ConfigStore();
        String driverCode = dbConfig.getDriverCode(context);
        // The driver code is read from ConfigStore at call time, as in confirmInvoice and
        // operateShipment.
        request.setDriverCode(driverCode);

        // waybillNo is not set on the request; it goes only to the task, together with the image
        // type.
        UploadImageTask task = new UploadImageTask(context, waybillNo, imgType, listener);
        task.execute(new ImageUploadRequest[]{request});
    }

    /**
     * 运单操作
     * @param context 上下文
     * @param waybillNo 运单号
     * @param enterpriseCode 企业编码
     * @param location 位置相关信息
     * @param operationType 操作类型
     * @param goodsList 货物列表
     * @param listener 回调方法
     */
    private static void operateShipment(Context context, String waybillNo, String enterpriseCode, Location location, String operationType, List<Goods> goodsList, OnResultListener listener) {

        ShipmentOperateRequest request = new ShipmentOperateRequest();
        // location is required, because its getters are called without a null check and a null
        // location throws NullPointerException here.
        request.setBaiduLatitude(location.getBaiduLatitude());
        request.setBaiduLongitude(location.getBaiduLongitude());
        request.setLocation(location.getLocation());
        request.setTime(location.getTime());
        request.setWaybill(waybillNo);
        request.setOperation(operationType);

        ConfigStore dbConfig = new ConfigStore();
        String driverCode = dbConfig.getDriverCode(context);
        request.setDriverCode(driverCode);

        // setGoods is skipped for a null list, so pickup, unload and pod requests never have their
        // goods set.
        if (goodsList != null) {
            request.setGoods(goodsList);
        }
        LogUtil.i("ALCT", "doing operateShipment, operationType:" + operationType);
        // The waybill is read back from the request, so the task's waybill always matches what was
        // set above.
        new OperateShipmentTask(context, operationType, request.getWaybill(), enterpriseCode, listener).execute(new ShipmentOperateRequest[]{request});
    }

    /**
     * 定位及存储权限检查
     * @param context 上下文
     * @param listener 回调方法
     * @return boolean true-无权限 false-有权限
     */
    private static boolean checkStoragePermission(Context context, final OnResultListener listener){
        // The checks run in this order: location, then storage, then all-files access; the first
        // missing one is reported and the rest are skipped.
        if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LogUtil.e("ALCT", "MDPLocationCollectionManager --- no location permission, register failed");
            XLog.e(LogFormatter.format("MDPLocationCollectionManager --- no location permission, register failed"));
            if (listener != null) {
                // Location failures use OP000001, and both storage failures below share OP000002
                // with the same message, so a caller cannot tell those two apart by code.
                listener.onFailure("OP000001", "没有定位权限");
            }
            return true;
        }

        if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LogUtil.e("ALCT", "MDPLocationCollectionManager --- no read or write storage permission, register failed");
            XLog.e(LogFormatter.format("MDPLocationCollectionManager --- no read or write storage permission, register failed"));
            if (listener != null) {
                listener.onFailure("OP000002", "没有存储权限");
            }
            return true;
        }

        // On Android 11 (API 30) and later, the runtime storage grants above are not enough and
        // isExternalStorageManager must also be true; on older versions this check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            LogUtil.e("ALCT", "MDPLocationCollectionManager --- no manage external storage permission, register failed");
            XLog.e(LogFormatter.format("MDPLocationCollectionManager --- no manage external storage permission, register failed"));
            if (listener != null) {
                listener.onFailure("OP000002", "没有存储权限");
            }
            return true;
        }
        // false means every checked permission is present and register may go on.
        return false;
    }
}
