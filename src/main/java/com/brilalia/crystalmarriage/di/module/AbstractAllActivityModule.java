/*
 * Gives each listed activity class its own Dagger subcomponent so that the activity can receive
 * its @Inject members. For every @ContributesAndroidInjector method, Dagger creates a subcomponent
 * that installs the named module or modules. It binds that subcomponent's builder into a map keyed
 * by the method's return type. At runtime an injection call such as
 * AndroidInjection.inject(activity) goes through DispatchingAndroidInjector, which looks up the
 * activity's class in that map, seeds a new subcomponent with the activity and injects it. The
 * abstract methods are never called; only their return types and modules attributes matter.
 */
package com.brilalia.crystalmarriage.di.module;

import com.brilalia.crystalmarriage.di.component.BaseActivityComponent;
import com.brilalia.crystalmarriage.ui.dating.BeginShowActivity;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.im.ApplicationMemberActivity;
import com.brilalia.crystalmarriage.ui.im.ChatSquareActivity;
import com.brilalia.crystalmarriage.ui.im.ConversationActivity;
import com.brilalia.crystalmarriage.ui.im.CreateFanGroupActivity;
import com.brilalia.crystalmarriage.ui.im.FanGroupActivity;
import com.brilalia.crystalmarriage.ui.im.FanGroupInformationActivity;
import com.brilalia.crystalmarriage.ui.im.GroupChatRoomActivity;
import com.brilalia.crystalmarriage.ui.im.JoinFanGroupActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.GiftListActivity;
import com.brilalia.crystalmarriage.ui.live.GuardActivity;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;
import com.brilalia.crystalmarriage.ui.live.ReceiveRedEnvelopeActivity;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAnchorLiveActivity;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AnchorFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.video.VideoCallMainActivity;
import com.brilalia.crystalmarriage.ui.live.video.VideoCallSubActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomMainActivity;
import com.brilalia.crystalmarriage.ui.login.LoginActivity;
import com.brilalia.crystalmarriage.ui.login.LoginPerfectDataActivity;
import com.brilalia.crystalmarriage.ui.login.PasswordLoginActivity;
import com.brilalia.crystalmarriage.ui.main.ApplyPayAnchorActivity;
import com.brilalia.crystalmarriage.ui.main.ExaminationActivity;
import com.brilalia.crystalmarriage.ui.main.ExchangeRecordsActivity;
import com.brilalia.crystalmarriage.ui.main.FlowerExchangeActivity;
import com.brilalia.crystalmarriage.ui.main.LuckyDrawActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.ParticipationRecordActivity;
import com.brilalia.crystalmarriage.ui.main.SalaryAnchorActivity;
import com.brilalia.crystalmarriage.ui.main.SearchActivity;
import com.brilalia.crystalmarriage.ui.main.SearchResultActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;
import com.brilalia.crystalmarriage.ui.main.WelcomeGuideActivity;
import com.brilalia.crystalmarriage.ui.my.AboutUsActivity;
import com.brilalia.crystalmarriage.ui.my.AccountSecurityActivity;
import com.brilalia.crystalmarriage.ui.my.AddAddressActivity;
import com.brilalia.crystalmarriage.ui.my.AlbumActivity;
import com.brilalia.crystalmarriage.ui.my.AnswersActivity;
import com.brilalia.crystalmarriage.ui.my.ApplyAgentActivity;
import com.brilalia.crystalmarriage.ui.my.ApplyMatchmakerActivity;
import com.brilalia.crystalmarriage.ui.my.BindingAlipayActivity;
import com.brilalia.crystalmarriage.ui.my.BlacklistActivity;
import com.brilalia.crystalmarriage.ui.my.BroadcastRecordActivity;
import com.brilalia.crystalmarriage.ui.my.CancelAccountActivity;
import com.brilalia.crystalmarriage.ui.my.ChangePasswordActivity;
import com.brilalia.crystalmarriage.ui.my.CommodityDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.ConfirmExchangeActivity;
import com.brilalia.crystalmarriage.ui.my.ConsumptionRecordsActivity;
import com.brilalia.crystalmarriage.ui.my.CooperationWinActivity;
import com.brilalia.crystalmarriage.ui.my.DailyTaskActivity;
import com.brilalia.crystalmarriage.ui.my.DataStatisticsActivity;
import com.brilalia.crystalmarriage.ui.my.ExclusiveWalletActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.FillInCertificationActivity;
import com.brilalia.crystalmarriage.ui.my.FrozenBalanceActivity;
import com.brilalia.crystalmarriage.ui.my.GiftBoxActivity;
import com.brilalia.crystalmarriage.ui.my.GoldCoinMallActivity;
import com.brilalia.crystalmarriage.ui.my.IncomeDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.InviteFriendsActivity;
import com.brilalia.crystalmarriage.ui.my.LiveEditUserActivity;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.brilalia.crystalmarriage.ui.my.LoveDeclarationActivity;
import com.brilalia.crystalmarriage.ui.my.ManageListActivity;
import com.brilalia.crystalmarriage.ui.my.MatchmakerLiveIncomeRewardActivity;
import com.brilalia.crystalmarriage.ui.my.MountLibraryActivity;
import com.brilalia.crystalmarriage.ui.my.MyAttentionActivity;
import com.brilalia.crystalmarriage.ui.my.MyBackpackActivity;
import com.brilalia.crystalmarriage.ui.my.MyCardBagActivity;
import com.brilalia.crystalmarriage.ui.my.MyFriendActivity;
import com.brilalia.crystalmarriage.ui.my.MyGuardianActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.MyOrderActivity;
import com.brilalia.crystalmarriage.ui.my.MyWalletActivity;
import com.brilalia.crystalmarriage.ui.my.NewDataStatisticsActivity;
import com.brilalia.crystalmarriage.ui.my.NewInviteFriendsActivity;
import com.brilalia.crystalmarriage.ui.my.NewMyWalletActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.my.OfficialNewsActivity;
import com.brilalia.crystalmarriage.ui.my.OfflineActivitiesActivity;
import com.brilalia.crystalmarriage.ui.my.OrderDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.PersonalDynamicsActivity;
import com.brilalia.crystalmarriage.ui.my.RealNameAuthenticationActivity;
import com.brilalia.crystalmarriage.ui.my.ReceivingAddressActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeRecordActivity;
import com.brilalia.crystalmarriage.ui.my.RegionalAgentActivity;
import com.brilalia.crystalmarriage.ui.my.RevenueDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.SetUpActivity;
import com.brilalia.crystalmarriage.ui.my.StartTimeStatisticsActivity;
import com.brilalia.crystalmarriage.ui.my.SuccessActivity;
import com.brilalia.crystalmarriage.ui.my.TaskCenterActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;
import com.brilalia.crystalmarriage.ui.my.WithdrawalAccountActivity;
import com.brilalia.crystalmarriage.ui.plaza.DynamicDetailActivity;
import com.brilalia.crystalmarriage.ui.plaza.ReleaseDynamicActivity;
import com.brilalia.crystalmarriage.ui.plaza.VideoPlaybackActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = BaseActivityComponent.class)
public abstract class AbstractAllActivityModule {
    //登录
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity contributesLoginActivityInjector();

    //登录 完善资料
    @ContributesAndroidInjector(modules = LoginPerfectDataModule.class)
    abstract LoginPerfectDataActivity contributesLoginPerfectDataActivityInjector();

    //密码登陆页
    @ContributesAndroidInjector(modules = PasswordLoginModule.class)
    abstract PasswordLoginActivity contributesPasswordLoginActivityInjector();

    //引导页
    @ContributesAndroidInjector(modules = WelcomeModuie.class)
    abstract WelcomeActivity contributesWelcomeActivityInjector();

    //新手引导页
    @ContributesAndroidInjector(modules = WelcomeGuideModule.class)
    abstract WelcomeGuideActivity contributesWelcomeGuideActivityInjector();

    //主页面
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity contributesMainActivityInjector();

    //主播赚钱
    @ContributesAndroidInjector(modules = ApplyPayAnchorModule.class)
    abstract ApplyPayAnchorActivity contributeApplyPayAnchorActivityInjector();

    /**
     * SalaryAnchorActivity gets its injector through SalaryAnchorModule. The lookup uses the
     * activity's exact runtime class, so a subclass of SalaryAnchorActivity finds no factory under
     * this key. DispatchingAndroidInjector does not skip a class that has no factory; it throws
     * IllegalArgumentException. Any subclass that asks for injection therefore has to be
     * contributed by its own method, with its own return type.
     */
    @ContributesAndroidInjector(modules = SalaryAnchorModule.class)
    abstract SalaryAnchorActivity contributeSalaryAnchorActivityInjector();

    //在线考试
    @ContributesAndroidInjector(modules = ExaminationModule.class)
    abstract ExaminationActivity contributeExaminationActivityInjector();

    //                    幸运抽奖
    @ContributesAndroidInjector(modules = LuckyDrawModule.class)
    abstract LuckyDrawActivity contributeLuckyDrawActivityInjector();

    //                            抽奖记录
    @ContributesAndroidInjector(modules = ExchangeRecordsModule.class)
    abstract ExchangeRecordsActivity contributeExchangeRecordsActivityInjector();

    @ContributesAndroidInjector(modules = CommodityDetailsModule.class)
    abstract CommodityDetailsActivity contributesCommodityDetailsActivityInjector();

    /**
     * No method in this module carries a scope annotation. So each injection of
     * ParticipationRecordActivity builds a fresh subcomponent, and every unscoped binding in
     * ParticipationRecordModule yields a new object per request. For one instance to be shared
     * across an activity's dependencies, a scope annotation has to be put on the contributing
     * method and on the bindings that should use it.
     */
    @ContributesAndroidInjector(modules = ParticipationRecordModule.class)
    abstract ParticipationRecordActivity contributeParticipationRecordActivityInjector();

    /**
     * FlowerExchangeModule's bindings are visible only inside FlowerExchangeActivity's
     * subcomponent, which also sees every binding of its parent component. The reverse does not
     * hold: nothing in the parent can depend on what FlowerExchangeModule declares. If one screen
     * needs bindings from more than one module, the modules attribute accepts several.
     */
    @ContributesAndroidInjector(modules = FlowerExchangeModule.class)
    abstract FlowerExchangeActivity contributeFlowerExchangeActivityInjector();

    //嘉宾解答
    @ContributesAndroidInjector(modules = AnswersModule.class)
    abstract AnswersActivity contributeAnswersActivityInjector();

    //开播页面
    @ContributesAndroidInjector(modules = NewBeginShowModule.class)
    abstract NewBeginShowActivity contributeNewBeginShowActivityInjector();

    //开播页面
    @ContributesAndroidInjector(modules = BeginShowModule.class)
    abstract BeginShowActivity contributesBeginShowActivityInjector();

    //播放页面
    @ContributesAndroidInjector(modules = PlayLiveAnchorModule.class)
    abstract PlayLiveAnchorActivity contributesPlayLiveAnchorActivityInjector();

    //播放页面
    @ContributesAndroidInjector(modules = PlayLiveAudienceModule.class)
    abstract PlayLiveAudienceActivity contributesPlayLiveAudienceActivityInjector();

    //搜索页面
    @ContributesAndroidInjector(modules = SearchModule.class)
    abstract SearchActivity contributesSearchActivityInjector();

    //搜索页面
    @ContributesAndroidInjector(modules = SearchResultModule.class)
    abstract SearchResultActivity contributesSearchResultActivityInjector();

    //广场详情页面
    @ContributesAndroidInjector(modules = DynamicDetailModule.class)
    abstract DynamicDetailActivity contributesDynamicDetailActivityInjector();

    //发布动态页面
    @ContributesAndroidInjector(modules = ReleaseDynamicModule.class)
    abstract ReleaseDynamicActivity contributesReleaseDynamicActivityInjector();

//    用户主页  改版
    @ContributesAndroidInjector(modules = UserHomePageModule.class)
    abstract NewUserHomePageActivity contributesUserHomePageActivityInjector();

    //        好友
    @ContributesAndroidInjector(modules = MyFriendMdule.class)
    abstract MyFriendActivity contributeMyFriendActivityInjector();

    //我的关注
    @ContributesAndroidInjector(modules = MyAttentionModule.class)
    abstract MyAttentionActivity contributesMyAttentionActivityInjector();

    //礼物盒
    @ContributesAndroidInjector(modules = GiftBoxModule.class)
    abstract GiftBoxActivity contributesGiftBoxActivityInjector();

    //我的征婚
    @ContributesAndroidInjector(modules = MyMarriageSeekingModule.class)
    abstract MyMarriageSeekingActivity contributesMyMarriageSeekingActivityInjector();

    //成功页面
    @ContributesAndroidInjector(modules = SuccessModule.class)
    abstract SuccessActivity contributesSuccessActivityInjector();

    //坐骑库
    @ContributesAndroidInjector(modules = MountLibraryModule.class)
    abstract MountLibraryActivity contributesMountLibraryActivityInjector();

    //编辑相册页面
    @ContributesAndroidInjector(modules = ManageListModule.class)
    abstract ManageListActivity contributeManageListActivityInjector();

    //相册页面
    @ContributesAndroidInjector(modules = AlbumModule.class)
    abstract AlbumActivity contributesAlbumActivityInjector();

    //我的背包
    @ContributesAndroidInjector(modules = MyBackpackModule.class)
    abstract MyBackpackActivity contributesMyBackpackActivityInjector();

    //    会话
    @ContributesAndroidInjector(modules = ConversationModule.class)
    abstract ConversationActivity contributesConversationActivityInjector();

    //    个人动态
    @ContributesAndroidInjector(modules = PersonalDynamicsModule.class)
    abstract PersonalDynamicsActivity contributesPersonalDynamicsActivityInjector();

    //                        守护
    @ContributesAndroidInjector(modules = GuardModule.class)
    abstract GuardActivity contributesGuardActivityInjector();

    //                        守护列表
    @ContributesAndroidInjector(modules = GuardianListModule.class)
    abstract GuardianListActivity contributesGuardianListActivityInjector();

    //                        礼物列表
    @ContributesAndroidInjector(modules = GiftListModule.class)
    abstract GiftListActivity contributeGiftListActivityInjector();

    //                        每日任务
    @ContributesAndroidInjector(modules = DailyTaskModule.class)
    abstract DailyTaskActivity contributesDailyTaskActivityInjector();

    //                        邀请好友
    @ContributesAndroidInjector(modules = InviteFriendsModule.class)
    abstract InviteFriendsActivity contributesInviteFriendsActivityInjector();

    //                        邀请好友
    @ContributesAndroidInjector(modules = NewInviteFriendsModule.class)
    abstract NewInviteFriendsActivity contributeNewInviteFriendsActivityInjector();

    //                        关于我们
    @ContributesAndroidInjector(modules = AboutUsModule.class)
    abstract AboutUsActivity contributesAboutUsActivityInjector();

    //我的钱包
    @ContributesAndroidInjector(modules = MyWalletModule.class)
    abstract MyWalletActivity contributesMyWalletActivityInjector();

    //我的钱包
    @ContributesAndroidInjector(modules = NewMyWalletModule.class)
    abstract NewMyWalletActivity contributeNewMyWalletActivityInjector();

    //收益详情
    @ContributesAndroidInjector(modules = IncomeDetailsModule.class)
    abstract IncomeDetailsActivity contributeIncomeDetailsActivityInjector();

    //私密钱包
    @ContributesAndroidInjector(modules = ExclusiveWalletModule.class)
    abstract ExclusiveWalletActivity contributeExclusiveWalletActivityInjector();

    //                    提现账户
    @ContributesAndroidInjector(modules = WithdrawalAccountModule.class)
    abstract WithdrawalAccountActivity contributesWithdrawalAccountActivityInjector();

    //                    绑定支付宝
    @ContributesAndroidInjector(modules = BindingAlipayModule.class)
    abstract BindingAlipayActivity contributesBindingAlipayActivityInjector();

    //                    实名认证
    @ContributesAndroidInjector(modules = RealNameAuthenticationModule.class)
    abstract RealNameAuthenticationActivity contributesRealNameAuthenticationActivityInjector();

    //                    填写认证
    @ContributesAndroidInjector(modules = FillInCertificationModule.class)
    abstract FillInCertificationActivity contributesFillInCertificationActivityInjector();

    //                    充值
    @ContributesAndroidInjector(modules = RechargeModule.class)
    abstract RechargeActivity contributesRechargeActivityInjector();

    //                    冻结余额
    @ContributesAndroidInjector(modules = FrozenBalanceModule.class)
    abstract FrozenBalanceActivity contributeFrozenBalanceActivityInjector();

//    我的订单
    @ContributesAndroidInjector(modules = MyOrderModule.class)
    abstract MyOrderActivity contributesMyOrderActivityInjector();

//    订单详情
    @ContributesAndroidInjector(modules = OrderDetailsModule.class)
    abstract OrderDetailsActivity contributesOrderDetailsActivityInjector();

//    我的爱情宣言
    @ContributesAndroidInjector(modules = LoveDeclarationModule.class)
    abstract LoveDeclarationActivity contributeLoveDeclarationActivityInjector();

//  消耗记录
    @ContributesAndroidInjector(modules = ConsumptionRecordsModule.class)
    abstract ConsumptionRecordsActivity contributeConsumptionRecordsActivityInjector();

//  设置
    @ContributesAndroidInjector(modules = SetUpModule.class)
    abstract SetUpActivity contributesSetUpActivityInjector();

//  账号安全
    @ContributesAndroidInjector(modules = AccountSecurityModule.class)
    abstract AccountSecurityActivity contributesAccountSecurityActivityInjector();

//  修改密码
    @ContributesAndroidInjector(modules = ChangePasswordModule.class)
    abstract ChangePasswordActivity contributesChangePasswordActivityInjector();

//  注销账号
    @ContributesAndroidInjector(modules = CancelAccountModule.class)
    abstract CancelAccountActivity contributesCancelAccountActivityInjector();

//  官方消息
    @ContributesAndroidInjector(modules = OfficialNewsModule.class)
    abstract OfficialNewsActivity contributesOfficialNewsActivityInjector();

//  意见反馈
    @ContributesAndroidInjector(modules = FeedbackModule.class)
    abstract FeedbackActivity contributesFeedbackActivityInjector();

//  确认兑换
    @ContributesAndroidInjector(modules = ConfirmExchangeModule.class)
    abstract ConfirmExchangeActivity contributesConfirmExchangeActivityInjector();

//  我的卡包
    @ContributesAndroidInjector(modules = MyCardBagModule.class)
    abstract MyCardBagActivity contributesMyCardBagActivityInjector();

//  领取红包
    @ContributesAndroidInjector(modules = ReceiveRedEnvelopeModule.class)
    abstract ReceiveRedEnvelopeActivity contributesReceiveRedEnvelopeActivityInjector();

//  合作共赢
    @ContributesAndroidInjector(modules = CooperationWinModule.class)
    abstract CooperationWinActivity contributesCooperationWinActivityInjector();

//  金币中心
    @ContributesAndroidInjector(modules = GoldCoinMallModule.class)
    abstract GoldCoinMallActivity contributesGoldCoinMallActivityInjector();

//  开播时长统计
    @ContributesAndroidInjector(modules = StartTimeStatisticsModule.class)
    abstract StartTimeStatisticsActivity contributeStartTimeStatisticsActivityInjector();

//  相亲直播 主播
    @ContributesAndroidInjector(modules = BlindDateAnchorLiveModule.class)
    abstract BlindDateAnchorLiveActivity contributesBlindDateAnchorLiveActivityInjector();

//  相亲直播 观众
    @ContributesAndroidInjector(modules = BlindDateAudienceLiveModule.class)
    abstract BlindDateAudienceLiveActivity contributesBlindDateAudienceLiveActivityInjector();

//  悬浮窗 主播
    @ContributesAndroidInjector(modules = AnchorFloatingModule.class)
    abstract AnchorFloatingActivity contributesAnchorFloatingActivityInjector();

//  悬浮窗 观众
    @ContributesAndroidInjector(modules = AudienceFloatingModule.class)
    abstract AudienceFloatingActivity contributesAudienceFloatingActivityInjector();

//  个人数据
    @ContributesAndroidInjector(modules = UserDataModule.class)
    abstract UserDataActivity contributeUserDataActivityInjector();

//  数据统计
    @ContributesAndroidInjector(modules = DataStatisticsModule.class)
    abstract DataStatisticsActivity contributeDataStatisticsActivityInjector();

//  数据统计
    @ContributesAndroidInjector(modules = NewDataStatisticsModule.class)
    abstract NewDataStatisticsActivity contributeNewDataStatisticsActivityInjector();

//  视频播放
    @ContributesAndroidInjector(modules = VideoPlaybackModule.class)
    abstract VideoPlaybackActivity contributesVideoPlaybackActivityInjector();

//  聊天广场
    @ContributesAndroidInjector(modules = ChatSquareModule.class)
    abstract ChatSquareActivity contributesChatSquareActivityInjector();

//   申请公会长
    @ContributesAndroidInjector(modules = ApplyAgentModule.class)
    abstract ApplyAgentActivity contributesApplyAgentActivityInjector();


//   申请红娘
    @ContributesAndroidInjector(modules = ApplyMatchmakerModule.class)
    abstract ApplyMatchmakerActivity contributesApplyMatchmakerActivityInjector();

//   地区代理
    @ContributesAndroidInjector(modules = RegionalAgentModule.class)
    abstract RegionalAgentActivity contributesRegionalAgentActivityInjector();

//                IM
//======================================================================================================//
//   群聊
    @ContributesAndroidInjector(modules = GroupChatRoomModule.class)
    abstract GroupChatRoomActivity contributesGroupChatRoomActivityInjector();

//   创建粉丝群
    @ContributesAndroidInjector(modules = CreateFanGroupModule.class)
    abstract CreateFanGroupActivity contributesCreateFanGroupActivityInjector();

//   申请加入
    @ContributesAndroidInjector(modules = ApplicationMemberModule.class)
    abstract ApplicationMemberActivity contributesApplicationMemberActivityInjector();

//                直播
//======================================================================================================//

//  视频通话
    @ContributesAndroidInjector(modules = VideoCallMainModule.class)
    abstract VideoCallMainActivity contributesVideoCallMainActivityInjector();

//  视频通话 接听
    @ContributesAndroidInjector(modules = VideoCallSubModule.class)
    abstract VideoCallSubActivity contributesVideoCallSubActivityInjector();

//  播放页面
    @ContributesAndroidInjector(modules = DearLiveAnchorModule.class)
    abstract DearLiveAnchorActivity contributesDearLiveAnchorActivityInjector();

//  关播
    @ContributesAndroidInjector(modules = CloseBroadcastModule.class)
    abstract CloseBroadcastActivity contributesCloseBroadcastActivityInjector();

//  编辑资料
    @ContributesAndroidInjector(modules = LiveEditUserModule.class)
    abstract LiveEditUserActivity contributesLiveEditUserActivityInjector();

//  粉丝团介紹
    @ContributesAndroidInjector(modules = FanGroupModule.class)
    abstract FanGroupActivity contributesFanGroupActivityInjector();

//   嘉宾加入粉丝团
    @ContributesAndroidInjector(modules = JoinFanGroupModule.class)
    abstract JoinFanGroupActivity contributesJoinFanGroupActivityInjector();

//    嘉宾粉丝团信息
    @ContributesAndroidInjector(modules = FanGroupInformationModule.class)
    abstract FanGroupInformationActivity contributesFanGroupInformationActivityInjector();

//    观众
    @ContributesAndroidInjector(modules = DearLiveAudienceModule.class)
    abstract DearLiveAudienceActivity contributesDearLiveAudienceActivityInjector();

//                //多人 语音    视频
//======================================================================================================//

//           多人语音主播
    @ContributesAndroidInjector(modules = VoiceChatRoomMainModule.class)
    abstract VoiceChatRoomMainActivity contributesVoiceChatRoomMainActivityInjector();

//           多人语音 听众
    @ContributesAndroidInjector(modules = VoiceChatRoomAudienceModule.class)
    abstract VoiceChatRoomAudienceActivity contributesVoiceChatRoomAudienceActivityInjector();

//           多人PK主播
    @ContributesAndroidInjector(modules = MultiPersonPKAnchorModule.class)
    abstract MultiPersonPKAnchorActivity contributesMultiPersonPKAnchorActivityInjector();

//           多人PK听众
    @ContributesAndroidInjector(modules = MultiPersonPKAudienceModule.class)
    abstract MultiPersonPKAudienceActivity contributesMultiPersonPKAudienceActivityInjector();

//                           充值
//======================================================================================================//

//           充值
    @ContributesAndroidInjector(modules = LiveRechargeVipModule.class)
    abstract LiveRechargeVipActivity contributesLiveRechargeVipActivityInjector();

//           充值记录
    @ContributesAndroidInjector(modules = RechargeRecordModule.class)
    abstract RechargeRecordActivity contributesRechargeRecordActivityInjector();

//                           收货地址
//======================================================================================================//

    @ContributesAndroidInjector(modules = AddAddressModule.class)
    abstract AddAddressActivity contributesAddAddressActivityInjector();

    /**
     * ReceivingAddressActivity is both the injection target and the map key, because it is this
     * method's return type. The method name only has to be unique within the class. The return
     * type must be a concrete activity type without type parameters, and the method must take no
     * arguments; otherwise Dagger rejects the declaration at build time rather than at runtime.
     */
    @ContributesAndroidInjector(modules = ReceivingAddressModule.class)
    abstract ReceivingAddressActivity contributesReceivingAddressActivityInjector();

    /**
     * MyGuardianActivity is wired with MyGuardianModule. Deleting a method like this one is not
     * caught while this module is processed. The loss shows up only when the activity requests
     * injection and DispatchingAndroidInjector finds no factory for its class. Before removing an
     * entry, check that the activity no longer injects.
     */
    @ContributesAndroidInjector(modules = MyGuardianModule.class)
    abstract MyGuardianActivity contributesMyGuardianActivityInjector();

//                       黑名单
//======================================================================================================//

//           黑名单
    @ContributesAndroidInjector(modules = BlacklistModule.class)
    abstract BlacklistActivity contributesBlacklistActivityInjector();

//           收益明细
    @ContributesAndroidInjector(modules = RevenueDetailsModule.class)
    abstract RevenueDetailsActivity contributesRevenueDetailsActivityInjector();

//           广播记录
    @ContributesAndroidInjector(modules = BroadcastRecordModule.class)
    abstract BroadcastRecordActivity contributesBroadcastRecordActivityInjector();

    //            红娘直播收益奖励
    @ContributesAndroidInjector(modules = MatchmakerLiveIncomeRewardModule.class)
    abstract MatchmakerLiveIncomeRewardActivity contributeMatchmakerLiveIncomeRewardActivityInjector();

//            任务中心
    @ContributesAndroidInjector(modules = TaskCenterModule.class)
    abstract TaskCenterActivity contributesTaskCenterActivityInjector();

//   线下活动
    @ContributesAndroidInjector(modules = OfflineActivitiesModule.class)
    abstract OfflineActivitiesActivity contributesOfflineActivitiesActivityInjector();

//   web页面
    @ContributesAndroidInjector(modules = WebViewModule.class)
    abstract WebViewActivity contributesWebViewActivityInjector();

}
