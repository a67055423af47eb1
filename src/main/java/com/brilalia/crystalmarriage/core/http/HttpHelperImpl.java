/*
 * Implements the HttpHelper contract by handing every call to the GeeksApis object that
 * javax.inject supplies to the constructor. Each override calls the GeeksApis method of the same
 * name and returns its Observable as it is, so nothing here adds threading, caching, retry,
 * validation or response mapping. Callers subscribe and read the BaseResponse themselves. The one
 * shared state is that GeeksApis reference, which is set once and never reassigned, so every call
 * made through one instance reaches the same API object. Only the two address methods reorder
 * their arguments on the way through; every other method passes arguments in the caller's order.
 */
package com.brilalia.crystalmarriage.core.http;

import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.bean.AccountDetailsBean;
import com.brilalia.crystalmarriage.core.bean.AccountInfoBean;
import com.brilalia.crystalmarriage.core.bean.AddFriendsBean;
import com.brilalia.crystalmarriage.core.bean.AdmirersRankingByUserBean;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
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
import com.brilalia.crystalmarriage.core.http.api.GeeksApis;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HttpHelperImpl extends HttpHelper {

    /**
     * The only dependency, and every method uses it. It is assigned in the constructor alone and
     * never replaced. There is no null check, so a null passed at construction shows up as a
     * NullPointerException on the first forwarded call rather than when the object is built.
     */
    private GeeksApis mGeeksApis;



    /**
     * Constructor injection through javax.inject: the container provides GeeksApis. A test can
     * build this class directly with any GeeksApis implementation, because the constructor does
     * nothing else.
     */
    @Inject
    public HttpHelperImpl(GeeksApis geeksApis) {
        this.mGeeksApis = geeksApis;
    }

    /**
     * Takes one opaque data string and returns an untyped BaseResponse, so the caller must read
     * any payload itself. loginCode, loginPw and setLoginByMobile, by contrast, all return a typed
     * LoginUserBean.
     */
    @Override
    public Observable<BaseResponse> login(String data){
        return mGeeksApis.login(data);
    }

    /**
     * Takes no arguments. The InitActModel payload is passed through from GeeksApis.init() without
     * inspection.
     */
    @Override
    public Observable<BaseResponse<InitActModel>> init() {
        return mGeeksApis.init();
    }

    /**
     * Sends only the mobile string and returns no typed payload. loginCode takes the same mobile
     * string followed by a code string and returns LoginUserBean.
     */
    @Override
    public Observable<BaseResponse> sendSmsCode(String mobile) {
        return mGeeksApis.sendSmsCode(mobile);
    }

    /**
     * Argument order is mobile first and code second. Both are Strings, so a swap still compiles
     * and is sent as given.
     */
    @Override
    public Observable<BaseResponse<LoginUserBean>> loginCode(String mobile,String code){
        return mGeeksApis.loginCode(mobile,code);
    }

    /**
     * Sends the password string as its only argument; no mobile number or account name is among
     * its parameters.
     */
    @Override    //密码登录
    public Observable<BaseResponse<LoginUserBean>> loginPw(String password){
        return mGeeksApis.loginPw(password);
    }

    /**
     * Returns UserProfileBean, the same type that setProfileInit, setCompleteProfile and
     * setProfileSync return, so one handler on the caller side can read all four.
     */
    @Override
    public Observable<BaseResponse<UserProfileBean>> getProfile(int userId) {
        return mGeeksApis.getProfile(userId);
    }

    /**
     * Age and city code are sent as strings and gender as an int. Nothing is parsed or
     * range-checked before the call.
     */
    @Override
    public Observable<BaseResponse<UserProfileBean>> setProfileInit(String nickname, int gender, String age, String inviterCode, String province, String city, String district, String cityCode) {
        // Eight arguments are forwarded in their declared order. nickname, age, inviterCode,
        // province, city, district and cityCode are all Strings, so swapping any two of them still
        // compiles.
        return mGeeksApis.setProfileInit(nickname, gender, age, inviterCode, province, city, district, cityCode);
    }

    /**
     * Keyed by the int userId, as getProfile and getHomePage are, but the payload is a
     * DetailInfoBean.
     */
    @Override
    public Observable<BaseResponse<DetailInfoBean>> getDetailInfo(int userId) {
        return mGeeksApis.getDetailInfo(userId);
    }

    /**
     * The whole profile travels as one prepared JSON string. This method neither builds nor checks
     * it, so malformed or empty JSON is passed on unchanged.
     */
    @Override
    public Observable<BaseResponse<UserProfileBean>> setCompleteProfile(String json ) {
        return mGeeksApis.setCompleteProfile(json);
    }

    /**
     * cityCode is an int here, but getRoomList and setProfileInit take cityCode as a String.
     * Callers that use both must convert between the two forms themselves.
     */
    @Override
    public Observable<BaseResponse<ListBean<RecommendBean>>> getRecommend(int page, int cityCode) {
        return mGeeksApis.getRecommend(page, cityCode);
    }

    @Override
    public Observable<BaseResponse<HomePageBean>> getHomePage(int userId) {
        return mGeeksApis.getHomePage(userId);
    }

    /**
     * Takes no arguments yet still returns a full UserProfileBean, the same type as the other
     * profile calls.
     */
    @Override
    public Observable<BaseResponse<UserProfileBean>> setProfileSync() {
        return mGeeksApis.setProfileSync();
    }

    /**
     * Nine arguments go through in order. Seven of them are Strings (name, coverImage, password,
     * province, city, lon, lat) and only type and chargeMode are ints, so swapped coordinates or
     * swapped location names compile and are sent as given. The result is a typed CreateBean.
     */
    @Override
    public Observable<BaseResponse<CreateBean>> setCreate(int type, String name, String coverImage, String password, String province, String city, String lon, String lat, int chargeMode) {
        return mGeeksApis.setCreate(type, name, coverImage, password, province, city, lon, lat, chargeMode);
    }

    /**
     * Takes only the int roomId and returns a raw BaseResponse. setClose takes the same id and
     * returns a CloseBean.
     */
    @Override
    public Observable<BaseResponse> setBegin(int roomId) {
        return mGeeksApis.setBegin(roomId);
    }

    @Override
    public Observable<BaseResponse<CloseBean>> setClose(int roomId) {
        return mGeeksApis.setClose(roomId);
    }

    /**
     * Order is type, tag, cityCode, page, sort. cityCode is the only String, so the four int
     * parameters can be swapped among themselves without any compile error.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getRoomList(int type, int tag, String cityCode,int page,int sort) {
        return mGeeksApis.getRoomList(type, tag, cityCode,page,sort);
    }

    /**
     * Takes roomId plus an isAudience int, while setViewerJoin takes only the room. Both values
     * are forwarded without checks.
     */
    @Override
    public Observable<BaseResponse> setViewerQuit(int roomId, int isAudience) {
        return mGeeksApis.setViewerQuit(roomId, isAudience);
    }

    /**
     * Returns viewerDataBena, the same type that setThreeChatRoomViewerJoin returns for the
     * three-party rooms.
     */
    @Override           //V_进房_观众
    public Observable<BaseResponse<viewerDataBena>> setViewerJoin(int roomId) {
        return mGeeksApis.setViewerJoin(roomId);
    }

    /**
     * The counts are passed through untouched. getMultiDataSync takes the same three ints in the
     * same order: room, like, viewer count.
     */
    @Override
    public Observable<BaseResponse> getDataSync(int roomId, int like, int viewerCount) {
        return mGeeksApis.getDataSync(roomId, like, viewerCount);
    }

    /**
     * action is an int forwarded untouched. This class defines no constants and no range check for
     * it.
     */
    @Override
    public Observable<BaseResponse> setHandleApplication(int roomId, int action) {
        return mGeeksApis.setHandleApplication(roomId,action);
    }

    /**
     * Pages through one room's list with an int page and returns a ListBean of
     * ApplicationListBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<ApplicationListBean>>> getApplicationList(int roomId, int page) {
        return mGeeksApis.getApplicationList(roomId, page);
    }

    /**
     * setStreamJoin and setStreamQuit share the (roomId, isHoney) signature. Join returns a
     * StreamJoinBean, while quit returns only a raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse<StreamJoinBean>> setStreamJoin(int roomId, int isHoney) {
        return mGeeksApis.setStreamJoin(roomId, isHoney);
    }

    @Override
    public Observable<BaseResponse> setStreamQuit(int roomId, int isHoney) {
        return mGeeksApis.setStreamQuit(roomId, isHoney);
    }

    /**
     * Named setstreamEnd with a lower-case s, exactly as the GeeksApis method is named. It takes a
     * userId between roomId and isHoney, which setStreamQuit does not.
     */
    @Override
    public Observable<BaseResponse> setstreamEnd(int roomId, int userId,int isHoney) {
        return mGeeksApis.setstreamEnd(roomId, userId,isHoney);
    }

    /**
     * Five ints in the order roomId, giftId, count, receiverId, senderId. Because all five are
     * ints, swapping receiverId and senderId compiles and sends the gift the other way.
     * VoiceHandleGiveGift has no senderId parameter.
     */
    @Override             //V_主播_发送礼物
    public Observable<BaseResponse<HandleGiveGiftBean>> setHandleGiveGift(int roomId, int giftId, int count, int receiverId, int senderId) {
        return mGeeksApis.setHandleGiveGift(roomId, giftId, count, receiverId, senderId);
    }

    /**
     * Returns BeginBean, the same type that getMultiChatRoomQuery returns.
     */
    @Override
    public Observable<BaseResponse<BeginBean>> getChatRoomQuery(int roomId) {
        return mGeeksApis.getChatRoomQuery(roomId);
    }

    /**
     * Four ints in the order roomId, type, tagId, page, returning a paged ListBean of
     * SingleChatRoomBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<SingleChatRoomBean>>> getSingleChatRoomList(int roomId, int type, int tagId, int page) {
        return mGeeksApis.getSingleChatRoomList(roomId, type, tagId, page);
    }

    /**
     * pkStartTime is a String and is sent without parsing. setMultiChatRoomStartPk instead takes
     * an int called minutes.
     */
    @Override
    public Observable<BaseResponse> setStartPK(int roomId, int pkRoomId, int pkUserId, String pkStartTime) {
        return mGeeksApis.setStartPK(roomId, pkRoomId, pkUserId, pkStartTime);
    }

    /**
     * pkStatus is an int passed as given. No allowed values are defined or checked here.
     */
    @Override
    public Observable<BaseResponse> setChangePKStatus(int roomId, int pkStatus) {
        return mGeeksApis.setChangePKStatus(roomId, pkStatus);
    }

    @Override
    public Observable<BaseResponse> setStopPk(int roomId) {
        return mGeeksApis.setStopPk(roomId);
    }

    /**
     * Takes no arguments and returns BrowseDeductionBean, the same type that setBrowseDeduction
     * and setVoiceMessage return.
     */
    @Override                     //b_扣除弹幕费用
    public Observable<BaseResponse<BrowseDeductionBean>> setBullet() {
        return mGeeksApis.setBullet();
    }

    /**
     * expirationSeconds is forwarded with no lower or upper bound applied, so a value such as 0 or
     * -1 reaches GeeksApis unchanged.
     */
    @Override
    public Observable<BaseResponse<App_aliyun_stsActModel>> stsCredentials(int expirationSeconds) {
        return mGeeksApis.stsCredentials(expirationSeconds);
    }

    /**
     * Takes roomId followed by joinRoomId and joinUserId. The matching stopJoinByRoom needs only
     * roomId.
     */
    @Override        //b_开播
    public Observable<BaseResponse> startJoinByRoom(int roomId, int joinRoomId, int joinUserId) {
        return mGeeksApis.startJoinByRoom(roomId, joinRoomId, joinUserId);
    }

    @Override        //b_关播
    public Observable<BaseResponse> stopJoinByRoom(int roomId) {
        return mGeeksApis.stopJoinByRoom(roomId);
    }

    /**
     * The voice group uses capitalised method names (VoiceChatRoomBegin, VoiceDataSync,
     * VoiceChatQuery, VoiceHandleGiveGift) that match the GeeksApis names exactly, so renaming one
     * side without the other breaks compilation.
     */
    @Override        //V_语音_房间_开始
    public Observable<BaseResponse> VoiceChatRoomBegin(int roomId) {
        return mGeeksApis.VoiceChatRoomBegin(roomId);
    }

    /**
     * Takes the same three ints, in the same order, as getDataSync and getMultiDataSync, but
     * returns a VoiceBeginBean instead of an untyped response.
     */
    @Override        //V_进房_语音/
    public Observable<BaseResponse<VoiceBeginBean>> VoiceDataSync(int roomId, int like, int viewerCount) {
        return mGeeksApis.VoiceDataSync(roomId, like, viewerCount);
    }

    /**
     * Keyed by chatRoomId alone. Unlike setViewerQuit, the matching viewerQuit takes no isAudience
     * argument.
     */
    @Override
    public Observable<BaseResponse> viewerJoin(int chatRoomId) {
        return mGeeksApis.viewerJoin(chatRoomId);
    }

    @Override
    public Observable<BaseResponse> viewerQuit(int chatRoomId) {
        return mGeeksApis.viewerQuit(chatRoomId);
    }

    /**
     * Returns VoiceBeginBean, the same payload type that VoiceDataSync returns.
     */
    @Override
    public Observable<BaseResponse<VoiceBeginBean>> VoiceChatQuery(int roomId) {
        return mGeeksApis.VoiceChatQuery(roomId);
    }

    /**
     * Four ints with giftCount placed before receiverId. The return type VoiceHandleGiveGift has
     * the same name as this method.
     */
    @Override
    public Observable<BaseResponse<VoiceHandleGiveGift>> VoiceHandleGiveGift(int roomId, int giftId, int giftCount, int receiverId) {
        return mGeeksApis.VoiceHandleGiveGift(roomId, giftId, giftCount, receiverId);
    }

    /**
     * Identifies the other side by an int targetId. MsgChatRoomClose and MsgChatRoomGuestJoin
     * instead take the room as a String roomId, and MsgChatRoomCreate takes nothing.
     */
    @Override
    public Observable<BaseResponse> MsgChatRoomCheck(int targetId) {
        return mGeeksApis.MsgChatRoomCheck(targetId);
    }

    @Override
    public Observable<BaseResponse<MsgChatRoomCreate>> MsgChatRoomCreate() {
        return mGeeksApis.MsgChatRoomCreate();
    }

    /**
     * roomId is a String in this message-room group, not an int as in the live and voice rooms.
     */
    @Override
    public Observable<BaseResponse> MsgChatRoomClose(String roomId) {
        return mGeeksApis.MsgChatRoomClose(roomId);
    }

    @Override
    public Observable<BaseResponse> MsgChatRoomGuestJoin(String roomId) {
        return mGeeksApis.MsgChatRoomGuestJoin(roomId);
    }

    /**
     * Nine arguments. photos, video and videoCover are single Strings, so several photos must
     * already be packed into one string by the caller. closeComment is the last argument and is an
     * int.
     */
    @Override
    public Observable<BaseResponse> setWeiboCreate(int type, String content, String photos, String video, String videoCover, String city, String lon, String lat, int closeComment) {
        return mGeeksApis.setWeiboCreate(type, content, photos, video, videoCover, city, lon, lat, closeComment);
    }

    /**
     * lon and lat are Strings here, as in setCreate and setWeiboCreate, and are forwarded without
     * parsing.
     */
    @Override
    public Observable<BaseResponse<ListBean<WeiboListBean>>> getWeiboList(int type, int page, String lon,String lat) {
        return mGeeksApis.getWeiboList(type, page, lon,lat);
    }

    /**
     * Liking and unliking are two separate endpoints that take the same weiboId. setUserFollow, by
     * contrast, handles both directions with one method and a cancel int.
     */
    @Override
    public Observable<BaseResponse> setWeiboLike(int weiboId) {
        return mGeeksApis.setWeiboLike(weiboId);
    }

    @Override
    public Observable<BaseResponse> setWeiboCancelLike(int weiboId) {
        return mGeeksApis.setWeiboCancelLike(weiboId);
    }

    @Override
    public Observable<BaseResponse<WeiboDetailBean>> getWeiboDetail(int weiboId) {
        return mGeeksApis.getWeiboDetail(weiboId);
    }

    /**
     * Despite the get prefix, this call sends a content string along with the weiboId and returns
     * the resulting WeiboCommentBean.
     */
    @Override
    public Observable<BaseResponse<WeiboCommentBean>> getWeiboComment(int weiboId, String content) {
        return mGeeksApis.getWeiboComment(weiboId, content);
    }

    /**
     * Removing a comment needs both weiboId and commentId. Both are ints, so swapping them
     * compiles.
     */
    @Override
    public Observable<BaseResponse> setWeiboRemoveComment(int weiboId, int commentId) {
        return mGeeksApis.setWeiboRemoveComment(weiboId, commentId);
    }

    @Override
    public Observable<BaseResponse<VipIndexBean>> getVipIndex() {
        return mGeeksApis.getVipIndex();
    }

    /**
     * Pages through one user's posts with (userId, page) and returns a ListBean of
     * UserWeiboListBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<UserWeiboListBean>>> getUserWeiboList(int userId, int page) {
        return mGeeksApis.getUserWeiboList(userId, page);
    }

    @Override
    public Observable<BaseResponse> setUserRemoveWeibo(int weiboId) {
        return mGeeksApis.setUserRemoveWeibo(weiboId);
    }

    @Override
    public Observable<BaseResponse<UserWeiboInfoBean>> getUserWeiboInfo(int userId) {
        return mGeeksApis.getUserWeiboInfo(userId);
    }

    /**
     * type and page are both ints and are forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<ListBean<UserFollowListBean>>> getUserFollowList(int type, int page) {
        return mGeeksApis.getUserFollowList(type, page);
    }

    /**
     * One endpoint covers following and unfollowing. The cancel int is passed as given.
     */
    @Override
    public Observable<BaseResponse> setUserFollow(int userId, int cancel) {
        return mGeeksApis.setUserFollow(userId, cancel);
    }

    @Override                       //加载阿里云秘钥
    public Observable<BaseResponse<LoginAlySecretbean>> getLoginAlySecret() {
        return mGeeksApis.getLoginAlySecret();
    }

    /**
     * The accessToken string goes through unchanged. The result carries LoginUserBean, the same
     * type that loginCode and loginPw return.
     */
    @Override                                    //阿里云登录
    public Observable<BaseResponse<LoginUserBean>> setLoginByMobile(String accessToken) {
        return mGeeksApis.setLoginByMobile(accessToken);
    }

    @Override
    public Observable<BaseResponse<BrowseDeductionBean>> setBrowseDeduction() {
        return mGeeksApis.setBrowseDeduction();
    }

    /**
     * Six arguments: ageMin, ageMax, salary, area, gender, page. Nothing here checks that ageMin
     * is no greater than ageMax, so a call such as (30, 20, ...) is sent as it is.
     */
    @Override
    public Observable<BaseResponse<ListBean<ConditionalSearchBean>>> getConditionalSearchList(int ageMin, int ageMax, int salary, String area, int gender, int page) {
        return mGeeksApis.getConditionalSearchList(ageMin, ageMax, salary, area, gender, page);
    }

    /**
     * Takes only a keyword and has no page argument, yet returns the same
     * ListBean<ConditionalSearchBean> as the conditional search.
     */
    @Override
    public Observable<BaseResponse<ListBean<ConditionalSearchBean>>> getPreciseSearchList(String keyword) {
        return mGeeksApis.getPreciseSearchList(keyword);
    }

    @Override                        //获得我的蜜聊列表
    public Observable<BaseResponse<ListBean<UserHoneyListBean>>> getHoneyList(int type, int page) {
        return mGeeksApis.getHoneyList(type, page);
    }

    /**
     * Returns UserProfile, which is a different type from the UserProfileBean that getProfile
     * returns.
     */
    @Override
    public Observable<BaseResponse<UserProfile>> getUserProfile(int memberId) {
        return mGeeksApis.getUserProfile(memberId);
    }

    /**
     * setRoomAdmin and setBlacklist both take (memberId, decision) as ints and return a raw
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse> setRoomAdmin(int memberId, int decision) {
        return mGeeksApis.setRoomAdmin(memberId, decision);
    }

    @Override
    public Observable<BaseResponse> setBlacklist(int memberId, int decision) {
        return mGeeksApis.setBlacklist(memberId, decision);
    }

    /**
     * setBeQuiet is overloaded. This four-int form returns a BeQuietBean. The three-int form
     * further down returns a raw BaseResponse and takes roomId, targetId and type. Only the
     * argument count chooses between them, so adding or dropping an int silently switches to the
     * other endpoint.
     */
    @Override
    public Observable<BaseResponse<BeQuietBean>> setBeQuiet(int roomId, int targetId, int type, int seconds) {
        return mGeeksApis.setBeQuiet(roomId, targetId, type, seconds);
    }

    /**
     * Returns the same ListBean<ByCategoryListBean> as getListOwnGift, which takes no category.
     */
    @Override
    public Observable<BaseResponse<ListBean<ByCategoryListBean>>> getListByCategory(int category) {
        return mGeeksApis.getListByCategory(category);
    }

    /**
     * Returns CloseBean, as setClose, setThreeChatRoomClose and setMultiClose do.
     */
    @Override
    public Observable<BaseResponse<CloseBean>> setVoiceClose(int roomId) {
        return mGeeksApis.setVoiceClose(roomId);
    }

    /**
     * The message is a single String forwarded without any length or empty check.
     */
    @Override
    public Observable<BaseResponse<ReleaseMarriageBean>> setReleaseMarriageMsg(String message) {
        return mGeeksApis.setReleaseMarriageMsg(message);
    }

    @Override
    public Observable<BaseResponse<MessageChat>> setMessageChat(int targetId) {
        return mGeeksApis.setMessageChat(targetId);
    }

    @Override
    public Observable<BaseResponse<EntranceInitBean>> getEntranceInit() {
        return mGeeksApis.getEntranceInit();
    }

    /**
     * Paged, and returns the same BlacklistBean element type as getListRoomAdmin, which takes no
     * page argument.
     */
    @Override
    public Observable<BaseResponse<ListBean<BlacklistBean>>> getMyBlacklist(int page) {
        return mGeeksApis.getMyBlacklist(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<PropCategoriesBean>>> getPropCategories() {
        return mGeeksApis.getPropCategories();
    }

    @Override
    public Observable<BaseResponse<UserWalletIndexBean>> getUserWalletIndex() {
        return mGeeksApis.getUserWalletIndex();
    }

    @Override
    public Observable<BaseResponse<ListBean<UserWalletIncomeDetail>>> getUserWalletIncomeDetail(int page) {
        return mGeeksApis.getUserWalletIncomeDetail(page);
    }

    /**
     * The room is given as a String roomNo here, as in setMsgChatRoomCharging, while the other
     * gift methods key rooms by int.
     */
    @Override
    public Observable<BaseResponse<HandleGiveGiftBean>> setMsgChatRoomHandleGiveGift(String roomNo, int giftId, int giftCount, int receiverId) {
        return mGeeksApis.setMsgChatRoomHandleGiveGift(roomNo, giftId, giftCount, receiverId);
    }

    /**
     * setToPay, setUserHoneyToPay, setRechargeToPay and setChatRoomToHeatPay all return
     * VipToPayBean, so one payment handler can read any of them. setUserHoneyToPay is the only one
     * of the four without a paymentMethod argument.
     */
    @Override                             //支付
    public Observable<BaseResponse<VipToPayBean>> setToPay(int packageId, int paymentMethod) {
        return mGeeksApis.setToPay(packageId, paymentMethod);
    }

    @Override
    public Observable<BaseResponse<UserHoneyIndexBean>> getUserHoneyIndex(int targetId) {
        return mGeeksApis.getUserHoneyIndex(targetId);
    }

    /**
     * Three ints in the order packageId, requestSource, priceLocation, forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<VipToPayBean>> setUserHoneyToPay(int packageId, int requestSource, int priceLocation) {
        return mGeeksApis.setUserHoneyToPay(packageId, requestSource, priceLocation);
    }

    /**
     * Paged by (targetId, page), but returns a single UserHoneyRankingListBean rather than a
     * ListBean.
     */
    @Override
    public Observable<BaseResponse<UserHoneyRankingListBean>> getUserHoneyRankingList(int targetId, int page) {
        return mGeeksApis.getUserHoneyRankingList(targetId, page);
    }

    @Override
    public Observable<BaseResponse<RechargeIndexBean>> getRechargeIndex() {
        return mGeeksApis.getRechargeIndex();
    }

    @Override
    public Observable<BaseResponse<VipToPayBean>> setRechargeToPay(int packageId, int paymentMethod) {
        return mGeeksApis.setRechargeToPay(packageId, paymentMethod);
    }

    /**
     * chatRoomId is an int while memberId is a String. setChatRoomStreamerRemove has the same
     * mixed signature.
     */
    @Override
    public Observable<BaseResponse> setChatRoomRemoveStream(int chatRoomId, String memberId) {
        return mGeeksApis.setChatRoomRemoveStream(chatRoomId, memberId);
    }

    @Override
    public Observable<BaseResponse<ChatRoomHotBean>> getChatRoomHot() {
        return mGeeksApis.getChatRoomHot();
    }

    @Override
    public Observable<BaseResponse<VipToPayBean>> setChatRoomToHeatPay(int pageType, int configId, int paymentMethod) {
        return mGeeksApis.setChatRoomToHeatPay(pageType, configId, paymentMethod);
    }

    /**
     * amount and quantity are ints passed untouched. Neither is checked for zero or negative
     * values here.
     */
    @Override
    public Observable<BaseResponse> setChatRoomCreateRedPackage(int chatRoomId, int amount, int quantity) {
        return mGeeksApis.setChatRoomCreateRedPackage(chatRoomId, amount, quantity);
    }

    /**
     * The info, receive and detail calls all key on the same int redPacketId.
     */
    @Override
    public Observable<BaseResponse<RedPackageInfoBean>> getChatRoomGetRedPackageInfo(int redPacketId) {
        return mGeeksApis.getChatRoomGetRedPackageInfo(redPacketId);
    }

    @Override
    public Observable<BaseResponse<ReceiveRedPackageBean>> setChatRoomReceiveRedPackage(int redPacketId) {
        return mGeeksApis.setChatRoomReceiveRedPackage(redPacketId);
    }

    @Override
    public Observable<BaseResponse<RedPackageDetailBean>> getRedPackageDetail(int redPacketId) {
        return mGeeksApis.getRedPackageDetail(redPacketId);
    }

    /**
     * getTaskUserStatus returns a typed UserStatusbean, while getTaskUserStartUserStatusTask
     * returns only a raw response.
     */
    @Override
    public Observable<BaseResponse<UserStatusbean>> getTaskUserStatus() {
        return mGeeksApis.getTaskUserStatus();
    }

    @Override
    public Observable<BaseResponse> getTaskUserStartUserStatusTask() {
        return mGeeksApis.getTaskUserStartUserStatusTask();
    }

    @Override
    public Observable<BaseResponse<RedPackageDetailBean>> setChangeLoginPassword(String newPassword) {
        return mGeeksApis.setChangeLoginPassword(newPassword);
    }

    @Override
    public Observable<BaseResponse<RoomChargingBean>> setMsgChatRoomCharging(String roomNo) {
        return mGeeksApis.setMsgChatRoomCharging(roomNo);
    }

    /**
     * Takes a single String id and returns UserFaceVerifyBean, the same type that
     * initiateFaceVerify returns.
     */
    @Override
    public Observable<BaseResponse<UserFaceVerifyBean>> setUserFaceVerify(String id) {
        return mGeeksApis.setUserFaceVerify(id);
    }

    /**
     * Order is certifyId first and certifyResult second. Both are Strings, so a swap compiles.
     */
    @Override
    public Observable<BaseResponse> getUserCertifySuccess(String certifyId, String certifyResult) {
        return mGeeksApis.getUserCertifySuccess(certifyId, certifyResult);
    }

    /**
     * Paged list of RechargeHistoryBean taking an int page.
     */
    @Override
    public Observable<BaseResponse<ListBean<RechargeHistoryBean>>> getRechargeHistory(int page) {
        return mGeeksApis.getRechargeHistory(page);
    }

    @Override
    public Observable<BaseResponse<UserWalletYnsContractBean>> getUserWalletYnsContract() {
        return mGeeksApis.getUserWalletYnsContract();
    }

    @Override
    public Observable<BaseResponse<CashAccountListBean>> getUserWalletCashAccountList() {
        return mGeeksApis.getUserWalletCashAccountList();
    }

    /**
     * bankCardNumber comes first and bankName second. Both are Strings, so swapping them compiles
     * and is sent as given.
     */
    @Override
    public Observable<BaseResponse> setUserBindCashAccount(String bankCardNumber, String bankName) {
        return mGeeksApis.setUserBindCashAccount(bankCardNumber, bankName);
    }

    /**
     * cashAmount is a String, not a number, and is forwarded without parsing or rounding, so its
     * format is decided by the caller.
     */
    @Override
    public Observable<BaseResponse<WalletCashOutBean>> setUserWalletCashOut(String bank, String cashAmount) {
        return mGeeksApis.setUserWalletCashOut(bank, cashAmount);
    }

    /**
     * crystalAmount is an int, so a fractional amount cannot be expressed through this method.
     */
    @Override
    public Observable<BaseResponse> getUserWalletExchange(int crystalAmount) {
        return mGeeksApis.getUserWalletExchange(crystalAmount);
    }

    @Override
    public Observable<BaseResponse<ListBean<CashOutLogBean>>> getUserWalletCashOutLog(int page) {
        return mGeeksApis.getUserWalletCashOutLog(page);
    }

    @Override
    public Observable<BaseResponse> setSettingFeedback(String content) {
        return mGeeksApis.setSettingFeedback(content);
    }

    @Override
    public Observable<BaseResponse<HiddenStatusBean>> getHomePageHiddenStatus() {
        return mGeeksApis.getHomePageHiddenStatus();
    }

    /**
     * hidden is an int, and getHomePageHiddenStatus reads the same setting back as a
     * HiddenStatusBean.
     */
    @Override
    public Observable<BaseResponse> setHomePageHidden(int hidden) {
        return mGeeksApis.setHomePageHidden(hidden);
    }

    /**
     * The system and self sticker lists take no arguments and both return
     * ListBean<StickerListBean>.
     */
    @Override
    public Observable<BaseResponse<ListBean<StickerListBean>>> getStickerListBySystem() {
        return mGeeksApis.getStickerListBySystem();
    }

    @Override
    public Observable<BaseResponse<ListBean<StickerListBean>>> getStickerListBySelf() {
        return mGeeksApis.getStickerListBySelf();
    }

    /**
     * The reward, register and ranking invite lists each take only an int page.
     */
    @Override
    public Observable<BaseResponse<ListBean<InviteRewardBean>>> getInviteRewardList(int page) {
        return mGeeksApis.getInviteRewardList(page);
    }

    @Override
    public Observable<BaseResponse<InviteIndexBean>> getInviteIndex() {
        return mGeeksApis.getInviteIndex();
    }

    @Override
    public Observable<BaseResponse<ListBean<InviteRegisterBean>>> getInviteRegisterList(int page) {
        return mGeeksApis.getInviteRegisterList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<InviteRankingBean>>> getInviteRankingList(int page) {
        return mGeeksApis.getInviteRankingList(page);
    }

    /**
     * Takes province, city and district as Strings, the same three location fields that
     * setProfileInit and the address methods take.
     */
    @Override
    public Observable<BaseResponse<UserDataInitBean>> getUserDataInit(String province, String city, String district) {
        return mGeeksApis.getUserDataInit(province, city, district);
    }

    @Override
    public Observable<BaseResponse<ListBean<MemberListBean>>> getChatRoomMemberList(int chatRoomId) {
        return mGeeksApis.getChatRoomMemberList(chatRoomId);
    }

    @Override
    public Observable<BaseResponse<PersonalAgentBean>> getUserPersonalAgent() {
        return mGeeksApis.getUserPersonalAgent();
    }

    @Override
    public Observable<BaseResponse> setChatRoomStreamerRemove(int chatRoomId, String memberId) {
        return mGeeksApis.setChatRoomStreamerRemove(chatRoomId, memberId);
    }

    @Override
    public Observable<BaseResponse> getGroupCheck() {
        return mGeeksApis.getGroupCheck();
    }

    /**
     * Arguments are name, title, notice, icon, all Strings. setGroupSave takes the same four after
     * a leading groupId.
     */
    @Override
    public Observable<BaseResponse<GroupCreateBean>> getGroupCreate(String name, String title, String notice, String icon) {
        return mGeeksApis.getGroupCreate(name, title, notice, icon);
    }

    @Override
    public Observable<BaseResponse<ListBean<GroupListBean>>> getGroupGroupList(int page) {
        return mGeeksApis.getGroupGroupList(page);
    }

    /**
     * Both groupId and memberId are ints, so a swap compiles.
     */
    @Override
    public Observable<BaseResponse<MemberExistsBean>> getGroupMemberExists(int groupId, int memberId) {
        return mGeeksApis.getGroupMemberExists(groupId, memberId);
    }

    @Override
    public Observable<BaseResponse> getGroupJoin(int groupId) {
        return mGeeksApis.getGroupJoin(groupId);
    }

    @Override
    public Observable<BaseResponse<GroupDetailBean>> getGroupDetail(int groupId) {
        return mGeeksApis.getGroupDetail(groupId);
    }

    /**
     * Pages through a group's members with (groupId, page).
     */
    @Override
    public Observable<BaseResponse<ListBean<MemberBean>>> getGroupMemberList(int groupId, int page) {
        return mGeeksApis.getGroupMemberList(groupId, page);
    }

    @Override
    public Observable<BaseResponse> setGroupSave(int groupId, String name, String title, String notice, String icon) {
        return mGeeksApis.setGroupSave(groupId, name, title, notice, icon);
    }

    @Override
    public Observable<BaseResponse<ListBean<Applicationbean>>> getGroupApplicationList(int groupId, int page) {
        return mGeeksApis.getGroupApplicationList(groupId, page);
    }

    /**
     * setGroupApprove and setGroupReject both take (groupId, memberId) and return a raw
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse> setGroupApprove(int groupId, int memberId) {
        return mGeeksApis.setGroupApprove(groupId, memberId);
    }

    @Override
    public Observable<BaseResponse> setGroupReject(int groupId, int memberId) {
        return mGeeksApis.setGroupReject(groupId, memberId);
    }

    /**
     * Takes a userId and no groupId, unlike setGroupDestroy, setGroupBan, setGroupApprove and
     * setGroupReject, which all take groupId.
     */
    @Override
    public Observable<BaseResponse> setGroupQuit(int userId) {
        return mGeeksApis.setGroupQuit(userId);
    }

    @Override
    public Observable<BaseResponse> setGroupDestroy(int groupId) {
        return mGeeksApis.setGroupDestroy(groupId);
    }

    @Override
    public Observable<BaseResponse> setGroupBan(int groupId, int memberId) {
        return mGeeksApis.setGroupBan(groupId, memberId);
    }

    /**
     * Takes no arguments; the target is not among its parameters.
     */
    @Override
    public Observable<BaseResponse> setBanStreamer() {
        return mGeeksApis.setBanStreamer();
    }

    @Override
    public Observable<BaseResponse> setPushMessage(int roomId) {
        return mGeeksApis.setPushMessage(roomId);
    }

    /**
     * isLeave is an int forwarded as given.
     */
    @Override
    public Observable<BaseResponse> setStreamerDown(int roomId, int isLeave) {
        return mGeeksApis.setStreamerDown(roomId, isLeave);
    }

    @Override
    public Observable<BaseResponse> setStreamerJoinFailed(int roomId) {
        return mGeeksApis.setStreamerJoinFailed(roomId);
    }

    /**
     * The second int is status here, while setThreeChatRoomSpecialTypeConverting, which has a
     * similar name, takes a userId in that position.
     */
    @Override
    public Observable<BaseResponse> setChatRoomSpecialTypeConverting(int roomId, int status) {
        return mGeeksApis.setChatRoomSpecialTypeConverting(roomId, status);
    }

    /**
     * Takes (id, pkStatus), the same shape as setThreeChatRoomSpecialGuestPaying.
     */
    @Override
    public Observable<BaseResponse> setChatRoomSpecialGuestPaying(int id, int pkStatus) {
        return mGeeksApis.setChatRoomSpecialGuestPaying(id, pkStatus);
    }

    /**
     * getTodayEffectiveStreams reads a TotalNumberBean for a room, and setIncrEffectiveStreams
     * takes the same chatRoomId.
     */
    @Override
    public Observable<BaseResponse<TotalNumberBean>> getTodayEffectiveStreams(int chatRoomId) {
        return mGeeksApis.getTodayEffectiveStreams(chatRoomId);
    }

    @Override
    public Observable<BaseResponse<LevelTaskDetailBean>> getIncomeLevelTaskDetail() {
        return mGeeksApis.getIncomeLevelTaskDetail();
    }

    /**
     * The setThreeChatRoom and getThreeChatRoom methods form their own set keyed by an int
     * chatRoomId: starting, query, heartbeat, close, viewer join and leave, guest join and quit,
     * talker join and quit, member list and gifts.
     */
    @Override
    public Observable<BaseResponse> setThreeChatRoomStarting(int chatRoomId) {
        return mGeeksApis.setThreeChatRoomStarting(chatRoomId);
    }

    @Override
    public Observable<BaseResponse<RoomQueryBean>> getThreeChatRoomQuery(int chatRoomId) {
        return mGeeksApis.getThreeChatRoomQuery(chatRoomId);
    }

    /**
     * totalViewers is sent with each heartbeat. getMultipkChatRoomkeepAlive has the same
     * (chatRoomId, totalViewers) shape.
     */
    @Override
    public Observable<BaseResponse> getThreeChatRoomHeartbeat(int chatRoomId, int totalViewers) {
        return mGeeksApis.getThreeChatRoomHeartbeat(chatRoomId, totalViewers);
    }

    /**
     * type is a String here, unlike the int type parameters used throughout the rest of this
     * class.
     */
    @Override
    public Observable<BaseResponse<CloseBean>> setThreeChatRoomClose(int chatRoomId, String type) {
        return mGeeksApis.setThreeChatRoomClose(chatRoomId, type);
    }

    @Override
    public Observable<BaseResponse<viewerDataBena>> setThreeChatRoomViewerJoin(int chatRoomId) {
        return mGeeksApis.setThreeChatRoomViewerJoin(chatRoomId);
    }

    /**
     * Mirrors setViewerQuit: a room id plus an isAudience int.
     */
    @Override
    public Observable<BaseResponse> setThreeChatRoomLeaving(int chatRoomId, int isAudience) {
        return mGeeksApis.setThreeChatRoomLeaving(chatRoomId, isAudience);
    }

    @Override
    public Observable<BaseResponse<StreamJoinBean>> setThreeChatRoomGuestJoin(int chatRoomId) {
        return mGeeksApis.setThreeChatRoomGuestJoin(chatRoomId);
    }

    /**
     * Order is chatRoomId, userId, productId, quantity. setMultipkChatRoomGifts puts userId last,
     * so copying a call between the two without reordering sends each id to the wrong parameter.
     */
    @Override
    public Observable<BaseResponse<HandleGiveGiftBean>> setThreeChatRoomGivingGifts(int chatRoomId, int userId, int productId, int quantity) {
        return mGeeksApis.setThreeChatRoomGivingGifts(chatRoomId, userId, productId, quantity);
    }

    @Override
    public Observable<BaseResponse> setThreeChatRoomGuestQuit(int chatRoomId, int userId) {
        return mGeeksApis.setThreeChatRoomGuestQuit(chatRoomId, userId);
    }

    /**
     * Talker join and quit take (chatRoomId, position), as setChatRoomTalkerJoin and
     * setChatRoomTalkerQuit do.
     */
    @Override
    public Observable<BaseResponse> setThreeChatRoomTalkerQuit(int chatRoomId, int position) {
        return mGeeksApis.setThreeChatRoomTalkerQuit(chatRoomId, position);
    }

    @Override
    public Observable<BaseResponse<ListBean<MemberListBean>>> getThreeChatRoomMemberList(int chatRoomId) {
        return mGeeksApis.getThreeChatRoomMemberList(chatRoomId);
    }

    @Override
    public Observable<BaseResponse> setThreeChatRoomTalkerJoin(int chatRoomId, int position) {
        return mGeeksApis.setThreeChatRoomTalkerJoin(chatRoomId, position);
    }

    @Override
    public Observable<BaseResponse> setThreeChatRoomSpecialTypeConverting(int id, int userId) {
        return mGeeksApis.setThreeChatRoomSpecialTypeConverting(id, userId);
    }

    @Override
    public Observable<BaseResponse> setThreeChatRoomSpecialGuestPaying(int id, int pkStatus) {
        return mGeeksApis.setThreeChatRoomSpecialGuestPaying(id, pkStatus);
    }

    /**
     * date is an int and is passed without conversion. No date type or format is applied here.
     */
    @Override
    public Observable<BaseResponse<DailyBonusTaskBean>> getTaskDailyBonusTask(int date) {
        return mGeeksApis.getTaskDailyBonusTask(date);
    }

    /**
     * mode is an int here, while setMultiChatRoomGuestJoin takes mode as a String.
     */
    @Override
    public Observable<BaseResponse> setManyBegin(int chatRoomId, int mode) {
        return mGeeksApis.setManyBegin(chatRoomId, mode);
    }

    /**
     * excludeId is the second int and is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse> setChatRoomRemoveRedPackage(int chatRoomId, int excludeId) {
        return mGeeksApis.setChatRoomRemoveRedPackage(chatRoomId, excludeId);
    }

    /**
     * Takes type and status but no page, so the whole card list comes back in one ListBean.
     */
    @Override                        //礼品卡
    public Observable<BaseResponse<ListBean<MalLlistCardBean>>> getMalLlistCard(int type, int status) {
        return mGeeksApis.getMalLlistCard(type, status);
    }

    @Override
    public Observable<BaseResponse> setMalExchangeCard(int cardId, int quantity) {
        return mGeeksApis.setMalExchangeCard(cardId, quantity);
    }

    /**
     * Order is status first and page second, the same order that getMallListOrder uses.
     */
    @Override
    public Observable<BaseResponse<ListBean<UserCardsbean>>> getUserCardsListCard(int status, int page) {
        return mGeeksApis.getUserCardsListCard(status, page);
    }

    @Override
    public Observable<BaseResponse<UserCardsGivingBean>> setUserCardsUseCard(int userCardId) {
        return mGeeksApis.setUserCardsUseCard(userCardId);
    }

    /**
     * The car and garland prop lists each take only a page and return ListBean<UserPropsListbean>.
     */
    @Override
    public Observable<BaseResponse<ListBean<UserPropsListbean>>> getUserPropsListCar(int page) {
        return mGeeksApis.getUserPropsListCar(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<PropsListGiftbean>>> getUserPropsListGift(int type) {
        return mGeeksApis.getUserPropsListGift(type);
    }

    /**
     * Order is itemId first and receiveUserId second. Both are ints, so a swap compiles.
     */
    @Override
    public Observable<BaseResponse<UserCardsGivingBean>> setUserPropsGiving(int itemId, int receiveUserId) {
        return mGeeksApis.setUserPropsGiving(itemId, receiveUserId);
    }

    /**
     * The second int is named status here, but enable in setUserPropsEnableGarland; both are
     * forwarded as given.
     */
    @Override
    public Observable<BaseResponse> setUserPropsEnableCar(int userCardId, int status) {
        return mGeeksApis.setUserPropsEnableCar(userCardId, status);
    }

    @Override
    public Observable<BaseResponse<ListBean<ByCategoryListBean>>> getListOwnGift() {
        return mGeeksApis.getListOwnGift();
    }

    @Override
    public Observable<BaseResponse<AccountInfoBean>> getAccountInfo() {
        return mGeeksApis.getAccountInfo();
    }

    @Override
    public Observable<BaseResponse<HandleDailyTaskBean>> setTaskHandleDailyTask(int taskId) {
        return mGeeksApis.setTaskHandleDailyTask(taskId);
    }

    @Override
    public Observable<BaseResponse<ListBean<MallListGoodsBean>>> getMallListGoods(int categoryId, int type) {
        return mGeeksApis.getMallListGoods(categoryId, type);
    }

    @Override
    public Observable<BaseResponse<ListBean<ListAddressBean>>> getUserListAddress() {
        return mGeeksApis.getUserListAddress();
    }

    /**
     * The caller's order is consignee, phone, province, city, district, address, isDefault, but
     * GeeksApis receives province, city, district, address, consignee, phone, isDefault. All six
     * text fields are Strings, so if either side's order changes without this call being changed,
     * values land in the wrong fields; for example, phone would arrive as district.
     */
    @Override
    public Observable<BaseResponse> setUserAddAddress(String consignee, String phone, String province, String city, String district, String address, int isDefault) {
        return mGeeksApis.setUserAddAddress(province, city, district, address, consignee, phone, isDefault);
    }

    /**
     * Same reordering as setUserAddAddress, with addressId first on both sides. The caller gives
     * (addressId, consignee, phone, province, city, district, address, isDefault) and GeeksApis
     * gets (addressId, province, city, district, address, consignee, phone, isDefault).
     */
    @Override
    public Observable<BaseResponse> setUserEditAddress(int addressId, String consignee, String phone, String province, String city, String district, String address, int isDefault) {
        return mGeeksApis.setUserEditAddress(addressId, province, city, district, address, consignee, phone, isDefault);
    }

    @Override
    public Observable<BaseResponse> setUserDefaultAddr(int addressId) {
        return mGeeksApis.setUserDefaultAddr(addressId);
    }

    @Override
    public Observable<BaseResponse> setUserRemoveAddr(int addressId) {
        return mGeeksApis.setUserRemoveAddr(addressId);
    }

    /**
     * Three ints in the order goodsId, quantity, addressId. A mix-up compiles, and no check for
     * zero quantity is made here.
     */
    @Override
    public Observable<BaseResponse> setMallExchangeGoods(int goodsId, int quantity, int addressId) {
        return mGeeksApis.setMallExchangeGoods(goodsId, quantity, addressId);
    }

    @Override
    public Observable<BaseResponse<ListBean<ListOrderBean>>> getMallListOrder(int status, int page) {
        return mGeeksApis.getMallListOrder(status, page);
    }

    /**
     * Confirming receipt and cancelling an order each take only the int orderId.
     */
    @Override
    public Observable<BaseResponse> setMallConfirmReceipt(int orderId) {
        return mGeeksApis.setMallConfirmReceipt(orderId);
    }

    @Override
    public Observable<BaseResponse> setMallCancelOrder(int orderId) {
        return mGeeksApis.setMallCancelOrder(orderId);
    }

    /**
     * Returns a single MallListGoodsBean, the same element type that getMallListGoods returns in
     * its list.
     */
    @Override
    public Observable<BaseResponse<MallListGoodsBean>> getMallGoodsInfo(int goodsId) {
        return mGeeksApis.getMallGoodsInfo(goodsId);
    }

    @Override
    public Observable<BaseResponse<MallDetailOrderBean>> getMallDetailOrder(int orderId) {
        return mGeeksApis.getMallDetailOrder(orderId);
    }

    @Override
    public Observable<BaseResponse<ListBean<UserPropsListbean>>> getUserPropsListGarland(int page) {
        return mGeeksApis.getUserPropsListGarland(page);
    }

    @Override
    public Observable<BaseResponse> setUserPropsEnableGarland(int userCardId, int enable) {
        return mGeeksApis.setUserPropsEnableGarland(userCardId, enable);
    }

    /**
     * Paged by (chatRoomId, page), as getChatRoomSpendRanking is.
     */
    @Override
    public Observable<BaseResponse<ListBean<ViewerListBean>>> getChatRoomViewerList(int chatRoomId, int page) {
        return mGeeksApis.getChatRoomViewerList(chatRoomId, page);
    }

    @Override
    public Observable<BaseResponse> setChatRoomEnableGarland(int chatRoomId, int propId) {
        return mGeeksApis.setChatRoomEnableGarland(chatRoomId, propId);
    }

    @Override
    public Observable<BaseResponse<ListBean<SpendRankingBean>>> getChatRoomSpendRanking(int chatRoomId, int page) {
        return mGeeksApis.getChatRoomSpendRanking(chatRoomId, page);
    }

    /**
     * The add, remove and is-friends calls take an int friendId, and getUserListFriends takes only
     * a page.
     */
    @Override
    public Observable<BaseResponse<AddFriendsBean>> setUserAddFriends(int friendId) {
        return mGeeksApis.setUserAddFriends(friendId);
    }

    @Override
    public Observable<BaseResponse<ListBean<ListFriendsBean>>> getUserListFriends(int page) {
        return mGeeksApis.getUserListFriends(page);
    }

    @Override
    public Observable<BaseResponse> setUserRemoveFriends(int friendId) {
        return mGeeksApis.setUserRemoveFriends(friendId);
    }

    @Override
    public Observable<BaseResponse<IsFriendsBean>> getUserIsFriends(int friendId) {
        return mGeeksApis.getUserIsFriends(friendId);
    }

    @Override
    public Observable<BaseResponse<ListBean<LotteryPrizesBean>>> getLotteryActivityPrizes() {
        return mGeeksApis.getLotteryActivityPrizes();
    }

    /**
     * Takes no arguments. setLotteryActivityReceivePrize then takes a prizeId int.
     */
    @Override
    public Observable<BaseResponse<LotteryDrawBean>> setLotteryActivityDraw() {
        return mGeeksApis.setLotteryActivityDraw();
    }

    @Override
    public Observable<BaseResponse> setLotteryActivityReceivePrize(int prizeId) {
        return mGeeksApis.setLotteryActivityReceivePrize(prizeId);
    }

    /**
     * Voice guest join and leave take only chatRoomId and return raw responses.
     */
    @Override
    public Observable<BaseResponse> setVoiceChatRoomGuestJoin(int chatRoomId) {
        return mGeeksApis.setVoiceChatRoomGuestJoin(chatRoomId);
    }

    @Override
    public Observable<BaseResponse> setVoiceChatRoomGuestLeave(int chatRoomId) {
        return mGeeksApis.setVoiceChatRoomGuestLeave(chatRoomId);
    }

    /**
     * Takes roomId first and memberId second, the same order as setMultipkChatRoomRemoveGuest.
     * Both are ints, so a swap compiles.
     */
    @Override
    public Observable<BaseResponse> setVoiceChatRoomRemoveMember(int roomId, int memberId) {
        return mGeeksApis.setVoiceChatRoomRemoveMember(roomId, memberId);
    }

    @Override
    public Observable<BaseResponse<SurpriseBoxBean>> setChatRoomSurpriseBox(int chatRoomId) {
        return mGeeksApis.setChatRoomSurpriseBox(chatRoomId);
    }

    /**
     * Takes (targetId, type), while getChatRoomAdmirersRankingRoom takes (roomId, targetId).
     * targetId sits in a different position in each.
     */
    @Override
    public Observable<BaseResponse<ListBean<AdmirersRankingByUserBean>>> getChatRoomAdmirersRankingByUser(int targetId, int type) {
        return mGeeksApis.getChatRoomAdmirersRankingByUser(targetId, type);
    }

    @Override
    public Observable<BaseResponse<BeginBean>> getMultiChatRoomQuery(int chatRoomId) {
        return mGeeksApis.getMultiChatRoomQuery(chatRoomId);
    }

    @Override
    public Observable<BaseResponse> getMultiDataSync(int chatRoomId, int like, int viewerCount) {
        return mGeeksApis.getMultiDataSync(chatRoomId, like, viewerCount);
    }

    /**
     * mode is a String here but an int in setManyBegin.
     */
    @Override
    public Observable<BaseResponse> setMultiChatRoomGuestJoin(int chatRoomId, String mode) {
        return mGeeksApis.setMultiChatRoomGuestJoin(chatRoomId, mode);
    }

    @Override
    public Observable<BaseResponse> setMultiChatRoomGuestQuit(int chatRoomId) {
        return mGeeksApis.setMultiChatRoomGuestQuit(chatRoomId);
    }

    /**
     * Returns CloseBean, matching the other close calls.
     */
    @Override
    public Observable<BaseResponse<CloseBean>> setMultiClose(int chatRoomId) {
        return mGeeksApis.setMultiClose(chatRoomId);
    }

    @Override
    public Observable<BaseResponse<ListBean<RankingByRoombean>>> getChatRoomAdmirersRankingRoom(int roomId, int targetId) {
        return mGeeksApis.getChatRoomAdmirersRankingRoom(roomId, targetId);
    }

    @Override
    public Observable<BaseResponse> setChatRoomTalkerJoin(int chatRoomId, int position) {
        return mGeeksApis.setChatRoomTalkerJoin(chatRoomId, position);
    }

    @Override
    public Observable<BaseResponse> setChatRoomTalkerQuit(int chatRoomId, int position) {
        return mGeeksApis.setChatRoomTalkerQuit(chatRoomId, position);
    }

    @Override
    public Observable<BaseResponse<UserStatisticsBean>> getUserStatistics(int type) {
        return mGeeksApis.getUserStatistics(type);
    }

    @Override
    public Observable<BaseResponse<lengthStatisticsBean>> getUserLengthStatistics(int type) {
        return mGeeksApis.getUserLengthStatistics(type);
    }

    /**
     * The only method here that returns a plain java.util.List inside BaseResponse rather than a
     * ListBean, which is why List is imported.
     */
    @Override
    public Observable<BaseResponse<List<DetailLengthStatisticsBean>>> getUserDetailLengthStatistics(int page) {
        return mGeeksApis.getUserDetailLengthStatistics(page);
    }

    /**
     * Income and invite statistics both return ListBean of the nested
     * lengthStatisticsBean.ListDetailDTO. Income takes page, while invite takes type.
     */
    @Override
    public Observable<BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>>> getUserIncomeStatistics(int page) {
        return mGeeksApis.getUserIncomeStatistics(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>>> getUserInviteStatistics(int type) {
        return mGeeksApis.getUserInviteStatistics(type);
    }

    @Override
    public Observable<BaseResponse<UserPlatformRecruitBean>> getUserPlatformRecruit() {
        return mGeeksApis.getUserPlatformRecruit();
    }

    @Override
    public Observable<BaseResponse<UserHasAppliedBean>> getUserHasApplied() {
        return mGeeksApis.getUserHasApplied();
    }

    /**
     * name comes before mobile. Both are Strings and are passed on unchanged.
     */
    @Override
    public Observable<BaseResponse> setUserLengthStatistics(String name, String mobile) {
        return mGeeksApis.setUserLengthStatistics(name, mobile);
    }

    /**
     * targetId comes first, then type, and reason is a String. setBanUser also puts the user id
     * first.
     */
    @Override
    public Observable<BaseResponse> setChatRoomWarning(int targetId, int type, String reason) {
        return mGeeksApis.setChatRoomWarning(targetId, type, reason);
    }

    @Override
    public Observable<BaseResponse<UserLevelInfoBean>> getUserLevelInfo() {
        return mGeeksApis.getUserLevelInfo();
    }

    @Override
    public Observable<BaseResponse> setManyStarting(int chatRoomId) {
        return mGeeksApis.setManyStarting(chatRoomId);
    }

    /**
     * Returns PkChatRoomBean, unlike the BeginBean returned by the other room queries.
     */
    @Override
    public Observable<BaseResponse<PkChatRoomBean>> getManyQuery(int chatRoomId) {
        return mGeeksApis.getManyQuery(chatRoomId);
    }

    @Override
    public Observable<BaseResponse> getMultipkChatRoomkeepAlive(int chatRoomId, int totalViewers) {
        return mGeeksApis.getMultipkChatRoomkeepAlive(chatRoomId, totalViewers);
    }

    @Override
    public Observable<BaseResponse> setMultipkChatRoomRemoveGuest(int chatRoomId, int userId) {
        return mGeeksApis.setMultipkChatRoomRemoveGuest(chatRoomId, userId);
    }

    @Override
    public Observable<BaseResponse> setMultiPkChatRoomGuestJoin(int chatRoomId) {
        return mGeeksApis.setMultiPkChatRoomGuestJoin(chatRoomId);
    }

    @Override
    public Observable<BaseResponse> setMultiPkChatRoomGuestQuit(int chatRoomId ) {
        return mGeeksApis.setMultiPkChatRoomGuestQuit(chatRoomId);
    }

    @Override
    public Observable<BaseResponse<HandleGiveGiftBean>> setMultipkChatRoomGifts(int chatRoomId, int productId, int quantity, int userId) {
        return mGeeksApis.setMultipkChatRoomGifts(chatRoomId, productId, quantity, userId);
    }

    /**
     * The multi-room PK calls are ReadyPk, StartPk, StopPk and Reset, each keyed by chatRoomId.
     * Only StartPk adds an argument, and only StartPk and Reset return typed payloads.
     */
    @Override
    public Observable<BaseResponse> setMultiChatRoomReadyPk(int chatRoomId) {
        return mGeeksApis.setMultiChatRoomReadyPk(chatRoomId);
    }

    /**
     * minutes is an int forwarded without bounds. The result is a StartPkbean.
     */
    @Override
    public Observable<BaseResponse<StartPkbean>> setMultiChatRoomStartPk(int chatRoomId, int minutes) {
        return mGeeksApis.setMultiChatRoomStartPk(chatRoomId, minutes);
    }

    @Override
    public Observable<BaseResponse> setMultiChatRoomStopPk(int chatRoomId) {
        return mGeeksApis.setMultiChatRoomStopPk(chatRoomId);
    }

    /**
     * Returns RankingListBean, not a raw response.
     */
    @Override
    public Observable<BaseResponse<RankingListBean>> setMultiChatRoomReset(int chatRoomId) {
        return mGeeksApis.setMultiChatRoomReset(chatRoomId);
    }

    /**
     * start is an int passed as given.
     */
    @Override
    public Observable<BaseResponse> setUserReceiveNewYearBonus(int start) {
        return mGeeksApis.setUserReceiveNewYearBonus(start);
    }

    /**
     * Updates only the nickname. updateProfile takes a field name and value as two Strings.
     */
    @Override
    public Observable<BaseResponse> updateNickname(String nickname) {
        return mGeeksApis.updateNickname(nickname);
    }

    @Override
    public Observable<BaseResponse<ListBean<WeiboVideoBean>>> getWeiboVideoList(int page) {
        return mGeeksApis.getWeiboVideoList(page);
    }

    @Override
    public Observable<BaseResponse<GameFlowerBean>> getGameFlowerIndex() {
        return mGeeksApis.getGameFlowerIndex();
    }

    /**
     * draw_times is an int and price a String. Both are forwarded without parsing.
     */
    @Override
    public Observable<BaseResponse<GameFlowerDrawBean>> getGameFlowerDraw(int draw_times, String price) {
        return mGeeksApis.getGameFlowerDraw(draw_times, price);
    }

    @Override
    public Observable<BaseResponse<GameFlowerAccountBean>> getGameFlowerAccount() {
        return mGeeksApis.getGameFlowerAccount();
    }

    /**
     * Order is flowerAmount first and id second. Both are ints, so a swap compiles.
     */
    @Override
    public Observable<BaseResponse> getGameFlowerExchange(int flowerAmount, int id) {
        return mGeeksApis.getGameFlowerExchange(flowerAmount, id);
    }

    /**
     * The draw and exchange history lists each take only a page. The winning list takes nothing.
     */
    @Override
    public Observable<BaseResponse<ListBean<historyDrawBean>>> getGameFlowerHistoryDrawList(int page) {
        return mGeeksApis.getGameFlowerHistoryDrawList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<historyExchangeBean>>> getGameFlowerHistoryExchangeList(int page) {
        return mGeeksApis.getGameFlowerHistoryExchangeList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<ListWinningBean>>> getGameFlowerListWinningList() {
        return mGeeksApis.getGameFlowerListWinningList();
    }

    @Override
    public Observable<BaseResponse> getGameFlowerStreamerReward(int roomId) {
        return mGeeksApis.getGameFlowerStreamerReward(roomId);
    }

    @Override
    public Observable<BaseResponse<WalletWelcomeBean>> getUserWalletWelcome() {
        return mGeeksApis.getUserWalletWelcome();
    }

    /**
     * getUserWalletFrozenAmount reads a FrozenAmountBean, and getUserWalletFrozenAmountActivate
     * takes no argument and returns a raw response.
     */
    @Override
    public Observable<BaseResponse<FrozenAmountBean>> getUserWalletFrozenAmount() {
        return mGeeksApis.getUserWalletFrozenAmount();
    }

    @Override
    public Observable<BaseResponse> getUserWalletFrozenAmountActivate() {
        return mGeeksApis.getUserWalletFrozenAmountActivate();
    }

    @Override
    public Observable<BaseResponse<ListBannersBean>> getEntranceListBanners() {
        return mGeeksApis.getEntranceListBanners();
    }

    @Override
    public Observable<BaseResponse<StatisticsByStreamerBean>> getEmployeeStatisticsByStreamer() {
        return mGeeksApis.getEmployeeStatisticsByStreamer();
    }

    /**
     * type is an int, and getEmployeeListRoomHistory takes (type, page).
     */
    @Override
    public Observable<BaseResponse<TastByStreamerBean>> getEmployeeTastByStreamer(int type) {
        return mGeeksApis.getEmployeeTastByStreamer(type);
    }

    @Override
    public Observable<BaseResponse<ListBean<ListRoomHistoryBean>>> getEmployeeListRoomHistory(int type, int page) {
        return mGeeksApis.getEmployeeListRoomHistory(type, page);
    }

    @Override
    public Observable<BaseResponse> setIncrEffectiveStreams(int chatRoomId) {
        return mGeeksApis.setIncrEffectiveStreams(chatRoomId);
    }

    /**
     * The increase call takes only the room, while setAudienceDecreased also takes a number, so
     * the two are not symmetric.
     */
    @Override
    public Observable<BaseResponse> getAudienceIncreased(int chatRoomId) {
        return mGeeksApis.getAudienceIncreased(chatRoomId);
    }

    @Override
    public Observable<BaseResponse> setAudienceDecreased(int roomId, int number) {
        return mGeeksApis.setAudienceDecreased(roomId,number);
    }

    @Override
    public Observable<BaseResponse> setUserHoneyCancel(int userId) {
        return mGeeksApis.setUserHoneyCancel(userId);
    }

    /**
     * type is an int, and the raw response carries no typed payload.
     */
    @Override
    public Observable<BaseResponse> getBeforeUploadProfilePic(int type) {
        return mGeeksApis.getBeforeUploadProfilePic(type);
    }

    /**
     * fieldName and fieldVal are both Strings. The name is not checked against any list here.
     */
    @Override
    public Observable<BaseResponse> updateProfile(String fieldName, String fieldVal) {
        return mGeeksApis.updateProfile(fieldName,fieldVal);
    }

    /**
     * userId comes first, then length and content, both as strings.
     */
    @Override
    public Observable<BaseResponse<BanUserbean>> setBanUser(int userId, String length, String content) {
        return mGeeksApis.setBanUser(userId, length, content);
    }

    @Override
    public Observable<BaseResponse> setBeQuiet(int roomId, int targetId, int type) {
        return mGeeksApis.setBeQuiet(roomId, targetId, type);
    }

    /**
     * Takes (roomId, targetId), the same leading pair as both setBeQuiet forms.
     */
    @Override
    public Observable<BaseResponse> setKickOut(int roomId, int targetId) {
        return mGeeksApis.setKickOut(roomId, targetId);
    }

    /**
     * The list items are bare Integer values, not beans, and unboxing a null element into an int
     * would throw NullPointerException.
     */
    @Override
    public Observable<BaseResponse<ListBean<Integer>>> getListDumbs(int chatRoomId) {
        return mGeeksApis.getListDumbs(chatRoomId);
    }

    @Override
    public Observable<BaseResponse<ListBean<AccountDetailsBean>>> getAccountDetails(int page) {
        return mGeeksApis.getAccountDetails(page);
    }

    /**
     * Takes no page argument and reuses BlacklistBean as its element type.
     */
    @Override
    public Observable<BaseResponse<ListBean<BlacklistBean>>> getListRoomAdmin() {
        return mGeeksApis.getListRoomAdmin();
    }

    /**
     * Takes no arguments and returns BrowseDeductionBean, as setBullet does.
     */
    @Override
    public Observable<BaseResponse<BrowseDeductionBean>> setVoiceMessage() {
        return mGeeksApis.setVoiceMessage();
    }

    @Override
    public Observable<BaseResponse<StatisticsBean>> getStatistics() {
        return mGeeksApis.getStatistics();
    }

    /**
     * Both daily statistics calls take roomId and return DailyStatisticsBean.
     */
    @Override                                //主播初始化统计
    public Observable<BaseResponse<DailyStatisticsBean>> streamerDailyStatistics(int roomId) {
        return mGeeksApis.streamerDailyStatistics(roomId);
    }
    @Override                          //媒人今日聊币和今日有流时长
    public Observable<BaseResponse<DailyStatisticsBean>> simpleStatistics(int roomId) {
        return mGeeksApis.simpleStatistics(roomId);
    }

    @Override               //媒人钱包
    public Observable<BaseResponse<MatchmakerWalletBean>> getMatchmakerWallet() {
        return mGeeksApis.getMatchmakerWallet();
    }

    @Override                     //总历史记录
    public Observable<BaseResponse<ListBean<MatchmakerIncomesBean>>> getMatchmakerIncomesHistory(int page) {
        return mGeeksApis.getMatchmakerIncomesHistory(page);
    }

    /**
     * Takes type rather than page, although it returns a ListBean.
     */
    @Override                  //时历史记录
    public Observable<BaseResponse<ListBean<HistoryRecordsBean>>> getMatchmakerLiveHistoryRecords(int type) {
        return mGeeksApis.getMatchmakerLiveHistoryRecords(type);
    }

    /**
     * Returns the same MatchmakerIncomesBean list type as getMatchmakerIncomesHistory, also paged.
     */
    @Override
    public Observable<BaseResponse<ListBean<MatchmakerIncomesBean>>> getMatchmakerBonusHistory(int page) {
        return mGeeksApis.getMatchmakerBonusHistory(page);
    }

    /**
     * Takes userId and a metaInfo string. completeFaceVerify takes the same userId plus a
     * certifyId string and returns LoginUserBean.
     */
    @Override                                      //人脸识别
    public Observable<BaseResponse<UserFaceVerifyBean>> initiateFaceVerify(int userId, String metaInfo) {
        return mGeeksApis.initiateFaceVerify(userId, metaInfo);
    }

    @Override                   //完成人脸认证
    public Observable<BaseResponse<LoginUserBean>> completeFaceVerify(int userId, String certifyId) {
        return mGeeksApis.completeFaceVerify(userId, certifyId);
    }

    /**
     * The task reward is returned as a StreamJoinBean.
     */
    @Override                                   //任务系统
    public Observable<BaseResponse<StreamJoinBean>> guestTaskReward(int taskId) {
        return mGeeksApis.guestTaskReward(taskId);
    }

    /**
     * isGuest is an int forwarded with roomId.
     */
    @Override
    public Observable<BaseResponse<TaskStatistics>> guestTaskStatistics(int roomId, int isGuest) {
        return mGeeksApis.guestTaskStatistics(roomId, isGuest);
    }

    /**
     * Elements are the nested AllStreamerListBean.ResultDTO.StreamerListDTO type, keyed by roomId.
     */
    @Override
    public Observable<BaseResponse<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>>> getAllStreamerList(int roomId) {
        return mGeeksApis.getAllStreamerList(roomId);
    }

    /**
     * Takes no arguments and returns a single OnlineUsersBean.
     */
    @Override
    public Observable<BaseResponse<OnlineUsersBean>> getOnlineUsers() {
        return mGeeksApis.getOnlineUsers();
    }
}
