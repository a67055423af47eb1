package com.brilalia.crystalmarriage.di.component;

import android.app.Activity;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeAnswersActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeDataStatisticsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExaminationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeGiftListActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeLuckyDrawActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeMyFriendActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewBeginShowActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewMyWalletActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeParticipationRecordActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector;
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
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMountLibraryActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyAttentionActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyBackpackActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyCardBagActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyGuardianActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyMarriageSeekingActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyOrderActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesMyWalletActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesOfficialNewsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesOrderDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesPasswordLoginActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesPersonalDynamicsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesRealNameAuthenticationActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesReceivingAddressActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesRechargeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesRechargeRecordActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesRegionalAgentActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesSearchActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesSearchResultActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesSetUpActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesSuccessActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesTaskCenterActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesUserHomePageActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVideoCallMainActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVideoCallSubActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesWebViewActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesWelcomeActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesWelcomeGuideActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributesWithdrawalAccountActivityInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Activity-level injection root for this app. Each activity named in the imports has its own
 * subcomponent, reached through a provider of that subcomponent's Builder. This class wires those
 * providers and hands them to a DispatchingAndroidInjector. No activity graph is built up front: a
 * subcomponent builder exists only once its provider's get() runs during an injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is typed with the exact nested Builder interface declared inside its
   * injector module class. The type argument must match the Builder that initialize assigns, or
   * the assignment will not compile. Module class names are used as they stand, including the mix
   * of "Contribute" and "Contributes" prefixes and subcomponent names that differ from their
   * module name.
   */
  private Provider<AbstractAllActivityModule_ContributesAlbumActivityInjector.AlbumActivitySubcomponent.Builder>
      albumActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBeginShowActivityInjector.BeginShowActivitySubcomponent.Builder>
      beginShowActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector.CloseBroadcastActivitySubcomponent.Builder>
      closeBroadcastActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent.Builder>
      conversationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAccountSecurityActivityInjector.AccountSecurityActivitySubcomponent.Builder>
      accountSecurityActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlacklistActivityInjector.BlacklistActivitySubcomponent.Builder>
      blacklistActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAboutUsActivityInjector.AboutUsActivitySubcomponent.Builder>
      aboutUsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector.ApplyMatchmakerActivitySubcomponent.Builder>
      applyMatchmakerActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplyAgentActivityInjector.ApplyAgentActivitySubcomponent.Builder>
      applyAgentActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBindingAlipayActivityInjector.BindingAlipayActivitySubcomponent.Builder>
      bindingAlipayActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesChatSquareActivityInjector.ChatSquareActivitySubcomponent.Builder>
      chatSquareActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesApplicationMemberActivityInjector.ApplicationMemberActivitySubcomponent.Builder>
      applicationMemberActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector.AnchorFloatingActivitySubcomponent.Builder>
      anchorFloatingActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector.AudienceFloatingActivitySubcomponent.Builder>
      audienceFloatingActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCancelAccountActivityInjector.CancelAccountActivitySubcomponent.Builder>
      cancelAccountActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector.BroadcastRecordActivitySubcomponent.Builder>
      broadcastRecordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector.BlindDateAnchorLiveActivitySubcomponent.Builder>
      blindDateAnchorLiveActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector.BlindDateAudienceLiveActivitySubcomponent.Builder>
      blindDateAudienceLiveActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent.Builder>
      commodityDetailsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder>
      addAddressActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector.ConfirmExchangeActivitySubcomponent.Builder>
      confirmExchangeActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector.ApplyPayAnchorActivitySubcomponent.Builder>
      applyPayAnchorActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent.Builder>
      answersActivitySubcomponentBuilderProvider;

  /**
   * Builds the dispatcher that activities use to inject themselves. Each call creates a new
   * DispatchingAndroidInjector around whatever getMapOfClassOfAndProviderOfFactoryOf returns at
   * that moment. Code that needs one shared dispatcher should keep the returned instance rather
   * than call this repeatedly.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The dispatcher looks up an activity by its concrete runtime class in this map. A subclass
    // does not inherit its parent's entry. If an activity's class has no entry, Dagger's
    // dispatcher throws when that activity asks to be injected. A new activity therefore needs
    // both a provider below and a matching map entry before it can inject itself.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Assigns the 100 subcomponent builder providers. Every provider field is null until this runs,
   * so this must finish before the dispatcher is used; a lookup that reached a field earlier would
   * dereference null. No provider reads another provider or any other field, so the order of the
   * assignments below carries no meaning. New entries can go anywhere in the list.
   */
  private void initialize(Builder builder) {
    // Every assignment below follows this pattern: an anonymous Provider whose get() returns a new
    // builder. Nothing is cached, so two injections of the same activity type never share a
    // builder, and state set on one builder cannot carry over to the next. The anonymous class is
    // an inner class and holds a reference to this component. The component therefore stays
    // reachable as long as any of these providers does.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.Builder get() {
            // A new builder on each call. Returning one stored builder would let successive
            // injections of the same activity share builder state. get() touches no shared mutable
            // state here, so concurrent calls need no locking at this level.
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Login, PasswordLogin and LoginPerfectData are three separate activity classes, each with its
    // own provider. The dispatcher matches the exact class, so one provider cannot cover several
    // classes, even if they share a base class.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    // WelcomeGuide and Welcome are distinct keys with distinct subcomponents. Removing either
    // provider leaves that activity unable to inject while the other still works.
    this.welcomeGuideActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesWelcomeGuideActivityInjector.WelcomeGuideActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesWelcomeGuideActivityInjector.WelcomeGuideActivitySubcomponent.Builder get() {
            return new WelcomeGuideActivitySubcomponentBuilder();
          }
        };
    this.welcomeActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent.Builder get() {
            return new WelcomeActivitySubcomponentBuilder();
          }
        };
    this.passwordLoginActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesPasswordLoginActivityInjector.PasswordLoginActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPasswordLoginActivityInjector.PasswordLoginActivitySubcomponent.Builder get() {
            return new PasswordLoginActivitySubcomponentBuilder();
          }
        };
    this.loginPerfectDataActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector.LoginPerfectDataActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLoginPerfectDataActivityInjector.LoginPerfectDataActivitySubcomponent.Builder get() {
            return new LoginPerfectDataActivitySubcomponentBuilder();
          }
        };
    this.liveEditUserActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesLiveEditUserActivityInjector.LiveEditUserActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLiveEditUserActivityInjector.LiveEditUserActivitySubcomponent.Builder get() {
            return new LiveEditUserActivitySubcomponentBuilder();
          }
        };
    // This is one of the providers that also has a field declaration at the top of the class. Its
    // type argument and the Provider type created here must name the same Builder.
    this.albumActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesAlbumActivityInjector.AlbumActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAlbumActivityInjector.AlbumActivitySubcomponent.Builder get() {
            return new AlbumActivitySubcomponentBuilder();
          }
        };
    // The field and subcomponent are named NewUserHomePage, but the module is
    // ContributesUserHomePageActivityInjector. The type path must be kept exactly as declared
    // inside that module. Renaming only the field, or only the builder class, does not change
    // which module the reference points to.
    this.newUserHomePageActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesUserHomePageActivityInjector.NewUserHomePageActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesUserHomePageActivityInjector.NewUserHomePageActivitySubcomponent.Builder get() {
            return new NewUserHomePageActivitySubcomponentBuilder();
          }
        };
    // BeginShow and NewBeginShow (further down) are two separate subcomponents with separate
    // builders. Both activity classes stay injectable side by side, and changing one has no effect
    // on the other.
    this.beginShowActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesBeginShowActivityInjector.BeginShowActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesBeginShowActivityInjector.BeginShowActivitySubcomponent.Builder get() {
            return new BeginShowActivitySubcomponentBuilder();
          }
        };
    // Anchor and audience versions of the same live screen are separate activities. Each pair
    // needs two providers and two map entries, one per class. The same holds for the DearLive,
    // VoiceChatRoom, BlindDate, floating and MultiPersonPK pairs below.
    this.playLiveAnchorActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector.PlayLiveAnchorActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector.PlayLiveAnchorActivitySubcomponent.Builder get() {
            return new PlayLiveAnchorActivitySubcomponentBuilder();
          }
        };
    this.playLiveAudienceActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector.PlayLiveAudienceActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector.PlayLiveAudienceActivitySubcomponent.Builder get() {
            return new PlayLiveAudienceActivitySubcomponentBuilder();
          }
        };
    // Closing a broadcast has its own activity class and therefore its own subcomponent, separate
    // from both live providers above.
    this.closeBroadcastActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector.CloseBroadcastActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCloseBroadcastActivityInjector.CloseBroadcastActivitySubcomponent.Builder get() {
            return new CloseBroadcastActivitySubcomponentBuilder();
          }
        };
    this.dearLiveAnchorActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector.DearLiveAnchorActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDearLiveAnchorActivityInjector.DearLiveAnchorActivitySubcomponent.Builder get() {
            return new DearLiveAnchorActivitySubcomponentBuilder();
          }
        };
    this.dearLiveAudienceActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector.DearLiveAudienceActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDearLiveAudienceActivityInjector.DearLiveAudienceActivitySubcomponent.Builder get() {
            return new DearLiveAudienceActivitySubcomponentBuilder();
          }
        };
    this.voiceChatRoomMainActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector.VoiceChatRoomMainActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector.VoiceChatRoomMainActivitySubcomponent.Builder get() {
            return new VoiceChatRoomMainActivitySubcomponentBuilder();
          }
        };
    this.voiceChatRoomAudienceActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector.VoiceChatRoomAudienceActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector.VoiceChatRoomAudienceActivitySubcomponent.Builder get() {
            return new VoiceChatRoomAudienceActivitySubcomponentBuilder();
          }
        };
    // Conversation gets its own builder per injection, like every entry here. Two conversation
    // screens open at once each receive an independent subcomponent.
    this.conversationActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConversationActivityInjector.ConversationActivitySubcomponent.Builder get() {
            return new ConversationActivitySubcomponentBuilder();
          }
        };
    // VideoCallMain and VideoCallSub are distinct classes. Each must keep its own provider for the
    // dispatcher to find it.
    this.videoCallMainActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesVideoCallMainActivityInjector.VideoCallMainActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesVideoCallMainActivityInjector.VideoCallMainActivitySubcomponent.Builder get() {
            return new VideoCallMainActivitySubcomponentBuilder();
          }
        };
    this.videoCallSubActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesVideoCallSubActivityInjector.VideoCallSubActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesVideoCallSubActivityInjector.VideoCallSubActivitySubcomponent.Builder get() {
            return new VideoCallSubActivitySubcomponentBuilder();
          }
        };
    // ReleaseDynamic, DynamicDetail and PersonalDynamics are separate keys. A screen that shows
    // dynamics under another activity class still needs its own entry.
    this.releaseDynamicActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector.ReleaseDynamicActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector.ReleaseDynamicActivitySubcomponent.Builder get() {
            return new ReleaseDynamicActivitySubcomponentBuilder();
          }
        };
    this.dynamicDetailActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesDynamicDetailActivityInjector.DynamicDetailActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDynamicDetailActivityInjector.DynamicDetailActivitySubcomponent.Builder get() {
            return new DynamicDetailActivitySubcomponentBuilder();
          }
        };
    this.liveRechargeVipActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesLiveRechargeVipActivityInjector.LiveRechargeVipActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLiveRechargeVipActivityInjector.LiveRechargeVipActivitySubcomponent.Builder get() {
            return new LiveRechargeVipActivitySubcomponentBuilder();
          }
        };
    this.personalDynamicsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesPersonalDynamicsActivityInjector.PersonalDynamicsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPersonalDynamicsActivityInjector.PersonalDynamicsActivitySubcomponent.Builder get() {
            return new PersonalDynamicsActivitySubcomponentBuilder();
          }
        };
    this.myAttentionActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMyAttentionActivityInjector.MyAttentionActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMyAttentionActivityInjector.MyAttentionActivitySubcomponent.Builder get() {
            return new MyAttentionActivitySubcomponentBuilder();
          }
        };
    this.inviteFriendsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent.Builder get() {
            return new InviteFriendsActivitySubcomponentBuilder();
          }
        };
    // MyWallet and NewMyWallet (further down) use different modules and builders and coexist.
    // Removing one does not redirect its activity to the other.
    this.myWalletActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMyWalletActivityInjector.MyWalletActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMyWalletActivityInjector.MyWalletActivitySubcomponent.Builder get() {
            return new MyWalletActivitySubcomponentBuilder();
          }
        };
    // Recharge and RechargeRecord (further down) are separate entries. One provider per concrete
    // activity class is the rule throughout this method.
    this.rechargeActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesRechargeActivityInjector.RechargeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesRechargeActivityInjector.RechargeActivitySubcomponent.Builder get() {
            return new RechargeActivitySubcomponentBuilder();
          }
        };
    this.setUpActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesSetUpActivityInjector.SetUpActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSetUpActivityInjector.SetUpActivitySubcomponent.Builder get() {
            return new SetUpActivitySubcomponentBuilder();
          }
        };
    // Like several providers in this method, this one also has a field declared at the top of the
    // class. The declared type and the anonymous Provider type must stay in step when either is
    // edited.
    this.accountSecurityActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesAccountSecurityActivityInjector.AccountSecurityActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAccountSecurityActivityInjector.AccountSecurityActivitySubcomponent.Builder get() {
            return new AccountSecurityActivitySubcomponentBuilder();
          }
        };
    this.successActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesSuccessActivityInjector.SuccessActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSuccessActivityInjector.SuccessActivitySubcomponent.Builder get() {
            return new SuccessActivitySubcomponentBuilder();
          }
        };
    this.revenueDetailsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector.RevenueDetailsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector.RevenueDetailsActivitySubcomponent.Builder get() {
            return new RevenueDetailsActivitySubcomponentBuilder();
          }
        };
    this.myGuardianActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMyGuardianActivityInjector.MyGuardianActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMyGuardianActivityInjector.MyGuardianActivitySubcomponent.Builder get() {
            return new MyGuardianActivitySubcomponentBuilder();
          }
        };
    this.taskCenterActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesTaskCenterActivityInjector.TaskCenterActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesTaskCenterActivityInjector.TaskCenterActivitySubcomponent.Builder get() {
            return new TaskCenterActivitySubcomponentBuilder();
          }
        };
    this.myMarriageSeekingActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMyMarriageSeekingActivityInjector.MyMarriageSeekingActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMyMarriageSeekingActivityInjector.MyMarriageSeekingActivitySubcomponent.Builder get() {
            return new MyMarriageSeekingActivitySubcomponentBuilder();
          }
        };
    // Search and SearchResult are distinct activities with their own subcomponents. Each call to
    // either provider produces an unrelated builder.
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.searchResultActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesSearchResultActivityInjector.SearchResultActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSearchResultActivityInjector.SearchResultActivitySubcomponent.Builder get() {
            return new SearchResultActivitySubcomponentBuilder();
          }
        };
    // Guard, MyGuardian and GuardianList are three keys, each with its own provider.
    this.guardActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesGuardActivityInjector.GuardActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesGuardActivityInjector.GuardActivitySubcomponent.Builder get() {
            return new GuardActivitySubcomponentBuilder();
          }
        };
    this.blacklistActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesBlacklistActivityInjector.BlacklistActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesBlacklistActivityInjector.BlacklistActivitySubcomponent.Builder get() {
            return new BlacklistActivitySubcomponentBuilder();
          }
        };
    this.feedbackActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackActivitySubcomponentBuilder();
          }
        };
    this.aboutUsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesAboutUsActivityInjector.AboutUsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAboutUsActivityInjector.AboutUsActivitySubcomponent.Builder get() {
            return new AboutUsActivitySubcomponentBuilder();
          }
        };
    this.cooperationWinActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesCooperationWinActivityInjector.CooperationWinActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCooperationWinActivityInjector.CooperationWinActivitySubcomponent.Builder get() {
            return new CooperationWinActivitySubcomponentBuilder();
          }
        };
    this.applyMatchmakerActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector.ApplyMatchmakerActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesApplyMatchmakerActivityInjector.ApplyMatchmakerActivitySubcomponent.Builder get() {
            return new ApplyMatchmakerActivitySubcomponentBuilder();
          }
        };
    this.applyAgentActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesApplyAgentActivityInjector.ApplyAgentActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesApplyAgentActivityInjector.ApplyAgentActivitySubcomponent.Builder get() {
            return new ApplyAgentActivitySubcomponentBuilder();
          }
        };
    this.guardianListActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesGuardianListActivityInjector.GuardianListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesGuardianListActivityInjector.GuardianListActivitySubcomponent.Builder get() {
            return new GuardianListActivitySubcomponentBuilder();
          }
        };
    this.videoPlaybackActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector.VideoPlaybackActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector.VideoPlaybackActivitySubcomponent.Builder get() {
            return new VideoPlaybackActivitySubcomponentBuilder();
          }
        };
    this.receiveRedEnvelopeActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector.ReceiveRedEnvelopeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector.ReceiveRedEnvelopeActivitySubcomponent.Builder get() {
            return new ReceiveRedEnvelopeActivitySubcomponentBuilder();
          }
        };
    // ChangePassword is one of the providers that also has a field declaration at the top of the
    // class. Both places name the same Builder type.
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    // RealNameAuthentication and FillInCertification are separate activities with separate
    // builders.
    this.realNameAuthenticationActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesRealNameAuthenticationActivityInjector.RealNameAuthenticationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesRealNameAuthenticationActivityInjector.RealNameAuthenticationActivitySubcomponent.Builder get() {
            return new RealNameAuthenticationActivitySubcomponentBuilder();
          }
        };
    this.fillInCertificationActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesFillInCertificationActivityInjector.FillInCertificationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesFillInCertificationActivityInjector.FillInCertificationActivitySubcomponent.Builder get() {
            return new FillInCertificationActivitySubcomponentBuilder();
          }
        };
    this.rechargeRecordActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesRechargeRecordActivityInjector.RechargeRecordActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesRechargeRecordActivityInjector.RechargeRecordActivitySubcomponent.Builder get() {
            return new RechargeRecordActivitySubcomponentBuilder();
          }
        };
    this.withdrawalAccountActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesWithdrawalAccountActivityInjector.WithdrawalAccountActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesWithdrawalAccountActivityInjector.WithdrawalAccountActivitySubcomponent.Builder get() {
            return new WithdrawalAccountActivitySubcomponentBuilder();
          }
        };
    // BindingAlipay and WithdrawalAccount each have their own builder. Neither provider reads
    // anything from the other.
    this.bindingAlipayActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesBindingAlipayActivityInjector.BindingAlipayActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesBindingAlipayActivityInjector.BindingAlipayActivitySubcomponent.Builder get() {
            return new BindingAlipayActivitySubcomponentBuilder();
          }
        };
    this.webViewActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesWebViewActivityInjector.WebViewActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesWebViewActivityInjector.WebViewActivitySubcomponent.Builder get() {
            return new WebViewActivitySubcomponentBuilder();
          }
        };
    this.regionalAgentActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesRegionalAgentActivityInjector.RegionalAgentActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesRegionalAgentActivityInjector.RegionalAgentActivitySubcomponent.Builder get() {
            return new RegionalAgentActivitySubcomponentBuilder();
          }
        };
    // ChatSquare and GroupChatRoom are distinct keys, so each gets a fresh, independent builder
    // when injected.
    this.chatSquareActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesChatSquareActivityInjector.ChatSquareActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesChatSquareActivityInjector.ChatSquareActivitySubcomponent.Builder get() {
            return new ChatSquareActivitySubcomponentBuilder();
          }
        };
    this.groupChatRoomActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector.GroupChatRoomActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesGroupChatRoomActivityInjector.GroupChatRoomActivitySubcomponent.Builder get() {
            return new GroupChatRoomActivitySubcomponentBuilder();
          }
        };
    this.officialNewsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesOfficialNewsActivityInjector.OfficialNewsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesOfficialNewsActivityInjector.OfficialNewsActivitySubcomponent.Builder get() {
            return new OfficialNewsActivitySubcomponentBuilder();
          }
        };
    this.offlineActivitiesActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector.OfflineActivitiesActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector.OfflineActivitiesActivitySubcomponent.Builder get() {
            return new OfflineActivitiesActivitySubcomponentBuilder();
          }
        };
    // The four fan-group activities (FanGroup, CreateFanGroup, JoinFanGroup, FanGroupInformation)
    // each register a separate provider. A shared base class would not let them share one entry,
    // because the dispatcher matches the exact class.
    this.fanGroupActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesFanGroupActivityInjector.FanGroupActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesFanGroupActivityInjector.FanGroupActivitySubcomponent.Builder get() {
            return new FanGroupActivitySubcomponentBuilder();
          }
        };
    this.createFanGroupActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector.CreateFanGroupActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCreateFanGroupActivityInjector.CreateFanGroupActivitySubcomponent.Builder get() {
            return new CreateFanGroupActivitySubcomponentBuilder();
          }
        };
    this.joinFanGroupActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector.JoinFanGroupActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesJoinFanGroupActivityInjector.JoinFanGroupActivitySubcomponent.Builder get() {
            return new JoinFanGroupActivitySubcomponentBuilder();
          }
        };
    this.fanGroupInformationActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector.FanGroupInformationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesFanGroupInformationActivityInjector.FanGroupInformationActivitySubcomponent.Builder get() {
            return new FanGroupInformationActivitySubcomponentBuilder();
          }
        };
    this.applicationMemberActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesApplicationMemberActivityInjector.ApplicationMemberActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesApplicationMemberActivityInjector.ApplicationMemberActivitySubcomponent.Builder get() {
            return new ApplicationMemberActivitySubcomponentBuilder();
          }
        };
    // AnchorFloating and AudienceFloating are a pair of separate classes, each with its own
    // provider and its own field declaration at the top of the class.
    this.anchorFloatingActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector.AnchorFloatingActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAnchorFloatingActivityInjector.AnchorFloatingActivitySubcomponent.Builder get() {
            return new AnchorFloatingActivitySubcomponentBuilder();
          }
        };
    this.audienceFloatingActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector.AudienceFloatingActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAudienceFloatingActivityInjector.AudienceFloatingActivitySubcomponent.Builder get() {
            return new AudienceFloatingActivitySubcomponentBuilder();
          }
        };
    this.cancelAccountActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesCancelAccountActivityInjector.CancelAccountActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCancelAccountActivityInjector.CancelAccountActivitySubcomponent.Builder get() {
            return new CancelAccountActivitySubcomponentBuilder();
          }
        };
    this.broadcastRecordActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector.BroadcastRecordActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesBroadcastRecordActivityInjector.BroadcastRecordActivitySubcomponent.Builder get() {
            return new BroadcastRecordActivitySubcomponentBuilder();
          }
        };
    // BlindDate anchor and audience live activities follow the same one-provider-per-class rule as
    // the other live pairs.
    this.blindDateAnchorLiveActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector.BlindDateAnchorLiveActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesBlindDateAnchorLiveActivityInjector.BlindDateAnchorLiveActivitySubcomponent.Builder get() {
            return new BlindDateAnchorLiveActivitySubcomponentBuilder();
          }
        };
    this.blindDateAudienceLiveActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector.BlindDateAudienceLiveActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesBlindDateAudienceLiveActivityInjector.BlindDateAudienceLiveActivitySubcomponent.Builder get() {
            return new BlindDateAudienceLiveActivitySubcomponentBuilder();
          }
        };
    this.dailyTaskActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesDailyTaskActivityInjector.DailyTaskActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDailyTaskActivityInjector.DailyTaskActivitySubcomponent.Builder get() {
            return new DailyTaskActivitySubcomponentBuilder();
          }
        };
    // MyBackpack, GiftBox, MountLibrary and MyCardBag are separate activity keys. Each builder is
    // created on demand, so listing more of them adds no startup work beyond allocating the
    // provider object.
    this.myBackpackActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMyBackpackActivityInjector.MyBackpackActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMyBackpackActivityInjector.MyBackpackActivitySubcomponent.Builder get() {
            return new MyBackpackActivitySubcomponentBuilder();
          }
        };
    this.giftBoxActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesGiftBoxActivityInjector.GiftBoxActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesGiftBoxActivityInjector.GiftBoxActivitySubcomponent.Builder get() {
            return new GiftBoxActivitySubcomponentBuilder();
          }
        };
    this.mountLibraryActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMountLibraryActivityInjector.MountLibraryActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMountLibraryActivityInjector.MountLibraryActivitySubcomponent.Builder get() {
            return new MountLibraryActivitySubcomponentBuilder();
          }
        };
    this.myCardBagActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMyCardBagActivityInjector.MyCardBagActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMyCardBagActivityInjector.MyCardBagActivitySubcomponent.Builder get() {
            return new MyCardBagActivitySubcomponentBuilder();
          }
        };
    // GoldCoinMall, CommodityDetails, ReceivingAddress, AddAddress and ConfirmExchange are
    // separate keys. CommodityDetails, AddAddress and ConfirmExchange also have field declarations
    // at the top of the class.
    this.goldCoinMallActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector.GoldCoinMallActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesGoldCoinMallActivityInjector.GoldCoinMallActivitySubcomponent.Builder get() {
            return new GoldCoinMallActivitySubcomponentBuilder();
          }
        };
    this.commodityDetailsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCommodityDetailsActivityInjector.CommodityDetailsActivitySubcomponent.Builder get() {
            return new CommodityDetailsActivitySubcomponentBuilder();
          }
        };
    this.receivingAddressActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesReceivingAddressActivityInjector.ReceivingAddressActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesReceivingAddressActivityInjector.ReceivingAddressActivitySubcomponent.Builder get() {
            return new ReceivingAddressActivitySubcomponentBuilder();
          }
        };
    this.addAddressActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder get() {
            return new AddAddressActivitySubcomponentBuilder();
          }
        };
    this.confirmExchangeActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector.ConfirmExchangeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConfirmExchangeActivityInjector.ConfirmExchangeActivitySubcomponent.Builder get() {
            return new ConfirmExchangeActivitySubcomponentBuilder();
          }
        };
    // MyOrder and OrderDetails are distinct classes with independent builders.
    this.myOrderActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent.Builder get() {
            return new MyOrderActivitySubcomponentBuilder();
          }
        };
    this.orderDetailsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.Builder get() {
            return new OrderDetailsActivitySubcomponentBuilder();
          }
        };
    // MultiPersonPK anchor and audience are separate activities. Both entries are needed for both
    // roles to inject.
    this.multiPersonPKAnchorActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector.MultiPersonPKAnchorActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector.MultiPersonPKAnchorActivitySubcomponent.Builder get() {
            return new MultiPersonPKAnchorActivitySubcomponentBuilder();
          }
        };
    this.multiPersonPKAudienceActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector.MultiPersonPKAudienceActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector.MultiPersonPKAudienceActivitySubcomponent.Builder get() {
            return new MultiPersonPKAudienceActivitySubcomponentBuilder();
          }
        };
    // From here on, the injector modules use the "Contribute" prefix instead of "Contributes". The
    // imports and type paths refer to those exact class names, so they must be copied as written.
    this.myFriendActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeMyFriendActivityInjector.MyFriendActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeMyFriendActivityInjector.MyFriendActivitySubcomponent.Builder get() {
            return new MyFriendActivitySubcomponentBuilder();
          }
        };
    this.giftListActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeGiftListActivityInjector.GiftListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeGiftListActivityInjector.GiftListActivitySubcomponent.Builder get() {
            return new GiftListActivitySubcomponentBuilder();
          }
        };
    // DataStatistics and NewDataStatistics (further down) are two separate modules and
    // subcomponents that coexist. Neither replaces the other in the dispatcher map.
    this.dataStatisticsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeDataStatisticsActivityInjector.DataStatisticsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeDataStatisticsActivityInjector.DataStatisticsActivitySubcomponent.Builder get() {
            return new DataStatisticsActivitySubcomponentBuilder();
          }
        };
    this.startTimeStatisticsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector.StartTimeStatisticsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector.StartTimeStatisticsActivitySubcomponent.Builder get() {
            return new StartTimeStatisticsActivitySubcomponentBuilder();
          }
        };
    // SalaryAnchor and ApplyPayAnchor are separate keys. ApplyPayAnchor also has a field declared
    // at the top of the class with the same Builder type.
    this.salaryAnchorActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector.SalaryAnchorActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector.SalaryAnchorActivitySubcomponent.Builder get() {
            return new SalaryAnchorActivitySubcomponentBuilder();
          }
        };
    this.applyPayAnchorActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector.ApplyPayAnchorActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector.ApplyPayAnchorActivitySubcomponent.Builder get() {
            return new ApplyPayAnchorActivitySubcomponentBuilder();
          }
        };
    // NewBeginShow sits next to the earlier BeginShow provider. Both keys exist at once and
    // resolve to different subcomponents.
    this.newBeginShowActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeNewBeginShowActivityInjector.NewBeginShowActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeNewBeginShowActivityInjector.NewBeginShowActivitySubcomponent.Builder get() {
            return new NewBeginShowActivitySubcomponentBuilder();
          }
        };
    // LuckyDraw, FlowerExchange, ExchangeRecords and ParticipationRecord each register their own
    // builder. A new builder is made per injection, the same as every other entry.
    this.luckyDrawActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeLuckyDrawActivityInjector.LuckyDrawActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeLuckyDrawActivityInjector.LuckyDrawActivitySubcomponent.Builder get() {
            return new LuckyDrawActivitySubcomponentBuilder();
          }
        };
    this.flowerExchangeActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector.FlowerExchangeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector.FlowerExchangeActivitySubcomponent.Builder get() {
            return new FlowerExchangeActivitySubcomponentBuilder();
          }
        };
    this.exchangeRecordsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector.ExchangeRecordsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector.ExchangeRecordsActivitySubcomponent.Builder get() {
            return new ExchangeRecordsActivitySubcomponentBuilder();
          }
        };
    this.participationRecordActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent.Builder get() {
            return new ParticipationRecordActivitySubcomponentBuilder();
          }
        };
    // NewMyWallet coexists with the earlier MyWallet provider. The two activity classes resolve to
    // different subcomponents.
    this.newMyWalletActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeNewMyWalletActivityInjector.NewMyWalletActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeNewMyWalletActivityInjector.NewMyWalletActivitySubcomponent.Builder get() {
            return new NewMyWalletActivitySubcomponentBuilder();
          }
        };
    // FrozenBalance has its own module and builder, separate from both wallet providers.
    this.frozenBalanceActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector.FrozenBalanceActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector.FrozenBalanceActivitySubcomponent.Builder get() {
            return new FrozenBalanceActivitySubcomponentBuilder();
          }
        };
    // Answers also has a field declared at the top of the class. The declared type and the type
    // created here both name the AnswersActivitySubcomponent Builder from its "Contribute" module.
    this.answersActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent.Builder get() {
            return new AnswersActivitySubcomponentBuilder();
          }
        };
    // NewDataStatistics coexists with DataStatistics above. Each activity class maps to its own
    // builder.
    this.newDataStatisticsActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector.NewDataStatisticsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector.NewDataStatisticsActivitySubcomponent.Builder get() {
            return new NewDataStatisticsActivitySubcomponentBuilder();
          }
        };
    // Last of the 100 assignments. Because order is irrelevant, a new activity's provider can go
    // here or anywhere else in this method, as long as its map entry is added too.
    this.examinationActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributeExaminationActivityInjector.ExaminationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributeExaminationActivityInjector.ExaminationActivitySubcomponent.Builder get() {
            return new ExaminationActivitySubcomponentBuilder();
          }
        };
  }
}
