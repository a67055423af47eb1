/*
 * Declares, in one abstract class, the asynchronous operations the rest of the app can request.
 * Each operation returns an RxJava Observable that carries a BaseResponse. The class has no fields
 * and no method bodies, so it holds no shared state and needs no call order of its own. A concrete
 * subclass must implement every method before it can be created. Some responses are typed with one
 * bean or a ListBean of beans. Others return a raw BaseResponse, which gives the subscriber no
 * compile-time payload type.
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

import io.reactivex.Observable;

import java.util.List;

/**
 * Every member is abstract, so this class cannot be created directly. Code that holds a HttpHelper
 * reference works against whichever subclass it was given, and a different implementation can be
 * supplied without touching the call sites.
 */
public abstract class HttpHelper {



    /**
     * Only a room id is passed, yet the result is a PkChatRoomBean. getChatRoomQuery and
     * getMultiChatRoomQuery have the same parameter but yield a BeginBean, so these lookups are
     * not interchangeable.
     */
    abstract public Observable<BaseResponse<PkChatRoomBean>> getManyQuery(int roomId);


    /**
     * The signature and element type match getThreeChatRoomMemberList, so one subscriber can
     * handle the member lists of both room kinds.
     */
    abstract public Observable<BaseResponse<ListBean<MemberListBean>>> getChatRoomMemberList(int roomId);


    //mall
    abstract public Observable<BaseResponse<ListBean<MallListGoodsBean>>> getMallListGoods(int type,int count);

    /**
     * The single result has the same bean type as the elements of getMallListGoods, so one view of
     * a MallListGoodsBean can show both a list entry and a detail.
     */
    abstract public Observable<BaseResponse<MallListGoodsBean>> getMallGoodsInfo(int type);

    /**
     * The response is a raw BaseResponse, so the subscriber gets no typed payload. It can only
     * read the BaseResponse itself or handle an error.
     */
    abstract public Observable<BaseResponse> setMallCancelOrder(int id );

    /**
     * The order is chosen by one int id, the same shape as setMallCancelOrder. Only the method
     * name decides which action is requested.
     */
    abstract public Observable<BaseResponse> setMallConfirmReceipt(int id );

    /**
     * All three parameters are int, so the argument order is not checked by the compiler. For
     * example, setMallExchangeGoods(12, 1, 4) means goods 12, quantity 1 and address 4, and
     * swapping the last two still compiles.
     */
    abstract public Observable<BaseResponse> setMallExchangeGoods(int goodsId ,int quantity,int addressId);

    abstract public Observable<BaseResponse<MallDetailOrderBean>> getMallDetailOrder(int id);

    /**
     * Paging here takes page and pageSize, whereas getMallListOrder names its second int number.
     * Check each method's own parameter names before reusing one paging helper.
     */
    abstract public Observable<BaseResponse<ListBean<MalLlistCardBean>>> getMalLlistCard(int page,int pageSize);

    /**
     * The id and number are both int, and their order follows the declaration. Swapping them
     * compiles without any warning.
     */
    abstract public Observable<BaseResponse> setMalExchangeCard(int id,int number);

    abstract public Observable<BaseResponse<ListBean<ListOrderBean>>> getMallListOrder(int page,int number);

    // 发布婚恋信息
    abstract public Observable<BaseResponse<ReleaseMarriageBean>> setReleaseMarriageMsg(String message);

    /**
     * The signature and element type are identical to getMatchmakerBonusHistory. Only the method
     * name selects which history is returned.
     */
    abstract public Observable<BaseResponse<ListBean<MatchmakerIncomesBean>>> getMatchmakerIncomesHistory(int page);

    abstract public Observable<BaseResponse<ListBean<MatchmakerIncomesBean>>> getMatchmakerBonusHistory(int page);

    /**
     * This list takes an int type and no page number, unlike the other history methods, so the
     * caller cannot ask for a later page.
     */
    abstract public Observable<BaseResponse<ListBean<HistoryRecordsBean>>> getMatchmakerLiveHistoryRecords(int type);

    // 媒婆钱包信息
    abstract public Observable<BaseResponse<MatchmakerWalletBean>> getMatchmakerWallet();

    /**
     * Only the int room id is passed, and the result is a typed SurpriseBoxBean.
     */
    abstract public Observable<BaseResponse<SurpriseBoxBean>> setChatRoomSurpriseBox(int roomId);

    /**
     * This is the only method whose payload is a java.util.List rather than a ListBean, which is
     * why java.util.List is imported. Callers get a plain list with none of the ListBean wrapper.
     */
    abstract public Observable<BaseResponse<List<DetailLengthStatisticsBean>>> getUserDetailLengthStatistics(int period);

    /**
     * The period argument also drives getUserDetailLengthStatistics, but this call returns one
     * summary bean instead of a List.
     */
    abstract public Observable<BaseResponse<lengthStatisticsBean>> getUserLengthStatistics(int period);

    /**
     * Both arguments are Strings, so passing the mobile number where the name belongs compiles
     * without complaint.
     */
    abstract public Observable<BaseResponse> setUserLengthStatistics(String name,String mobile);

    /**
     * The elements are the nested lengthStatisticsBean.ListDetailDTO type. Changing that nested
     * class affects this list, getUserInviteStatistics and the outer bean from
     * getUserLengthStatistics at once.
     */
    abstract public Observable<BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>>> getUserIncomeStatistics(int page);

    /**
     * The element type matches getUserIncomeStatistics, but this call takes an int type and no
     * page number.
     */
    abstract public Observable<BaseResponse<ListBean<lengthStatisticsBean.ListDetailDTO>>> getUserInviteStatistics(int type);
    // 个人微播
    abstract public Observable<BaseResponse<ListBean<UserWeiboListBean>>> getUserWeiboList(int userId,int page);

    /**
     * The weibo is chosen by its int id alone, and the response carries no typed payload.
     */
    abstract public Observable<BaseResponse> setUserRemoveWeibo(int weiboId );

    /**
     * The argument is a user id, not a weibo id, even though the method returns a
     * UserWeiboInfoBean.
     */
    abstract public Observable<BaseResponse<UserWeiboInfoBean>> getUserWeiboInfo(int userId);

    /**
     * Removing a friend returns a raw BaseResponse, while setUserAddFriends returns a typed
     * AddFriendsBean for the same targetId shape.
     */
    abstract public Observable<BaseResponse> setUserRemoveFriends(int targetId );

    abstract public Observable<BaseResponse<AddFriendsBean>> setUserAddFriends(int targetId );

    /**
     * The target user is chosen by int id, and the answer comes back as an IsFriendsBean rather
     * than a boolean.
     */
    abstract public Observable<BaseResponse<IsFriendsBean>> getUserIsFriends(int targetId );

    abstract public Observable<BaseResponse<ListBean<ListFriendsBean>>> getUserListFriends(int page );

    /**
     * The int type argument selects the follow action sent along with targetId. Any meaning of its
     * values is decided by the implementation.
     */
    abstract public Observable<BaseResponse> setUserFollow(int targetId, int type);

    /**
     * The account and name are both Strings, and their order must follow the declaration.
     */
    abstract public Observable<BaseResponse> setUserBindCashAccount(String account, String name);

    /**
     * The amount is passed as a String, so any numeric formatting is up to the caller. For
     * example, setUserWalletCashOut("100", "7") and setUserWalletCashOut("7", "100") both compile.
     */
    abstract public Observable<BaseResponse<WalletCashOutBean>> setUserWalletCashOut(String amount, String account_id);

    /**
     * This is paged by one int page, with no page-size argument.
     */
    abstract public Observable<BaseResponse<ListBean<CashOutLogBean>>> getUserWalletCashOutLog(int page);

    abstract public Observable<BaseResponse<CashAccountListBean>> getUserWalletCashAccountList();

    abstract public Observable<BaseResponse<FrozenAmountBean>> getUserWalletFrozenAmount();

    /**
     * Despite the get prefix, this call takes no argument and returns only a raw BaseResponse.
     */
    abstract public Observable<BaseResponse> getUserWalletFrozenAmountActivate();

    abstract public Observable<BaseResponse<ListBean<UserWalletIncomeDetail>>> getUserWalletIncomeDetail(int page);

    abstract public Observable<BaseResponse<UserWalletIndexBean>> getUserWalletIndex();

    abstract public Observable<BaseResponse<WalletWelcomeBean>> getUserWalletWelcome();

    abstract public Observable<BaseResponse<UserWalletYnsContractBean>> getUserWalletYnsContract();

    /**
     * Despite the get prefix, this call has the shape of an action: one int id in and a raw
     * BaseResponse out.
     */
    abstract public Observable<BaseResponse> getUserWalletExchange(int id);

    abstract public Observable<BaseResponse> setUserReceiveNewYearBonus(int id);

    abstract public Observable<BaseResponse<ListBean<RechargeHistoryBean>>> getRechargeHistory(int page);

    abstract public Observable<BaseResponse<RechargeIndexBean>> getRechargeIndex();

    /**
     * It shares VipToPayBean with setToPay, setChatRoomToHeatPay and setUserHoneyToPay, so one
     * payment handler can process all four results.
     */
    abstract public Observable<BaseResponse<VipToPayBean>> setRechargeToPay(int id, int type);

    // 礼物清单
    abstract public Observable<BaseResponse<ListBean<PropsListGiftbean>>> getUserPropsListGift(int type);

    /**
     * The signature and element type match getUserPropsListCar. Only the method name selects
     * garlands or cars.
     */
    abstract public Observable<BaseResponse<ListBean<UserPropsListbean>>> getUserPropsListGarland(int page);

    abstract public Observable<BaseResponse<ListBean<UserPropsListbean>>> getUserPropsListCar(int page);

    /**
     * There is no paging argument, so the whole address list comes back in one ListBean.
     */
    abstract public Observable<BaseResponse<ListBean<ListAddressBean>>> getUserListAddress();

    /**
     * The result type UserCardsGivingBean is shared with setUserCardsUseCard.
     */
    abstract public Observable<BaseResponse<UserCardsGivingBean>> setUserPropsGiving(int id,int type );

    /**
     * The int id and type follow the same shape as setUserPropsEnableCar. Only the name selects
     * garland or car.
     */
    abstract public Observable<BaseResponse> setUserPropsEnableGarland(int id, int type);

    abstract public Observable<BaseResponse> setUserPropsEnableCar(int id, int type);

    /**
     * Paging uses page followed by size, both int, so swapping them still compiles.
     */
    abstract public Observable<BaseResponse<ListBean<UserCardsbean>>> getUserCardsListCard(int page, int size);

    /**
     * The card is chosen by one int id, and the result is the same UserCardsGivingBean that
     * setUserPropsGiving returns.
     */
    abstract public Observable<BaseResponse<UserCardsGivingBean>> setUserCardsUseCard(int id);

    /**
     * Six Strings in a row, consignee, phone, province, city, district and address, mean the
     * compiler cannot catch a reordered argument. Only isDefault, last, is an int.
     */
    abstract public Observable<BaseResponse> setUserAddAddress(String consignee,String phone,String province,String city,String district,String address,int isDefault);

    /**
     * The single int parameter is named type, although the call has the same shape as
     * setUserRemoveAddr.
     */
    abstract public Observable<BaseResponse> setUserDefaultAddr(int type);

    abstract public Observable<BaseResponse> setUserRemoveAddr(int type);

    /**
     * This has the same parameters as setUserAddAddress with an int id in front. Any change to the
     * address fields has to be made in both places.
     */
    abstract public Observable<BaseResponse> setUserEditAddress(int id,String consignee,String phone,String province,String city,String district,String address,int isDefault);

    /**
     * The feedback content is passed as one String, and the response is raw.
     */
    abstract public Observable<BaseResponse> setSettingFeedback(String content);

    //微动态
   abstract public Observable<BaseResponse<WeiboDetailBean>> getWeiboDetail(int weiboId);

   /**
    * Seven consecutive Strings, content, photos, video, videoCover, city, lon and lat, sit between
    * two ints. Placing a value in the wrong String position compiles, and coordinates travel as
    * text.
    */
   abstract public Observable<BaseResponse> setWeiboCreate(int type,String content,String photos,String video,String videoCover,String city, String lon,String lat,int closeComment);

   /**
    * The like call is paired with setWeiboCancelLike. Both take only the weibo id and return a raw
    * BaseResponse.
    */
   abstract public Observable<BaseResponse> setWeiboLike(int weiboId);

   /**
    * The weibo id comes before the comment id, and both are int, so swapping them still compiles.
    */
   abstract public Observable<BaseResponse> setWeiboRemoveComment(int weiboId,int commentId);

   abstract public Observable<BaseResponse> setWeiboCancelLike(int weiboId);

   /**
    * weiboId is an int and content a String.
    */
   abstract public Observable<BaseResponse<WeiboCommentBean>> getWeiboComment(int weiboId,String content);

   /**
    * There are no arguments, and the result is a typed VipIndexBean.
    */
   abstract public Observable<BaseResponse<VipIndexBean>> getVipIndex();

   /**
    * The int id and type travel in that order, and the result is a VipToPayBean.
    */
   abstract public Observable<BaseResponse<VipToPayBean>> setToPay(int id,int type);

   /**
    * The id is a String here, while VoiceHandleGiveGift has the same parameter names but an int
    * id. The two cannot share an argument without converting it.
    */
   abstract public Observable<BaseResponse<HandleGiveGiftBean>> setMsgChatRoomHandleGiveGift(String id,int type,int number,int user_id);

   /**
    * The room is chosen by a String id, and the result is a RoomChargingBean.
    */
   abstract public Observable<BaseResponse<RoomChargingBean>> setMsgChatRoomCharging(String id);


   //语音
   abstract public Observable<BaseResponse> setVoiceChatRoomGuestJoin(int roomId);

   /**
    * Leaving needs only the room id, matching setVoiceChatRoomGuestJoin.
    */
   abstract public Observable<BaseResponse> setVoiceChatRoomGuestLeave(int roomId);

   /**
    * Here memberId is an int, while setChatRoomRemoveStream and setChatRoomStreamerRemove take
    * memberId as a String.
    */
   abstract public Observable<BaseResponse> setVoiceChatRoomRemoveMember(int roomId,int memberId);

   /**
    * The increase takes no count, while setAudienceDecreased takes one, so the two calls are not
    * symmetric.
    */
   abstract public Observable<BaseResponse> getAudienceIncreased(int roomId);

   /**
    * The number argument is the size of the decrease sent with the room id.
    */
   abstract public Observable<BaseResponse> setAudienceDecreased(int roomId,int number);

   /**
    * The result is a VoiceHandleGiveGift bean, whose type has the same name as this method. The
    * parameters are four ints in the order id, type, number and user_id.
    */
   abstract public Observable<BaseResponse<VoiceHandleGiveGift>> VoiceHandleGiveGift(int id,int type,int number,int user_id);

   /**
    * This call and VoiceChatQuery both return a VoiceBeginBean. getDataSync and getMultiDataSync
    * take the same three ints but return a raw BaseResponse.
    */
   abstract public Observable<BaseResponse<VoiceBeginBean>> VoiceDataSync(int roomId,int like,int viewerCount);

   abstract public Observable<BaseResponse<VoiceBeginBean>> VoiceChatQuery(int roomId);

   /**
    * It is one of several close calls that return a CloseBean, along with setClose, setMultiClose
    * and setThreeChatRoomClose.
    */
   abstract public Observable<BaseResponse<CloseBean>> setVoiceClose(int roomId );

   /**
    * Only the room id is passed, and no typed payload comes back, as with setBegin.
    */
   abstract public Observable<BaseResponse> VoiceChatRoomBegin(int roomId);

    /**
     * There are no arguments, and the response is raw despite the get prefix.
     */
    abstract public Observable<BaseResponse> getTaskUserStartUserStatusTask();

    /**
     * This takes no arguments and returns an EntranceInitBean.
     */
    abstract public Observable<BaseResponse<EntranceInitBean>> getEntranceInit();

    /**
     * This takes no arguments and returns a ChatRoomHotBean.
     */
    abstract public Observable<BaseResponse<ChatRoomHotBean>> getChatRoomHot();

    //聊天室通用
    abstract public Observable<BaseResponse<BeginBean>> getChatRoomQuery(int roomId);

    /**
     * The parameters mix types: type and tag are int, cityCode is a String, and then page and sort
     * are int. For example, getRoomList(1, 0, "x", 2, 0) asks for page 2. Swapping page and sort
     * would still compile.
     */
    abstract public Observable<BaseResponse<ListBean<RoomListBean>>> getRoomList(int type, int tag, String cityCode, int page, int sort);

    /**
     * The signature is identical to setChatRoomStreamerRemove, with an int room id and a String
     * member id.
     */
    abstract public Observable<BaseResponse> setChatRoomRemoveStream(int roomId, String memberId);

    /**
     * The room is chosen by int id, and only a raw BaseResponse comes back.
     */
    abstract public Observable<BaseResponse> setBegin(int roomId);
    //single
    abstract public Observable<BaseResponse<ListBean<SingleChatRoomBean>>> getSingleChatRoomList(int roomId, int type,int tag,int page);

     /**
      * This is keyed by user id and returns a DetailInfoBean.
      */
     abstract public Observable<BaseResponse<DetailInfoBean>> getDetailInfo(int userId);

    /**
     * The elements are typed as boxed Integer values. Unboxing a null element into an int throws a
     * NullPointerException.
     */
    abstract public Observable<BaseResponse<ListBean<Integer>>> getListDumbs(int roomId);

    /**
     * It takes no arguments and reuses BlacklistBean as its element type, the same as
     * getMyBlacklist.
     */
    abstract public Observable<BaseResponse<ListBean<BlacklistBean>>> getListRoomAdmin();

    /**
     * The target user id comes first, then the int type.
     */
    abstract public Observable<BaseResponse> setRoomAdmin(int targetId, int type);

    /**
     * The room id comes before the target id, and both are int.
     */
    abstract public Observable<BaseResponse> setKickOut(int roomId, int targetId);

    /**
     * There are no arguments at all, so the target cannot be chosen by the caller.
     */
    abstract public Observable<BaseResponse> setBanStreamer();

    /**
     * The argument order is the same as setRoomAdmin, with targetId then type.
     */
    abstract public Observable<BaseResponse> setBlacklist(int targetId, int type);

    /**
     * This is paged by one int page and returns BlacklistBean elements.
     */
    abstract public Observable<BaseResponse<ListBean<BlacklistBean>>> getMyBlacklist(int page);

    /**
     * Joining returns a StreamJoinBean, while setStreamQuit returns a raw response. Both take
     * roomId and isHoney in the same order.
     */
    abstract public Observable<BaseResponse<StreamJoinBean>> setStreamJoin(int roomId, int isHoney);

    abstract public Observable<BaseResponse> setStreamQuit(int roomId, int isHoney);

    /**
     * Only the room id is passed.
     */
    abstract public Observable<BaseResponse> setStreamerJoinFailed(int roomId);

    /**
     * The room is chosen by int id, and the result is a CloseBean.
     */
    abstract public Observable<BaseResponse<CloseBean>> setClose(int roomId);

    /**
     * There are no arguments, and the result is an OnlineUsersBean.
     */
    abstract public Observable<BaseResponse<OnlineUsersBean>> getOnlineUsers();

    /**
     * Five ints travel in the order roomId, propId, number, receiveId and type. For example,
     * setHandleGiveGift(8, 3, 10, 21, 0) sends 10 of prop 3 to user 21 in room 8. Any two can be
     * swapped without a compile error.
     */
    abstract public Observable<BaseResponse<HandleGiveGiftBean>> setHandleGiveGift(int roomId, int propId, int number, int receiveId, int type);

    /**
     * The position is an int seat index sent with the room id, as in setChatRoomTalkerQuit and the
     * ThreeChatRoom talker calls.
     */
    abstract public Observable<BaseResponse> setChatRoomTalkerJoin(int roomId, int position);

    abstract public Observable<BaseResponse> setChatRoomTalkerQuit(int roomId, int position);

    /**
     * The target id and type are int, and reason is free text.
     */
    abstract public Observable<BaseResponse> setChatRoomWarning(int targetId, int type, String reason);

    /**
     * This has the same (int, int) shape as setThreeChatRoomSpecialTypeConverting.
     */
    abstract public Observable<BaseResponse> setChatRoomSpecialTypeConverting(int roomId, int type);
    /**
     * The signature matches setChatRoomRemoveStream exactly, so only the name tells the two calls
     * apart.
     */
    abstract public Observable<BaseResponse> setChatRoomStreamerRemove(int roomId, String memberId);

    /**
     * The int id and type follow the same shape as setThreeChatRoomSpecialGuestPaying.
     */
    abstract public Observable<BaseResponse> setChatRoomSpecialGuestPaying(int id, int type);

    /**
     * A third int, time, follows id and type, and the result is a VipToPayBean like the other pay
     * calls.
     */
    abstract public Observable<BaseResponse<VipToPayBean>> setChatRoomToHeatPay(int id, int type, int time);

    /**
     * Only the room id is passed, the same shape as setMultiChatRoomStopPk.
     */
    abstract public Observable<BaseResponse> setStopPk(int roomId);
    /**
     * The room id comes before the prop id, and both are int.
     */
    abstract public Observable<BaseResponse> setChatRoomEnableGarland(int roomId, int propId);

    /**
     * There are nine parameters. type and chargeMode are int at each end, with seven Strings
     * between them, including lon and lat as text. A String placed in the wrong slot still
     * compiles.
     */
    abstract public Observable<BaseResponse<CreateBean>> setCreate(int type, String name,String coverImage,String password, String province, String city, String lon, String lat,int chargeMode);

    /**
     * The int ages come first, then salary, then the String area, then gender and page. For
     * example, getConditionalSearchList(20, 30, 0, "a", 1, 1) asks for ages 20 to 30 on page 1.
     */
    abstract public Observable<BaseResponse<ListBean<ConditionalSearchBean>>> getConditionalSearchList(int ageMin,int ageMax,int salary,String area,int gender,int page);

    /**
     * This takes only a keyword with no page number, yet returns the same ConditionalSearchBean
     * elements as getConditionalSearchList.
     */
    abstract public Observable<BaseResponse<ListBean<ConditionalSearchBean>>> getPreciseSearchList(String keyword);

    /**
     * The target id comes first, then type.
     */
    abstract public Observable<BaseResponse<ListBean<AdmirersRankingByUserBean>>> getChatRoomAdmirersRankingByUser(int targetId,int type);

    /**
     * The room id comes before the target id, and both are int.
     */
    abstract public Observable<BaseResponse<ListBean<RankingByRoombean>>> getChatRoomAdmirersRankingRoom(int roomId,int targetId);

    /**
     * The room id comes first, then page.
     */
    abstract public Observable<BaseResponse<ListBean<SpendRankingBean>>> getChatRoomSpendRanking(int roomId,int page);

    /**
     * The argument order is the same as getChatRoomSpendRanking, with roomId then page.
     */
    abstract public Observable<BaseResponse<ListBean<ViewerListBean>>> getChatRoomViewerList(int roomId,int page);
    /**
     * Here type comes before page.
     */
    abstract public Observable<BaseResponse<ListBean<ListRoomHistoryBean>>> getEmployeeListRoomHistory(int type,int page);

    abstract public Observable<BaseResponse<StatisticsByStreamerBean>> getEmployeeStatisticsByStreamer();

    /**
     * One int type selects the result, which is a TastByStreamerBean.
     */
    abstract public Observable<BaseResponse<TastByStreamerBean>> getEmployeeTastByStreamer(int type);

    /**
     * This call, setBrowseDeduction and setVoiceMessage take no arguments and share
     * BrowseDeductionBean as their result.
     */
    abstract public Observable<BaseResponse<BrowseDeductionBean>> setBullet();

    abstract public Observable<BaseResponse<BrowseDeductionBean>> setBrowseDeduction();

    abstract public Observable<BaseResponse<BrowseDeductionBean>> setVoiceMessage();

    abstract public Observable<BaseResponse> setBeQuiet(int roomId,int targetId,int type);

    /**
     * This overload adds seconds and returns a typed BeQuietBean, while the three-argument
     * setBeQuiet above returns a raw BaseResponse. Java chooses between them by argument count
     * alone, so adding or dropping seconds at a call site also changes what the subscriber
     * receives.
     */
    abstract public Observable<BaseResponse<BeQuietBean>> setBeQuiet(int roomId,int targetId,int type,int seconds);

    //多人
    abstract public Observable<BaseResponse> setManyBegin(int roomId,int mode);

    /**
     * Only the room id is passed, and the response is raw.
     */
    abstract public Observable<BaseResponse> setManyStarting(int roomId);

    /**
     * This is another close call that yields a CloseBean.
     */
    abstract public Observable<BaseResponse<CloseBean>> setMultiClose(int roomId);

    /**
     * The length is a String, not a number, and it comes before content.
     */
    abstract public Observable<BaseResponse<BanUserbean>> setBanUser(int targetId,String length, String content);

    /**
     * The reason String follows the room id, and the result is a CloseBean.
     */
    abstract public Observable<BaseResponse<CloseBean>> setThreeChatRoomClose(int roomId,String reason);

    /**
     * The signature and element type match getChatRoomMemberList.
     */
    abstract public Observable<BaseResponse<ListBean<MemberListBean>>> getThreeChatRoomMemberList(int roomId);

    /**
     * This returns a RoomQueryBean, unlike the BeginBean returned by the other room queries.
     */
    abstract public Observable<BaseResponse<RoomQueryBean>> getThreeChatRoomQuery(int roomId);

    /**
     * The four ints match setMultipkChatRoomGifts in order and result type HandleGiveGiftBean.
     */
    abstract public Observable<BaseResponse<HandleGiveGiftBean>> setThreeChatRoomGivingGifts(int id,int prop_id,int number,int talker_id);

    /**
     * Joining returns a StreamJoinBean, while setThreeChatRoomGuestQuit also needs a memberId.
     */
    abstract public Observable<BaseResponse<StreamJoinBean>> setThreeChatRoomGuestJoin(int roomId);

    abstract public Observable<BaseResponse> setThreeChatRoomGuestQuit(int roomId,int memberId);

    /**
     * isAudience is sent as an int, as in setViewerQuit.
     */
    abstract public Observable<BaseResponse> setThreeChatRoomLeaving(int roomId,int isAudience);

    abstract public Observable<BaseResponse> setThreeChatRoomSpecialGuestPaying(int id,int type);

    abstract public Observable<BaseResponse> setThreeChatRoomSpecialTypeConverting(int id,int type);

    /**
     * Only the room id is passed.
     */
    abstract public Observable<BaseResponse> setThreeChatRoomStarting(int roomId);

    abstract public Observable<BaseResponse> setThreeChatRoomTalkerJoin(int roomId,int position);

    abstract public Observable<BaseResponse> setThreeChatRoomTalkerQuit(int roomId,int position);


    /**
     * One int type is passed, and the result is a HandleDailyTaskBean.
     */
    abstract public Observable<BaseResponse<HandleDailyTaskBean>> setTaskHandleDailyTask(int type);

    /**
     * The red package is chosen by int id.
     */
    abstract public Observable<BaseResponse<RedPackageInfoBean>> getChatRoomGetRedPackageInfo(int id);

    /**
     * Four Strings travel in the order name, title, notice and icon. setGroupSave uses the same
     * order after its id.
     */
    abstract public Observable<BaseResponse<GroupCreateBean>> getGroupCreate(String name,String title,String notice,String icon);

    //群聊
    abstract public Observable<BaseResponse<ListBean<GroupListBean>>> getGroupGroupList(int page);

    /**
     * There are no arguments, and the response is raw.
     */
    abstract public Observable<BaseResponse> getGroupCheck();

    abstract public Observable<BaseResponse<GroupDetailBean>> getGroupDetail(int id);

    /**
     * The room id comes first, then page. getGroupApplicationList instead puts page first.
     */
    abstract public Observable<BaseResponse<ListBean<ApplicationListBean>>> getApplicationList(int roomId,int page);

    /**
     * The group id comes before page.
     */
    abstract public Observable<BaseResponse<ListBean<MemberBean>>> getGroupMemberList(int id,int page);

    /**
     * Both ids are int, group first.
     */
    abstract public Observable<BaseResponse<MemberExistsBean>> getGroupMemberExists(int id,int memberId);

    /**
     * page and page_size are both int, in that order.
     */
    abstract public Observable<BaseResponse<ListBean<Applicationbean>>> getGroupApplicationList(int page,int page_size);

    /**
     * Despite the get prefix, this takes a group id and returns only a raw response.
     */
    abstract public Observable<BaseResponse> getGroupJoin(int id);

    abstract public Observable<BaseResponse> setGroupDestroy(int id);

    /**
     * This returns a UserProfile, a different type from the UserProfileBean returned by
     * getProfile.
     */
    abstract public Observable<BaseResponse<UserProfile>> getUserProfile(int targetId);

    /**
     * One int type selects the statistics.
     */
    abstract public Observable<BaseResponse<UserStatisticsBean>> getUserStatistics(int type);

    abstract public Observable<BaseResponse<GameFlowerAccountBean>> getGameFlowerAccount();

    /**
     * This returns one ListBannersBean, not a ListBean.
     */
    abstract public Observable<BaseResponse<ListBannersBean>> getEntranceListBanners();

    /**
     * The room id comes before isGuest, both int.
     */
    abstract public Observable<BaseResponse<TaskStatistics>> guestTaskStatistics(int roomId, int isGuest);

    /**
     * This shares StreamJoinBean with setStreamJoin.
     */
    abstract public Observable<BaseResponse<StreamJoinBean>> guestTaskReward( int type);

    abstract public Observable<BaseResponse<GameFlowerBean>> getGameFlowerIndex();

    /**
     * Despite the get prefix, this takes id and type and returns a raw response.
     */
    abstract public Observable<BaseResponse> getGameFlowerExchange(int id,int type);

    /**
     * There is no paging argument.
     */
    abstract public Observable<BaseResponse<ListBean<ListWinningBean>>> getGameFlowerListWinningList();

    /**
     * The time is passed as a String after the int type.
     */
    abstract public Observable<BaseResponse<GameFlowerDrawBean>> getGameFlowerDraw(int type, String time);

    /**
     * This is paged by one int page.
     */
    abstract public Observable<BaseResponse<ListBean<historyDrawBean>>> getGameFlowerHistoryDrawList(int page);

    abstract public Observable<BaseResponse<ListBean<historyExchangeBean>>> getGameFlowerHistoryExchangeList(int page);

    /**
     * It takes no arguments and returns an InviteIndexBean.
     */
    abstract public Observable<BaseResponse<InviteIndexBean>> getInviteIndex();

    /**
     * This list and the next two are each paged by one int page.
     */
    abstract public Observable<BaseResponse<ListBean<InviteRankingBean>>> getInviteRankingList(int page);

    abstract public Observable<BaseResponse<ListBean<InviteRegisterBean>>> getInviteRegisterList(int page);

    abstract public Observable<BaseResponse<ListBean<InviteRewardBean>>> getInviteRewardList(int page);

    //个人信息

    abstract public Observable<BaseResponse<UserHasAppliedBean>> getUserHasApplied();

    /**
     * Here type comes before page.
     */
    abstract public Observable<BaseResponse<ListBean<UserFollowListBean>>> getUserFollowList(int type, int page);

    abstract public Observable<BaseResponse<UserLevelInfoBean>> getUserLevelInfo();

    /**
     * The result type is shared with setProfileInit, getProfile and setCompleteProfile.
     */
    abstract public Observable<BaseResponse<UserProfileBean>> setProfileSync();

    /**
     * The age is a String like the other profile fields, and only gender is typed as int.
     */
    abstract public Observable<BaseResponse<UserProfileBean>> setProfileInit(String nickname,int gender,String age,String inviterCode,String province,String city,String district,String cityCode);

    /**
     * The user is chosen by int id, and the result is a UserProfileBean.
     */
    abstract public Observable<BaseResponse<UserProfileBean>> getProfile(int userId);

    /**
     * The whole detail is sent as one String.
     */
    abstract public Observable<BaseResponse<UserProfileBean>> setCompleteProfile(String detail);

    /**
     * pkStatus is an int sent with the room id.
     */
    abstract public Observable<BaseResponse> setChangePKStatus(int roomId,int pkStatus);

    /**
     * There are no arguments, and the result is a UserStatusbean.
     */
    abstract public Observable<BaseResponse<UserStatusbean>> getTaskUserStatus();


    /**
     * There is no paging argument.
     */
    abstract public Observable<BaseResponse<ListBean<LotteryPrizesBean>>> getLotteryActivityPrizes();

    /**
     * There are no arguments, and the result is a LotteryDrawBean.
     */
    abstract public Observable<BaseResponse<LotteryDrawBean>> setLotteryActivityDraw();

    /**
     * The prize is chosen by int id.
     */
    abstract public Observable<BaseResponse> setLotteryActivityReceivePrize(int id);

    //聊天室红包
    abstract public Observable<BaseResponse> setChatRoomCreateRedPackage(int id, int set,int count );

    /**
     * The user id is an int.
     */
    abstract public Observable<BaseResponse<DailyBonusTaskBean>> getTaskDailyBonusTask(int user_id);

    /**
     * Here type comes before page.
     */
    abstract public Observable<BaseResponse<ListBean<UserHoneyListBean>>> getHoneyList(int type,int page);

    abstract public Observable<BaseResponse<UserHoneyIndexBean>> getUserHoneyIndex(int targetId);

    /**
     * A page argument is taken, yet the result is one UserHoneyRankingListBean rather than a
     * ListBean.
     */
    abstract public Observable<BaseResponse<UserHoneyRankingListBean>> getUserHoneyRankingList(int targetId,int page);
    /**
     * The target id alone is passed.
     */
    abstract public Observable<BaseResponse> setUserHoneyCancel(int targetId);

    /**
     * This has the same three-int shape as setChatRoomToHeatPay and also returns a VipToPayBean.
     */
    abstract public Observable<BaseResponse<VipToPayBean>>  setUserHoneyToPay(int id,int type,int time);
    /**
     * This is paged by one int page.
     */
    abstract public Observable<BaseResponse<ListBean<AccountDetailsBean>>> getAccountDetails(int page);

    /**
     * This and streamerDailyStatistics take the room id and return a DailyStatisticsBean.
     */
    abstract public Observable<BaseResponse<DailyStatisticsBean>> simpleStatistics(int roomId);

    abstract public Observable<BaseResponse<DailyStatisticsBean>> streamerDailyStatistics(int roomId);

    /**
     * The room id alone is passed.
     */
    abstract public Observable<BaseResponse> setPushMessage(int roomId);


    /**
     * roomId is a String here and in MsgChatRoomGuestJoin, unlike the int room ids used elsewhere,
     * so callers must convert it.
     */
    abstract public Observable<BaseResponse> MsgChatRoomClose(String roomId);

    /**
     * There are no arguments, and the result is a StatisticsBean.
     */
    abstract public Observable<BaseResponse<StatisticsBean>> getStatistics();

    abstract public Observable<BaseResponse> MsgChatRoomGuestJoin(String roomId);

    //多人语聊房礼物
    abstract public Observable<BaseResponse<HandleGiveGiftBean>> setMultipkChatRoomGifts(int id,int prop_id,int number,int talker_id);

    //多人PK触发
    abstract public Observable<BaseResponse> setMultiPkChatRoomGuestJoin(int roomId);

    /**
     * Only the room id is passed.
     */
    abstract public Observable<BaseResponse> setMultiPkChatRoomGuestQuit(int roomId);

    /**
     * The room id comes before the target id.
     */
    abstract public Observable<BaseResponse> setMultipkChatRoomRemoveGuest(int roomId,int targetId);

    /**
     * Three ints travel in the order roomId, joinRoomId and joinUserId, while stopJoinByRoom takes
     * only room_id.
     */
    abstract public Observable<BaseResponse> startJoinByRoom(int roomId, int joinRoomId, int joinUserId);

    /**
     * Only the room id is passed.
     */
    abstract public Observable<BaseResponse> stopJoinByRoom(int room_id);

    //message
    abstract public Observable<BaseResponse<MessageChat>> setMessageChat(int targetId);
    //登录
    abstract public Observable<BaseResponse> sendSmsCode(String phone);

    /**
     * A single String token is passed, and the result is a LoginUserBean.
     */
    abstract public Observable<BaseResponse<LoginUserBean>> setLoginByMobile(String accessToken);

    /**
     * There are no arguments, and the result is an InitActModel.
     */
    abstract public Observable<BaseResponse<InitActModel>> init();

    /**
     * The int type selects the credentials returned as an App_aliyun_stsActModel.
     */
    abstract public Observable<BaseResponse<App_aliyun_stsActModel>> stsCredentials(int type);

    /**
     * Three Strings travel in the order province, city and district.
     */
    abstract public Observable<BaseResponse<UserDataInitBean>> getUserDataInit(String province, String city, String district);

    /**
     * Despite the get prefix, this takes one int and returns a raw response.
     */
    abstract public Observable<BaseResponse> getBeforeUploadProfilePic(int type);

    /**
     * fieldName and fieldVal are both Strings, while stsCredentials and getBeforeUploadProfilePic
     * take an int.
     */
    abstract public Observable<BaseResponse> updateProfile(String fieldName,String fieldVal);

    /**
     * The nickname is passed as one String.
     */
    abstract public Observable<BaseResponse> updateNickname(String nickname);

    /**
     * This has the same parameter as setViewerJoin but returns a raw response, so only the chosen
     * name decides whether a viewerDataBena comes back.
     */
    abstract public Observable<BaseResponse> viewerJoin(int roomId);
    /**
     * The room id alone returns a typed viewerDataBena.
     */
    abstract public Observable<BaseResponse<viewerDataBena>> setViewerJoin(int roomId);

    /**
     * This has the same result type as setViewerJoin.
     */
    abstract public Observable<BaseResponse<viewerDataBena>> setThreeChatRoomViewerJoin(int roomId);

    /**
     * There are no arguments, and the result is a LoginAlySecretbean.
     */
    abstract public Observable<BaseResponse<LoginAlySecretbean>> getLoginAlySecret();

    /**
     * This takes only the room id, while setViewerQuit also takes isAudience.
     */
    abstract public Observable<BaseResponse> viewerQuit(int roomId);
    /**
     * The room id comes before isAudience.
     */
    abstract public Observable<BaseResponse> setViewerQuit(int roomId,int isAudience);

    /**
     * The user id is an int, and metaInfo is a String.
     */
    abstract public Observable<BaseResponse<UserFaceVerifyBean>> initiateFaceVerify( int user_id, String metaInfo);

    /**
     * Only a nickname is passed, yet the result is the same UserFaceVerifyBean as
     * initiateFaceVerify.
     */
    abstract public Observable<BaseResponse<UserFaceVerifyBean>>  setUserFaceVerify(String nickname);

    /**
     * The user id and certifyId are passed, and the result is a LoginUserBean.
     */
    abstract public Observable<BaseResponse<LoginUserBean>> completeFaceVerify(int user_id, String certifyId);

    /**
     * A single String is passed, and the response is raw.
     */
    abstract public Observable<BaseResponse> login(String data);

    /**
     * Only the password is passed.
     */
    abstract public Observable<BaseResponse<LoginUserBean>> loginPw(String password);

    /**
     * The phone and code are both Strings, so their order is not checked by the compiler.
     */
    abstract public Observable<BaseResponse<LoginUserBean>> loginCode(String phone, String code);

    /**
     * Both arguments are Strings, in the order certifyId then certifyResult.
     */
    abstract public Observable<BaseResponse> getUserCertifySuccess(String certifyId, String certifyResult);

    abstract public Observable<BaseResponse<RedPackageDetailBean>> setChangeLoginPassword(String password);

    /**
     * Three ints travel in the order roomId, user_id and isHoney.
     */
    abstract public Observable<BaseResponse> setstreamEnd(int roomId, int user_id, int isHoney);

    /**
     * The order is rId then stream_id.
     */
    abstract public Observable<BaseResponse> setChatRoomRemoveRedPackage(int rId, int stream_id);

    /**
     * The red package is chosen by int id, and the result is a ReceiveRedPackageBean.
     */
    abstract public Observable<BaseResponse<ReceiveRedPackageBean>> setChatRoomReceiveRedPackage(int rId);

    /**
     * The increment call is paired with getTodayEffectiveStreams, and both take only the room id.
     */
    abstract public Observable<BaseResponse> setIncrEffectiveStreams(int roomId);
    abstract public Observable<BaseResponse<TotalNumberBean>> getTodayEffectiveStreams(int roomId);

    /**
     * There are no arguments, and the result is an AccountInfoBean.
     */
    abstract public Observable<BaseResponse<AccountInfoBean>> getAccountInfo();

    /**
     * The elements are the doubly nested AllStreamerListBean.ResultDTO.StreamerListDTO, not
     * AllStreamerListBean itself.
     */
    abstract public Observable<BaseResponse<ListBean<AllStreamerListBean.ResultDTO.StreamerListDTO>>> getAllStreamerList(int roomId);

    /**
     * isLeave is an int sent after the room id.
     */
    abstract public Observable<BaseResponse> setStreamerDown(int roomId, int isLeave);

    /**
     * One int id is passed, and the response is raw.
     */
    abstract public Observable<BaseResponse>getGameFlowerStreamerReward(int id );

    /**
     * One int type is passed, and getHomePageHiddenStatus is the matching read.
     */
    abstract public Observable<BaseResponse>setHomePageHidden(int type );

    abstract public Observable<BaseResponse<HiddenStatusBean>>getHomePageHiddenStatus();

    /**
     * There are no arguments, and the result is a UserPlatformRecruitBean.
     */
    abstract public Observable<BaseResponse<UserPlatformRecruitBean>>getUserPlatformRecruit();

    /**
     * The group id comes first, then the same four Strings as getGroupCreate.
     */
    abstract public Observable<BaseResponse>setGroupSave(int id,String name,String title,String notice,String icon);

    /**
     * There are no arguments, and the elements are StickerListBean, the same type as in
     * getStickerListBySelf.
     */
    abstract public Observable<BaseResponse<ListBean<StickerListBean>>> getStickerListBySystem();

    /**
     * This returns a BeginBean, the same as getChatRoomQuery.
     */
    abstract public Observable<BaseResponse<BeginBean>> getMultiChatRoomQuery(int roomId);

    /**
     * totalViewers is sent with the room id, the same shape as getThreeChatRoomHeartbeat.
     */
    abstract public Observable<BaseResponse>getMultipkChatRoomkeepAlive(int roomId,int totalViewers );

    abstract public Observable<BaseResponse<ListBean<StickerListBean>>> getStickerListBySelf();

    /**
     * Here mode is a String, while setManyBegin takes mode as an int.
     */
    abstract public Observable<BaseResponse> setMultiChatRoomGuestJoin(int roomId,String mode );

    /**
     * Only the room id is passed.
     */
    abstract public Observable<BaseResponse> setMultiChatRoomGuestQuit(int roomId);

    /**
     * There are no arguments, and the result is a LevelTaskDetailBean.
     */
    abstract public Observable<BaseResponse<LevelTaskDetailBean>> getIncomeLevelTaskDetail();

    /**
     * Here cityCode is an int, while getRoomList takes cityCode as a String.
     */
    abstract public Observable<BaseResponse<ListBean<RecommendBean>>> getRecommend(int page,int cityCode);

    /**
     * Only the room id is passed.
     */
    abstract public Observable<BaseResponse> setMultiChatRoomReadyPk(int roomId);

    /**
     * Both arguments are int, in the order room id then viewer count.
     */
    abstract public Observable<BaseResponse> getThreeChatRoomHeartbeat(int roomId,int totalViewers);

    /**
     * This has the same three ints as VoiceDataSync but returns a raw response.
     */
    abstract public Observable<BaseResponse> getMultiDataSync(int roomId,int like,int viewerCount);

    /**
     * This has the same shape as getMultiDataSync, and only the name selects the room kind.
     */
    abstract public Observable<BaseResponse> getDataSync(int roomId,int like,int viewerCount);

    /**
     * The result is a RankingListBean.
     */
    abstract public Observable<BaseResponse<RankingListBean>> setMultiChatRoomReset(int roomId);

    /**
     * The room id comes first here and in setStartPK.
     */
    abstract public Observable<BaseResponse<StartPkbean>> setMultiChatRoomStartPk(int roomId,int minutes);

    /**
     * Only the room id is passed.
     */
    abstract public Observable<BaseResponse> setMultiChatRoomStopPk(int roomId);

    /**
     * pkStartTime is a String after three ints. Swapping pkRoomId and pkUserId compiles.
     */
    abstract public Observable<BaseResponse> setStartPK(int roomId,int pkRoomId,int pkUserId,String pkStartTime);

    /**
     * The target is chosen by one int id.
     */
    abstract public Observable<BaseResponse> MsgChatRoomCheck(int targetId);

    /**
     * The method shares its name with its result type MsgChatRoomCreate. Java resolves each use of
     * the name by context.
     */
    abstract public Observable<BaseResponse<MsgChatRoomCreate>> MsgChatRoomCreate();

    /**
     * The group id comes before the member id, as in setGroupReject and setGroupApprove.
     */
    abstract public Observable<BaseResponse> setGroupBan(int id,int memberId);

    /**
     * Only the group id is passed.
     */
    abstract public Observable<BaseResponse> setGroupQuit(int id);

    /**
     * Both ids are int, group first.
     */
    abstract public Observable<BaseResponse> setGroupReject(int id,int memberId);

    /**
     * This has the same shape as setGroupReject, so only the name selects the action.
     */
    abstract public Observable<BaseResponse> setGroupApprove(int id,int memberId);

    /**
     * The room id comes before type.
     */
    abstract public Observable<BaseResponse> setHandleApplication(int roomId,int type);

    /**
     * This shares ByCategoryListBean elements with getListOwnGift.
     */
    abstract public Observable<BaseResponse<ListBean<ByCategoryListBean>>> getListByCategory(int category);

    /**
     * There are no arguments, and the elements are PropCategoriesBean.
     */
    abstract public Observable<BaseResponse<ListBean<PropCategoriesBean>>> getPropCategories();

    /**
     * There are no arguments, and the elements are ByCategoryListBean.
     */
    abstract public Observable<BaseResponse<ListBean<ByCategoryListBean>>> getListOwnGift();

    /**
     * There are no arguments, and the result is a PersonalAgentBean.
     */
    abstract public Observable<BaseResponse<PersonalAgentBean>> getUserPersonalAgent();

    /**
     * The red package is chosen by int id.
     */
    abstract public Observable<BaseResponse<RedPackageDetailBean>> getRedPackageDetail(int id);

    /**
     * lon and lat are Strings that follow two ints.
     */
    abstract public Observable<BaseResponse<ListBean<WeiboListBean>>> getWeiboList(int type,int page,String lon,String lat);

    /**
     * This is paged by one int page.
     */
    abstract public Observable<BaseResponse<ListBean<WeiboVideoBean>>> getWeiboVideoList(int page);

    /**
     * The user is chosen by int id, and the result is a HomePageBean.
     */
    abstract public Observable<BaseResponse<HomePageBean>> getHomePage(int userId);

}
