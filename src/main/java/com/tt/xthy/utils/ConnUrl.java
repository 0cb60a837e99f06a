/*
 * Holds the server base address and the relative API endpoint paths the app calls, as public
 * static strings that any code may read or reassign at runtime.
 */
package com.tt.xthy.utils;

public class ConnUrl {
    public static String open_base_url = "";
    public static String base_url = "https://server.example/";
    /**
     * Each endpoint path here begins with a slash and the index.php API prefix and carries no
     * host.
     */
    public static String url_sctp = "/index.php/api/Common/upload_one";//图片上传地址
    public static String url_kjsc = "/index.php/api/Driver/quickAuth";
    public static String url_hqyycl = "/index.php/api/vehicle/getVehiclelistNew";
    public static String url_cllb = "/index.php/api/vehicle/getVehiclelist";
    public static String url_hqyygccl = "/index.php/api/vehicle/getVehiclelisttraNew";
    public static String url_hyxq = "/index.php/api/waybill/getWaybillsnatchingdetailed";
    public static String repeatscancode = "/index.php/api/apppopup/repeatscancode";
    public static String url_smjd = "/index.php/api/Waybill/ScanOrder";//扫码交底
}
