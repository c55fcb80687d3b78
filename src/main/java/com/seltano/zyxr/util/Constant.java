/*
 * Holds the app's shared configuration as static fields grouped in nested classes: server
 * endpoints, file-server paths, status and payment codes, byte sizes and an APK download target.
 * Endpoint strings are built in a chain during class initialization. Server derives API_URL from
 * MAIN_URL, and Api appends a path to API_URL for each endpoint, so the first access to Api makes
 * Server initialize first. Most fields are non-final, so any code can reassign them at runtime,
 * but strings already built from them are not recomputed.
 */
package com.seltano.zyxr.util;

import android.content.Context;

/**
 * 类描述：常量类
 */
public class Constant {

    /**
     * Non-final, so it can be changed at runtime, and every reader sees the same shared value.
     */
    public static int siteId = 1;

    public static String umengType = "JNR";

    /**
     * Two codes joined by an @ character in one string; a reader that needs them separately must
     * split on @.
     */
    public static String messageType = "701@702";

    /**
     * 针对推送开关存储的缓存
     */
    public static final String MESSAGE_SWITCH = "message_notification_is_open";

    /**
     * Groups the endpoint classes; each nested class initializes on its own, on first use.
     */
    public static class URL {

        /**
         * Plain text meaning "token invalid"; any comparison against it must match character for
         * character.
         */
        public static String INVALID_TOKEN = "token无效";


        public static class Server {
            /**
             * Read from the zyxr.server system property once, when Server first initializes, so
             * later changes to the property are not seen. The value must end with a slash, because
             * paths are appended to it directly.
             */
            public static String MAIN_URL = System.getProperty("zyxr.server", "https://media.example/");
            /**
             * Empty unless reassigned; FileServer copies whatever it holds at the moment
             * FileServer initializes.
             */
            public static String SERVER_FILE = "";
            /**
             * This empty initializer runs before the static block below because Java runs static
             * initializers in textual order. If the block were moved above this declaration, the
             * empty string would overwrite the computed URL.
             */
            public static String API_URL = "";

            static {
                // For a base of X/ this gives X/api/, which every Api endpoint starts with.
                API_URL = MAIN_URL + "api/";
            }
        }


        /**
         * Initializes after Server, because its static block reads URL.Server.SERVER_FILE, which
         * triggers Server's initialization first.
         */
        public static class FileServer {
            public static String UPLOAD_IMG = "";
            @Deprecated
            public static String UPLOAD_LOG = "";
            public static String DOWNLOAD_PIC_PATH = "";

            static {
                // Copies the current value, so reassigning SERVER_FILE later does not update
                // UPLOAD_IMG.
                UPLOAD_IMG = URL.Server.SERVER_FILE;
                // 日志
                UPLOAD_LOG = "";

                // Only Config.isDebug values 0, 1 and 2 are handled; any other value leaves
                // DOWNLOAD_PIC_PATH at its empty initializer.
                if (Config.isDebug == 0) {
                    DOWNLOAD_PIC_PATH = "";
                } else if (Config.isDebug == 1) {
                    DOWNLOAD_PIC_PATH = "";
                } else if (Config.isDebug == 2) {
                    DOWNLOAD_PIC_PATH = "";
                }
            }
        }

        /**
         * Each endpoint is API_URL plus a module path, evaluated once when Api initializes; for
         * example, with API_URL X/api/, LOGIN is X/api/user/login. Reassigning Server.API_URL
         * after that point leaves these strings on the old base.
         */
        public static class Api {

            public static String dictList = Server.API_URL + "common/dictList";
            public static String LOGIN = Server.API_URL + "user/login";
            public static String WATCH_LONG_SAVE = Server.API_URL + "common/watchLongSave";
            public static String PAPER_DETAIL = Server.API_URL + "media/paperDetail";
            public static String RESET_PASSWORD = Server.API_URL + "user/resetPassword";
            public static String SEND_SMS = Server.API_URL + "user/sendSms";
            public static String SMS_LOGIN = Server.API_URL + "user/smsLogin";
            public static String indexNodeList = Server.API_URL + "node/indexNodeList";

            //修改密码
            public static String UPDATE_PASSWROD = Server.API_URL + "user/updatePassword";
            public static String UPDATE_USERINFO = Server.API_URL + "user/updateUserInfo";
            public static String getVersion = Server.API_URL + "common/cmsVersionUpdate";

            public static String UPLOAD_USERAVATAR = Server.API_URL + "upload/uploadUserAvatar";

            //上传图片
            public static String upload_image = Server.API_URL + "upload/upload_image";
            public static String LIVE_LIST = Server.API_URL + "live/list";
            public static String tvShowDetail = Server.API_URL + "media/tvShowDetail";

            public static String upload_video = Server.API_URL + "upload/upload_video";

            public static String userRegister = Server.API_URL + "user/userRegister";

            public static String verifyUsername = Server.API_URL + "user/verifyUsername";


            // 媒体模块
            public static String MEDIA_LIST = Server.API_URL + "media/list";
            /**
             * The path segment is listArray, not the field name, so match server routes by path.
             */
            public static String MEDIA_GROUP_LIST = Server.API_URL + "media/listArray";

            public static String channelMore = Server.API_URL + "media/channelMore";

            public static String vodShowMore = Server.API_URL + "media/vodShowMore";

            public static String paperMore = Server.API_URL + "media/paperMore";

            public static String MEDIA_HOME = Server.API_URL + "media/home";
            public static String vodShowCaseList = Server.API_URL + "media/vodShowCaseList";

            // 内容模块
            public static String ARTICLE_LIST = Server.API_URL + "article/list";
            public static String ARTICLE_LIST_TEXT = Server.API_URL + "article/listText";
            public static String listwaterfall = Server.API_URL + "article/listwaterfall";
            public static String allowLive = Server.API_URL + "live/allowLive";
            public static String liveFinish = Server.API_URL + "live/liveFinish";

            /**
             * 获取规则
             */
            public static String RULE_LIST = Server.API_URL + "integral/ruleList";

            /**
             * 我的
             * 认证管理模块:查询，修改
             */
            public static String autonymSelect = Server.API_URL + "my/autonymSelect";
            public static String autonymUpdate = Server.API_URL + "my/autonymUpdate";

            /**
             * 调查投票问卷列表
             * 投票用户选项保存
             * 投票项目说明
             */
            public static String cmsUserVoteOptionList = Server.API_URL + "common/cmsUserVoteOptionList";
            public static String cmsUserVote = Server.API_URL + "common/cmsUserVote";
            public static String cmsUserVoteDes = Server.API_URL + "common/cmsUserVoteDes";


            public static String INDEX_LIST = Server.API_URL + "article/indexStick";

            //内容详情
            public static String ARTICLE_DETAILS = Server.API_URL + "article/details";

            //政要
            public static String POLITICAL_LIST = Server.API_URL + "political/politicalList";
            public static String POLITICAL = Server.API_URL + "political/politicalget";

            public static String specialList = Server.API_URL + "article/specialList";
            public static String correlationList = Server.API_URL + "article/correlationList";

            public static String getCommentList = Server.API_URL + "article/commentList";
            public static String live_commentList = Server.API_URL + "live/commentList";
            public static String live_praise = Server.API_URL + "live/praise";

            public static String FAVORITE = Server.API_URL + "my/favoriteSave";
            public static String praiseSave = Server.API_URL + "my/praiseSave";

            public static String FAVORITE_LIST = Server.API_URL + "my/favorite";
            public static String praiseList = Server.API_URL + "my/praiseList";

            public static String guestbookSave = Server.API_URL + "my/guestbookSave";

            public static String submitComment = Server.API_URL + "my/commentSave";

            public static String commentList = Server.API_URL + "my/commentList";
            public static String TO_OPER = Server.API_URL + "my/toArticleOper";

            //----圈子---------------
            public static String circlesList = Server.API_URL + "circles/circlesList";
            public static String circlesDetails = Server.API_URL + "circles/circlesDetails";
            public static String praiseCirclesSave = Server.API_URL + "circles/praiseCirclesSave";
            public static String praiseCirclesList = Server.API_URL + "circles/praiseCirclesList";
            public static String activityCirclesList = Server.API_URL + "circles/activityCirclesList";
            /**
             * Named Details but requests activityCirclesSelect; the path, not the field name,
             * decides the request.
             */
            public static String activityCirclesDetails = Server.API_URL + "circles/activityCirclesSelect";
            public static String commentCirlesList = Server.API_URL + "circles/commentCirlesList";
            public static String activitySeedSave = Server.API_URL + "circles/activitySeedSave";

            public static String subscriptionList = Server.API_URL + "node/subscriptionList";

            public static String needMenuList = Server.API_URL + "circles/needMenuList";
            public static String needSave = Server.API_URL + "circles/needSave";

            public static String volunteerSave = Server.API_URL + "circles/volunteerSave";
            public static String volunteerUpdate = Server.API_URL + "circles/volunteerUpdate";

            public static String circlesSave = Server.API_URL + "circles/circlesSave";

            public static String cityLifeSave = Server.API_URL + "circles/cityLifeSave";
            public static String cityLifeList = Server.API_URL + "circles/cityLifeList";
            public static String cityLifeDetails = Server.API_URL + "circles/cityLifeDetails";
            public static String volunteerSelect = Server.API_URL + "circles/volunteerSelect";

            /**
             * 地方 页面接口
             * columnList:获取栏目列表
             * subscriptionNodeSave:订阅地方
             */
            public static String columnList = Server.API_URL + "node/columnList";
            /**
             * The path ends in subscriptionNodeSaveNew, which differs from the field name.
             */
            public static String subscriptionNodeSave = Server.API_URL + "node/subscriptionNodeSaveNew";


            public static String fansCount = Server.API_URL + "my/fansCount";
            public static String attentionCount = Server.API_URL + "my/attentionCount";
            public static String circlesCount = Server.API_URL + "my/circlesCount";


            public static String telephoneList = Server.API_URL + "political/telephoneList";
            public static String feedbackRanking = Server.API_URL + "political/feedbackRanking";


            public static String orgList = Server.API_URL + "political/orgList";
            public static String transactionSave = Server.API_URL + "political/transactionSave";


            public static String transactionList = Server.API_URL + "political/transactionList";
            public static String transactionDetails = Server.API_URL + "political/transactionDetails";


            public static String signIndex = Server.API_URL + "integral/signIndex";
            public static String integralSave = Server.API_URL + "integral/integralSave";
            public static String drawPrizeList = Server.API_URL + "integral/drawPrizeList";
            public static String drawWinList = Server.API_URL + "integral/drawWinList";
            public static String listvillages = Server.API_URL + "article/listvillages";
            public static String drawSave = Server.API_URL + "integral/drawSave";

            public static String info = Server.API_URL + "ad/info";

            public static String INDEX_HOME = Server.API_URL + "home/index";
            public static String whiteColours = Server.API_URL + "common/whiteColours";

            public static String shoplist = Server.API_URL + "goods/couponList";
            public static String myCouponList = Server.API_URL + "goods/myCouponList";

            public static String shopdeal = Server.API_URL + "goods/deal";
            public static String visitLogSave = Server.API_URL + "common/visitLogSave";

            public static String userTokenVerify = Server.API_URL + "user/userTokenVerify";

            //直播详情
            public static String liveDetails = Server.API_URL + "live/details";

            /**
             * The path is user/userThirdPartyBindRegister, unlike the field name.
             */
            public static String tripartiteLoginBinding = Server.API_URL + "user/userThirdPartyBindRegister";
            public static String userThirdPartyLogin = Server.API_URL + "user/userThirdPartyLogin";

            /**
             * Unlike its neighbours, this path has no module segment, so it resolves directly
             * under API_URL.
             */
            public static String tripartiteLoginUntie = Server.API_URL + "tripartiteLoginUntie";

            public static String indexParentNodeInfo = Server.API_URL + "home/indexParentNodeInfo";

        }

        public static class PhoneWeb {


        }

    }

    public static class HttpCode {
        /**
         * Same value as REQ_OK, but non-final, so it can be reassigned and cannot serve as a
         * switch case label.
         */
        public static int OK = 200;
    }

    public static final class WebJsType {
    }

    public static final class AgreeUrl {
    }

    public static class PayType {
        /**
         * Non-final codes, so switch statements cannot use them as case labels; compare with
         * equality instead.
         */
        public static int ALIPAY = 1;
        public static int WXPAY = 2;
    }

    public static final class Sex {
        /**
         * Static final int literals are compile-time constants, so they are inlined into callers
         * and usable as case labels; changing them requires recompiling those callers.
         */
        public static final int Male = 1;
        public static final int Female = 2;
    }

    /**
     * Fields initialize in textual order, so each unit can rely on the one above it being set
     * already.
     */
    public static class Bytes {
        public static long _1B = 1;
        /**
         * The 1L keeps the product in long arithmetic. Each larger unit multiplies the previous
         * one by 1024, so _1MB is 1,048,576 and _1PB is 1,125,899,906,842,624, which still fits in
         * a long.
         */
        public static long _1KB = 1L * 1024 * _1B;
        public static long _1MB = 1024 * _1KB;
        public static long _1GB = 1024 * _1MB;
        public static long _1TB = 1024 * _1GB;
        public static long _1PB = 1024 * _1TB;
    }

    /**
     * Compile-time constant with the same value as HttpCode.OK.
     */
    public static final int REQ_OK = 200;

    /**
     * Appended to destFileDir's result, this names sdcard/zhongyang/zhongyang.apk.
     */
    public static final String destFileName = "zhongyang.apk";

    /**
     * The context parameter is unused, so any context, including null, yields the same relative
     * path with a trailing slash.
     */
    public static String destFileDir(Context context) {
        return "sdcard/zhongyang/";
    }

}
