package com.brilalia.crystalmarriage.di.component;

import com.brilalia.crystalmarriage.core.http.HttpHelperImpl_Factory;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeAnswersActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeDataStatisticsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExaminationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeGiftListActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeLuckyDrawActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeManageListActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector;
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
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesConversationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCooperationWinActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesDailyTaskActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesDynamicDetailActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesFanGroupActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesFeedbackActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesFillInCertificationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGiftBoxActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGuardActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesGuardianListActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesInviteFriendsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesLiveEditUserActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesLiveRechargeVipActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesLoginActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMainActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesBillDetailsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesCommodityFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesConditionSearchFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDatingFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesDatingListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesExperienceCardFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesGiftListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesHomeFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject;

import javax.inject.Provider;

/**
 * Component implementation that keeps one Provider per activity or fragment subcomponent Builder,
 * plus one HTTP helper factory. The class is final, so its behaviour can't be changed by
 * subclassing. Code that only needs the component's contract should depend on AppComponent
 * instead. No field has an initializer, so each one stays null until it is assigned. For the same
 * reason, the order in which the fields are declared has no effect.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a Provider of a Builder rather than a Builder itself. No builder exists until
   * get() is called, and under javax.inject each get() may hand back a separate instance. The
   * imported module class, the nested Builder type and this generic type must all name the same
   * class. Renaming a module class means updating its import and its field here in the same
   * change.
   */
  private Provider<AbstractAllActivityModule_ContributesMainActivityInjector
      .MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Fragment subcomponent builder providers are held on this same component, next to the activity
   * ones.
   */
  private Provider<AbstractAllFragmentModule_ContributesHomeFragmentInject
      .HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingFragmentInject
      .DatingFragmentSubcomponent.Builder>
      datingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDatingListFragmentInject
      .DatingListFragmentSubcomponent.Builder>
      datingListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommodityFragmentInject
      .CommodityFragmentSubcomponent.Builder>
      commodityFragmentSubcomponentBuilderProvider;

  /**
   * An IncomeDetailsActivity builder also appears further down. The two are distinct types nested
   * in different module classes. Only the Fragment or Activity suffix in the field name tells them
   * apart, so keep that suffix when renaming.
   */
  private Provider<AbstractAllFragmentModule_ContributesIncomeDetailsFragmentInject
      .IncomeDetailsFragmentSubcomponent.Builder>
      incomeDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBillDetailsFragmentInject
      .BillDetailsFragmentSubcomponent.Builder>
      billDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Paired with the DataStatisticsActivity builder further down. They are separate types, and the
   * suffix in the field name is what distinguishes them.
   */
  private Provider<AbstractAllFragmentModule_ContributesDataStatisticsFragmentInject
      .DataStatisticsFragmentSubcomponent.Builder>
      dataStatisticsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesExperienceCardFragmentInject
      .ExperienceCardFragmentSubcomponent.Builder>
      experienceCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConditionSearchFragmentInject
      .ConditionSearchFragmentSubcomponent.Builder>
      conditionSearchFragmentSubcomponentBuilderProvider;

  /**
   * Paired with the GiftListActivity builder further down. They are separate types, and the suffix
   * in the field name is what distinguishes them.
   */
  private Provider<AbstractAllFragmentModule_ContributesGiftListFragmentInject
      .GiftListFragmentSubcomponent.Builder>
      giftListFragmentSubcomponentBuilderProvider;

  /**
   * LiveRechargeCjVip and the LiveRechargeVip entry that follows are separate fragment builders,
   * each bound to its own module class. A LiveRechargeVip activity builder also exists further
   * down.
   */
  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeCjVipFragmentInject
      .LiveRechargeCjVipFragmentSubcomponent.Builder>
      liveRechargeCjVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesLiveRechargeVipFragmentInject
      .LiveRechargeVipFragmentSubcomponent.Builder>
      liveRechargeVipFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLoginActivityInjector
      .LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCooperationWinActivityInjector
      .CooperationWinActivitySubcomponent.Builder>
      cooperationWinActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector
      .JoinFanGroupActivitySubcomponent.Builder>
      joinFanGroupActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector
      .FanGroupInformationActivitySubcomponent.Builder>
      fanGroupInformationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesChatSquareActivityInjector
      .ChatSquareActivitySubcomponent.Builder>
      chatSquareActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector
      .GroupChatRoomActivitySubcomponent.Builder>
      groupChatRoomActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector
      .LoginPerfectDataActivitySubcomponent.Builder>
      loginPerfectDataActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesFeedbackActivityInjector
      .FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  /**
   * The audience and anchor variants of this floating screen are separate builder types, so each
   * needs its own field.
   */
  private Provider<AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector
      .AudienceFloatingActivitySubcomponent.Builder>
      audienceFloatingActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector
      .AnchorFloatingActivitySubcomponent.Builder>
      anchorFloatingActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAboutUsActivityInjector
      .AboutUsActivitySubcomponent.Builder>
      aboutUsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConversationActivityInjector
      .ConversationActivitySubcomponent.Builder>
      conversationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDailyTaskActivityInjector
      .DailyTaskActivitySubcomponent.Builder>
      dailyTaskActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesInviteFriendsActivityInjector
      .InviteFriendsActivitySubcomponent.Builder>
      inviteFriendsActivitySubcomponentBuilderProvider;

  /**
   * Anchor and audience versions of the same live screen have separate builders. The same split
   * applies to the blind date pair that follows.
   */
  private Provider<AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector
      .DearLiveAnchorActivitySubcomponent.Builder>
      dearLiveAnchorActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector
      .DearLiveAudienceActivitySubcomponent.Builder>
      dearLiveAudienceActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector
      .BlindDateAnchorLiveActivitySubcomponent.Builder>
      blindDateAnchorLiveActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector
      .BlindDateAudienceLiveActivitySubcomponent.Builder>
      blindDateAudienceLiveActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBeginShowActivityInjector
      .BeginShowActivitySubcomponent.Builder>
      beginShowActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAddAddressActivityInjector
      .AddAddressActivitySubcomponent.Builder>
      addAddressActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector
      .ConfirmExchangeActivitySubcomponent.Builder>
      confirmExchangeActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector
      .CommodityDetailsActivitySubcomponent.Builder>
      commodityDetailsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector
      .GoldCoinMallActivitySubcomponent.Builder>
      goldCoinMallActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector
      .CloseBroadcastActivitySubcomponent.Builder>
      closeBroadcastActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDynamicDetailActivityInjector
      .DynamicDetailActivitySubcomponent.Builder>
      dynamicDetailActivitySubcomponentBuilderProvider;

  /**
   * This module class uses the Contribute prefix, not Contributes, as do several others in this
   * list. Class names are referenced exactly as declared. Don't normalise the prefix when adding
   * or editing an entry, or the reference will no longer resolve.
   */
  private Provider<AbstractAllActivityModule_ContributeDataStatisticsActivityInjector
      .DataStatisticsActivitySubcomponent.Builder>
      dataStatisticsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector
      .ExchangeRecordsActivitySubcomponent.Builder>
      exchangeRecordsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesFillInCertificationActivityInjector
      .FillInCertificationActivitySubcomponent.Builder>
      fillInCertificationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeAnswersActivityInjector
      .AnswersActivitySubcomponent.Builder>
      answersActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeExaminationActivityInjector
      .ExaminationActivitySubcomponent.Builder>
      examinationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplyAgentActivityInjector
      .ApplyAgentActivitySubcomponent.Builder>
      applyAgentActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector
      .IncomeDetailsActivitySubcomponent.Builder>
      incomeDetailsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector
      .ApplyMatchmakerActivitySubcomponent.Builder>
      applyMatchmakerActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector
      .CreateFanGroupActivitySubcomponent.Builder>
      createFanGroupActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesGuardianListActivityInjector
      .GuardianListActivitySubcomponent.Builder>
      guardianListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesGuardActivityInjector
      .GuardActivitySubcomponent.Builder>
      guardActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesGiftBoxActivityInjector
      .GiftBoxActivitySubcomponent.Builder>
      giftBoxActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeGiftListActivityInjector
      .GiftListActivitySubcomponent.Builder>
      giftListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector
      .BroadcastRecordActivitySubcomponent.Builder>
      broadcastRecordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector
      .FlowerExchangeActivitySubcomponent.Builder>
      flowerExchangeActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector
      .ConsumptionRecordsActivitySubcomponent.Builder>
      consumptionRecordsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlacklistActivityInjector
      .BlacklistActivitySubcomponent.Builder>
      blacklistActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplicationMemberActivityInjector
      .ApplicationMemberActivitySubcomponent.Builder>
      applicationMemberActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesChangePasswordActivityInjector
      .ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAccountSecurityActivityInjector
      .AccountSecurityActivitySubcomponent.Builder>
      accountSecurityActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCancelAccountActivityInjector
      .CancelAccountActivitySubcomponent.Builder>
      cancelAccountActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBindingAlipayActivityInjector
      .BindingAlipayActivitySubcomponent.Builder>
      bindingAlipayActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAlbumActivityInjector
      .AlbumActivitySubcomponent.Builder>
      albumActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector
      .ExclusiveWalletActivitySubcomponent.Builder>
      exclusiveWalletActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector
      .FrozenBalanceActivitySubcomponent.Builder>
      frozenBalanceActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLiveEditUserActivityInjector
      .LiveEditUserActivitySubcomponent.Builder>
      liveEditUserActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLiveRechargeVipActivityInjector
      .LiveRechargeVipActivitySubcomponent.Builder>
      liveRechargeVipActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesFanGroupActivityInjector
      .FanGroupActivitySubcomponent.Builder>
      fanGroupActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeLuckyDrawActivityInjector
      .LuckyDrawActivitySubcomponent.Builder>
      luckyDrawActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector
      .LoveDeclarationActivitySubcomponent.Builder>
      loveDeclarationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeManageListActivityInjector
      .ManageListActivitySubcomponent.Builder>
      manageListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector
      .MatchmakerLiveIncomeRewardActivitySubcomponent.Builder>
      matchmakerLiveIncomeRewardActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector
      .ApplyPayAnchorActivitySubcomponent.Builder>
      applyPayAnchorActivitySubcomponentBuilderProvider;

  /**
   * Unlike every other field here, this one is typed as the concrete HttpHelperImpl_Factory class
   * rather than as a javax.inject Provider. Any code that reads it therefore depends on that
   * class's own members. Swapping in a different Provider implementation means changing this
   * declaration and every use of it together.
   */
  private HttpHelperImpl_Factory httpHelperImplProvider;
}
