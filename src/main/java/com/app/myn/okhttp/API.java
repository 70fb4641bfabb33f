/*
 * Holds the app's server endpoint addresses as string constants, each built by joining a base host
 * with a path. There are two bases: Uri_FN for the service-information group at the top and Uri
 * for nearly everything else, so pointing the app at another server means changing those two
 * fields. Every field is static final and built only from literals, so Java treats each as a
 * compile-time constant and copies its value into the classes that read it, which therefore must
 * be recompiled after any change here. Callers take a constant as-is or append an id or query
 * value where the path ends in a separator.
 */
package com.app.myn.okhttp;

public class API {
    /**
     * Base for the five constants directly below; no other constant here is built from it.
     */
    public static final String Uri_FN = "http://tech.energize.service.example";

    //国家行政区域
    public static final  String API_FUNENG_AREA_TREE = Uri_FN + "/app-api/app/serveInfo/area/tree";
    //服务信息列表
    public static final  String API_FUNENG_SERVICE_INFO_LIST = Uri_FN + "/app-api/app/serveInfo/serveInfoList";
    //服务信息类型列表
    public static final  String API_FUNENG_SERVICE_TYPE_LIST = Uri_FN + "/app-api/app/serveInfo/serveTypeList";
    //服务信息详情
    public static final  String API_serveInfo_detail  = Uri_FN + "/app-api/app/serveInfo/detail";
    //留下服务信息
    public static final  String API_serveInfo_saveClue  = Uri_FN + "/app-api/app/serveInfo/saveClue";


    /**
     * Base for every constant from here to the end except the two agreement pages, which carry
     * their own full address.
     */
    public static final String Uri = "http://tech.service.example";

    public static final String API_Up_Apk = Uri + "/web/appUpdate/newest";

    public static final String API_goods_shopping_del_shopping = Uri + "/goods/shopping/delShopping";
    /**
     * Ends with an open query parameter, so the caller must append the shopping id value; an id of
     * 12 gives a path ending preOrder?shoppingId=12.
     */
    public static final  String API_goods_order_pre_order = Uri + "/goods/order/preOrder?shoppingId=";
    public static final String API_goods_shopping_search_shopping_cart_shop = Uri + "/goods/shopping/searchShoppingCartByShop";
    public static final  String API_goods_shopping_add_shopping_cart= Uri + "/goods/shopping/addShoppingCart";
    /**
     * The trailing slash means the caller appends a path segment, such as an id, after it;
     * verifyOrder, searchGoodsinfo, orderInfo and the second searchGoods constant below follow the
     * same pattern.
     */
    public static final  String API_goods_shopping_upshopping_number = Uri + "/goods/shopping/upShoppingNumber/";
    public static final  String API_order_searchAllOrder = Uri + "/goods/order/searchAllOrder";
    public static final  String API_order_verifyOrder= Uri + "/goods/order/verifyOrder/";
    public static final  String API_goods_selectGivenCoupon = Uri + "/goods/coupon/selectGivenCoupon";
    /**
     * Same path as API_goods_search_goods further down but without the trailing slash, so this one
     * is used as-is while that one expects an appended segment.
     */
    public static final  String API_goods_search_goods_Page = Uri + "/goods/searchGoods";
    public static final String API_personal_info = Uri + "/web/personal/info";
    public static final String API_personal_getUserInfoById = Uri + "/web/personal/getUserInfoById";
    public static final String API_personal_tag = Uri + "/web/personal/tag";
    /**
     * These two are bare path prefixes; the personal info and tag constants above, and the card
     * receive, deliver and send constants below, extend the same paths with one more segment.
     */
    public static final  String API_web_personal = Uri + "/web/personal";
    public static final  String API_web_card = Uri + "/web/card";
    //数字赋能
    public static final  String API_web_is_show = Uri + "/web/quicklink/showEnergize";
    public static final  String API_search_list = Uri + "/common/search/list";

    public static final  String API_search_delete  = Uri + "/common/search/delete";
    public static final  String API_goods_search_goods_info = Uri + "/goods/searchGoodsinfo/";
    /**
     * 卡包
     */
    public static final  String API_card_receive = Uri + "/web/card/receive";//获取我的名片列表

    public static final  String API_card_deliver = Uri + "/web/card/deliver";//已发出的名片

    public static final  String API_card_send  = Uri + "/web/card/send";//发送给我的名片列表

    /**
     * 获取推荐列表
     */
    public static final  String API_userList = Uri + "/web/homeUser/userList";
    /**
     * 第三方登录
     */
    public static final  String API_auth_appLogin = Uri + "/auth/appLogin";
    /**
     * 获取验证码
     */
    public static final  String API_sms_code = Uri + "/resource/sms/code";
    /**
     * 验证码登录
     */
    public static final  String API_smsLogin = Uri + "/auth/user/smsLogin";
    /**
     *上传阿里云
     */
    public static final  String API_oss_upload  = Uri + "/resource/oss/upload";

    /**
     *更新用户信息
     */
    public static final  String API_updateUser_app  = Uri + "/talents/user/updateUser/app";

    public static final  String API_user_userInfo = Uri + "/talents/user/userInfo";

    /**
     * 求职期望
     */
    public static final  String API_job_categorys    = Uri + "/system/general/job/categorys";
    /**
     * The last path segment is a fixed tag type built into the address, so this constant always
     * requests that one type; API_getTagsByType_3 and API_getTagsByType below work the same way
     * with their own fixed segments.
     */
    public static final  String API_jobexpect_rtlist = Uri + "/common/tags/getTagsByType/8";

    public static final  String API_jobexpect_list   = Uri + "/talents/jobexpect/list";
    public static final  String API_jobexpect_delete = Uri + "/talents/jobexpect/delete";
    public static final  String API_jobexpect_listinfo = Uri + "/talents/jobexpect/listinfo";
    public static final  String API_jobexpect_save = Uri + "/talents/jobexpect/save";
    public static final  String API_jobexpect_update = Uri + "/talents/jobexpect/update";
    /**
     * 工作经历
     */
    public static final  String API_work_list  = Uri + "/talents/work/experience/list";

    public static final  String API_work_delete  = Uri + "/talents/work/experience/delete";
    public static final  String API_work_info  = Uri + "/talents/work/experience/info";

    public static final  String API_work_add  = Uri + "/talents/work/experience/add";

    public static final  String API_work_update  = Uri + "/talents/work/experience/update";

    public static final  String API_recruiter_apply = Uri + "/recruiter/apply";

    public static final  String API_project_info = Uri + "/recruiter/project/info";
    public static final  String API_project_hot  = Uri + "/recruiter/project/hot";

    public static final  String API_apply_list   = Uri + "/recruiter/apply/list";

    /**
     * 招聘信息
     */
    public static final  String API_job_info     = Uri + "/recruiter/job/info";
    /**
     * Search for jobs goes through the job/app/search path rather than a list path, unlike the
     * other list constants in this group.
     */
    public static final  String API_job_list   = Uri + "/recruiter/job/app/search";

    public static final  String API_job_searchCondition = Uri + "/recruiter/job/searchCondition";

    public static final  String API_job_queryInfo      = Uri + "/recruiter/job/queryInfo";

    public static final  String API_homeUser_updUserPushId = Uri + "/web/homeUser/updUserPushId";
    /**
     * 消息列表
     */
    public static final  String API_message_page = Uri + "/web/message/page";
    public static final  String API_message_isShow = Uri + "/web/message/isShow";
    public static final  String API_inform_list    = Uri + "/talents/inform/list";
    public static final  String API_inform_findIsReadByUserId = Uri + "/talents/inform/findIsReadByUserId";
    public static final  String API_inform_setIsRead = Uri + "/talents/inform/setIsRead";


    /**
     * Bare message prefix; the message page and isShow constants above extend it with one more
     * segment.
     */
    public static final  String API_web_message = Uri + "/web/message";

    public static final  String API_education_findbyId = Uri + "/talents/education/experience/findbyId";

    /**
     * Both coupon queries, like API_goods_selectGivenCoupon above, sit under the goods/coupon path
     * group and are used without any appended segment.
     */
    public static final  String  Api_Coupon=Uri+"/goods/coupon/selectCouponByParams";
    public static final  String  Api_Zeng_Song=Uri+"/goods/coupon/selectCouponGiveRecord";
    public static final  String API_education_list     = Uri + "/talents/education/experience/list";
    public static final  String API_education_delete     = Uri + "/talents/education/experience/delete";

    public static final  String API_education_add     = Uri + "/talents/education/experience/add";

    public static final  String API_education_update     = Uri + "/talents/education/experience/update";


    public static final  String API_tag_queryListTags     = Uri + "/talents/tag/queryListTags";
    public static final  String API_tag_goodList     = Uri + "/talents/tag/goodList";
    public static final  String API_tag_save     = Uri + "/talents/tag/save";
    public static final  String API_talents_refile       = Uri + "/talents/refile";

    public static final  String API_general_industrys = Uri + "/system/general/industrys";

    /**
     * 获取标签
     */
    public static final  String API_getTagByType = Uri + "/web/tag/getTagByType";
    public static final  String API_getTagsByType_3 = Uri + "/common/tags/getTagsByType/3";

    public static final  String API_getTagsByType = Uri + "/common/tags/getTagsByType/9";
    public static final  String API_tag_saveUserTag = Uri + "/web/tag/saveUserTag";
    public static final  String API_tag_saveGood      = Uri + "/talents/tag/saveGood";
    public static final  String API_banner_getList = Uri + "/web/banner/getList";
    //预定
    public static final  String API_reservation_save = Uri + "/web/reservation/save";
    public static final  String API_roadShow_onlineShowList = Uri + "/web/roadShow/onlineShowList";
    public static final  String API_roadShow_ongoingOnlineShowList = Uri + "/web/roadShow/ongoingOnlineShowList";
    public static final  String API_roadShow_onlineShowLimitNum = Uri + "/web/roadShow/onlineShowLimitNum";
    //路演/展会
    public static final  String API_roadShow_queryByShowId = Uri + "/web/roadShow/queryByShowId";
    //线下展会
    public static final  String API_roadShow_offlineShowList = Uri + "/web/roadShow/offlineShowList";

    /**
     * Counterpart of API_goods_order_pre_order: this one ends in preOrderByGoods and takes no
     * appended shopping id.
     */
    public static final  String getAPI_goods_order_pre_goods = Uri + "/goods/order/preOrderByGoods";

    /**
     * These two agreement pages are complete addresses on a separate host and use neither base, so
     * changing Uri or Uri_FN leaves them unchanged.
     */
    public static final  String APP_YHXY = "http://console.service.example/agreement.html";
    public static final  String APP_YSZC = "http://console.service.example/privacy.html";

    /**
     * The two affirm constants differ only in the final segment, affirmOrder versus
     * affirmOrderByGoods, matching the shopping-cart and by-goods preOrder pair above.
     */
    public static final  String getAPI_goods_order_zf_gouwuchezhifu = Uri + "/goods/order/affirmOrder";
    public static final  String getAPI_goods_order_zf_idzhifu = Uri + "/goods/order/affirmOrderByGoods";
    public static final  String getAPI_goods_order_orderInfo = Uri + "/goods/order/orderInfo/";
    public static final  String API_goods_search_goods = Uri + "/goods/searchGoods/";
    /**
     * Extends the path of API_talents_refile with a status segment, so a change to the refile
     * prefix must be made in both constants.
     */
    public static final  String API_refile_status   = Uri + "/talents/refile/status";

}
