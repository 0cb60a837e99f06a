/*
 * Scans a code, loads the order it names from the server, shows its details, and lets a driver
 * take the order with a chosen vehicle and trailer. The scan result code is sent through
 * iHyScanModel, and each reply returns through onSuccess or onError. These wrap the reply in a
 * Message whose arg1 picks a branch in handleMessage. Each branch that succeeds starts the next
 * request. The detail branch starts the repeat-order check, Submit fetches the vehicles, the
 * vehicle branch fetches trailers, and the trailer branch opens the selection dialog that places
 * the order.
 */
package com.tt.xthy.page.hy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.tencent.mmkv.MMKV;
import com.tt.xthy.R;
import com.tt.xthy.main.util.DialogUtil;
import com.tt.xthy.page.MainActivity;
import com.tt.xthy.page.hy.model.IHyScanModelImpl;
import com.tt.xthy.page.hy.model.OnSetCallBack;
import com.tt.xthy.page.mine.cl.ClActivity;
import com.tt.xthy.page.mine.cl.entity.CarBean;
import com.tt.xthy.page.mine.sj.SjRzActivity;
import com.tt.xthy.utils.Constant;
import com.tt.xthy.utils.IMessageConsumer;
import com.tt.xthy.utils.Loading;
import com.tt.xthy.utils.WeakHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 扫码页面
 */
public class ScanCodeActivity extends AppCompatActivity implements View.OnClickListener, OnSetCallBack,
        IMessageConsumer {
    /**
     * 返回
     */
    private ImageView back;
    /**
     * 提交
     */
    private Button submit;

    /**
     * Shown with the order details after a successful scan or detail reply; unshow replaces it
     * when the scan or the detail request fails.
     */
    private RelativeLayout show; //成功展示
    private RelativeLayout unshow;  //失败展示
    private RecyclerView recyclerView;
    private TextView tv_from;  // 发货地区
    private TextView tv_from_name;  // 发货公司
    private TextView tv_to;  // 收货地区
    private TextView tv_to_name;  // 收货公司
    private TextView tv_yf;  //运单编号
    private TextView tv_zl;  //运费
    private TextView tv_zl_tag;  //运费标签
    private TextView tv_hw1;  // 托运内容
    private TextView tv_hw2;  // 装卸方式
    private TextView tv_hw3;  // 备注
    private TextView tv_lxr;  // 发货人信息
    private TextView tv_thdz;  //托货地址
    private TextView tv_yqth;  //要求托货时间
    private TextView tv_shf;  //收货人
    private TextView tv_xhdz;  //卸货地址
    private TextView tv_yqxh;  //要求卸货时间

    /**
     * Goods rows for the recycler view; the adapter holds this same list, so it is cleared and
     * refilled before a new adapter is set.
     */
    private List<String> dataList = new ArrayList<>();

    private ScanHyHwAdapter scanHyHwAdapter;

    /**
     * Holds the last parsed reply, then its data object in the detail branch, and jsonToString
     * reads whichever object it holds at that moment.
     */
    private JSONObject jsonObject;

    private JSONArray jsonArray;

    /**
     * Raw scanned value, reused as the order key for the repeat check and for placing the order.
     */
    private String code;
    private String carId;
    private String carGuaId;
    /**
     * Set from waybillAssign in the detail reply; Submit only proceeds when it is 176 or 178.
     */
    private String flag;

    private CarBean carBean;

    /**
     * licensePlateNo and cars are filled together, so index i in one matches index i in the other;
     * licensePlateNo1 and cars1 do the same for trailers.
     */
    List<String> licensePlateNo = new ArrayList<>();  // 车牌号
    List<CarBean> cars = new ArrayList<>();  // 车辆
    List<String> licensePlateNo1 = new ArrayList<>();  // 车牌号  挂车
    List<CarBean> cars1 = new ArrayList<>();  // 车辆  挂车

    private IHyScanModelImpl iHyScanModel;
    private AppCompatActivity activity;
    private WeakHandler weakHandler;

    private Loading loading;

    private View mBottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hy_scan);

        initView();

        back.setOnClickListener(this);
        submit.setOnClickListener(this);

        activity = this;

        // Request code 1 is the value onActivityResult checks before reading SCAN_RESULT.
        ScanUtil.startScan(this, 1, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0)
                .create());
        // 生成iHyScanModel实例，用于向服务器请求数据
        iHyScanModel = new IHyScanModelImpl();

        weakHandler = new WeakHandler(this);

        loading = new Loading(this);  //初始化 进度条对象
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result with no data shows the failure layout and closes the page.
        if (resultCode != RESULT_OK || data == null) {
            show.setVisibility(View.GONE);
            unshow.setVisibility(View.VISIBLE);
            finish();   //返回失败处理
            return;
        }

        if (requestCode == 1) {
            // 接收扫码结果
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");

            // With no HmsScan in the result, nothing is requested and the page stays as it is.
            if (obj != null) {
                loading.showLoading();  //请求开始显示加载弹框
                show.setVisibility(View.VISIBLE);
                unshow.setVisibility(View.GONE);

                code = obj.originalValue;  //接单二维码
                iHyScanModel.getHyScanData(code, this);
            }
        }
    }


    /**
     * 页面布局
     */
    public void initView() {
        back = findViewById(R.id.back);
        submit = findViewById(R.id.submit);

        show = findViewById(R.id.show);
        unshow = findViewById(R.id.unshow);
        recyclerView = findViewById(R.id.hw_rv);

        tv_from = findViewById(R.id.tv_from);
        tv_from_name = findViewById(R.id.tv_from_name);
        tv_to = findViewById(R.id.tv_to);
        tv_to_name = findViewById(R.id.tv_to_name);
        tv_yf = findViewById(R.id.tv_yf);
        tv_zl = findViewById(R.id.tv_zl);
        tv_zl_tag = findViewById(R.id.tv_zl_tag);

        tv_hw1 = findViewById(R.id.tv_hw1);
        tv_hw2 = findViewById(R.id.tv_hw2);
        tv_hw3 = findViewById(R.id.tv_hw3);
        tv_lxr = findViewById(R.id.tv_lxr);
        tv_thdz = findViewById(R.id.tv_thdz);
        tv_yqth = findViewById(R.id.tv_yqth);
        tv_shf = findViewById(R.id.tv_shf);
        tv_xhdz = findViewById(R.id.tv_xhdz);
        tv_yqxh = findViewById(R.id.tv_yqxh);


        mBottomView = findViewById(R.id.bottom);

    }

    /**
     * 跳转到车辆添加界面
     */
    private void car() {
        DialogUtil.showDialogToastOpe(this, "您还没有车辆", "请前往添加车辆或联系企业分配", "去添加",
                new DialogUtil.OnDialogListener() {
                    @Override
                    public void onPositive() {
                        Intent intent = new Intent();
                        intent.setClass(getBaseContext(), ClActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    /**
     * 车辆选择
     */
    private void carSelect() {
        // Preselects the first vehicle, and the first trailer or trailer id 0 when there are none,
        // so confirming without touching the spinners still sends valid ids.
        if (cars.size() > 0) {
            carId = cars.get(0).getVehicleId();
            carBean = cars.get(0);
            if (cars1.size() > 0) {
                carGuaId = cars1.get(0).getVehicleId();
            } else {
                carGuaId = "0";
            }

            // Skips the dialog once the activity is finishing, since it would open over a page
            // that is closing.
            if (activity.isFinishing()) {
                return;
            }
            DialogUtil.showDialogSpinnerDouble1(this, cars, licensePlateNo, licensePlateNo1,
                    new DialogUtil.OnDialogListener() {
                        @Override
                        public void onPositive() {
                            //确定
                            Log.e("param", MMKV.defaultMMKV().decodeString("userId", ""));
                            Log.e("param", code);
                            Log.e("param", carId);
                            Log.e("param", carGuaId);
                            loading.showLoading();
                            // Sends the selected vehicle and trailer ids with the scanned code and
                            // the stored userId, and the reply comes back through onSuccess or
                            // onError.
                            iHyScanModel.setHyOrder(MMKV.defaultMMKV().decodeString("userId", ""), code, carId,
                                    carGuaId, ScanCodeActivity.this);
                        }

                        @Override
                        public void onNegative() {
                            //取消
                        }
                    }, new DialogUtil.OnDialogItemSelect() {
                        @Override
                        public void onItemSelect(int position) {
                            // 一次选择器
                            carId = cars.get(position).getVehicleId();
                            carBean = cars.get(position);
                        }
                    }, new DialogUtil.OnDialogItemSelect() {
                        @Override
                        public void onItemSelect(int position) {
                            // 二次选择 挂车
                            carGuaId = cars1.get(position).getVehicleId();
                            // A trailer selection also replaces carBean, so carBean holds
                            // whichever spinner was changed last.
                            carBean = cars1.get(position);
                        }
                    });
        } else {
            // Any empty vehicle list leads to the add-vehicle prompt instead of the dialog.
            car();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.submit:
                // No stored driver_id, or an empty one, means the driver is not certified, so the
                // certification prompt is shown instead of any request.
                if (MMKV.defaultMMKV().decodeString("driver_id", "") == null ||
                        MMKV.defaultMMKV().decodeString("driver_id", "").equals("")) {
                    register();
                } else {
                    // flag comes from the detail reply; any other value, including null before
                    // details arrive, ends the page with the already-taken message.
                    if ("176".equals(flag) || "178".equals(flag)) {
                        //加载显示进度条
                        loading.showLoadSuccess();
                        loading.showLoading();

                        iHyScanModel.getCarNumber(MMKV.defaultMMKV().decodeString("userId", ""), this);
                    } else {
                        Constant.showToast(this, "该运单已被承运！");
                        finish();
                    }
                }
                break;
        }
    }

    /*
    请求成功回调
     */
    @Override
    public void onSuccess(String body, String tag) {
        Log.e("rest:" + tag, body);
        // A tag outside 1 to 5 leaves arg1 at its default 0, so handleMessage treats the body as
        // an error and shows it as a toast.
        Message message = new Message();
        message.obj = body;

        // Tag 1 is the detail reply, so the success layout is shown here as well as in
        // onActivityResult.
        if (tag.equals("1")) {
            show.setVisibility(View.VISIBLE);
            unshow.setVisibility(View.GONE);
            message.arg1 = 1;
        }
        if (tag.equals("2")) {
            message.arg1 = 2;
        }

        if (tag.equals("3")) {
            message.arg1 = 3;
        }
        if (tag.equals("4")) {
            message.arg1 = 4;
        }

        if (tag.equals("5")) {
            message.arg1 = 5;
        }
        weakHandler.sendMessage(message);
    }

    @Override
    public void onError(String error, String tag) {
        // Only a failed detail request switches to the failure layout; errors from later steps
        // keep the details on screen.
        if (tag.equals("1")) {
            show.setVisibility(View.GONE);
            unshow.setVisibility(View.VISIBLE);
        }
        Message message = new Message();
        message.obj = error;
        // arg1 0 makes handleMessage show the error text as a toast and close the loading dialog.
        message.arg1 = 0;
        weakHandler.sendMessage(message);
    }

    @Override
    public void handleMessage(Message message) {
        // obj is always a String here, because both callbacks store the body or the error text
        // there.
        String text = (String) message.obj;
        if (message.arg1 == 0) {
            loading.showLoadSuccess();
            Constant.showToast(ScanCodeActivity.this, text);
        } else {
            //加载取消的方法 关闭加载进度条
            loading.showLoadSuccess();

            try {
                jsonObject = JSONObject.parseObject(text);
                String resultCode = jsonObject.getString("code");

                // Each success branch below runs only when the reply code is 200, and other codes
                // are handled in the else at the end.
                if (resultCode.equals("200")) {
                    Log.e("json", jsonObject.toString());

                    if (message.arg1 == 1) {  // 运单详情
                        // Later jsonToString calls read fields from this data object, not from the
                        // whole reply.
                        jsonObject = jsonObject.getJSONObject("data");
                        // 扫码界面数据显示
                        tv_from.setText(jsonToString("ner_region")); //! 取件地址 ner_region
                        tv_from_name.setText(jsonToString("consigner")); //!发件人
                        tv_to.setText(jsonToString("nee_region"));   //!  收件地址 nee_region
                        tv_to_name.setText(jsonToString("consignee"));   //!收件人
                        tv_yf.setText(jsonToString("shippingNoteNumber"));  //!运单编号
                        // freightDisplay 1 hides the price and its label; any other value or a
                        // missing field shows them.
                        if ("1".equals(jsonToString("freightDisplay"))) {
                            tv_zl.setVisibility(View.GONE);
                            tv_zl_tag.setVisibility(View.GONE);
                        } else {
                            tv_zl.setVisibility(View.VISIBLE);
                            tv_zl_tag.setVisibility(View.VISIBLE);
                        }
                        tv_zl.setText(jsonToString("price"));   //运费

                        tv_hw1.setText(jsonToString("model"));  // ! 托运内容
                        tv_hw2.setText(jsonToString("loadingUnloading"));  //!装卸方式
                        // A missing or null extract_remarks leaves the remarks line empty.
                        if (jsonObject.get("extract_remarks") == null || jsonObject.get("extract_remarks").equals(null)) {
                            tv_hw3.setText("");
                        } else {
                            tv_hw3.setText(jsonToString("extract_remarks"));  //! 备注  extract_remarks
                        }
                        tv_lxr.setText(jsonToString("consigner") + "  " + jsonToString("ner_telephone"));   //!发货人信息
                        tv_thdz.setText(jsonToString("pickupLocation"));   //!托货地址
                        tv_yqth.setText(jsonToString("planPickupTimeStart"));  //发货时间

                        tv_shf.setText(jsonToString("consignee") + "  " + jsonToString("nee_telephone"));  //收货人信息
                        tv_xhdz.setText(jsonToString("unloadLocation"));   //!卸货地址
                        tv_yqxh.setText(jsonToString("planUnloadTimeStart"));  //要求卸货时间

                        // 托运内容设置适配器
                        dataList.clear();

                        // One row joins goods, quantity and unit, so goods Steel, quantity 20 and
                        // unit t give Steel 【20t】.
                        dataList.add(jsonToString("goods") + " 【" + jsonToString("quantity") +
                                jsonToString("unit") + "】");

                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        scanHyHwAdapter = new ScanHyHwAdapter(dataList);
                        recyclerView.setAdapter(scanHyHwAdapter);

                        // Read before the repeat check so Submit can decide whether the order can
                        // still be taken.
                        flag = jsonToString("waybillAssign");

                        // Loading stays open while the repeat check runs, and its branch decides
                        // whether the bottom bar appears.
                        loading.showLoading();
                        iHyScanModel.repeatscancode(MMKV.defaultMMKV().decodeString("userId", ""), code, this);

                    }

                    if (message.arg1 == 2) { //! 获取我的车辆信息
                        jsonArray = jsonObject.getJSONArray("data");
                        // An empty vehicle list shows the add-vehicle prompt, and the trailer list
                        // is not requested.
                        if (jsonArray.size() == 0) {
                            // 没车辆的时候弹窗
                            car();
                        } else {
                            // Cleared first so a second Submit does not append duplicates to the
                            // lists.
                            licensePlateNo.clear();
                            cars.clear();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                carBean = new CarBean();
                                carBean.setVehicleId(jsonArray.getJSONObject(i).getString("vehicleId"));
                                carBean.setLicensePlateNo(jsonArray.getJSONObject(i).getString("licensePlateNo"));
                                String type = jsonArray.getJSONObject(i).getString("type");
                                carBean.setType(type);
                                licensePlateNo.add(jsonArray.getJSONObject(i).getString("licensePlateNo"));
                                cars.add(carBean);
                            }

                            loading.showLoading();
                            // Trailers are fetched only after vehicles succeed, and the trailer
                            // branch opens the selection dialog.
                            iHyScanModel.getGuaCarNumber(MMKV.defaultMMKV().decodeString("userId", ""), this);
                        }
                    }

                    if (message.arg1 == 4) {
                        // 获取挂车列表
                        // 显示车辆列表  和 车牌列表
                        jsonArray = jsonObject.getJSONArray("data");
                        licensePlateNo1.clear();
                        cars1.clear();
                        // An empty trailer list is allowed and makes carSelect send trailer id 0.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            carBean = new CarBean();
                            carBean.setVehicleId(jsonArray.getJSONObject(i).getString("vehicleId"));
                            carBean.setLicensePlateNo(jsonArray.getJSONObject(i).getString("licensePlateNo"));
                            String type = jsonArray.getJSONObject(i).getString("type");
                            carBean.setType(type);
                            licensePlateNo1.add(jsonArray.getJSONObject(i).getString("licensePlateNo"));
                            cars1.add(carBean);
                        }

                        carSelect();
                    }

                    if (message.arg1 == 3) {  //成功提示

                        // Order placed: a switchFragment event with value 1 is posted, this page
                        // closes, and MainActivity is opened with saoma set to true.
                        Constant.showToast(this, "接单成功，请进行提货操作！");
                        //发布切换主页面Fragment订阅事件
                        EventBus.getDefault().post(1, "switchFragment");
                        // 跳转到运单进行页面
                        finish();
                        // finish does not end this method, so MainActivity is still started after
                        // it.
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("saoma", true);
                        startActivity(intent);
                    }

                    if (message.arg1 == 5) {  //判断司机是否有未卸货运单

                        if (jsonObject.getString("code").equals("200")) {
                            String state = jsonObject.getString("state");
                            // State 1 means the driver already has an order from the same source
                            // that is not unloaded, and confirming the dialog closes the page.
                            if ("1".equals(state)) {
                                DialogUtil.showDialogToastOpe2(this, "同一货源下有未卸货的运单不能重复接单", new DialogUtil.OnDialogListener() {
                                    @Override
                                    public void onPositive() {
                                        finish();
                                    }

                                    @Override
                                    public void onNegative() {

                                    }
                                });
                            } else {
                                // Any other state shows the bottom bar, so Submit is reachable
                                // only after this check passes.
                                if (mBottomView != null) {
                                    mBottomView.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }
                } else {
                    // Code 130 shows its message and always closes the page.
                    if (jsonObject.getString("code").equals("130")) {
                        Constant.showToast(this, jsonObject.getString("msg"));
                        finish();
                    } else {
                        Constant.showToast(this, jsonObject.getString("msg"));
                        // For other failure codes the page closes only after a failed order
                        // placement, and other steps leave it open for a retry.
                        if (message.arg1 == 3) {
                            finish();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析json
     */
    public String jsonToString(String str) {
        // Returns null when the field is missing or the read throws, so callers get null rather
        // than an exception.
        String myJsonStrString = null;
        try {
            myJsonStrString = jsonObject.getString(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myJsonStrString;
    }


    /**
     * 跳转到司机认证页面
     */
    private void register() {
        DialogUtil.showDialogToastOpe(this, "您还没进行司机认证", "登记司机认证信息后方可接单", "去认证",
                new DialogUtil.OnDialogListener() {
                    @Override
                    public void onPositive() {
                        Intent intent = new Intent(ScanCodeActivity.this, SjRzActivity.class);
                        intent.putExtra("noToMain", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

}
