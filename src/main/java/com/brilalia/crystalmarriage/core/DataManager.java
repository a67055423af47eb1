/*
 * Forwards each request method to one HttpHelper instance supplied at construction and hands back
 * that helper's RxJava Observable untouched. Each public method passes its arguments, in the same
 * order and unconverted, to the helper method of the same name, so this layer adds no validation,
 * caching, retry or threading. The only state is the wrapped helper reference: the constructor
 * sets it once and every call reads it. Because the class also extends HttpHelper, an instance can
 * be passed wherever an HttpHelper is expected, while the methods declared here route to the
 * wrapped object rather than to the inherited part. Replies arrive as BaseResponse, typed with a
 * bean for most calls and left raw for calls that declare no payload.
 */
package com.brilalia.crystalmarriage.core;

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
import com.brilalia.crystalmarriage.core.http.HttpHelper;

import io.reactivex.Observable;

import java.util.List;

/**
 * 数据管理，所有请求委托给传入的 HttpHelper
 */
public class DataManager extends HttpHelper {
    /**
     * The delegate that every method reads. Only the constructor assigns it, and nothing checks it
     * for null, so a null passed in surfaces as a NullPointerException on the first request rather
     * than at construction. It is a separate object from the HttpHelper state this class inherits,
     * and only the methods declared in this class use it.
     */
    private HttpHelper mHttpHelper;

    /**
     * Stores the helper as given. The implicit super() call runs first, so HttpHelper needs an
     * accessible no-argument constructor for this to compile. Whatever that superclass constructor
     * sets up belongs to this object, not to httpHelper.
     */
    public DataManager(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }
    /**
     * outLoginParams is a single String passed through without parsing. The reply is a raw
     * BaseResponse, so the caller must read any payload without a declared type.
     */
    public Observable<BaseResponse> login(String outLoginParams){
        return mHttpHelper.login(outLoginParams);
    }
    /**
     * Takes no arguments and declares InitActModel as the payload. As with every call here, the
     * Observable comes straight from the helper, so the helper decides whether the request runs on
     * subscription or at once.
     */
    public Observable<BaseResponse<InitActModel>> init(){
        return mHttpHelper.init();
    }
    /**
     * mobile goes through unformatted, so an empty or null number reaches the helper as is. The
     * reply carries no typed payload.
     */
    public Observable<BaseResponse> sendSmsCode(String mobile) {
        return mHttpHelper.sendSmsCode(mobile);
    }
    /**
     * mobile comes before code, and both are Strings, so swapping them compiles. The reply is
     * typed LoginUserBean, the same type that loginPw, setLoginByMobile and completeFaceVerify
     * return.
     */
    public Observable<BaseResponse<LoginUserBean>> loginCode(String mobile, String code) {
        return mHttpHelper.loginCode(mobile, code);
    }
    /**
     * Takes a single account String with no separate password argument, and forwards whatever it
     * holds unchanged.
     */
    public Observable<BaseResponse<LoginUserBean>> loginPw(String account) {
        return mHttpHelper.loginPw(account);
    }
    /**
     * memberId is an int here, while some other calls take member ids as Strings, such as
     * setChatRoomRemoveStream. The int is passed without a sign check.
     */
    public Observable<BaseResponse<UserProfileBean>> getProfile(int memberId) {
        return mHttpHelper.getProfile(memberId);
    }

    /**
     * Eight arguments, seven of them Strings, with gender the only int. cityCode is a String here
     * but an int in getRecommend, so callers must convert for one call and not the other.
     */
    public Observable<BaseResponse<UserProfileBean>> setProfileInit(String alias, int gender, String age, String inviterCode, String province, String city, String district, String cityCode) {
        return mHttpHelper.setProfileInit(alias,gender,age,inviterCode,province,city,district,cityCode);
    }
    /**
     * Returns DetailInfoBean. getProfile, getUserProfile and getHomePage also take a single int
     * id, but each declares its own payload type, so their results are not interchangeable at the
     * caller.
     */
    public Observable<BaseResponse<DetailInfoBean>> getDetailInfo(int memberId){
        return mHttpHelper.getDetailInfo(memberId);
    }
    /**
     * detail is one String forwarded whole, so the caller builds any structure inside it. The
     * reply is typed UserProfileBean, like setProfileInit and setProfileSync.
     */
    public Observable<BaseResponse<UserProfileBean>> setCompleteProfile(String detail){
        return mHttpHelper.setCompleteProfile(detail);
    }
    /**
     * page and cityCode are forwarded unchanged. No range check is done here, so zero or negative
     * values reach the helper as given. The same holds for the other paged calls.
     */
    public Observable<BaseResponse<ListBean<RecommendBean>>> getRecommend(int page, int cityCode){
        return mHttpHelper.getRecommend(page,cityCode);
    }
    /**
     * userId is forwarded unchanged and the payload is HomePageBean.
     */
    public Observable<BaseResponse<HomePageBean>> getHomePage(int userId){
        return mHttpHelper.getHomePage(userId);
    }
    /**
     * Takes no input at all, so the helper alone decides what is synced.
     */
    public Observable<BaseResponse<UserProfileBean>> setProfileSync(){
        return mHttpHelper.setProfileSync();
    }
    /**
     * Nine arguments with ints only at type and chargeMode. lon and lat sit side by side, so a
     * swapped pair compiles.
     */
    public Observable<BaseResponse<CreateBean>> setCreate(int type, String name, String coverImage, String password, String province, String city, String lon, String lat, int chargeMode){
        return mHttpHelper.setCreate(type,name,coverImage,password,province,city,lon,lat,chargeMode);
    }
    /**
     * Returns a raw BaseResponse, while the matching setClose returns CloseBean. Both take only
     * roomId.
     */
    public Observable<BaseResponse> setBegin(int roomId){
        return mHttpHelper.setBegin(roomId);
    }
    public Observable<BaseResponse<CloseBean>> setClose(int roomId){
        return mHttpHelper.setClose(roomId);
    }
    /**
     * Filters are passed as given. cityCode is a String and the other filters are ints, so an empty
     * cityCode or zero filter is sent unchanged.
     */
    public Observable<BaseResponse<ListBean<RoomListBean>>> getRoomList(int type, int tag, String cityCode, int page, int sort){
        return mHttpHelper.getRoomList(type,tag,cityCode,page,sort);
    }
    /**
     * isAudience is an int placed after roomId. It is forwarded without being limited to 0 or 1.
     */
    public Observable<BaseResponse> setViewerQuit(int roomId, int isAudience){
        return mHttpHelper.setViewerQuit(roomId,isAudience);
    }
    /**
     * Sends only roomId, yet the reply carries viewerDataBena, the same payload type as
     * setThreeChatRoomViewerJoin.
     */
    public Observable<BaseResponse<viewerDataBena>> setViewerJoin(int roomId){
        return mHttpHelper.setViewerJoin(roomId);
    }
    /**
     * roomId, like and viewerCount are all ints, in that order.
     */
    public Observable<BaseResponse> getDataSync(int roomId, int like, int viewerCount){
        return mHttpHelper.getDataSync(roomId,like,viewerCount);
    }
    /**
     * handleAction is forwarded without any check on which values are accepted.
     */
    public Observable<BaseResponse> setHandleApplication(int roomId, int handleAction){
        return mHttpHelper.setHandleApplication(roomId,handleAction);
    }
    /**
     * roomId comes first, then page. Like the other paged calls, this one does not default or
     * clamp page.
     */
    public Observable<BaseResponse<ListBean<ApplicationListBean>>> getApplicationList(int roomId, int page){
        return mHttpHelper.getApplicationList(roomId,page);
    }
    /**
     * isHoney follows roomId. Join returns StreamJoinBean, while the matching setStreamQuit
     * returns a raw response.
     */
    public Observable<BaseResponse<StreamJoinBean>> setStreamJoin(int roomId, int isHoney){
        return mHttpHelper.setStreamJoin(roomId,isHoney);
    }
    public Observable<BaseResponse> setStreamQuit(int roomId, int isHoney){
        return mHttpHelper.setStreamQuit(roomId,isHoney);
    }
    /**
     * Three ints in the order roomId, userId, isHoney. setStreamQuit takes only roomId and
     * isHoney.
     */
    public Observable<BaseResponse> setstreamEnd(int roomId, int userId, int isHoney){
        return mHttpHelper.setstreamEnd(roomId,userId,isHoney);
    }
    /**
     * The argument order differs from the other gift calls. Here lianKeShu comes first and
     * chatRoomId second, while setThreeChatRoomGivingGifts starts with giftId. For example, the
     * same five ints (3, 12, 34, 2, 56) mean chatRoomId 12 here, but reused without lianKeShu as
     * (12, 34, 2, 56) in the three-room call they mean giftId 12 and chatRoomId 34.
     */
    public Observable<BaseResponse<HandleGiveGiftBean>> setHandleGiveGift(int lianKeShu, int chatRoomId, int giftId, int giftCount, int presentTo){
        return mHttpHelper.setHandleGiveGift(lianKeShu,chatRoomId,giftId,giftCount,presentTo);
    }
    /**
     * The payload type is BeginBean, the same as getMultiChatRoomQuery, so the caller can handle
     * both room queries with one type.
     */
    public Observable<BaseResponse<BeginBean>> getChatRoomQuery(int roomId){
        return mHttpHelper.getChatRoomQuery(roomId);
    }
    /**
     * Four ints in the order roomId, type, tag, page. getRoomList puts type and tag first and also
     * takes cityCode and sort.
     */
    public Observable<BaseResponse<ListBean<SingleChatRoomBean>>> getSingleChatRoomList(int roomId, int type, int tag, int page){
        return mHttpHelper.getSingleChatRoomList(roomId,type,tag,page);
    }
    /**
     * pkRoomId and pkUserId are ints and pkStartTime a String. None is checked here.
     */
    public Observable<BaseResponse> setStartPK(int roomId, int pkRoomId, int pkUserId, String pkStartTime){
        return mHttpHelper.setStartPK(roomId,pkRoomId,pkUserId, pkStartTime);
    }
    /**
     * status is an int forwarded as given. This call does not check it against the current PK
     * state.
     */
    public Observable<BaseResponse> setChangePKStatus(int roomId, int status){
        return mHttpHelper.setChangePKStatus(roomId,status);
    }
    /**
     * Takes only roomId. setMultiChatRoomStopPk is a separate call that takes chatRoomId.
     */
    public Observable<BaseResponse> setStopPk(int roomId){
        return mHttpHelper.setStopPk(roomId);
    }
    /**
     * Takes no arguments and declares BrowseDeductionBean as the payload, the same type that
     * setBrowseDeduction and setVoiceMessage return.
     */
    public Observable<BaseResponse<BrowseDeductionBean>> setBullet(){
        return mHttpHelper.setBullet();
    }
    /**
     * timeout is forwarded with no unit conversion, so a zero or negative value reaches the helper
     * as given.
     */
    public Observable<BaseResponse<App_aliyun_stsActModel>> stsCredentials(int timeout){
        return mHttpHelper.stsCredentials(timeout);
    }
    /**
     * Three ints in the order roomId, joinRoomId, joinUserId. stopJoinByRoom needs only roomId to
     * undo it.
     */
    public Observable<BaseResponse> startJoinByRoom(int roomId, int joinRoomId, int joinUserId){
        return mHttpHelper.startJoinByRoom(roomId,joinRoomId,joinUserId);
    }
    public Observable<BaseResponse> stopJoinByRoom(int roomId) {
        return mHttpHelper.stopJoinByRoom(roomId);
    }
    /**
     * The names in this voice group start with a capital letter, unlike most methods here. Java
     * names are case-sensitive, so callers must match them exactly.
     */
    public Observable<BaseResponse> VoiceChatRoomBegin(int roomId){
        return mHttpHelper.VoiceChatRoomBegin(roomId);
    }
    /**
     * Takes the same three ints as getDataSync and getMultiDataSync, but returns VoiceBeginBean
     * where those two return raw responses.
     */
    public Observable<BaseResponse<VoiceBeginBean>> VoiceDataSync(int roomId, int like, int viewerCount){
        return mHttpHelper.VoiceDataSync(roomId,like,viewerCount);
    }
    /**
     * Unlike setViewerJoin, this takes only roomId and returns a raw reply with no viewerDataBena
     * payload.
     */
    public Observable<BaseResponse> viewerJoin(int roomId){
        return mHttpHelper.viewerJoin(roomId);
    }
    /**
     * Unlike setViewerQuit, this has no isAudience flag. Only roomId is sent.
     */
    public Observable<BaseResponse> viewerQuit(int roomId){
        return mHttpHelper.viewerQuit(roomId);
    }
    public Observable<BaseResponse<VoiceBeginBean>> VoiceChatQuery(int roomId){
        return mHttpHelper.VoiceChatQuery(roomId);
    }
    /**
     * Four ints in the order roomId, giftId, giftCount, distTo. The method shares its name with
     * the VoiceHandleGiveGift payload type, which Java allows because methods and types live in
     * separate namespaces.
     */
    public Observable<BaseResponse<VoiceHandleGiveGift>> VoiceHandleGiveGift(int roomId, int giftId, int giftCount, int distTo){
        return mHttpHelper.VoiceHandleGiveGift(roomId,giftId,giftCount,distTo);
    }
    /**
     * memberId is an int here, while MsgChatRoomClose and MsgChatRoomGuestJoin take a String room
     * id.
     */
    public Observable<BaseResponse> MsgChatRoomCheck(int memberId){
        return mHttpHelper.MsgChatRoomCheck(memberId);
    }
    /**
     * Takes no arguments. Like VoiceHandleGiveGift, the method and its payload type share a name.
     */
    public Observable<BaseResponse<MsgChatRoomCreate>> MsgChatRoomCreate(){
        return mHttpHelper.MsgChatRoomCreate();
    }
    /**
     * roomId is a String here. It is forwarded without conversion or checks, so null or empty
     * values reach the helper as given.
     */
    public Observable<BaseResponse> MsgChatRoomClose(String roomId){
        return mHttpHelper.MsgChatRoomClose(roomId);
    }
    /**
     * roomId is a String, as in MsgChatRoomClose and setMsgChatRoomCharging. It is not converted
     * to int before it is forwarded.
     */
    public Observable<BaseResponse> MsgChatRoomGuestJoin(String roomId){
        return mHttpHelper.MsgChatRoomGuestJoin(roomId);
    }
    /**
     * Nine arguments. weiboType and closeComment are the only ints, in first and last place, and
     * the seven Strings between them are positional, so lon and lat, or video and videoCover, can
     * be swapped without a compile error.
     */
    public Observable<BaseResponse> setWeiboCreate(int weiboType, String content, String photos, String video, String videoCover, String city, String lon, String lat, int closeComment){
        return mHttpHelper.setWeiboCreate(weiboType,content,photos,video,videoCover,city,lon,lat,closeComment);
    }
    /**
     * lon and lat are Strings after type and page. They are passed as text with no numeric parsing
     * here.
     */
    public Observable<BaseResponse<ListBean<WeiboListBean>>> getWeiboList(int type, int page, String lon, String lat){
        return mHttpHelper.getWeiboList(type,page,lon,lat);
    }
    public Observable<BaseResponse> setWeiboLike(int weiboId){
        return mHttpHelper.setWeiboLike(weiboId);
    }
    /**
     * Mirrors setWeiboLike with the same single int. Both return raw responses, so the caller gets
     * no typed like count back.
     */
    public Observable<BaseResponse> setWeiboCancelLike(int weiboId) {
        return mHttpHelper.setWeiboCancelLike(weiboId);
    }
    public Observable<BaseResponse<WeiboDetailBean>> getWeiboDetail(int weiboId){
        return mHttpHelper.getWeiboDetail(weiboId);
    }
    /**
     * comment is a String forwarded after weiboId, and the reply is typed WeiboCommentBean.
     */
    public Observable<BaseResponse<WeiboCommentBean>> getWeiboComment(int weiboId, String comment){
        return mHttpHelper.getWeiboComment(weiboId,comment);
    }
    /**
     * weiboId comes before commentId, and both are ints, so a swap compiles.
     */
    public Observable<BaseResponse> setWeiboRemoveComment(int weiboId, int commentId){
        return mHttpHelper.setWeiboRemoveComment(weiboId,commentId);
    }
    public Observable<BaseResponse<VipIndexBean>> getVipIndex(){
        return mHttpHelper.getVipIndex();
    }
    /**
     * userId then page. The element type UserWeiboListBean differs from the WeiboListBean that
     * getWeiboList returns.
     */
    public Observable<BaseResponse<ListBean<UserWeiboListBean>>> getUserWeiboList(int userId, int page){
        return mHttpHelper.getUserWeiboList(userId,page);
    }
    public Observable<BaseResponse> setUserRemoveWeibo(int weiboId){
        return mHttpHelper.setUserRemoveWeibo(weiboId);
    }
    public Observable<BaseResponse<UserWeiboInfoBean>> getUserWeiboInfo(int memberId){
        return mHttpHelper.getUserWeiboInfo(memberId);
    }
    /**
     * type then page, both ints.
     */
    public Observable<BaseResponse<ListBean<UserFollowListBean>>> getUserFollowList(int type, int page){
        return mHttpHelper.getUserFollowList(type,page);
    }
    /**
     * action is an int forwarded as given. This one method serves every action value rather than
     * having a separate call per action.
     */
    public Observable<BaseResponse> setUserFollow(int followeeId, int action){
        return mHttpHelper.setUserFollow(followeeId,action);
    }
    public Observable<BaseResponse<LoginAlySecretbean>> getLoginAlySecret(){
        return mHttpHelper.getLoginAlySecret();
    }
    /**
     * accessToken is forwarded as one String. The reply is LoginUserBean, like loginCode.
     */
    public Observable<BaseResponse<LoginUserBean>> setLoginByMobile(String accessToken){
        return mHttpHelper.setLoginByMobile(accessToken);
    }
    public Observable<BaseResponse<BrowseDeductionBean>> setBrowseDeduction(){
        return mHttpHelper.setBrowseDeduction();
    }
    /**
     * Nothing here compares ageMin and ageMax, so a minimum above the maximum goes through as
     * given. For example, ageMin 30 with ageMax 25 reaches the helper unchanged. area is the only
     * String among the six arguments.
     */
    public Observable<BaseResponse<ListBean<ConditionalSearchBean>>> getConditionalSearchList(int ageMin, int ageMax, int salary, String area,int gender, int page){
        return mHttpHelper.getConditionalSearchList(ageMin,ageMax,salary,area,gender,page);
    }
    /**
     * Takes keyword alone with no page argument, unlike getConditionalSearchList, though both
     * return ConditionalSearchBean lists.
     */
    public Observable<BaseResponse<ListBean<ConditionalSearchBean>>> getPreciseSearchList(String keyword){
        return mHttpHelper.getPreciseSearchList(keyword);
    }
    /**
     * type then page, both ints.
     */
    public Observable<BaseResponse<ListBean<UserHoneyListBean>>> getHoneyList(int type, int page){
        return mHttpHelper.getHoneyList(type,page);
    }
    /**
     * The payload is UserProfile, not the UserProfileBean that getProfile returns, so the two
     * lookups by member id give different types.
     */
    public Observable<BaseResponse<UserProfile>> getUserProfile(int memberId){
        return mHttpHelper.getUserProfile(memberId);
    }
    /**
     * memberId then type, both ints, so a swap compiles.
     */
    public Observable<BaseResponse> setRoomAdmin(int memberId, int type){
        return mHttpHelper.setRoomAdmin(memberId,type);
    }
    /**
     * memberId then action. getMyBlacklist reads back the list this call changes.
     */
    public Observable<BaseResponse> setBlacklist(int memberId, int action){
        return mHttpHelper.setBlacklist(memberId,action);
    }
    /**
     * This four-int overload returns BeQuietBean. Java picks between the setBeQuiet overloads by
     * argument count: setBeQuiet(5, 7, 1, 30) calls this one, while setBeQuiet(5, 7, 1) calls the
     * three-int version, which returns a raw response.
     */
    public Observable<BaseResponse<BeQuietBean>> setBeQuiet(int chatRoomId, int guestId, int isDumb, int howLong){
        return mHttpHelper.setBeQuiet(chatRoomId,guestId,isDumb,howLong);
    }
    /**
     * Takes categoryId alone with no page. getListOwnGift returns lists of the same
     * ByCategoryListBean element type.
     */
    public Observable<BaseResponse<ListBean<ByCategoryListBean>>> getListByCategory(int categoryId) {
        return mHttpHelper.getListByCategory(categoryId);
    }

    /**
     * Returns CloseBean, like setClose and setMultiClose, while setThreeChatRoomClose adds an auth
     * String.
     */
    public Observable<BaseResponse<CloseBean>> setVoiceClose(int roomId){
        return mHttpHelper.setVoiceClose(roomId);
    }

    /**
     * marriageMsg is a single String passed through whole.
     */
    public Observable<BaseResponse<ReleaseMarriageBean>> setReleaseMarriageMsg(String marriageMsg){
        return mHttpHelper.setReleaseMarriageMsg(marriageMsg);
    }

    /**
     * memberId is an int, and the payload is MessageChat.
     */
    public Observable<BaseResponse<MessageChat>> setMessageChat(int memberId){
        return mHttpHelper.setMessageChat(memberId);
    }
    public Observable<BaseResponse<EntranceInitBean>> getEntranceInit(){
        return mHttpHelper.getEntranceInit();
    }
    /**
     * Paged. getListRoomAdmin also returns BlacklistBean lists but takes no page.
     */
    public Observable<BaseResponse<ListBean<BlacklistBean>>> getMyBlacklist(int page){
        return mHttpHelper.getMyBlacklist(page);
    }

    /**
     * Takes no arguments and returns a list with no paging.
     */
    public Observable<BaseResponse<ListBean<PropCategoriesBean>>> getPropCategories(){
        return mHttpHelper.getPropCategories();
    }
    public Observable<BaseResponse<UserWalletIndexBean>> getUserWalletIndex(){
        return mHttpHelper.getUserWalletIndex();
    }
    /**
     * Takes page only. Wallet details come from several other calls, each with its own payload
     * type.
     */
    public Observable<BaseResponse<ListBean<UserWalletIncomeDetail>>> getUserWalletIncomeDetail(int page){
        return mHttpHelper.getUserWalletIncomeDetail(page);
    }
    /**
     * chatRoomId is a String here and comes first, and presentTo comes before giftId and
     * giftCount. setHandleGiveGift takes chatRoomId as an int in second place and puts presentTo
     * last, so arguments cannot be copied from one call to the other in order.
     */
    public Observable<BaseResponse<HandleGiveGiftBean>> setMsgChatRoomHandleGiveGift(String chatRoomId, int presentTo, int giftId, int giftCount){
        return mHttpHelper.setMsgChatRoomHandleGiveGift(chatRoomId,presentTo,giftId,giftCount);
    }

    /**
     * serial then privilegeId. The reply is VipToPayBean, a type shared with setUserHoneyToPay,
     * setRechargeToPay and setChatRoomToHeatPay.
     */
    public Observable<BaseResponse<VipToPayBean>> setToPay(int serial,int privilegeId){
        return mHttpHelper.setToPay(serial,privilegeId);
    }
    public Observable<BaseResponse<UserHoneyIndexBean>> getUserHoneyIndex(int memberId){
        return mHttpHelper.getUserHoneyIndex(memberId);
    }
    /**
     * Three ints in the order memberId, honeyType, payOption. payOption is an int here but a
     * String in getGameFlowerDraw.
     */
    public Observable<BaseResponse<VipToPayBean>> setUserHoneyToPay(int memberId, int honeyType, int payOption){
        return mHttpHelper.setUserHoneyToPay(memberId,honeyType,payOption);
    }
    /**
     * targetId then page. The payload is a single UserHoneyRankingListBean rather than a ListBean.
     */
    public Observable<BaseResponse<UserHoneyRankingListBean>> getUserHoneyRankingList(int targetId, int page){
        return mHttpHelper.getUserHoneyRankingList(targetId,page);
    }
    public Observable<BaseResponse<RechargeIndexBean>> getRechargeIndex(){
        return mHttpHelper.getRechargeIndex();
    }
    /**
     * goodsId then payOption, both ints, forwarded without checks.
     */
    public Observable<BaseResponse<VipToPayBean>> setRechargeToPay(int goodsId, int payOption){
        return mHttpHelper.setRechargeToPay(goodsId,payOption);
    }
    /**
     * memberId is a String here.
     */
    public Observable<BaseResponse> setChatRoomRemoveStream(int chatRoomId, String memberId){
        return mHttpHelper.setChatRoomRemoveStream(chatRoomId,memberId);
    }
    public Observable<BaseResponse<ChatRoomHotBean>> getChatRoomHot(){
        return mHttpHelper.getChatRoomHot();
    }
    /**
     * chatRoomId, option and count are all ints. count is not checked for zero or negative values.
     */
    public Observable<BaseResponse<VipToPayBean>> setChatRoomToHeatPay(int chatRoomId, int option, int count){
        return mHttpHelper.setChatRoomToHeatPay(chatRoomId,option,count);
    }
    /**
     * rewardScope comes before rewardCount, both ints. Neither is checked for zero or negative
     * values.
     */
    public Observable<BaseResponse> setChatRoomCreateRedPackage(int chatRoomId, int rewardScope, int rewardCount){
        return mHttpHelper.setChatRoomCreateRedPackage(chatRoomId,rewardScope,rewardCount);
    }
    /**
     * The info, receive and detail calls each take only chatRoomId and no package id, unlike
     * setChatRoomRemoveRedPackage, which also takes packageId.
     */
    public Observable<BaseResponse<RedPackageInfoBean>> getChatRoomGetRedPackageInfo(int chatRoomId){
        return mHttpHelper.getChatRoomGetRedPackageInfo(chatRoomId);
    }
    /**
     * Returns ReceiveRedPackageBean. The caller reads the outcome from that payload, since this
     * layer does not inspect it.
     */
    public Observable<BaseResponse<ReceiveRedPackageBean>> setChatRoomReceiveRedPackage(int chatRoomId){
        return mHttpHelper.setChatRoomReceiveRedPackage(chatRoomId);
    }
    public Observable<BaseResponse<RedPackageDetailBean>> getRedPackageDetail(int chatRoomId){
        return mHttpHelper.getRedPackageDetail(chatRoomId);
    }
    /**
     * Takes no arguments. getTaskUserStartUserStatusTask is the companion call with no payload
     * type.
     */
    public Observable<BaseResponse<UserStatusbean>> getTaskUserStatus(){
        return mHttpHelper.getTaskUserStatus();
    }
    public Observable<BaseResponse> getTaskUserStartUserStatusTask(){
        return mHttpHelper.getTaskUserStartUserStatusTask();
    }
    public Observable<BaseResponse<RedPackageDetailBean>> setChangeLoginPassword(String password){
        return mHttpHelper.setChangeLoginPassword(password);
    }
    /**
     * roomId is a String, as in the other MsgChatRoom calls. The payload is RoomChargingBean.
     */
    public Observable<BaseResponse<RoomChargingBean>> setMsgChatRoomCharging(String roomId){
        return mHttpHelper.setMsgChatRoomCharging(roomId);
    }
    /**
     * certifyId is a single String. The reply is UserFaceVerifyBean, the same type
     * initiateFaceVerify returns.
     */
    public Observable<BaseResponse<UserFaceVerifyBean>> setUserFaceVerify(String certifyId){
        return mHttpHelper.setUserFaceVerify(certifyId);
    }
    /**
     * certifyId then certifyResult, both Strings, so a swap compiles.
     */
    public Observable<BaseResponse> getUserCertifySuccess(String certifyId, String certifyResult){
        return mHttpHelper.getUserCertifySuccess(certifyId,certifyResult);
    }
    public Observable<BaseResponse<ListBean<RechargeHistoryBean>>> getRechargeHistory(int page){
        return mHttpHelper.getRechargeHistory(page);
    }
    public Observable<BaseResponse<UserWalletYnsContractBean>> getUserWalletYnsContract(){
        return mHttpHelper.getUserWalletYnsContract();
    }
    public Observable<BaseResponse<CashAccountListBean>> getUserWalletCashAccountList(){
        return mHttpHelper.getUserWalletCashAccountList();
    }
    /**
     * account then realName, both Strings, so they can be swapped without a compile error.
     */
    public Observable<BaseResponse> setUserBindCashAccount(String account, String realName){
        return mHttpHelper.setUserBindCashAccount(account,realName);
    }
    /**
     * principal and tunnel are both Strings. principal is not parsed into a number here, so its
     * format is left to the caller.
     */
    public Observable<BaseResponse<WalletCashOutBean>> setUserWalletCashOut(String principal, String tunnel){
        return mHttpHelper.setUserWalletCashOut(principal,tunnel);
    }
    /**
     * amount is not range-checked, so zero or negative values reach the helper.
     */
    public Observable<BaseResponse> getUserWalletExchange(int amount){
        return mHttpHelper.getUserWalletExchange(amount);
    }
    public Observable<BaseResponse<ListBean<CashOutLogBean>>> getUserWalletCashOutLog(int page){
        return mHttpHelper.getUserWalletCashOutLog(page);
    }
    /**
     * content is forwarded as one String with no length check.
     */
    public Observable<BaseResponse> setSettingFeedback(String content){
        return mHttpHelper.setSettingFeedback(content);
    }
    public Observable<BaseResponse<HiddenStatusBean>> getHomePageHiddenStatus(){
        return mHttpHelper.getHomePageHiddenStatus();
    }
    /**
     * hidden is an int. Values other than 0 or 1 are forwarded as is, and getHomePageHiddenStatus
     * reads the state back.
     */
    public Observable<BaseResponse> setHomePageHidden(int hidden){
        return mHttpHelper.setHomePageHidden(hidden);
    }
    public Observable<BaseResponse<ListBean<StickerListBean>>> getStickerListBySystem(){
        return mHttpHelper.getStickerListBySystem();
    }
    /**
     * Shares StickerListBean with getStickerListBySystem. Neither call takes a page.
     */
    public Observable<BaseResponse<ListBean<StickerListBean>>> getStickerListBySelf(){
        return mHttpHelper.getStickerListBySelf();
    }
    /**
     * Takes page only. The other invite lists have the same shape.
     */
    public Observable<BaseResponse<ListBean<InviteRewardBean>>> getInviteRewardList(int page){
        return mHttpHelper.getInviteRewardList(page);
    }
    public Observable<BaseResponse<InviteIndexBean>> getInviteIndex(){
        return mHttpHelper.getInviteIndex();
    }
    public Observable<BaseResponse<ListBean<InviteRegisterBean>>> getInviteRegisterList(int page){
        return mHttpHelper.getInviteRegisterList(page);
    }
    public Observable<BaseResponse<ListBean<InviteRankingBean>>> getInviteRankingList(int page){
        return mHttpHelper.getInviteRankingList(page);
    }
    /**
     * province, city and district are Strings in that order, the same order used by setProfileInit
     * and the address calls.
     */
    public Observable<BaseResponse<UserDataInitBean>> getUserDataInit(String province, String city, String district){
        return mHttpHelper.getUserDataInit(province,city,district);
    }
    /**
     * Takes chatRoomId alone with no page, unlike getChatRoomViewerList.
     */
    public Observable<BaseResponse<ListBean<MemberListBean>>> getChatRoomMemberList(int chatRoomId){
        return mHttpHelper.getChatRoomMemberList(chatRoomId);
    }
    public Observable<BaseResponse<PersonalAgentBean>> getUserPersonalAgent(){
        return mHttpHelper.getUserPersonalAgent();
    }

    /**
     * roomId is an int and memberId a String, the same shape as setChatRoomRemoveStream.
     */
    public Observable<BaseResponse> setChatRoomStreamerRemove(int roomId, String memberId){
        return mHttpHelper.setChatRoomStreamerRemove(roomId,memberId);
    }

    public Observable<BaseResponse> getGroupCheck(){
        return mHttpHelper.getGroupCheck();
    }

    /**
     * The payload is GroupCreateBean. setGroupSave takes the same four Strings, with groupId in
     * front.
     */
    public Observable<BaseResponse<GroupCreateBean>> getGroupCreate(String name, String title, String notice, String icon){
        return mHttpHelper.getGroupCreate(name,title,notice,icon);
    }

    /**
     * Takes page only.
     */
    public Observable<BaseResponse<ListBean<GroupListBean>>> getGroupGroupList(int page){
        return mHttpHelper.getGroupGroupList(page);
    }

    /**
     * groupId and memberId are both ints here.
     */
    public Observable<BaseResponse<MemberExistsBean>> getGroupMemberExists(int groupId, int memberId){
        return mHttpHelper.getGroupMemberExists(groupId,memberId);
    }

    /**
     * Takes groupId alone. getGroupMemberExists checks membership with groupId and memberId.
     */
    public Observable<BaseResponse> getGroupJoin(int groupId){
        return mHttpHelper.getGroupJoin(groupId);
    }

    public Observable<BaseResponse<GroupDetailBean>> getGroupDetail(int groupId){
        return mHttpHelper.getGroupDetail(groupId);
    }

    /**
     * groupId then page.
     */
    public Observable<BaseResponse<ListBean<MemberBean>>> getGroupMemberList(int groupId, int page){
        return mHttpHelper.getGroupMemberList(groupId,page);
    }

    /**
     * name, title, notice and icon are Strings here and in getGroupCreate, so a swap among them
     * compiles.
     */
    public Observable<BaseResponse>  setGroupSave(int groupId, String name, String title, String notice,String icon) {
        return mHttpHelper.setGroupSave(groupId, name, title, notice, icon);
    }

    /**
     * groupId then page. setGroupApprove and setGroupReject then act on single entries.
     */
    public Observable<BaseResponse<ListBean<Applicationbean>>> getGroupApplicationList(int groupId, int page){
        return mHttpHelper.getGroupApplicationList(groupId,page);
    }

    /**
     * groupId then memberId. setGroupReject and setGroupBan have the same two-int shape, so
     * passing the pair to the wrong method still compiles.
     */
    public Observable<BaseResponse> setGroupApprove(int groupId, int memberId){
        return mHttpHelper.setGroupApprove(groupId,memberId);
    }

    public Observable<BaseResponse> setGroupReject(int groupId, int memberId){
        return mHttpHelper.setGroupReject(groupId,memberId);
    }

    /**
     * Takes only groupId. setGroupDestroy has the same signature.
     */
    public Observable<BaseResponse> setGroupQuit(int groupId){
        return mHttpHelper.setGroupQuit(groupId);
    }

    public Observable<BaseResponse> setGroupDestroy(int groupId){
        return mHttpHelper.setGroupDestroy(groupId);
    }

    public Observable<BaseResponse> setGroupBan(int groupId, int memberId){
        return mHttpHelper.setGroupBan(groupId,memberId);
    }

    /**
     * Takes no arguments. Who is affected is decided outside this call.
     */
    public Observable<BaseResponse> setBanStreamer(){
        return mHttpHelper.setBanStreamer();
    }
    public Observable<BaseResponse> setPushMessage(int roomId){
        return mHttpHelper.setPushMessage(roomId);
    }

    /**
     * isLeave is an int after chatRoomId, forwarded without being limited to 0 or 1.
     */
    public Observable<BaseResponse> setStreamerDown(int chatRoomId, int isLeave){
        return mHttpHelper.setStreamerDown(chatRoomId,isLeave);
    }

    public Observable<BaseResponse> setStreamerJoinFailed(int roomId){
        return mHttpHelper.setStreamerJoinFailed(roomId);
    }

    /**
     * chatRoomId then specialType. The ThreeChatRoom version has the same two-int shape.
     */
    public Observable<BaseResponse> setChatRoomSpecialTypeConverting(int chatRoomId, int specialType){
        return mHttpHelper.setChatRoomSpecialTypeConverting(chatRoomId,specialType);
    }

    /**
     * price is an int with no range check, so zero or negative prices are sent as given.
     */
    public Observable<BaseResponse> setChatRoomSpecialGuestPaying(int chatRoomId, int price){
        return mHttpHelper.setChatRoomSpecialGuestPaying(chatRoomId,price);
    }


    /**
     * roomId is passed through unchanged. No sign or bound is enforced here.
     */
    public Observable<BaseResponse<TotalNumberBean>> getTodayEffectiveStreams(int roomId){
        return mHttpHelper.getTodayEffectiveStreams(roomId);
    }

    /**
     * Takes no arguments and returns one LevelTaskDetailBean.
     */
    public Observable<BaseResponse<LevelTaskDetailBean>> getIncomeLevelTaskDetail(){
        return mHttpHelper.getIncomeLevelTaskDetail();
    }

    /**
     * Takes chatRoomId alone, and the reply is raw. getThreeChatRoomQuery then returns
     * RoomQueryBean.
     */
    public Observable<BaseResponse> setThreeChatRoomStarting(int chatRoomId){
        return mHttpHelper.setThreeChatRoomStarting(chatRoomId);
    }

    public Observable<BaseResponse<RoomQueryBean>> getThreeChatRoomQuery(int chatRoomId){
        return mHttpHelper.getThreeChatRoomQuery(chatRoomId);
    }

    /**
     * roomId, then totalViewers, for the heartbeat call.
     */
    public Observable<BaseResponse> getThreeChatRoomHeartbeat(int roomId, int totalViewers){
        return mHttpHelper.getThreeChatRoomHeartbeat(roomId,totalViewers);
    }

    /**
     * auth is a String after chatRoomId. This is the only close call here with a second argument.
     */
    public Observable<BaseResponse<CloseBean>> setThreeChatRoomClose(int chatRoomId, String auth){
        return mHttpHelper.setThreeChatRoomClose(chatRoomId,auth);
    }

    public Observable<BaseResponse<viewerDataBena>> setThreeChatRoomViewerJoin(int chatRoomId){
        return mHttpHelper.setThreeChatRoomViewerJoin(chatRoomId);
    }

    /**
     * isAudience follows chatRoomId, as in setViewerQuit.
     */
    public Observable<BaseResponse> setThreeChatRoomLeaving(int chatRoomId, int isAudience){
        return mHttpHelper.setThreeChatRoomLeaving(chatRoomId,isAudience);
    }

    /**
     * Returns StreamJoinBean, the same payload as setStreamJoin, but takes no isHoney flag.
     */
    public Observable<BaseResponse<StreamJoinBean>> setThreeChatRoomGuestJoin(int chatRoomId){
        return mHttpHelper.setThreeChatRoomGuestJoin(chatRoomId);
    }

    /**
     * giftId comes first and chatRoomId second, unlike setHandleGiveGift. For example, (12, 34, 2,
     * 56) means giftId 12, chatRoomId 34, giftCount 2, presentTo 56.
     */
    public Observable<BaseResponse<HandleGiveGiftBean>> setThreeChatRoomGivingGifts(int giftId, int chatRoomId, int giftCount, int presentTo){
        return mHttpHelper.setThreeChatRoomGivingGifts(giftId,chatRoomId,giftCount,presentTo);
    }

    /**
     * chatRoomId then guestId, both ints, so a swap compiles.
     */
    public Observable<BaseResponse> setThreeChatRoomGuestQuit(int chatRoomId, int guestId){
        return mHttpHelper.setThreeChatRoomGuestQuit(chatRoomId,guestId);
    }

    /**
     * position is an int. Nothing here checks it against a seat count.
     */
    public Observable<BaseResponse> setThreeChatRoomTalkerQuit(int chatRoomId, int position){
        return mHttpHelper.setThreeChatRoomTalkerQuit(chatRoomId,position);
    }

    public Observable<BaseResponse<ListBean<MemberListBean>>> getThreeChatRoomMemberList(int chatRoomId){
        return mHttpHelper.getThreeChatRoomMemberList(chatRoomId);
    }

    /**
     * position is not checked before it is forwarded. The quit call above uses the same two ints.
     */
    public Observable<BaseResponse> setThreeChatRoomTalkerJoin(int chatRoomId, int position){
        return mHttpHelper.setThreeChatRoomTalkerJoin(chatRoomId,position);
    }

    /**
     * roomId then specialType. The parameter is named roomId here and chatRoomId in the
     * single-room version.
     */
    public Observable<BaseResponse> setThreeChatRoomSpecialTypeConverting(int roomId, int specialType){
        return mHttpHelper.setThreeChatRoomSpecialTypeConverting(roomId,specialType);
    }

    /**
     * price is not range-checked, as in setChatRoomSpecialGuestPaying.
     */
    public Observable<BaseResponse> setThreeChatRoomSpecialGuestPaying(int roomId, int price){
        return mHttpHelper.setThreeChatRoomSpecialGuestPaying(roomId,price);
    }


    /**
     * associate is an int forwarded unchanged.
     */
    public Observable<BaseResponse<DailyBonusTaskBean>> getTaskDailyBonusTask(int associate){
        return mHttpHelper.getTaskDailyBonusTask(associate);
    }

    /**
     * roomId comes before mode here, as in most room calls. Both are ints, so a swap compiles.
     */
    public Observable<BaseResponse> setManyBegin(int roomId ,int mode){
        return mHttpHelper.setManyBegin(roomId,mode);
    }

    /**
     * chatRoomId then packageId, both ints, so a swap compiles.
     */
    public Observable<BaseResponse> setChatRoomRemoveRedPackage(int chatRoomId, int packageId){
        return mHttpHelper.setChatRoomRemoveRedPackage(chatRoomId,packageId);
    }

    /**
     * page then pageSize. This call, getUserCardsListCard and getMallListOrder let the caller
     * choose pageSize, while most paged calls take page alone.
     */
    public Observable<BaseResponse<ListBean<MalLlistCardBean>>> getMalLlistCard(int page, int pageSize){
        return mHttpHelper.getMalLlistCard(page,pageSize);
    }

    /**
     * goodId then Option, both ints. The parameter Option is capitalised.
     */
    public Observable<BaseResponse> setMalExchangeCard(int goodId, int Option){
        return mHttpHelper.setMalExchangeCard(goodId,Option);
    }

    public Observable<BaseResponse<ListBean<UserCardsbean>>> getUserCardsListCard(int page, int pageSize){
        return mHttpHelper.getUserCardsListCard(page,pageSize);
    }

    /**
     * inventoryId only. The reply is UserCardsGivingBean, the type setUserPropsGiving also
     * returns.
     */
    public Observable<BaseResponse<UserCardsGivingBean>> setUserCardsUseCard(int inventoryId){
        return mHttpHelper.setUserCardsUseCard(inventoryId);
    }

    /**
     * Takes page only. The element type UserPropsListbean is shared with getUserPropsListGarland.
     */
    public Observable<BaseResponse<ListBean<UserPropsListbean>>> getUserPropsListCar(int page){
        return mHttpHelper.getUserPropsListCar(page);
    }

    public Observable<BaseResponse<ListBean<PropsListGiftbean>>> getUserPropsListGift(int page){
        return mHttpHelper.getUserPropsListGift(page);
    }

    /**
     * inventoryId then targetMemberId, both ints, so a swap compiles.
     */
    public Observable<BaseResponse<UserCardsGivingBean>> setUserPropsGiving(int inventoryId, int targetMemberId){
        return mHttpHelper.setUserPropsGiving(inventoryId,targetMemberId);
    }

    /**
     * id then enable, both ints. setUserPropsEnableGarland has the same shape.
     */
    public Observable<BaseResponse> setUserPropsEnableCar(int id, int enable){
        return mHttpHelper.setUserPropsEnableCar(id,enable);
    }

    public Observable<BaseResponse<ListBean<ByCategoryListBean>>> getListOwnGift() {
        return mHttpHelper.getListOwnGift();
    }

    /**
     * Takes no arguments and returns one AccountInfoBean.
     */
    public Observable<BaseResponse<AccountInfoBean>> getAccountInfo(){
        return mHttpHelper.getAccountInfo();
    }

    /**
     * type is an int forwarded unchanged. The reply is HandleDailyTaskBean.
     */
    public Observable<BaseResponse<HandleDailyTaskBean>> setTaskHandleDailyTask(int type){
        return mHttpHelper.setTaskHandleDailyTask(type);
    }

    /**
     * classify then page, both ints.
     */
    public Observable<BaseResponse<ListBean<MallListGoodsBean>>> getMallListGoods(int classify, int page){
        return mHttpHelper.getMallListGoods(classify,page);
    }

    /**
     * No paging, so the whole list comes back in one reply.
     */
    public Observable<BaseResponse<ListBean<ListAddressBean>>> getUserListAddress(){
       return mHttpHelper.getUserListAddress();
    }

    /**
     * Six Strings, then isDefault as an int in last place. consignee and phone, or city and
     * district, can be swapped without a compile error.
     */
    public Observable<BaseResponse> setUserAddAddress(String consignee ,String phone ,String province ,String city, String district, String address, int isDefault){
     return mHttpHelper.setUserAddAddress(consignee,phone,province,city,district,address,isDefault);
    }

    /**
     * Same arguments as setUserAddAddress, with addressId added in front.
     */
    public Observable<BaseResponse> setUserEditAddress(int addressId, String consignee, String phone ,String province ,String city, String district, String address, int isDefault){
     return mHttpHelper.setUserEditAddress(addressId,consignee,phone,province,city,district,address,isDefault);
    }

    /**
     * addressId only. setUserRemoveAddr takes the same single int.
     */
    public Observable<BaseResponse> setUserDefaultAddr(int addressId){
        return mHttpHelper.setUserDefaultAddr(addressId);
    }

    public Observable<BaseResponse> setUserRemoveAddr(int addressId){
        return mHttpHelper.setUserRemoveAddr(addressId);
    }

    /**
     * goodsId, quantity and addressId are all ints. quantity is not range-checked here.
     */
    public Observable<BaseResponse> setMallExchangeGoods(int goodsId, int quantity, int addressId){
       return mHttpHelper.setMallExchangeGoods(goodsId,quantity,addressId);
    }

    /**
     * page then pageSize, both ints.
     */
    public Observable<BaseResponse<ListBean<ListOrderBean>>> getMallListOrder(int page, int pageSize){
       return mHttpHelper.getMallListOrder(page,pageSize);
    }

    /**
     * orderId only. setMallCancelOrder has the same signature.
     */
    public Observable<BaseResponse> setMallConfirmReceipt(int orderId){
        return mHttpHelper.setMallConfirmReceipt(orderId);
    }

    public Observable<BaseResponse> setMallCancelOrder(int orderId){
        return mHttpHelper.setMallCancelOrder(orderId);
    }

    /**
     * The payload is MallListGoodsBean, the element type of getMallListGoods lists.
     */
    public Observable<BaseResponse<MallListGoodsBean>> getMallGoodsInfo(int goodId){
        return mHttpHelper.getMallGoodsInfo(goodId);
    }
    public Observable<BaseResponse<MallDetailOrderBean>> getMallDetailOrder(int orderId){
        return mHttpHelper.getMallDetailOrder(orderId);
    }

    public Observable<BaseResponse<ListBean<UserPropsListbean>>> getUserPropsListGarland(int page){
        return mHttpHelper.getUserPropsListGarland(page);
    }

    /**
     * inventoryId then enable, matching setUserPropsEnableCar.
     */
    public Observable<BaseResponse> setUserPropsEnableGarland(int inventoryId, int enable){
        return mHttpHelper.setUserPropsEnableGarland(inventoryId,enable);
    }

    /**
     * chatRoomId then page.
     */
    public Observable<BaseResponse<ListBean<ViewerListBean>>> getChatRoomViewerList(int chatRoomId, int page){
        return mHttpHelper.getChatRoomViewerList(chatRoomId,page);
    }

    /**
     * roomId then propId, both ints.
     */
    public Observable<BaseResponse> setChatRoomEnableGarland(int roomId, int propId){
        return mHttpHelper.setChatRoomEnableGarland(roomId,propId);
    }

    /**
     * The first argument is named liveId here, not roomId.
     */
    public Observable<BaseResponse<ListBean<SpendRankingBean>>> getChatRoomSpendRanking(int liveId, int page){
        return mHttpHelper.getChatRoomSpendRanking(liveId,page);
    }

    /**
     * followeeId is the same id name that setUserFollow uses. The reply is AddFriendsBean.
     */
    public Observable<BaseResponse<AddFriendsBean>> setUserAddFriends(int followeeId){
        return mHttpHelper.setUserAddFriends(followeeId);
    }

    /**
     * Takes page only.
     */
    public Observable<BaseResponse<ListBean<ListFriendsBean>>> getUserListFriends(int page){
        return mHttpHelper.getUserListFriends(page);
    }

    public Observable<BaseResponse> setUserRemoveFriends(int followeeId){
        return mHttpHelper.setUserRemoveFriends(followeeId);
    }

    /**
     * followeeId only. The answer comes in IsFriendsBean.
     */
    public Observable<BaseResponse<IsFriendsBean>> getUserIsFriends(int followeeId){
        return mHttpHelper.getUserIsFriends(followeeId);
    }

    public Observable<BaseResponse<ListBean<LotteryPrizesBean>>> getLotteryActivityPrizes(){
        return mHttpHelper.getLotteryActivityPrizes();
    }

    /**
     * Takes no arguments. setLotteryActivityReceivePrize then takes a rewardItem int.
     */
    public Observable<BaseResponse<LotteryDrawBean>> setLotteryActivityDraw(){
        return mHttpHelper.setLotteryActivityDraw();
    }

    public Observable<BaseResponse> setLotteryActivityReceivePrize(int rewardItem){
        return mHttpHelper.setLotteryActivityReceivePrize(rewardItem);
    }

    /**
     * chatRoomId only, with a raw reply.
     */
    public Observable<BaseResponse> setVoiceChatRoomGuestJoin(int chatRoomId){
        return mHttpHelper.setVoiceChatRoomGuestJoin(chatRoomId);
    }

    public Observable<BaseResponse> setVoiceChatRoomGuestLeave(int roomId){
        return mHttpHelper.setVoiceChatRoomGuestLeave(roomId);
    }

    /**
     * chatRoomId then guestId, both ints.
     */
    public Observable<BaseResponse> setVoiceChatRoomRemoveMember(int chatRoomId, int guestId){
        return mHttpHelper.setVoiceChatRoomRemoveMember(chatRoomId,guestId);
    }

    /**
     * cost is the only argument, with no room id.
     */
    public Observable<BaseResponse<SurpriseBoxBean>> setChatRoomSurpriseBox(int cost){
        return mHttpHelper.setChatRoomSurpriseBox(cost);
    }

    /**
     * targetId then type. getChatRoomAdmirersRankingRoom takes roomId before targetId.
     */
    public Observable<BaseResponse<ListBean<AdmirersRankingByUserBean>>> getChatRoomAdmirersRankingByUser(int targetId, int type){
        return mHttpHelper.getChatRoomAdmirersRankingByUser(targetId,type);
    }

    public Observable<BaseResponse<BeginBean>> getMultiChatRoomQuery(int roomId){
        return mHttpHelper.getMultiChatRoomQuery(roomId);
    }

    /**
     * roomId comes first here, then like and viewerCount.
     */
    public Observable<BaseResponse> getMultiDataSync(int roomId, int like, int viewerCount){
        return mHttpHelper.getMultiDataSync(roomId,like,viewerCount);
    }

    /**
     * mode is a String here, while setManyBegin takes mode as an int.
     */
    public Observable<BaseResponse> setMultiChatRoomGuestJoin(int chatRoomId, String mode){
        return mHttpHelper.setMultiChatRoomGuestJoin(chatRoomId,mode);
    }

    public Observable<BaseResponse> setMultiChatRoomGuestQuit(int roomId){
        return mHttpHelper.setMultiChatRoomGuestQuit(roomId);
    }

    /**
     * Returns CloseBean, like setClose.
     */
    public Observable<BaseResponse<CloseBean>> setMultiClose(int roomId){
        return mHttpHelper.setMultiClose(roomId);
    }

    public Observable<BaseResponse<ListBean<RankingByRoombean>>> getChatRoomAdmirersRankingRoom(int roomId, int targetId){
        return mHttpHelper.getChatRoomAdmirersRankingRoom(roomId,targetId);
    }

    /**
     * seatPosition is forwarded unchecked after chatRoomId.
     */
    public Observable<BaseResponse> setChatRoomTalkerJoin(int chatRoomId, int seatPosition){
        return mHttpHelper.setChatRoomTalkerJoin(chatRoomId,seatPosition);
    }

    public Observable<BaseResponse> setChatRoomTalkerQuit(int chatRoomId, int position){
        return mHttpHelper.setChatRoomTalkerQuit(chatRoomId,position);
    }

    /**
     * interval is an int forwarded unchanged.
     */
    public Observable<BaseResponse<UserStatisticsBean>> getUserStatistics(int interval){
        return mHttpHelper.getUserStatistics(interval);
    }

    public Observable<BaseResponse<lengthStatisticsBean>> getUserLengthStatistics(int interval){
        return mHttpHelper.getUserLengthStatistics(interval);
    }

    /**
     * Returns a plain java.util.List rather than ListBean. This is the file's only use of the List
     * import.
     */
    public Observable<BaseResponse<List<DetailLengthStatisticsBean>>> getUserDetailLengthStatistics(int interval){
        return mHttpHelper.getUserDetailLengthStatistics(interval);
    }

    /**
     * The element type is the nested lengthStatisticsBean.ListDetailDTO, shared with
     * getUserInviteStatistics.
     */
    public Observable<BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>>> getUserIncomeStatistics(int interval){
        return mHttpHelper.getUserIncomeStatistics(interval);
    }
    public Observable<BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>>> getUserInviteStatistics(int interval){
        return mHttpHelper.getUserInviteStatistics(interval);
    }

    public Observable<BaseResponse<UserPlatformRecruitBean>> getUserPlatformRecruit(){
        return mHttpHelper.getUserPlatformRecruit();
    }

    public Observable<BaseResponse<UserHasAppliedBean>> getUserHasApplied(){
        return mHttpHelper.getUserHasApplied();
    }

    /**
     * name then phone, both Strings, so a swap compiles.
     */
    public Observable<BaseResponse> setUserLengthStatistics(String name, String phone){
        return mHttpHelper.setUserLengthStatistics(name,phone);
    }

    /**
     * targetId, type and reason, in that order. reason is the only String.
     */
    public Observable<BaseResponse> setChatRoomWarning(int targetId, int type, String reason){
        return mHttpHelper.setChatRoomWarning(targetId,type,reason);
    }

    public Observable<BaseResponse<UserLevelInfoBean>> getUserLevelInfo(){
        return mHttpHelper.getUserLevelInfo();
    }

    /**
     * roomId only. getManyQuery returns PkChatRoomBean for the same id.
     */
    public Observable<BaseResponse> setManyStarting(int roomId ){
        return mHttpHelper.setManyStarting( roomId);
    }

    public Observable<BaseResponse<PkChatRoomBean>> getManyQuery(int roomId ){
        return mHttpHelper.getManyQuery( roomId);
    }

    /**
     * roomId, then totalViewers, for the keep-alive call.
     */
    public Observable<BaseResponse> getMultipkChatRoomkeepAlive(int roomId, int totalViewers ){
        // totalViewers is forwarded without any check against zero or negative values.
        return mHttpHelper.getMultipkChatRoomkeepAlive(roomId,totalViewers );
    }

    /**
     * roomId then guestId, both ints.
     */
    public Observable<BaseResponse> setMultipkChatRoomRemoveGuest(int roomId, int guestId){
        return mHttpHelper.setMultipkChatRoomRemoveGuest(roomId,guestId);
    }

    public Observable<BaseResponse> setMultiPkChatRoomGuestJoin(int chatRoomId ){
        return mHttpHelper.setMultiPkChatRoomGuestJoin(chatRoomId);
    }

    public Observable<BaseResponse> setMultiPkChatRoomGuestQuit(int chatRoomId ){
        return mHttpHelper.setMultiPkChatRoomGuestQuit(chatRoomId);
    }

    /**
     * giftId, chatRoomId, position, presentTo. position sits where setThreeChatRoomGivingGifts has
     * giftCount, so this call passes no count.
     */
    public Observable<BaseResponse<HandleGiveGiftBean>> setMultipkChatRoomGifts(int giftId, int chatRoomId, int position, int presentTo){
        return mHttpHelper.setMultipkChatRoomGifts(giftId,chatRoomId,position,presentTo);
    }

    /**
     * ReadyPk, StartPk, StopPk and Reset each take chatRoomId, and nothing here makes them run in
     * any order.
     */
    public Observable<BaseResponse> setMultiChatRoomReadyPk(int chatRoomId){
        return mHttpHelper.setMultiChatRoomReadyPk(chatRoomId);
    }

    /**
     * pkDuration is an int with no range check. The reply is StartPkbean.
     */
    public Observable<BaseResponse<StartPkbean>> setMultiChatRoomStartPk(int chatRoomId, int pkDuration){
        return mHttpHelper.setMultiChatRoomStartPk(chatRoomId,pkDuration);
    }

    public Observable<BaseResponse> setMultiChatRoomStopPk(int chatRoomId){
        return mHttpHelper.setMultiChatRoomStopPk(chatRoomId);
    }

    /**
     * The reset returns RankingListBean, a single bean rather than a list.
     */
    public Observable<BaseResponse<RankingListBean>> setMultiChatRoomReset(int chatRoomId){
        return mHttpHelper.setMultiChatRoomReset(chatRoomId);
    }

    /**
     * year is an int forwarded unchanged.
     */
    public Observable<BaseResponse> setUserReceiveNewYearBonus(int year){
        return mHttpHelper.setUserReceiveNewYearBonus(year);
    }

    /**
     * alias is one String. updateProfile changes other fields by name.
     */
    public Observable<BaseResponse> updateNickname(String alias){
        return mHttpHelper.updateNickname(alias);
    }

    /**
     * Takes page only.
     */
    public Observable<BaseResponse<ListBean<WeiboVideoBean>>> getWeiboVideoList(int page ){
        return mHttpHelper.getWeiboVideoList(page );
    }

    public Observable<BaseResponse<GameFlowerBean>> getGameFlowerIndex(){
        return mHttpHelper.getGameFlowerIndex();
    }

    /**
     * times is an int and payOption a String here, while setUserHoneyToPay and setRechargeToPay
     * take payOption as an int.
     */
    public Observable<BaseResponse<GameFlowerDrawBean>> getGameFlowerDraw(int times ,String payOption){
        return mHttpHelper.getGameFlowerDraw(times ,payOption);
    }

    public Observable<BaseResponse<GameFlowerAccountBean>> getGameFlowerAccount(){
        return mHttpHelper.getGameFlowerAccount();
    }

    /**
     * playCoin then charmValue, both ints. Neither is range-checked.
     */
    public Observable<BaseResponse> getGameFlowerExchange(int playCoin , int charmValue){
        return mHttpHelper.getGameFlowerExchange(  playCoin ,  charmValue);
    }

    /**
     * Takes page only, like getGameFlowerHistoryExchangeList.
     */
    public Observable<BaseResponse<ListBean<historyDrawBean>>> getGameFlowerHistoryDrawList(int page ){
        return mHttpHelper.getGameFlowerHistoryDrawList(page );
    }
    public Observable<BaseResponse<ListBean<historyExchangeBean>>> getGameFlowerHistoryExchangeList(int page ){
        return mHttpHelper.getGameFlowerHistoryExchangeList(page );
    }
    public Observable<BaseResponse<ListBean<ListWinningBean>>> getGameFlowerListWinningList(){
        return mHttpHelper.getGameFlowerListWinningList();
    }
    /**
     * liveId only, with a raw reply.
     */
    public Observable<BaseResponse> getGameFlowerStreamerReward(int liveId){
        return mHttpHelper.getGameFlowerStreamerReward(liveId);
    }
    public Observable<BaseResponse<WalletWelcomeBean>> getUserWalletWelcome(){
        return mHttpHelper.getUserWalletWelcome();
    }
    public Observable<BaseResponse<FrozenAmountBean>> getUserWalletFrozenAmount(){
        return mHttpHelper.getUserWalletFrozenAmount();
    }
    /**
     * Takes no arguments. getUserWalletFrozenAmount reads the amount.
     */
    public Observable<BaseResponse> getUserWalletFrozenAmountActivate(){
        return mHttpHelper.getUserWalletFrozenAmountActivate();
    }
    public Observable<BaseResponse<ListBannersBean>> getEntranceListBanners(){
        return mHttpHelper.getEntranceListBanners();
    }
    public Observable<BaseResponse<StatisticsByStreamerBean>> getEmployeeStatisticsByStreamer(){
        return mHttpHelper.getEmployeeStatisticsByStreamer();
    }
    /**
     * type is an int forwarded unchanged.
     */
    public Observable<BaseResponse<TastByStreamerBean>> getEmployeeTastByStreamer(int type ){
        return mHttpHelper.getEmployeeTastByStreamer(type );
    }
    /**
     * type then page, both ints.
     */
    public Observable<BaseResponse<ListBean<ListRoomHistoryBean>>> getEmployeeListRoomHistory(int type , int page){
        return mHttpHelper.getEmployeeListRoomHistory(type ,page);
    }
    /**
     * roomId only, with no amount, unlike setAudienceDecreased, which takes number.
     */
    public Observable<BaseResponse> setIncrEffectiveStreams(int roomId ){
        return mHttpHelper.setIncrEffectiveStreams(roomId );
    }
    /**
     * No count argument is passed.
     */
    public Observable<BaseResponse> getAudienceIncreased(int chatRoomId ){
        return mHttpHelper.getAudienceIncreased(chatRoomId );
    }
    /**
     * number is forwarded as is after chatRoomId.
     */
    public Observable<BaseResponse> setAudienceDecreased(int chatRoomId , int number){
        return mHttpHelper.setAudienceDecreased(chatRoomId,number);
    }
    /**
     * memberId only, with a raw reply.
     */
    public Observable<BaseResponse> setUserHoneyCancel(int memberId ){
        return mHttpHelper.setUserHoneyCancel(memberId);
    }
    /**
     * type is an int forwarded unchanged.
     */
    public Observable<BaseResponse> getBeforeUploadProfilePic(int type ){
        return mHttpHelper.getBeforeUploadProfilePic(type);
    }
    /**
     * fieldName comes before fieldVal. Both are Strings, so reversing them compiles and is sent as
     * is.
     */
    public Observable<BaseResponse> updateProfile(String fieldName, String fieldVal){
        return mHttpHelper.updateProfile(fieldName, fieldVal);
    }
    /**
     * length comes before content. Both are Strings and reach the helper unchanged.
     */
    public Observable<BaseResponse<BanUserbean>> setBanUser(int memberId , String length , String content ){
        return mHttpHelper.setBanUser(memberId , length  ,content);
    }
    /**
     * This three-int overload returns a raw BaseResponse, unlike the four-int setBeQuiet, which
     * returns BeQuietBean.
     */
    public Observable<BaseResponse> setBeQuiet(int chatRoomId, int targetId , int type ){
        return mHttpHelper.setBeQuiet( chatRoomId,  targetId ,  type );
    }
    /**
     * targetId follows chatRoomId. Both are ints, so a swap compiles.
     */
    public Observable<BaseResponse> setKickOut(int chatRoomId, int targetId  ){
        return mHttpHelper.setKickOut( chatRoomId, targetId  );
    }
    /**
     * Elements are boxed Integer values, so unboxing a null element to int would throw
     * NullPointerException.
     */
    public Observable<BaseResponse<ListBean<Integer>>> getListDumbs(int chatRoomId ){
        return mHttpHelper.getListDumbs(chatRoomId );
    }
    /**
     * Takes page only.
     */
    public Observable<BaseResponse<ListBean<AccountDetailsBean>>> getAccountDetails(int page ){
        return mHttpHelper.getAccountDetails(page );
    }
    /**
     * Takes no page argument, while getMyBlacklist is paged but returns the same BlacklistBean
     * type.
     */
    public Observable<BaseResponse<ListBean<BlacklistBean>>> getListRoomAdmin(){
        return mHttpHelper.getListRoomAdmin();
    }
    public Observable<BaseResponse<BrowseDeductionBean>> setVoiceMessage(){
        return mHttpHelper.setVoiceMessage();
    }
    public Observable<BaseResponse<StatisticsBean>> getStatistics(){
        return mHttpHelper.getStatistics();
    }
    /**
     * roomId only. simpleStatistics returns the same DailyStatisticsBean type.
     */
    public Observable<BaseResponse<DailyStatisticsBean>> streamerDailyStatistics(int roomId ){
        return mHttpHelper.streamerDailyStatistics(roomId );
    }
    public Observable<BaseResponse<DailyStatisticsBean>> simpleStatistics(int roomId ){
        return mHttpHelper.simpleStatistics(roomId );
    }
    public Observable<BaseResponse<MatchmakerWalletBean>> getMatchmakerWallet(){
        return mHttpHelper.getMatchmakerWallet();
    }
    /**
     * Takes page only. getMatchmakerBonusHistory uses the same element type.
     */
    public Observable<BaseResponse<ListBean<MatchmakerIncomesBean>>> getMatchmakerIncomesHistory(int page){
        return mHttpHelper.getMatchmakerIncomesHistory(page);
    }
    /**
     * This one takes type instead of page.
     */
    public Observable<BaseResponse<ListBean<HistoryRecordsBean>>> getMatchmakerLiveHistoryRecords(int type){
        return mHttpHelper.getMatchmakerLiveHistoryRecords(type);
    }
    public Observable<BaseResponse<ListBean<MatchmakerIncomesBean>>> getMatchmakerBonusHistory(int page){
        return mHttpHelper.getMatchmakerBonusHistory(page);
    }
    /**
     * userId comes first, then metaInfo as a String.
     */
    public Observable<BaseResponse<UserFaceVerifyBean>> initiateFaceVerify(int userId , String metaInfo ){
        return mHttpHelper.initiateFaceVerify(userId , metaInfo );
    }
    /**
     * userId then certifyId. It returns LoginUserBean, unlike setUserFaceVerify, which returns
     * UserFaceVerifyBean.
     */
    public Observable<BaseResponse<LoginUserBean>> completeFaceVerify(int userId , String certifyId ){
        return mHttpHelper.completeFaceVerify(userId , certifyId );
    }
    /**
     * id is forwarded as is. The reply type is StreamJoinBean.
     */
    public Observable<BaseResponse<StreamJoinBean>> guestTaskReward(int id){
        return mHttpHelper.guestTaskReward(id);
    }
    /**
     * roomId and isGuest are both ints, forwarded in that order.
     */
    public Observable<BaseResponse<TaskStatistics>> guestTaskStatistics(int roomId , int isGuest){
        return mHttpHelper.guestTaskStatistics(roomId,isGuest);
    }
    /**
     * The element type is nested two levels inside AllStreamerListBean.
     */
    public Observable<BaseResponse<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>>> getAllStreamerList(int roomId){
        return mHttpHelper.getAllStreamerList(roomId);
    }
    /**
     * Takes no arguments and returns one OnlineUsersBean.
     */
    public Observable<BaseResponse<OnlineUsersBean>> getOnlineUsers(){
        return mHttpHelper.getOnlineUsers();
    }
}
