/*
 * Declares the client's calls to its backend as a Retrofit service interface: each method names a
 * relative path, and Retrofit builds an implementation that turns a call into an HTTP request.
 * Most calls are POST. The 0 or more @Field arguments are sent as a form-encoded body, and
 * @FormUrlEncoded appears only on methods that have fields, since Retrofit rejects a form-encoded
 * method with none. getAccountInfo is a GET with no parameters. Every call is wrapped as
 * Observable<BaseResponse<T>>, or a raw BaseResponse when no payload is read, so the Retrofit
 * instance must have an RxJava call adapter and a converter for these types. The interface holds
 * no state; ordering between calls such as joining and quitting a room is left to the callers.
 */
package com.brilalia.crystalmarriage.core.http.api;

import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.bean.AccountDetailsBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.AdmirersRankingByUserBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.App_token_videoActModel;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.core.bean.Applicationbean;
import com.brilalia.crystalmarriage.core.bean.BanUserbean;
import com.brilalia.crystalmarriage.core.bean.BeQuietBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.BlacklistBean;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.CashAccountListBean;
import com.brilalia.crystalmarriage.core.bean.CashOutLogBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;
import com.brilalia.crystalmarriage.core.bean.CreateBean;
import com.brilalia.crystalmarriage.core.bean.DailyBonusTaskBean;
import com.brilalia.crystalmarriage.core.bean.DailyStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.DetailLengthStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.FrozenAmountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerDrawBean;
import com.brilalia.crystalmarriage.core.bean.GroupCreateBean;
import com.brilalia.crystalmarriage.core.bean.GroupDetailBean;
import com.brilalia.crystalmarriage.core.bean.GroupListBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.HandleGiveGiftBean;
import com.brilalia.crystalmarriage.core.bean.HiddenStatusBean;
import com.brilalia.crystalmarriage.core.bean.HistoryRecordsBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.InitActModel;
import com.brilalia.crystalmarriage.core.bean.InviteIndexBean;
import com.brilalia.crystalmarriage.core.bean.InviteRankingBean;
import com.brilalia.crystalmarriage.core.bean.InviteRegisterBean;
import com.brilalia.crystalmarriage.core.bean.InviteRewardBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.LevelTaskDetailBean;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;
import com.brilalia.crystalmarriage.core.bean.ListBannersBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListFriendsBean;
import com.brilalia.crystalmarriage.core.bean.ListOrderBean;
import com.brilalia.crystalmarriage.core.bean.ListRoomHistoryBean;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.core.bean.LoginAlySecretbean;
import com.brilalia.crystalmarriage.core.bean.LoginUserBean;
import com.brilalia.crystalmarriage.core.bean.LotteryDrawBean;
import com.brilalia.crystalmarriage.core.bean.LotteryPrizesBean;
import com.brilalia.crystalmarriage.core.bean.MalLlistCardBean;
import com.brilalia.crystalmarriage.core.bean.MallDetailOrderBean;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;
import com.brilalia.crystalmarriage.core.bean.MatchmakerIncomesBean;
import com.brilalia.crystalmarriage.core.bean.MatchmakerWalletBean;
import com.brilalia.crystalmarriage.core.bean.MemberBean;
import com.brilalia.crystalmarriage.core.bean.MemberExistsBean;
import com.brilalia.crystalmarriage.core.bean.MemberListBean;
import com.brilalia.crystalmarriage.core.bean.MessageChat;
import com.brilalia.crystalmarriage.core.bean.MsgChatRoomCreate;
import com.brilalia.crystalmarriage.core.bean.OnlineUsersBean;
import com.brilalia.crystalmarriage.core.bean.PersonalAgentBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.PropCategoriesBean;
import com.brilalia.crystalmarriage.core.bean.PropsListGiftbean;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.core.bean.ReceiveRedPackageBean;
import com.brilalia.crystalmarriage.core.bean.RechargeHistoryBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.RecommendBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageDetailBean;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.core.bean.ReleaseMarriageBean;
import com.brilalia.crystalmarriage.core.bean.RoomChargingBean;
import com.brilalia.crystalmarriage.core.bean.RoomListBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.core.bean.StartPkbean;
import com.brilalia.crystalmarriage.core.bean.StatisticsBean;
import com.brilalia.crystalmarriage.core.bean.StatisticsByStreamerBean;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.core.bean.StreamJoinBean;
import com.brilalia.crystalmarriage.core.bean.SurpriseBoxBean;
import com.brilalia.crystalmarriage.core.bean.TaskStatistics;
import com.brilalia.crystalmarriage.core.bean.TastByStreamerBean;
import com.brilalia.crystalmarriage.core.bean.TotalNumberBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsGivingBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsbean;
import com.brilalia.crystalmarriage.core.bean.UserDataInitBean;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.core.bean.UserFollowListBean;
import com.brilalia.crystalmarriage.core.bean.UserHasAppliedBean;
import com.brilalia.crystalmarriage.core.bean.UserHoneyIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserHoneyListBean;
import com.brilalia.crystalmarriage.core.bean.UserHoneyRankingListBean;
import com.brilalia.crystalmarriage.core.bean.UserLevelInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserPlatformRecruitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfile;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.UserPropsListbean;
import com.brilalia.crystalmarriage.core.bean.UserStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.UserStatusbean;
import com.brilalia.crystalmarriage.core.bean.UserWalletIncomeDetail;
import com.brilalia.crystalmarriage.core.bean.UserWalletIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserWalletYnsContractBean;
import com.brilalia.crystalmarriage.core.bean.UserWeiboInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserWeiboListBean;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.core.bean.VipIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceHandleGiveGift;
import com.brilalia.crystalmarriage.core.bean.WalletCashOutBean;
import com.brilalia.crystalmarriage.core.bean.WalletWelcomeBean;
import com.brilalia.crystalmarriage.core.bean.WeiboCommentBean;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;
import com.brilalia.crystalmarriage.core.bean.WeiboVideoBean;
import com.brilalia.crystalmarriage.core.bean.historyDrawBean;
import com.brilalia.crystalmarriage.core.bean.historyExchangeBean;
import com.brilalia.crystalmarriage.core.bean.lengthStatisticsBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GeeksApis {

     /** The backend's base URL: the one setting in Constants.baseUrl() points it at another server. */
     String URL = Constants.baseUrl();


    //测试账号登录
    @FormUrlEncoded
    @POST("electronic/loginAuthentication")
    Observable<BaseResponse> login(@Field("data") String data);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("app/Login/smsCode")
    Observable<BaseResponse> sendSmsCode(@Field("mobile") String mobile);

    /**
     * 短信登录
     */
    @FormUrlEncoded
    @POST("app/Login/loginBySms")
    Observable<BaseResponse<LoginUserBean>> loginCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 账户登录
     */
    @FormUrlEncoded
    @POST("app/Login/loginByPassword")
    Observable<BaseResponse<LoginUserBean>> loginPw(@Field("peace") String peace);

    /**
     * 应用初始化
     */
    @POST("index.php/live/login/init")
    Observable<BaseResponse<InitActModel>> init();

    /**
     * 完成资料填写
     */
    @FormUrlEncoded
    @POST("app/User/profileInit")
    Observable<BaseResponse<UserProfileBean>> setProfileInit(
            @Field("nickname") String nickname,
            @Field("gender") int gender,
            @Field("age") String age,
            @Field("inviter_code") String inviter_code,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("city_code") String city_code);

    /**
     * 保存详细资料
     */
    @FormUrlEncoded
    @POST("app/User/saveDetail")
    Observable<BaseResponse<UserProfileBean>> setCompleteProfile(@Field("detail") String detail);

    /**
     * 获取用户基础资料
     */
    @FormUrlEncoded
    @POST("app/User/basicInfo")
    Observable<BaseResponse<UserProfileBean>> getProfile(@Field("user_id") int user_id);

    /**
     * 同步用户基础资料
     */
    @POST("app/User/basicInfoSync")
    Observable<BaseResponse<UserProfileBean>> setProfileSync();

    /**
     * 获取用户详细资料
     */
    @FormUrlEncoded
    @POST("app/User/detailInfo")
    Observable<BaseResponse<DetailInfoBean>> getDetailInfo(@Field("user_id") int user_id);

    /**
     * 上传头像前检查
     */
    @FormUrlEncoded
    @POST("app/User/beforeUploadProfilePic")
    Observable<BaseResponse> getBeforeUploadProfilePic(@Field("type") int type);


    /**
     * 获取运营入口默认图片
     */
    @POST("app/Entrance/init")
    Observable<BaseResponse<EntranceInitBean>> getEntranceInit();

    /**
     * 获取运营入口轮播图片
     */
    @POST("app/Entrance/listBanners")
    Observable<BaseResponse<ListBannersBean>> getEntranceListBanners();

    /**
     * 获取手机号认证密钥
     */
    @POST("app/Login/aliMobileVerificationSecret")
    Observable<BaseResponse<LoginAlySecretbean>> getLoginAlySecret();

    /**
     * 用户手机号登录
     */
    @FormUrlEncoded
    @POST("app/Login/loginByMobile")
    Observable<BaseResponse<LoginUserBean>> setLoginByMobile(@Field("access_token") String access_token);

    /**
     * 获取在线用户数据
     */
    @POST("app/Index/onlineUsers")
    Observable<BaseResponse<OnlineUsersBean>> getOnlineUsers();

    /**
     * 查看个人主页
     */
    @FormUrlEncoded
    @POST("app/User/home")
    Observable<BaseResponse<HomePageBean>> getHomePage(@Field("user_id") int user_id);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("app/User/addFriends")
    Observable<BaseResponse<AddFriendsBean>> setUserAddFriends(@Field("target_id") int target_id);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("app/User/removeFriends")
    Observable<BaseResponse> setUserRemoveFriends(@Field("target_id") int target_id);

    /**
     * 是否为好友
     */
    @FormUrlEncoded
    @POST("app/User/isFriends")
    Observable<BaseResponse<IsFriendsBean>> getUserIsFriends(@Field("target_id") int target_id);

    /**
     * 关注或取消关注
     */
    @FormUrlEncoded
    @POST("app/User/follow")
    Observable<BaseResponse> setUserFollow(@Field("target_id") int target_id, @Field("type") int type);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("app/User/followList")
    Observable<BaseResponse<ListBean<UserFollowListBean>>> getUserFollowList(
            @Field("type") int type,
            @Field("page") int page);

    /**
     * 将某人加入或移除黑名单
     */
    @FormUrlEncoded
    @POST("app/User/blacklist")
    Observable<BaseResponse> setBlacklist(@Field("target_id") int target_id, @Field("type") int type);

    /**
     * 我的黑名单
     */
    @FormUrlEncoded
    @POST("app/User/myBlacklist")
    Observable<BaseResponse<ListBean<BlacklistBean>>> getMyBlacklist(@Field("page") int page);

    /**
     * 检查家族
     */
    @POST("app/Group/check")
    Observable<BaseResponse> getGroupCheck();

    /**
     * 创建家族
     */
    @FormUrlEncoded
    @POST("app/Group/create")
    Observable<BaseResponse<GroupCreateBean>> getGroupCreate(
            @Field("name") String name,
            @Field("title") String title,
            @Field("notice") String notice,
            @Field("icon") String icon);

    /**
     * 家族页面
     */
    @FormUrlEncoded
    @POST("app/Group/detail")
    Observable<BaseResponse<GroupDetailBean>> getGroupDetail(@Field("id") int id);

    /**
     * 家族成员列表
     */
    @FormUrlEncoded
    @POST("app/Group/memberList")
    Observable<BaseResponse<ListBean<MemberBean>>> getGroupMemberList(@Field("id") int id, @Field("page") int page);

    /**
     * 申请加入家族
     */
    @FormUrlEncoded
    @POST("app/Group/join")
    Observable<BaseResponse> getGroupJoin(@Field("id") int id);

    /**
     * 推荐家族列表
     */
    @FormUrlEncoded
    @POST("app/Group/groupList")
    Observable<BaseResponse<ListBean<GroupListBean>>> getGroupGroupList(@Field("page") int page);

    /**
     * 是否家族成员
     */
    @FormUrlEncoded
    @POST("app/Group/memberExists")
    Observable<BaseResponse<MemberExistsBean>> getGroupMemberExists(
            @Field("id") int id,
            @Field("memberId") int memberId);

    /**
     * 家族申请列表
     */
    @FormUrlEncoded
    @POST("app/Group/applicationList")
    Observable<BaseResponse<ListBean<Applicationbean>>> getGroupApplicationList(@Field("id") int id, @Field("page") int page);

    /**
     * 批准加入
     */
    @FormUrlEncoded
    @POST("app/Group/approve")
    Observable<BaseResponse> setGroupApprove(@Field("id") int id, @Field("memberId") int memberId);

    /**
     * 拒绝加入
     */
    @FormUrlEncoded
    @POST("app/Group/reject")
    Observable<BaseResponse> setGroupReject(@Field("id") int id, @Field("memberId") int memberId);

    /**
     * 踢出家族
     */
    @FormUrlEncoded
    @POST("app/Group/ban")
    Observable<BaseResponse> setGroupBan(@Field("id") int id, @Field("memberId") int memberId);

    /**
     * 退出家族
     */
    @FormUrlEncoded
    @POST("app/Group/quit")
    Observable<BaseResponse> setGroupQuit(@Field("id") int id);

    /**
     * 销毁家族
     */
    @FormUrlEncoded
    @POST("app/Group/destroy")
    Observable<BaseResponse> setGroupDestroy(@Field("id") int id);

    /**
     * 修改家族资料
     */
    @FormUrlEncoded
    @POST("app/Group/save")
    Observable<BaseResponse> setGroupSave(
            @Field("id") int id,
            @Field("name") String name,
            @Field("title") String title,
            @Field("notice") String notice,
            @Field("icon") String icon);

    /**
     * 获取用户所有道具
     * 赠送礼物用
     */
    @POST("app/Prop/listOwnGift")
    Observable<BaseResponse<ListBean<ByCategoryListBean>>> getListOwnGift();

    /**
     * 主播开播检查
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/begin")
    Observable<BaseResponse> setBegin(@Field("room_id") int room_id);

    /**
     * 编辑用户基础数据
     */
    @FormUrlEncoded
    @POST("app/User/updateProfile")
    Observable<BaseResponse> updateProfile(
            @Field("field_name") String field_name,
            @Field("field_val") String field_val);

    /**
     * 昵称更新专用接口
     */
    @FormUrlEncoded
    @POST("app/User/updateNickname")
    Observable<BaseResponse> updateNickname(@Field("nickname") String nickname);

    /**
     * 顶级栏目列表
     */
    @POST("app/Prop/categories")
    Observable<BaseResponse<ListBean<PropCategoriesBean>>> getPropCategories();

    /**
     * 获取当前栏目下礼物列表
     */
    @FormUrlEncoded
    @POST("app/Prop/listByCategory")
    Observable<BaseResponse<ListBean<ByCategoryListBean>>> getListByCategory(@Field("category") int category);

    /**
     * 更新浏览数及点赞数
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/dataSync")
    Observable<BaseResponse> getDataSync(
            @Field("room_id") int room_id,
            @Field("like") int like,
            @Field("viewer_count") int viewer_count);

    /**
     * 赠送信息
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/handleGiveGift")
    Observable<BaseResponse<HandleGiveGiftBean>> setHandleGiveGift(
            @Field("room_id") int room_id,
            @Field("prop_id") int prop_id,
            @Field("streamer") int streamer,
            @Field("number") int number,
            @Field("private") int pri);

    /**
     * 消息记录
     */
    @FormUrlEncoded
    @POST("app/Message/chat")
    Observable<BaseResponse<MessageChat>> setMessageChat(@Field("target_id") int target_id);


    /**
     * 上传密钥参数获取
     */
    @FormUrlEncoded
    @POST("app/index/getUploadParam")
    Observable<BaseResponse<App_aliyun_stsActModel>> stsCredentials(@Field("type") int type);


    /**
     * 直播类型数据初始化
     */
    @POST("app/ChatRoom/hot")
    Observable<BaseResponse<ChatRoomHotBean>> getChatRoomHot();

    /**
     * 直播前配置数据初始化
     */
    @FormUrlEncoded
    @POST("app/User/dataInit")
    Observable<BaseResponse<UserDataInitBean>> getUserDataInit(
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district);

    /**
     * 开播
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/create")
    Observable<BaseResponse<CreateBean>> setCreate(
            @Field("type") int type,
            @Field("name") String name,
            @Field("cover_image") String cover_image,
            @Field("password") String password,
            @Field("province") String province,
            @Field("city") String city,
            @Field("lon") String lon,
            @Field("lat") String lat,
            @Field("charge_mode") int charge_mode);

    /**
     * 获取进房信息
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/query")
    Observable<BaseResponse<BeginBean>> getChatRoomQuery(@Field("room_id") int room_id);

    /**
     * 主播上麦
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/streamJoin")
    Observable<BaseResponse<StreamJoinBean>> setStreamJoin(
            @Field("room_id") int room_id,
            @Field("is_honey") int is_honey);

    /**
     * 观众进房
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/viewerJoin")
    Observable<BaseResponse<viewerDataBena>> setViewerJoin(@Field("room_id") int room_id);

    /**
     * 主播下麦
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/streamEnd")
    Observable<BaseResponse> setStreamQuit(
            @Field("room_id") int room_id,
            @Field("is_honey") int is_honey);

    /**
     * 单聊房列表
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/singleChatRoomList")
    Observable<BaseResponse<ListBean<SingleChatRoomBean>>> getSingleChatRoomList(
            @Field("room_id") int room_id,
            @Field("type") int type,
            @Field("tag") int tag,
            @Field("page") int page);

    /**
     * 映票收益排行榜
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/admirersRankingByUser")
    Observable<BaseResponse<ListBean<AdmirersRankingByUserBean>>> getChatRoomAdmirersRankingByUser(
            @Field("target_id") int target_id,
            @Field("type") int type);

    /**
     * 映票支出排行榜
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/spendRanking")
    Observable<BaseResponse<ListBean<SpendRankingBean>>> getChatRoomSpendRanking(
            @Field("room_id") int room_id,
            @Field("page") int page);


    /**
     * 直播间底部“打招呼”功能获取标签
     */
    @POST("app/Prop/stickerListBySystem")
    Observable<BaseResponse<ListBean<StickerListBean>>> getStickerListBySystem();

    /**
     * 直播间底部“打招呼”功能获取我的标签
     */
    @POST("app/Prop/stickerListBySelf")
    Observable<BaseResponse<ListBean<StickerListBean>>> getStickerListBySelf();

    /**
     * 打招呼
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/pushMessage")
    Observable<BaseResponse> setPushMessage(@Field("room_id") int room_id);


    /**
     * 直播间打赏惊喜币功能
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/surpriseBox")
    Observable<BaseResponse<SurpriseBoxBean>> setChatRoomSurpriseBox(@Field("number") int number);

    /**
     * 关闭直播间
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/close")
    Observable<BaseResponse<CloseBean>> setClose(@Field("room_id") int room_id);

    /**
     * 获取直播间列表
     */
    @FormUrlEncoded
    @POST("app/Index/roomList")
    Observable<BaseResponse<ListBean<RoomListBean>>> getRoomList(
            @Field("type") int type,
            @Field("tag") int tag,
            @Field("city_code") String city_code,
            @Field("page") int page,
            @Field("sort") int sort);

    /**
     * 获取粉丝团列表
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/admirersRankingByRoom")
    Observable<BaseResponse<ListBean<RankingByRoombean>>> getChatRoomAdmirersRankingRoom(
            @Field("room_id") int room_id,
            @Field("target_id") int target_id);


    /**
     * 禁言设置
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/beQuiet")
    Observable<BaseResponse> setBeQuiet(
            @Field("room_id") int room_id,
            @Field("target_id") int target_id,
            @Field("type") int type);

    /**
     * 禁言设置2
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/beQuiet")
    Observable<BaseResponse<BeQuietBean>> setBeQuiet(
            @Field("room_id") int room_id,
            @Field("target_id") int target_id,
            @Field("type") int type,
            @Field("seconds") int seconds);

    /**
     * listDumbs
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/listDumbs")
    Observable<BaseResponse<ListBean<Integer>>> getListDumbs(@Field("room_id") int room_id);


    /**
     * 查询管理员列表
     */
    @POST("app/ChatRoom/listRoomAdmin")
    Observable<BaseResponse<ListBean<BlacklistBean>>> getListRoomAdmin();


    /**
     * 房间管理员设置
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/roomAdmin")
    Observable<BaseResponse> setRoomAdmin(
            @Field("target_id") int target_id,
            @Field("type") int type);

    /**
     * 设置或取消直播预警信息
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/warning")
    Observable<BaseResponse> setChatRoomWarning(
            @Field("target_id") int target_id,
            @Field("type") int type,
            @Field("desc") String desc);

    /**
     * 用户主播权限封禁
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/banUser")
    Observable<BaseResponse<BanUserbean>> setBanUser(
            @Field("target_id") int target_id,
            @Field("length") String length,
            @Field("content") String content);

    /**
     * 主播直播权限封禁
     */
    @POST("app/ChatRoom/banStreamer")
    Observable<BaseResponse> setBanStreamer();

    /**
     * 直播间点头像获取用户信息
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/userProfile")
    Observable<BaseResponse<UserProfile>> getUserProfile(@Field("target_id") int target_id);


    /**
     * 观众退房
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/viewerQuit")
    Observable<BaseResponse> setViewerQuit(
            @Field("room_id") int room_id,
            @Field("is_audience") int is_audience);

    /**
     * 观众数增加
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/audienceIncreased")
    Observable<BaseResponse> getAudienceIncreased(@Field("room_id") int room_id);

    /**
     * 观众数减少
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/audienceDecreased")
    Observable<BaseResponse> setAudienceDecreased(
            @Field("room_id") int room_id,
            @Field("number") int number);


    /**
     * 主播下麦
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/streamerDown")
    Observable<BaseResponse> setStreamerDown(
            @Field("room_id") int room_id,
            @Field("is_leave") int is_leave);

    /**
     * 主播连麦失败反馈
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/streamerJoinFailed")
    Observable<BaseResponse> setStreamerJoinFailed(@Field("room_id") int room_id);

    /**
     * 粉丝团特殊类型开启或关闭
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/specialTypeConverting")
    Observable<BaseResponse> setChatRoomSpecialTypeConverting(
            @Field("room_id") int room_id,
            @Field("status") int status);

    /**
     * 设置勋章
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/enableGarland")
    Observable<BaseResponse> setChatRoomEnableGarland(
            @Field("room_id") int room_id,
            @Field("prop_id") int prop_id);

    /**
     * vip特权费支付
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/specialGuestPaying")
    Observable<BaseResponse> setChatRoomSpecialGuestPaying(
            @Field("room_id") int room_id,
            @Field("guest_id") int guest_id);

    /**
     * 创建私聊房间
     */
    @POST("app/PrivateChatRoom/create")
    Observable<BaseResponse<MsgChatRoomCreate>> MsgChatRoomCreate();

    /**
     * 私聊房间检查
     */
    @FormUrlEncoded
    @POST("app/PrivateChatRoom/check")
    Observable<BaseResponse> MsgChatRoomCheck(@Field("target_id") int target_id);

    /**
     * 关闭私聊房间
     */
    @FormUrlEncoded
    @POST("app/PrivateChatRoom/close")
    Observable<BaseResponse> MsgChatRoomClose(@Field("room_id") String room_id);

    /**
     * 私聊房间计费
     */
    @FormUrlEncoded
    @POST("app/PrivateChatRoom/charging")
    Observable<BaseResponse<RoomChargingBean>> setMsgChatRoomCharging(@Field("room_id") String room_id);

    /**
     * 私聊房间赠送礼物
     */
    @FormUrlEncoded
    @POST("app/PrivateChatRoom/handleGiveGift")
    Observable<BaseResponse<HandleGiveGiftBean>> setMsgChatRoomHandleGiveGift(
            @Field("room_id") String room_id,
            @Field("prop_id") int prop_id,
            @Field("streamer") int streamer,
            @Field("private") int pri);

    /**
     * 嘉宾加入私聊房间
     */
    @FormUrlEncoded
    @POST("app/PrivateChatRoom/guestJoin")
    Observable<BaseResponse> MsgChatRoomGuestJoin(@Field("room_id") String room_id);

    /**
     * 获取用户座驾道具列表
     */
    @FormUrlEncoded
    @POST("app/UserProps/listCar")
    Observable<BaseResponse<ListBean<UserPropsListbean>>> getUserPropsListCar(@Field("page") int page);

    /**
     * 获取用户勋章道具列表
     */
    @FormUrlEncoded
    @POST("app/UserProps/listGarland")
    Observable<BaseResponse<ListBean<UserPropsListbean>>> getUserPropsListGarland(@Field("page") int page);


    /**
     * 赠送礼物列表
     */
    @FormUrlEncoded
    @POST("app/UserProps/listGift")

    Observable<BaseResponse<ListBean<PropsListGiftbean>>> getUserPropsListGift(@Field("page") int page);

    /**
     * 变更用户座驾状态
     */
    @FormUrlEncoded
    @POST("app/UserProps/enableCar")
    Observable<BaseResponse> setUserPropsEnableCar(@Field("id") int id, @Field("type") int type);

    /**
     * 变更用户勋章状态
     */
    @FormUrlEncoded
    @POST("app/UserProps/enableGarland")
    Observable<BaseResponse> setUserPropsEnableGarland(@Field("id") int id, @Field("type") int type);

    /**
     * 获取月流水数据
     */
    @FormUrlEncoded
    @POST("app/User/statistics")
    Observable<BaseResponse<UserStatisticsBean>> getUserStatistics(@Field("type") int type); //0 收入   1 支出   2 充值支出

    /**
     * 赠送用户座驾、勋章
     */
    @FormUrlEncoded
    @POST("app/UserCards/giving")
    Observable<BaseResponse<UserCardsGivingBean>> setUserPropsGiving(
            @Field("card_id") int card_id,
            @Field("target_id") int target_id);

    /**
     * 开通
     */
    @FormUrlEncoded
    @POST("app/Vip/toPay")
    Observable<BaseResponse<VipToPayBean>> setToPay(
            @Field("rule_id") int rule_id,
            @Field("payment_id") int payment_id);

    /**
     * 领取新年奖励
     */
    @FormUrlEncoded
    @POST("app/User/receiveNewYearBonus")
    Observable<BaseResponse> setUserReceiveNewYearBonus(@Field("amount") int amount);

    /**
     * vip栏目详情
     */
    @POST("app/Vip/index")
    Observable<BaseResponse<VipIndexBean>> getVipIndex();

    /**
     * 充值栏目详情
     */
    @POST("app/Recharge/index")
    Observable<BaseResponse<RechargeIndexBean>> getRechargeIndex();

    /**
     * 获取用户充值记录
     */
    @FormUrlEncoded
    @POST("app/Recharge/history")
    Observable<BaseResponse<ListBean<RechargeHistoryBean>>> getRechargeHistory(@Field("page") int page);

    /**
     * 充值支付
     */
    @FormUrlEncoded
    @POST("app/Recharge/toPay")
    Observable<BaseResponse<VipToPayBean>> setRechargeToPay(
            @Field("rule_id") int rule_id,
            @Field("payment_id") int payment_id);

    /**
     * viewerList
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/viewerList")
    Observable<BaseResponse<ListBean<ViewerListBean>>> getChatRoomViewerList(
            @Field("room_id") int room_id,
            @Field("page") int page);


    /**
     * 获取收益详情
     * 全部明星
     */
    @POST("app/Employee/statisticsByStreamer")
    Observable<BaseResponse<StatisticsByStreamerBean>> getEmployeeStatisticsByStreamer();

    /**
     * 任务详情
     * 分明星
     */
    @FormUrlEncoded
    @POST("app/Employee/tastByStreamer")
    Observable<BaseResponse<TastByStreamerBean>> getEmployeeTastByStreamer(@Field("type") int type);

    /**
     * 房间历史记录
     */
    @FormUrlEncoded
    @POST("app/Employee/listRoomHistory")
    Observable<BaseResponse<ListBean<ListRoomHistoryBean>>> getEmployeeListRoomHistory(@Field("type") int type, @Field("page") int page);


    /**
     * 获取房间全部主播列表
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/allStreamerList")
    Observable<BaseResponse<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>>> getAllStreamerList(@Field("room_id") int room_id);


    /**
     * 钱包主页
     */
    @POST("app/UserWallet/index")
    Observable<BaseResponse<UserWalletIndexBean>> getUserWalletIndex();


    /**
     * 初始化钱包数据
     * 弹窗
     */
    @POST("app/UserWallet/welcome")
    Observable<BaseResponse<WalletWelcomeBean>> getUserWalletWelcome();

    /**
     * 领取钱包弹窗额度
     */
    @POST("app/UserWallet/frozenAmountActivate")
    Observable<BaseResponse> getUserWalletFrozenAmountActivate();

    /**
     * 提现账户列表
     */
    @POST("app/UserWallet/cashAccountList")
    Observable<BaseResponse<CashAccountListBean>> getUserWalletCashAccountList();

    /**
     * 钱包兑换
     */
    @FormUrlEncoded
    @POST("app/UserWallet/exchange")
    Observable<BaseResponse> getUserWalletExchange(@Field("amount") int amount);

    /**
     * 根据uid获取个人主页的微博列表
     */
    @FormUrlEncoded
    @POST("app/User/weiboList")
    Observable<BaseResponse<ListBean<UserWeiboListBean>>> getUserWeiboList(
            @Field("user_id") int user_id,
            @Field("page") int page);

    /**
     * 获取用户微博信息
     */
    @FormUrlEncoded
    @POST("app/User/weiboInfo")
    Observable<BaseResponse<UserWeiboInfoBean>> getUserWeiboInfo(@Field("user_id") int user_id);

    /**
     * 删除微博
     */
    @FormUrlEncoded
    @POST("app/User/removeWeibo")
    Observable<BaseResponse> setUserRemoveWeibo(@Field("weibo_id") int weibo_id);

    /**
     * 收益明细
     */
    @FormUrlEncoded
    @POST("app/UserWallet/incomeDetail")
    Observable<BaseResponse<ListBean<UserWalletIncomeDetail>>> getUserWalletIncomeDetail(@Field("page") int page);

    /**
     * 获取冻结金额
     */
    @POST("app/UserWallet/frozenAmount")
    Observable<BaseResponse<FrozenAmountBean>> getUserWalletFrozenAmount();

    /**
     * 明星管理 获取数据
     */
    @FormUrlEncoded
    @POST("app/Employee/simpleStatistics")
    Observable<BaseResponse<DailyStatisticsBean>> simpleStatistics(@Field("room_id") int room_id);

    /**
     * 时长统计
     */
    @FormUrlEncoded
    @POST("app/User/lengthStatistics")
    Observable<BaseResponse<lengthStatisticsBean>> getUserLengthStatistics(@Field("type") int type);

    /**
     * 邀请统计
     */
    @FormUrlEncoded
    @POST("app/User/inviteStatistics")
    Observable<BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>>> getUserInviteStatistics(@Field("type") int type);

    /**
     * 收益统计
     */
    @FormUrlEncoded
    @POST("app/User/incomeStatistics")
    Observable<BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>>> getUserIncomeStatistics(@Field("type") int type);

    /**
     * tdate 日期
     */
    @FormUrlEncoded
    @POST("app/User/detailLengthStatistics")
    Observable<BaseResponse<List<DetailLengthStatisticsBean>>> getUserDetailLengthStatistics(@Field("tdate") int tdate);


    /**
     * 房间成员列表
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/memberList")
    Observable<BaseResponse<ListBean<MemberListBean>>> getChatRoomMemberList(@Field("room_id") int room_id);


    /**
     * 修改登录密码
     */
    @FormUrlEncoded
    @POST("app/User/changeLoginPassword")
    Observable<BaseResponse<RedPackageDetailBean>> setChangeLoginPassword(@Field("peace") String peace);

    /**
     * 发起人脸认证
     */
    @FormUrlEncoded
    @POST("app/Login/initiateFaceVerify")
    Observable<BaseResponse<UserFaceVerifyBean>> initiateFaceVerify(
            @Field("user_id") int user_id,
            @Field("meta_info") String meta_info);

    /**
     * 完成人脸认证
     */
    @FormUrlEncoded
    @POST("app/Login/completeFaceVerify")
    Observable<BaseResponse<LoginUserBean>> completeFaceVerify(
            @Field("user_id") int user_id,
            @Field("certify_id") String certify_id
    );


    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("app/UserWallet/cashOut")
    Observable<BaseResponse<WalletCashOutBean>> setUserWalletCashOut(
            @Field("amount") String amount,
            @Field("account_type") String account_type);


    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("app/UserWallet/cashOutLog")
    Observable<BaseResponse<ListBean<CashOutLogBean>>> getUserWalletCashOutLog(@Field("page") int page);

    /**
     * 绑定提现账户
     */
    @FormUrlEncoded
    @POST("app/UserWallet/bindCashAccount")
    Observable<BaseResponse> setUserBindCashAccount(
            @Field("account_no") String account_no,
            @Field("account_type") String account_type);

    /**
     * 弹幕
     */
    @POST("app/ChatRoom/bullet")
    Observable<BaseResponse<BrowseDeductionBean>> setBullet();

    /**
     * 添加收货地址
     */
    @FormUrlEncoded
    @POST("app/User/addAddress")
    Observable<BaseResponse> setUserAddAddress(
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("address") String address,
            @Field("consignee") String consignee,
            @Field("phone") String phone,
            @Field("is_default") int is_default
    );

    /**
     * 获取融云Token
     */
    @FormUrlEncoded
    @POST("live/User/getRongYunToken")
    Observable<BaseResponse<App_token_videoActModel>> getRongYunToken(@Field("user_id") int userId);

    /**
     * 进入v3直播间
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/viewerJoin")
    Observable<BaseResponse<viewerDataBena>> setThreeChatRoomViewerJoin(@Field("room_id") int room_id);

    /**
     * v3房间数据初始化
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/query")
    Observable<BaseResponse<RoomQueryBean>> getThreeChatRoomQuery(@Field("room_id") int room_id);

    /**
     * v3房间成员列表
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/memberList")
    Observable<BaseResponse<ListBean<MemberListBean>>> getThreeChatRoomMemberList(@Field("room_id") int room_id);

    /**
     * v3房间心跳
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/heartbeat")
    Observable<BaseResponse> getThreeChatRoomHeartbeat(
            @Field("room_id") int room_id,
            @Field("total_viewers") int total_viewers);

    /**
     * v3房间今日有效上麦数
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/todayEffectiveStreams")
    Observable<BaseResponse<TotalNumberBean>> getTodayEffectiveStreams(@Field("room_id") int room_id);

    /**
     * v3房间有效上麦数增加
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/incrEffectiveStreams")
    Observable<BaseResponse> setIncrEffectiveStreams(@Field("room_id") int room_id);

    /**
     * v3房间开播
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/starting")
    Observable<BaseResponse> setThreeChatRoomStarting(@Field("room_id") int room_id);

    /**
     * v3房间关闭
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/close")
    Observable<BaseResponse<CloseBean>> setThreeChatRoomClose(
            @Field("room_id") int room_id,
            @Field("status") String status);

    /**
     * v3房间嘉宾上麦
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/guestJoin")
    Observable<BaseResponse<StreamJoinBean>> setThreeChatRoomGuestJoin(@Field("room_id") int room_id);

    /**
     * v3房间嘉宾下麦
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/guestQuit")
    Observable<BaseResponse> setThreeChatRoomGuestQuit(
            @Field("room_id") int room_id,
            @Field("member_id") int member_id);

    /**
     * v3房间赠送礼物
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/givingGifts")
    Observable<BaseResponse<HandleGiveGiftBean>> setThreeChatRoomGivingGifts(
            @Field("room_id") int room_id,
            @Field("prop_id") int prop_id,
            @Field("target_id") int target_id,
            @Field("private") int pri);

    /**
     * v3房间特殊类型支付
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/specialTypePaying")
    Observable<BaseResponse> setThreeChatRoomSpecialGuestPaying(
            @Field("room_id") int room_id,
            @Field("guest_id") int guest_id);

    /**
     * v3房间特殊类型开启或关闭
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/specialTypeConverting")
    Observable<BaseResponse> setThreeChatRoomSpecialTypeConverting(
            @Field("room_id") int room_id,
            @Field("status") int status);

    /**
     * v3房间用户上麦
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/talkerJoin")
    Observable<BaseResponse> setThreeChatRoomTalkerJoin(
            @Field("room_id") int room_id,
            @Field("position") int position);

    /**
     * v3房间用户下麦
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/talkerQuit")
    Observable<BaseResponse> setThreeChatRoomTalkerQuit(
            @Field("room_id") int room_id,
            @Field("position") int position);

    /**
     * 浏览扣费
     */
    @POST("app/Index/browseDeduction")
    Observable<BaseResponse<BrowseDeductionBean>> setBrowseDeduction();


    /**
     * 身份证人脸检测
     */
    @FormUrlEncoded
    @POST("app/User/faceVerify")
    Observable<BaseResponse<UserFaceVerifyBean>> setUserFaceVerify(@Field("peace") String peace);


    /**
     * 实名制身份证验证
     */
    @FormUrlEncoded
    @POST("app/User/certifySuccess")
    Observable<BaseResponse> getUserCertifySuccess(@Field("certify_id") String certify_id, @Field("certify_result") String certify_result);

    /**
     * 收入提现yns合同信息
     */
    @POST("app/UserWallet/ynsContract")
    Observable<BaseResponse<UserWalletYnsContractBean>> getUserWalletYnsContract();

    /**
     * 邀请
     */
    @POST("app/Invite/index")
    Observable<BaseResponse<InviteIndexBean>> getInviteIndex();

    /**
     * 明星招募
     */
    @POST("app/User/streamerRecruitment")
    Observable<BaseResponse<UserPlatformRecruitBean>> getUserPlatformRecruit();

    /**
     * 是否已申请
     */
    @POST("app/User/hasApplied")
    Observable<BaseResponse<UserHasAppliedBean>> getUserHasApplied();

    /**
     * 邀请统计
     */
    @POST("app/Invite/statistics")
    Observable<BaseResponse<StatisticsBean>> getStatistics();

    /**
     * 邀请奖励列表
     */
    @FormUrlEncoded
    @POST("app/Invite/reward")
    Observable<BaseResponse<ListBean<InviteRewardBean>>> getInviteRewardList(@Field("page") int page);

    /**
     * 邀请排行榜
     */
    @FormUrlEncoded
    @POST("app/Invite/ranking")
    Observable<BaseResponse<ListBean<InviteRankingBean>>> getInviteRankingList(@Field("page") int page);


    /**
     * 邀请注册列表
     */
    @FormUrlEncoded
    @POST("app/Invite/register")
    Observable<BaseResponse<ListBean<InviteRegisterBean>>> getInviteRegisterList(@Field("page") int page);


    /**
     * 系统推荐数据
     */
    @FormUrlEncoded
    @POST("app/Index/recommend")
    Observable<BaseResponse<ListBean<RecommendBean>>> getRecommend(@Field("page") int page, @Field("city_code") int city_code);

    /**
     * 嘉宾任务奖励
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/guestTaskReward")
    Observable<BaseResponse<StreamJoinBean>> guestTaskReward(@Field("room_id") int room_id);

    /**
     * 嘉宾任务统计
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/guestTaskStatistics")
    Observable<BaseResponse<TaskStatistics>> guestTaskStatistics(@Field("room_id") int room_id, @Field("is_guest") int is_guest);

    /**
     * 签约明星 (弹窗表格申请)
     */
    @FormUrlEncoded
    @POST("app/User/applyForStreamer")
    Observable<BaseResponse> setUserLengthStatistics(@Field("name") String name, @Field("mobile") String mobile);

    /**
     * 获取主页隐藏状态
     */
    @POST("app/Setting/homePageHiddenStatus")
    Observable<BaseResponse<HiddenStatusBean>> getHomePageHiddenStatus();

    /**
     * 处理每日任务
     */
    @FormUrlEncoded
    @POST("app/Task/handleDailyTask")
    Observable<BaseResponse<HandleDailyTaskBean>> setTaskHandleDailyTask(@Field("type") int type);

    /**
     * 0 大厅 1 房间 2 用户 3 搜索
     */
    @FormUrlEncoded
    @POST("app/Setting/homePageHidden")
    Observable<BaseResponse> setHomePageHidden(@Field("type") int type);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("app/Setting/feedback")
    Observable<BaseResponse> setSettingFeedback(@Field("content") String content);

    /**
     * 我的好友列表
     */
    @FormUrlEncoded
    @POST("app/User/listFriends")
    Observable<BaseResponse<ListBean<ListFriendsBean>>> getUserListFriends(@Field("page") int page);

    /**
     * 背包转赠
     * 接口：/app/UserCards/listCard
     */
    @FormUrlEncoded
    @POST("app/UserCards/listCard")
    Observable<BaseResponse<ListBean<UserCardsbean>>> getUserCardsListCard(@Field("tag") int tag, @Field("page") int page);

    /**
     * 使用卡片
     * 接口：/app/UserCards/using
     */
    @FormUrlEncoded
    @POST("app/UserCards/using")
    Observable<BaseResponse<UserCardsGivingBean>> setUserCardsUseCard(@Field("card_id") int card_id);

    /**
     * 主播奖励
     * 接口：/app/GameFlower/streamerReward
     */
    @FormUrlEncoded
    @POST("app/GameFlower/streamerReward")
    Observable<BaseResponse> getGameFlowerStreamerReward(@Field("room_id") int room_id);

    /**
     * 多聊房数据初始化
     * 接口：/app/MultiChatRoom/query
     */
    @FormUrlEncoded
    @POST("app/MultiChatRoom/query")
    Observable<BaseResponse<BeginBean>> getMultiChatRoomQuery(@Field("room_id") int room_id);

    /**
     * 多聊房点赞/累计观看上报
     * 接口：/app/MultiChatRoom/dataSync
     */
    @FormUrlEncoded
    @POST("app/MultiChatRoom/dataSync")
    Observable<BaseResponse> getMultiDataSync(
            @Field("room_id") int room_id,
            @Field("like") int like,
            @Field("viewer_count") int viewer_count);

    /**
     * 多聊房开播
     * 接口：/app/MultiChatRoom/begin
     */
    @FormUrlEncoded
    @POST("app/MultiChatRoom/begin")
    Observable<BaseResponse> setManyBegin(
            @Field("room_id") int room_id,
            @Field("mode") int mode);

    /**
     * 多聊房Guest上麦
     * 接口：/app/MultiChatRoom/guestJoin
     */
    @FormUrlEncoded
    @POST("app/MultiChatRoom/guestJoin")
    Observable<BaseResponse> setMultiChatRoomGuestJoin(
            @Field("room_id") int room_id,
            @Field("mode") String mode);

    /**
     * 多聊房Guest下麦
     * 接口：/app/MultiChatRoom/guestQuit
     */
    @FormUrlEncoded
    @POST("app/MultiChatRoom/guestQuit")
    Observable<BaseResponse> setMultiChatRoomGuestQuit(@Field("room_id") int room_id);

    /**
     * 关闭多聊房
     * 接口：/app/MultiChatRoom/close
     */
    @FormUrlEncoded
    @POST("app/MultiChatRoom/close")
    Observable<BaseResponse<CloseBean>> setMultiClose(@Field("room_id") int room_id);

    /**
     * 多人pk房心跳
     * 接口：/app/MultipkChatRoom/keepAlive
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/keepAlive")
    Observable<BaseResponse> getMultipkChatRoomkeepAlive(
            @Field("room_id") int room_id,
            @Field("total_viewers") int total_viewers);

    /**
     * 多人pk房数据初始化
     * 接口：/app/MultipkChatRoom/query
     */

    @FormUrlEncoded
    @POST("app/MultipkChatRoom/query")
    Observable<BaseResponse<PkChatRoomBean>> getManyQuery(@Field("room_id") int room_id);

    /**
     * 准备PK
     * 接口：/app/MultipkChatRoom/readyPk
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/readyPk")
    Observable<BaseResponse> setMultiChatRoomReadyPk(@Field("room_id") int room_id);

    /**
     * 赠送礼物
     * 接口：/app/MultipkChatRoom/gifts
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/gifts")
    Observable<BaseResponse<HandleGiveGiftBean>> setMultipkChatRoomGifts(
            @Field("room_id") int room_id,
            @Field("prop_id") int prop_id,
            @Field("target_id") int target_id,
            @Field("private") int pri);

    /**
     * 开播
     * 接口：/app/MultipkChatRoom/starting
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/starting")
    Observable<BaseResponse> setManyStarting(@Field("room_id") int room_id);

    /**
     * 多人pk房Guest上麦
     * 接口：/app/MultipkChatRoom/guestJoin
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/guestJoin")
    Observable<BaseResponse> setMultiPkChatRoomGuestJoin(@Field("room_id") int room_id);

    /**
     * 多人pk房Guest下麦
     * 接口：/app/MultipkChatRoom/guestQuit
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/guestQuit")
    Observable<BaseResponse> setMultiPkChatRoomGuestQuit(@Field("room_id") int room_id);

    /**
     * 房主踢出单麦或多麦模式易Guest
     * 接口：/app/MultipkChatRoom/removeGuest
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/removeGuest")
    Observable<BaseResponse> setMultipkChatRoomRemoveGuest(
            @Field("room_id") int room_id,
            @Field("target_id") int target_id);

    /**
     * PK模式开始PK
     * 接口：/app/MultipkChatRoom/startPk
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/startPk")
    Observable<BaseResponse<StartPkbean>> setMultiChatRoomStartPk(
            @Field("room_id") int room_id,
            @Field("minutes") int minutes);

    /**
     * PK模式终止PK
     * 接口：/app/MultipkChatRoom/stopPk
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/stopPk")
    Observable<BaseResponse> setMultiChatRoomStopPk(
            @Field("room_id") int room_id);

    /**
     * PK模式重置状态
     * 接口：/app/MultipkChatRoom/reset
     */
    @FormUrlEncoded
    @POST("app/MultipkChatRoom/reset")
    Observable<BaseResponse<RankingListBean>> setMultiChatRoomReset(
            @Field("room_id") int room_id);

    /**
     * 麦位游戏推流成功，取游戏列表
     * 接口：/app/GameFlower/index
     */
    @POST("app/GameFlower/index")
    Observable<BaseResponse<GameFlowerBean>> getGameFlowerIndex();

    /**
     * 麦位游戏，单机入口数据获取（如经验值）
     * 接口：/app/GameFlower/account
     */
    @POST("app/GameFlower/account")
    Observable<BaseResponse<GameFlowerAccountBean>> getGameFlowerAccount();

    /**
     * 麦位游戏，单机单局抽奖
     * 接口：/app/GameFlower/draw
     */
    @FormUrlEncoded
    @POST("app/GameFlower/draw")
    Observable<BaseResponse<GameFlowerDrawBean>> getGameFlowerDraw(
            @Field("free") int free,
            @Field("status") String status);

    /**
     * 麦位游戏，兑换
     * 接口：/app/GameFlower/exchange
     */
    @FormUrlEncoded
    @POST("app/GameFlower/exchange")
    Observable<BaseResponse> getGameFlowerExchange(
            @Field("flowers") int flowers,
            @Field("type") int type);


    /**
     * 麦位游戏，抽奖记录
     * 接口：/app/GameFlower/historyDraw
     */
    @FormUrlEncoded
    @POST("app/GameFlower/historyDraw")
    Observable<BaseResponse<ListBean<historyDrawBean>>> getGameFlowerHistoryDrawList(
            @Field("page") int page);

    /**
     * 麦位游戏，兑换记录
     * 接口：/app/GameFlower/historyExchange
     */
    @FormUrlEncoded
    @POST("app/GameFlower/historyExchange")
    Observable<BaseResponse<ListBean<historyExchangeBean>>> getGameFlowerHistoryExchangeList(
            @Field("page") int page);

    /**
     * 麦位游戏，中奖列表
     * 接口：/app/GameFlower/listWinning
     */
    @POST("app/GameFlower/listWinning")
    Observable<BaseResponse<ListBean<ListWinningBean>>> getGameFlowerListWinningList();

    /**
     * 任务用户状态
     */
    @POST("app/Task/userStatus")
    Observable<BaseResponse<UserStatusbean>> getTaskUserStatus();

    /**
     * 用户等级信息
     */
    @POST("app/User/userLevelInfo")
    Observable<BaseResponse<UserLevelInfoBean>> getUserLevelInfo();

    /**
     * 每日奖励任务
     */
    @FormUrlEncoded
    @POST("app/Task/dailyBonusTask")
    Observable<BaseResponse<DailyBonusTaskBean>> getTaskDailyBonusTask(@Field("room_id") int room_id);

    /**
     * 周收益任务
     */
    @POST("app/Task/weekIncomeTask")
    Observable<BaseResponse<LevelTaskDetailBean>> getIncomeLevelTaskDetail();

    /**
     * 开始用户状态任务
     */
    @POST("app/Task/startUserStatusTask")
    Observable<BaseResponse> getTaskUserStartUserStatusTask();


    /**
     * 获取用户收货地址
     */
    @POST("app/User/listAddress")
    Observable<BaseResponse<ListBean<ListAddressBean>>> getUserListAddress();

    /**
     * 删除用户地址
     *
     * @param id
     */
    @FormUrlEncoded
    @POST("app/User/removeAddr")
    Observable<BaseResponse> setUserRemoveAddr(@Field("id") int id);


    /**
     * 修改用户地址
     *
     * @param province
     * @param city
     * @param district
     * @param address
     * @param consignee
     * @param phone
     * @param is_default
     */
    @FormUrlEncoded
    @POST("app/User/editAddress")
    Observable<BaseResponse> setUserEditAddress(
            @Field("id") int id,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("address") String address,
            @Field("consignee") String consignee,
            @Field("phone") String phone,
            @Field("is_default") int is_default);

    /**
     * 修改设置默认地址
     *
     * @param id
     */
    @FormUrlEncoded
    @POST("app/User/defaultAddr")
    Observable<BaseResponse> setUserDefaultAddr(@Field("id") int id);

    /**
     * 获取鲜花明细、交友榜、亲密榜(与个人主页展示一致)
     */
    @FormUrlEncoded
    @POST("app/User/honeyList")
    Observable<BaseResponse<ListBean<UserHoneyListBean>>> getHoneyList(
            @Field("type") int type,
            @Field("page") int page);

    /**
     * 交友
     */
    @FormUrlEncoded
    @POST("app/UserHoney/index")
    Observable<BaseResponse<UserHoneyIndexBean>> getUserHoneyIndex(@Field("target_id") int target_id);

    /**
     * 交友排行榜
     */
    @FormUrlEncoded
    @POST("app/UserHoney/rankingList")
    Observable<BaseResponse<UserHoneyRankingListBean>> getUserHoneyRankingList(
            @Field("target_id") int target_id,
            @Field("page") int page);

    /**
     * '/app/User/releaseMarriageMsg
     *
     * @param message
     */
    @FormUrlEncoded
    @POST("app/User/releaseMarriageMsg")
    Observable<BaseResponse<ReleaseMarriageBean>> setReleaseMarriageMsg(@Field("message") String message);


    /**
     * '/app/UserHoney/toPay
     */
    @FormUrlEncoded
    @POST("app/UserHoney/toPay")
    Observable<BaseResponse<VipToPayBean>> setUserHoneyToPay(
            @Field("target_id") int target_id,
            @Field("rule_id") int rule_id,
            @Field("payment_id") int payment_id);

    /**
     * 取消交友
     */
    @FormUrlEncoded
    @POST("app/UserHoney/cancel")
    Observable<BaseResponse> setUserHoneyCancel(@Field("target_id") int target_id);

    /**
     * 微博评论
     */
    @FormUrlEncoded
    @POST("app/Weibo/comment")
    Observable<BaseResponse<WeiboCommentBean>> getWeiboComment(
            @Field("weibo_id") int weibo_id,
            @Field("content") String content);

    /**
     * 获取微博详情
     */
    @FormUrlEncoded
    @POST("app/Weibo/detail")
    Observable<BaseResponse<WeiboDetailBean>> getWeiboDetail(@Field("weibo_id") int weibo_id);

    /**
     * 获取微博视频列表
     */
    @FormUrlEncoded
    @POST("app/Weibo/videoList")
    Observable<BaseResponse<ListBean<WeiboVideoBean>>> getWeiboVideoList(@Field("page") int page);

    /**
     * 获取微博列表
     */
    @FormUrlEncoded
    @POST("app/Weibo/list")
    Observable<BaseResponse<ListBean<WeiboListBean>>> getWeiboList(
            @Field("type") int type,
            @Field("page") int page,
            @Field("lon") String lon,
            @Field("lat") String lat);

    /**
     * 发布微博
     */
    @FormUrlEncoded
    @POST("app/Weibo/create")
    Observable<BaseResponse> setWeiboCreate(
            @Field("type") int type,
            @Field("content") String content,
            @Field("photos") String photos,
            @Field("video") String video,
            @Field("video_cover") String video_cover,
            @Field("city") String city,
            @Field("lon") String lon,
            @Field("lat") String lat,
            @Field("close_comment") int close_comment);

    /**
     * 删除微博评论
     */
    @FormUrlEncoded
    @POST("app/Weibo/removeComment")
    Observable<BaseResponse> setWeiboRemoveComment(
            @Field("weibo_id") int weibo_id,
            @Field("comment_id") int comment_id);

    /**
     * 微博点赞与取消
     */
    @FormUrlEncoded
    @POST("app/Weibo/like")
    Observable<BaseResponse> setWeiboLike(@Field("weibo_id") int weibo_id);

    /**
     * cancelLike
     */
    @FormUrlEncoded
    @POST("app/Weibo/cancelLike")
    Observable<BaseResponse> setWeiboCancelLike(@Field("weibo_id") int weibo_id);


    /**
     * 处理上麦申请
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/handleApplication")
    Observable<BaseResponse> setHandleApplication(
            @Field("room_id") int room_id,
            @Field("type") int type);


    /**
     * 上麦申请列表
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/applicationList")
    Observable<BaseResponse<ListBean<ApplicationListBean>>> getApplicationList(
            @Field("room_id") int room_id,
            @Field("page") int page);

    /**
     * 聊房用户申请上下麦
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/talkerJoin")
    Observable<BaseResponse> setChatRoomTalkerJoin(
            @Field("room_id") int room_id,
            @Field("position") int position);

    /**
     * 聊房用户申请上下麦
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/talkerQuit")
    Observable<BaseResponse> setChatRoomTalkerQuit(
            @Field("room_id") int room_id,
            @Field("position") int position);

    /**
     * 踢出用户
     *
     * @param room_id
     * @param target_id
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/kickOut")
    Observable<BaseResponse> setKickOut(
            @Field("room_id") int room_id,
            @Field("target_id") int target_id);

    /**
     * 条件搜索
     */
    @FormUrlEncoded
    @POST("app/Index/conditionalSearch")
    Observable<BaseResponse<ListBean<ConditionalSearchBean>>> getConditionalSearchList(
            @Field("age_min") int age_min,
            @Field("age_max") int age_max,
            @Field("salary") int salary,
            @Field("area") String area,
            @Field("gender") int gender,
            @Field("page") int page);

    /**
     * 精确搜索
     * 接口：/app/Index/preciseSearch
     */
    @FormUrlEncoded
    @POST("app/Index/preciseSearch")
    Observable<BaseResponse<ListBean<ConditionalSearchBean>>> getPreciseSearchList(@Field("keyword") String keyword);

    /**
     * 联系人的详细信息，邮票余额，收益余额
     * 接口：/app/User/accountInfo
     */
    @GET("app/User/accountInfo")
    Observable<BaseResponse<AccountInfoBean>> getAccountInfo();


    /**
     * 我的交易记录
     * 接口：/app/Recharge/accountDetails
     */
    @FormUrlEncoded
    @POST("app/Recharge/accountDetails")
    Observable<BaseResponse<ListBean<AccountDetailsBean>>> getAccountDetails(@Field("page") int page);

    /**
     * 获取明星交友经纪人绑定的交友明星列表
     * 接口：/app/User/personalAgent
     */
    @POST("app/User/personalAgent")
    Observable<BaseResponse<PersonalAgentBean>> getUserPersonalAgent();

    /**
     * 红娘钱包
     * 接口：/app/User/matchmakerWallet
     */
    @POST("app/User/matchmakerWallet")
    Observable<BaseResponse<MatchmakerWalletBean>> getMatchmakerWallet();

    /**
     * 红娘收益记录
     * 接口：/app/User/matchmakerIncomesHistory
     */
    @FormUrlEncoded
    @POST("app/User/matchmakerIncomesHistory")
    Observable<BaseResponse<ListBean<MatchmakerIncomesBean>>> getMatchmakerIncomesHistory(@Field("page") int page);

    /**
     * 红娘奖励记录
     * 接口：/app/User/matchmakerBonusHistory
     */
    @FormUrlEncoded
    @POST("app/User/matchmakerBonusHistory")
    Observable<BaseResponse<ListBean<MatchmakerIncomesBean>>> getMatchmakerBonusHistory(@Field("page") int page);

    /**
     * 红娘直播历史记录
     * 接口：/app/User/matchmakerLiveHistoryRecords
     */
    @FormUrlEncoded
    @POST("app/User/matchmakerLiveHistoryRecords")
    Observable<BaseResponse<ListBean<HistoryRecordsBean>>> getMatchmakerLiveHistoryRecords(@Field("type") int type);

    /**
     * 抽奖活动奖品列表
     */
    @POST("app/LotteryActivity/prizes")
    Observable<BaseResponse<ListBean<LotteryPrizesBean>>> getLotteryActivityPrizes();

    /**
     * 抽奖活动抽奖
     */
    @POST("app/LotteryActivity/draw")
    Observable<BaseResponse<LotteryDrawBean>> setLotteryActivityDraw();

    /**
     * 领取抽奖奖品
     */
    @FormUrlEncoded
    @POST("app/LotteryActivity/receivePrize")
    Observable<BaseResponse> setLotteryActivityReceivePrize(@Field("card_id") int card_id);

    /**
     * 商城卡片列表
     */
    @FormUrlEncoded
    @POST("app/Mall/listCard")
    Observable<BaseResponse<ListBean<MalLlistCardBean>>> getMalLlistCard(
            @Field("tag") int tag,
            @Field("page") int page);

    /**
     * 商城兑换卡片
     */
    @FormUrlEncoded
    @POST("app/Mall/exchangeCard")
    Observable<BaseResponse> setMalExchangeCard(
            @Field("card_id") int card_id,
            @Field("number") int number);

    /**
     * 商城商品列表
     */
    @FormUrlEncoded
    @POST("app/Mall/listGoods")
    Observable<BaseResponse<ListBean<MallListGoodsBean>>> getMallListGoods(
            @Field("category") int category,
            @Field("page") int page);

    /**
     * 商城商品详情
     */
    @FormUrlEncoded
    @POST("app/Mall/goodsInfo")
    Observable<BaseResponse<MallListGoodsBean>> getMallGoodsInfo(@Field("goods_id") int goods_id);

    /**
     * 商城兑换商品
     */
    @FormUrlEncoded
    @POST("app/Mall/exchangeGoods")
    Observable<BaseResponse> setMallExchangeGoods(
            @Field("goods_id") int goods_id,
            @Field("quantity") int quantity,
            @Field("addr_id") int addr_id);

    /**
     * 商城订单列表
     */
    @FormUrlEncoded
    @POST("app/Mall/listOrder")
    Observable<BaseResponse<ListBean<ListOrderBean>>> getMallListOrder(
            @Field("status") int status,
            @Field("page") int page);

    /**
     * 商城订单详情
     */
    @FormUrlEncoded
    @POST("app/Mall/detailOrder")
    Observable<BaseResponse<MallDetailOrderBean>> getMallDetailOrder(@Field("order_id") int order_id);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("app/Mall/cancelOrder")
    Observable<BaseResponse> setMallCancelOrder(@Field("order_id") int order_id);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("app/Mall/confirmReceipt")
    Observable<BaseResponse> setMallConfirmReceipt(@Field("order_id") int order_id);

    /**
     * 红包信息
     * 接口：/app/ChatRoom/getRedPackageDetail
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/getRedPackageDetail")
    Observable<BaseResponse<RedPackageDetailBean>> getRedPackageDetail(@Field("rp_id") int rp_id);

    /**
     * 获取我抢的抢红包详情
     * 接口  /app/ChatRoom/getRedPackageInfo
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/getRedPackageInfo")
    Observable<BaseResponse<RedPackageInfoBean>> getChatRoomGetRedPackageInfo(@Field("rp_id") int rp_id);

    /**
     * 领取红包
     * 接口  /app/ChatRoom/receiveRedPackage
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/receiveRedPackage")
    Observable<BaseResponse<ReceiveRedPackageBean>> setChatRoomReceiveRedPackage(@Field("rp_id") int rp_id);

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/createRedPackage")
    Observable<BaseResponse> setChatRoomCreateRedPackage(
            @Field("room_id") int room_id,
            @Field("rp_amount") int rp_amount,
            @Field("rp_number") int rp_number);

    /**
     * 修改PK状态
     * /app/ChatRoom/changePKStatus
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/changePKStatus")
    Observable<BaseResponse> setChangePKStatus(
            @Field("room_id") int room_id,
            @Field("pk_status") int pk_status);

    /**
     * 移除连麦
     * /app/ChatRoom/removeStream
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/removeStream")
    Observable<BaseResponse> setChatRoomRemoveStream(
            @Field("room_id") int room_id,
            @Field("member_id") String member_id);

    /**
     * 主播移除
     * /app/ChatRoom/streamerRemove
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/streamerRemove")
    Observable<BaseResponse> setChatRoomStreamerRemove(
            @Field("room_id") int room_id,
            @Field("member_id") String member_id);

    /**
     * 删除红包
     * /app/ChatRoom/removeRedPackage
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/removeRedPackage")
    Observable<BaseResponse> setChatRoomRemoveRedPackage(
            @Field("room_id") int room_id,
            @Field("rp_id") int rp_id);

    /**
     * 直播间加热支付
     * /app/ChatRoom/toHeat
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/toHeat")
    Observable<BaseResponse<VipToPayBean>> setChatRoomToHeatPay(
            @Field("rule_id") int rule_id,
            @Field("payment_id") int payment_id,
            @Field("room_id") int room_id);


    /**
     * stopPk
     * 接口:/app/ChatRoom/stopPk
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/stopPk")
    Observable<BaseResponse> setStopPk(@Field("room_id") int room_id);


    /**
     * stopJoinByRoom
     * 接口:/app/ChatRoom/stopJoinByRoom
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/stopJoinByRoom")
    Observable<BaseResponse> stopJoinByRoom(@Field("room_id") int room_id);


    /**
     * 聊房PK开启-关闭状态
     * 接口：app/ChatRoom/startPK
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/startPK")
    Observable<BaseResponse> setStartPK(
            @Field("room_id") int room_id,
            @Field("pk_room_id") int pk_room_id,
            @Field("pk_user_id") int pk_user_id,
            @Field("pk_start_time") String pk_start_time);


    /**
     * 聊房PK的跨房联播房间获取
     * 接口：/app/ChatRoom/startJoinByRoom
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/startJoinByRoom")
    Observable<BaseResponse> startJoinByRoom(
            @Field("room_id") int room_id,
            @Field("join_room_id") int join_room_id,
            @Field("join_user_id") int join_user_id);


    /**
     * 主播每日统计
     * /app/ThreeChatRoom/streamerDailyStatistics
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/streamerDailyStatistics")
    Observable<BaseResponse<DailyStatisticsBean>> streamerDailyStatistics(@Field("room_id") int room_id);

    /**
     * streamQuit
     */
    @FormUrlEncoded
    @POST("app/ChatRoom/streamQuit")
    Observable<BaseResponse> setstreamEnd(
            @Field("room_id") int room_id,
            @Field("user_id") int user_id,
            @Field("is_honey") int is_honey);

    /**
     * v3 主播下麦接口和退出房间接口
     * leaving
     */
    @FormUrlEncoded
    @POST("app/ThreeChatRoom/leaving")
    Observable<BaseResponse> setThreeChatRoomLeaving(
            @Field("room_id") int room_id,
            @Field("is_audience") int is_audience);

    /**
     * 语聊房间初始化数据
     * Query
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/query")
    Observable<BaseResponse<VoiceBeginBean>> VoiceChatQuery(@Field("room_id") int room_id);


    /**
     * 进入语聊房
     * viewerJoin
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/viewerJoin")
    Observable<BaseResponse> viewerJoin(@Field("room_id") int room_id);

    /**
     * 离开语聊房
     * viewerQuit
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/viewerQuit")
    Observable<BaseResponse> viewerQuit(@Field("room_id") int room_id);

    /**
     * 主播开始直播
     * begin
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/begin")
    Observable<BaseResponse> VoiceChatRoomBegin(@Field("room_id") int room_id);

    /**
     * 语聊房点赞及观看数同步
     * dataSync
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/dataSync")
    Observable<BaseResponse<VoiceBeginBean>> VoiceDataSync(
            @Field("room_id") int room_id,
            @Field("like") int like,
            @Field("viewer_count") int viewer_count);

    /**
     * 主播关闭语聊
     * close
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/close")
    Observable<BaseResponse<CloseBean>> setVoiceClose(@Field("room_id") int room_id);

    /**
     * 语聊房赠送礼物
     * handleGiveGift
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/handleGiveGift")
    Observable<BaseResponse<VoiceHandleGiveGift>> VoiceHandleGiveGift(
            @Field("room_id") int room_id,
            @Field("gift_id") int gift_id,
            @Field("stream_id") int stream_id,
            @Field("number") int number);


    /**
     * 语聊房上麦
     * guestJoin
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/guestJoin")
    Observable<BaseResponse> setVoiceChatRoomGuestJoin(@Field("room_id") int room_id);


    /**
     * 语聊房下麦
     * guestLeave
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/guestLeave")
    Observable<BaseResponse> setVoiceChatRoomGuestLeave(@Field("room_id") int room_id);

    /**
     * 语聊房移除成员
     * removeMember
     */
    @FormUrlEncoded
    @POST("app/VoiceChatRoom/removeMember")
    Observable<BaseResponse> setVoiceChatRoomRemoveMember(
            @Field("room_id") int room_id,
            @Field("member_id") int member_id);

    /**
     * 语音消息
     * voiceMessage
     */
    @POST("app/ChatRoom/voiceMessage")
    Observable<BaseResponse<BrowseDeductionBean>> setVoiceMessage();

}
