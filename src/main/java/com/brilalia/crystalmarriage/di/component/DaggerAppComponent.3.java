package com.brilalia.crystalmarriage.di.component;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeAnswersActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAboutUsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAccountSecurityActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAddAddressActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAlbumActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesApplicationMemberActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesApplyAgentActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBeginShowActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBindingAlipayActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBlacklistActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCancelAccountActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesChangePasswordActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesChatSquareActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector;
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

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Final implementation of AppComponent that maps each activity class to the provider of its
 * subcomponent builder. The provider fields are private and not final, so only code in this class
 * can assign them, and none of them may be read as null by the map method.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One Provider per activity, each supplying the Builder of that activity's subcomponent;
   * getMapOfClassOfAndProviderOfFactoryOf stores it under the activity's class. Each field name is
   * the activity name with a lowercase first letter plus SubcomponentBuilderProvider, and the map
   * refers to it by that name. Renaming or removing a field therefore needs the matching put line
   * changed as well.
   */
  private Provider<AbstractAllActivityModule_ContributesAboutUsActivityInjector.AboutUsActivitySubcomponent.Builder> aboutUsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAccountSecurityActivityInjector.AccountSecurityActivitySubcomponent.Builder> accountSecurityActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder> addAddressActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAlbumActivityInjector.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector.AnchorFloatingActivitySubcomponent.Builder> anchorFloatingActivitySubcomponentBuilderProvider;

  /**
   * The holder type here starts with ContributeAnswers rather than Contributes like most of its
   * neighbours. The same holds for ApplyPayAnchorActivity and ConsumptionRecordsActivity, so a
   * search on either prefix alone misses some activities.
   */
  private Provider<AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent.Builder> answersActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplicationMemberActivityInjector.ApplicationMemberActivitySubcomponent.Builder> applicationMemberActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplyAgentActivityInjector.ApplyAgentActivitySubcomponent.Builder> applyAgentActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector.ApplyMatchmakerActivitySubcomponent.Builder> applyMatchmakerActivitySubcomponentBuilderProvider;

  /**
   * Holder prefix is Contribute, not Contributes; see the note on
   * answersActivitySubcomponentBuilderProvider.
   */
  private Provider<AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector.ApplyPayAnchorActivitySubcomponent.Builder> applyPayAnchorActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector.AudienceFloatingActivitySubcomponent.Builder> audienceFloatingActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBeginShowActivityInjector.BeginShowActivitySubcomponent.Builder> beginShowActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBindingAlipayActivityInjector.BindingAlipayActivitySubcomponent.Builder> bindingAlipayActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlacklistActivityInjector.BlacklistActivitySubcomponent.Builder> blacklistActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector.BlindDateAnchorLiveActivitySubcomponent.Builder> blindDateAnchorLiveActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector.BlindDateAudienceLiveActivitySubcomponent.Builder> blindDateAudienceLiveActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector.BroadcastRecordActivitySubcomponent.Builder> broadcastRecordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCancelAccountActivityInjector.CancelAccountActivitySubcomponent.Builder> cancelAccountActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesChatSquareActivityInjector.ChatSquareActivitySubcomponent.Builder> chatSquareActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector.CloseBroadcastActivitySubcomponent.Builder> closeBroadcastActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent.Builder> commodityDetailsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector.ConfirmExchangeActivitySubcomponent.Builder> confirmExchangeActivitySubcomponentBuilderProvider;

  /**
   * Holder prefix is Contribute, not Contributes; see the note on
   * answersActivitySubcomponentBuilderProvider.
   */
  private Provider<AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector.ConsumptionRecordsActivitySubcomponent.Builder> consumptionRecordsActivitySubcomponentBuilderProvider;

  /**
   * Builds a new immutable map on every call; nothing here caches it. The provider fields are read
   * at the moment this runs, so every one referenced below must already be assigned before the
   * first call. Otherwise put fails with a NullPointerException for that entry. Lookup goes by
   * Class equality, so a subclass of a listed activity finds no entry unless it is listed itself.
   * The returned map cannot be changed: put or remove on it throws UnsupportedOperationException.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 108 equals the number of put calls below and only presizes the builder.
    // A count that drifts after adding or removing an activity still builds correctly but may cost
    // a resize, so keep the two in step. Each value is cast to raw Provider because Java generics
    // are invariant. A Provider of one subcomponent Builder type is not a
    // Provider<AndroidInjector.Factory<? extends Activity>>, so the raw cast makes this an
    // unchecked conversion. A value of the wrong type would therefore surface as a
    // ClassCastException only when an object from that provider is used as a factory, not here.
    // ImmutableMap.Builder rejects a null key or value with a NullPointerException at put. build()
    // throws IllegalArgumentException if the same activity class is put twice, so each activity
    // may appear on exactly one line. Iteration over the result follows the put order.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(108)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(WelcomeGuideActivity.class, (Provider) welcomeGuideActivitySubcomponentBuilderProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
        .put(PasswordLoginActivity.class, (Provider) passwordLoginActivitySubcomponentBuilderProvider)
        .put(LoginPerfectDataActivity.class, (Provider) loginPerfectDataActivitySubcomponentBuilderProvider)
        .put(LiveEditUserActivity.class, (Provider) liveEditUserActivitySubcomponentBuilderProvider)
        .put(AlbumActivity.class, (Provider) albumActivitySubcomponentBuilderProvider)
        .put(NewUserHomePageActivity.class, (Provider) newUserHomePageActivitySubcomponentBuilderProvider)
        .put(BeginShowActivity.class, (Provider) beginShowActivitySubcomponentBuilderProvider)
        .put(PlayLiveAnchorActivity.class, (Provider) playLiveAnchorActivitySubcomponentBuilderProvider)
        .put(PlayLiveAudienceActivity.class, (Provider) playLiveAudienceActivitySubcomponentBuilderProvider)
        .put(CloseBroadcastActivity.class, (Provider) closeBroadcastActivitySubcomponentBuilderProvider)
        .put(DearLiveAnchorActivity.class, (Provider) dearLiveAnchorActivitySubcomponentBuilderProvider)
        .put(DearLiveAudienceActivity.class, (Provider) dearLiveAudienceActivitySubcomponentBuilderProvider)
        .put(VoiceChatRoomMainActivity.class, (Provider) voiceChatRoomMainActivitySubcomponentBuilderProvider)
        .put(VoiceChatRoomAudienceActivity.class, (Provider) voiceChatRoomAudienceActivitySubcomponentBuilderProvider)
        .put(ConversationActivity.class, (Provider) conversationActivitySubcomponentBuilderProvider)
        .put(VideoCallMainActivity.class, (Provider) videoCallMainActivitySubcomponentBuilderProvider)
        .put(VideoCallSubActivity.class, (Provider) videoCallSubActivitySubcomponentBuilderProvider)
        .put(ReleaseDynamicActivity.class, (Provider) releaseDynamicActivitySubcomponentBuilderProvider)
        .put(DynamicDetailActivity.class, (Provider) dynamicDetailActivitySubcomponentBuilderProvider)
        .put(LiveRechargeVipActivity.class, (Provider) liveRechargeVipActivitySubcomponentBuilderProvider)
        .put(PersonalDynamicsActivity.class, (Provider) personalDynamicsActivitySubcomponentBuilderProvider)
        .put(MyAttentionActivity.class, (Provider) myAttentionActivitySubcomponentBuilderProvider)
        .put(InviteFriendsActivity.class, (Provider) inviteFriendsActivitySubcomponentBuilderProvider)
        .put(MyWalletActivity.class, (Provider) myWalletActivitySubcomponentBuilderProvider)
        .put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentBuilderProvider)
        .put(SetUpActivity.class, (Provider) setUpActivitySubcomponentBuilderProvider)
        .put(AccountSecurityActivity.class, (Provider) accountSecurityActivitySubcomponentBuilderProvider)
        .put(SuccessActivity.class, (Provider) successActivitySubcomponentBuilderProvider)
        .put(RevenueDetailsActivity.class, (Provider) revenueDetailsActivitySubcomponentBuilderProvider)
        .put(MyGuardianActivity.class, (Provider) myGuardianActivitySubcomponentBuilderProvider)
        .put(TaskCenterActivity.class, (Provider) taskCenterActivitySubcomponentBuilderProvider)
        .put(MyMarriageSeekingActivity.class, (Provider) myMarriageSeekingActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider)
        .put(GuardActivity.class, (Provider) guardActivitySubcomponentBuilderProvider)
        .put(BlacklistActivity.class, (Provider) blacklistActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
        .put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentBuilderProvider)
        .put(CooperationWinActivity.class, (Provider) cooperationWinActivitySubcomponentBuilderProvider)
        .put(ApplyMatchmakerActivity.class, (Provider) applyMatchmakerActivitySubcomponentBuilderProvider)
        .put(ApplyAgentActivity.class, (Provider) applyAgentActivitySubcomponentBuilderProvider)
        .put(GuardianListActivity.class, (Provider) guardianListActivitySubcomponentBuilderProvider)
        .put(VideoPlaybackActivity.class, (Provider) videoPlaybackActivitySubcomponentBuilderProvider)
        .put(ReceiveRedEnvelopeActivity.class, (Provider) receiveRedEnvelopeActivitySubcomponentBuilderProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(RealNameAuthenticationActivity.class, (Provider) realNameAuthenticationActivitySubcomponentBuilderProvider)
        .put(FillInCertificationActivity.class, (Provider) fillInCertificationActivitySubcomponentBuilderProvider)
        .put(RechargeRecordActivity.class, (Provider) rechargeRecordActivitySubcomponentBuilderProvider)
        .put(WithdrawalAccountActivity.class, (Provider) withdrawalAccountActivitySubcomponentBuilderProvider)
        .put(BindingAlipayActivity.class, (Provider) bindingAlipayActivitySubcomponentBuilderProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
        .put(RegionalAgentActivity.class, (Provider) regionalAgentActivitySubcomponentBuilderProvider)
        .put(ChatSquareActivity.class, (Provider) chatSquareActivitySubcomponentBuilderProvider)
        .put(GroupChatRoomActivity.class, (Provider) groupChatRoomActivitySubcomponentBuilderProvider)
        .put(OfficialNewsActivity.class, (Provider) officialNewsActivitySubcomponentBuilderProvider)
        .put(OfflineActivitiesActivity.class, (Provider) offlineActivitiesActivitySubcomponentBuilderProvider)
        .put(FanGroupActivity.class, (Provider) fanGroupActivitySubcomponentBuilderProvider)
        .put(CreateFanGroupActivity.class, (Provider) createFanGroupActivitySubcomponentBuilderProvider)
        .put(JoinFanGroupActivity.class, (Provider) joinFanGroupActivitySubcomponentBuilderProvider)
        .put(FanGroupInformationActivity.class, (Provider) fanGroupInformationActivitySubcomponentBuilderProvider)
        .put(ApplicationMemberActivity.class, (Provider) applicationMemberActivitySubcomponentBuilderProvider)
        .put(AnchorFloatingActivity.class, (Provider) anchorFloatingActivitySubcomponentBuilderProvider)
        .put(AudienceFloatingActivity.class, (Provider) audienceFloatingActivitySubcomponentBuilderProvider)
        .put(CancelAccountActivity.class, (Provider) cancelAccountActivitySubcomponentBuilderProvider)
        .put(BroadcastRecordActivity.class, (Provider) broadcastRecordActivitySubcomponentBuilderProvider)
        .put(BlindDateAnchorLiveActivity.class, (Provider) blindDateAnchorLiveActivitySubcomponentBuilderProvider)
        .put(BlindDateAudienceLiveActivity.class, (Provider) blindDateAudienceLiveActivitySubcomponentBuilderProvider)
        .put(DailyTaskActivity.class, (Provider) dailyTaskActivitySubcomponentBuilderProvider)
        .put(MyBackpackActivity.class, (Provider) myBackpackActivitySubcomponentBuilderProvider)
        .put(GiftBoxActivity.class, (Provider) giftBoxActivitySubcomponentBuilderProvider)
        .put(MountLibraryActivity.class, (Provider) mountLibraryActivitySubcomponentBuilderProvider)
        .put(MyCardBagActivity.class, (Provider) myCardBagActivitySubcomponentBuilderProvider)
        .put(GoldCoinMallActivity.class, (Provider) goldCoinMallActivitySubcomponentBuilderProvider)
        .put(CommodityDetailsActivity.class, (Provider) commodityDetailsActivitySubcomponentBuilderProvider)
        .put(ReceivingAddressActivity.class, (Provider) receivingAddressActivitySubcomponentBuilderProvider)
        .put(AddAddressActivity.class, (Provider) addAddressActivitySubcomponentBuilderProvider)
        .put(ConfirmExchangeActivity.class, (Provider) confirmExchangeActivitySubcomponentBuilderProvider)
        .put(MyOrderActivity.class, (Provider) myOrderActivitySubcomponentBuilderProvider)
        .put(OrderDetailsActivity.class, (Provider) orderDetailsActivitySubcomponentBuilderProvider)
        .put(MultiPersonPKAnchorActivity.class, (Provider) multiPersonPKAnchorActivitySubcomponentBuilderProvider)
        .put(MultiPersonPKAudienceActivity.class, (Provider) multiPersonPKAudienceActivitySubcomponentBuilderProvider)
        .put(MyFriendActivity.class, (Provider) myFriendActivitySubcomponentBuilderProvider)
        .put(GiftListActivity.class, (Provider) giftListActivitySubcomponentBuilderProvider)
        .put(DataStatisticsActivity.class, (Provider) dataStatisticsActivitySubcomponentBuilderProvider)
        .put(StartTimeStatisticsActivity.class, (Provider) startTimeStatisticsActivitySubcomponentBuilderProvider)
        .put(SalaryAnchorActivity.class, (Provider) salaryAnchorActivitySubcomponentBuilderProvider)
        .put(ApplyPayAnchorActivity.class, (Provider) applyPayAnchorActivitySubcomponentBuilderProvider)
        .put(NewBeginShowActivity.class, (Provider) newBeginShowActivitySubcomponentBuilderProvider)
        .put(LuckyDrawActivity.class, (Provider) luckyDrawActivitySubcomponentBuilderProvider)
        .put(FlowerExchangeActivity.class, (Provider) flowerExchangeActivitySubcomponentBuilderProvider)
        .put(ExchangeRecordsActivity.class, (Provider) exchangeRecordsActivitySubcomponentBuilderProvider)
        .put(ParticipationRecordActivity.class, (Provider) participationRecordActivitySubcomponentBuilderProvider)
        .put(NewMyWalletActivity.class, (Provider) newMyWalletActivitySubcomponentBuilderProvider)
        .put(FrozenBalanceActivity.class, (Provider) frozenBalanceActivitySubcomponentBuilderProvider)
        .put(AnswersActivity.class, (Provider) answersActivitySubcomponentBuilderProvider)
        .put(NewDataStatisticsActivity.class, (Provider) newDataStatisticsActivitySubcomponentBuilderProvider)
        .put(ExaminationActivity.class, (Provider) examinationActivitySubcomponentBuilderProvider)
        .put(UserDataActivity.class, (Provider) userDataActivitySubcomponentBuilderProvider)
        .put(LoveDeclarationActivity.class, (Provider) loveDeclarationActivitySubcomponentBuilderProvider)
        .put(ConsumptionRecordsActivity.class, (Provider) consumptionRecordsActivitySubcomponentBuilderProvider)
        .put(ManageListActivity.class, (Provider) manageListActivitySubcomponentBuilderProvider)
        .put(NewInviteFriendsActivity.class, (Provider) newInviteFriendsActivitySubcomponentBuilderProvider)
        .put(IncomeDetailsActivity.class, (Provider) incomeDetailsActivitySubcomponentBuilderProvider)
        .put(ExclusiveWalletActivity.class, (Provider) exclusiveWalletActivitySubcomponentBuilderProvider)
        .put(MatchmakerLiveIncomeRewardActivity.class, (Provider) matchmakerLiveIncomeRewardActivitySubcomponentBuilderProvider)
        .build();
  }
}
