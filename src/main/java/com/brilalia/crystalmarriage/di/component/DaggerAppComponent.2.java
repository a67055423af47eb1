package com.brilalia.crystalmarriage.di.component;

import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.http.HttpHelper;
import com.brilalia.crystalmarriage.core.http.api.GeeksApis;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeMyFriendActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewBeginShowActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeNewMyWalletActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeParticipationRecordActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule_ContributeUserDataActivityInjector;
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
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyAttentionFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyGuardianFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesMyOrderFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesNewMyFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesNewsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPersonalDataFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPlazaListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesPropCardFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesRewardRankingFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesTikTokListFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesUserDynamicFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide implementation of AppComponent. It holds one Provider per binding: the network
 * and data chain first, then one builder Provider for each activity or fragment that can be
 * injected. It is final and can only be built through builder().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Despite "Context" in the name, this Provider is typed to yield MyApplication itself. Code that
   * needs the concrete application type can read it from here without a cast.
   */
  private Provider<MyApplication> provideApplicationContextProvider;

  /**
   * The OkHttpClient.Builder, the OkHttpClient, the Retrofit.Builder and the Retrofit are kept as
   * separate Providers. Each stage can then be asked for on its own rather than only through the
   * finished client.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Retrofit> provideGeeksRetrofitProvider;

  /**
   * GeeksApis is held behind its own Provider, separate from the Retrofit it is typed next to.
   * Whether get() hands back one shared instance or a new one depends on how its binding is set
   * up, not on this field.
   */
  private Provider<GeeksApis> provideGeeksApiProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  /**
   * DataManager is the last type in the core chain held here, after HttpHelper. Callers that want
   * data access ask this Provider rather than the lower network Providers.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each screen gets a Provider of its subcomponent Builder rather than a Builder or subcomponent
   * directly. get() is therefore called at the moment a screen is injected. Adding a screen needs
   * a matching field here, of the nested Builder type from its module.
   */
  private Provider<AbstractAllActivityModule_ContributesWelcomeGuideActivityInjector.WelcomeGuideActivitySubcomponent.Builder>
      welcomeGuideActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPasswordLoginActivityInjector.PasswordLoginActivitySubcomponent.Builder>
      passwordLoginActivitySubcomponentBuilderProvider;

  /**
   * Fragment builders sit in the same sequence as activity builders, but their modules use the
   * suffix "Inject" where activity modules use "Injector". Both naming patterns appear among the
   * fields below.
   */
  private Provider<AbstractAllFragmentModule_ContributesMyOrderFragmentInject.MyOrderFragmentSubcomponent.Builder>
      myOrderFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPersonalDataFragmentInject.PersonalDataFragmentSubcomponent.Builder>
      personalDataFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewsFragmentInject.NewsFragmentSubcomponent.Builder>
      newsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder>
      plazaListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAttentionFragmentInject.MyAttentionFragmentSubcomponent.Builder>
      myAttentionFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSetUpActivityInjector.SetUpActivitySubcomponent.Builder>
      setUpActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPersonalDynamicsActivityInjector.PersonalDynamicsActivitySubcomponent.Builder>
      personalDynamicsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesVirtualGoodsFragmentInject.VirtualGoodsFragmentSubcomponent.Builder>
      virtualGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyCardBagActivityInjector.MyCardBagActivitySubcomponent.Builder>
      myCardBagActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeUserDataActivityInjector.UserDataActivitySubcomponent.Builder>
      userDataActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesRealNameAuthenticationActivityInjector.RealNameAuthenticationActivitySubcomponent.Builder>
      realNameAuthenticationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSearchResultActivityInjector.SearchResultActivitySubcomponent.Builder>
      searchResultActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesTaskCenterActivityInjector.TaskCenterActivitySubcomponent.Builder>
      taskCenterActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesTikTokListFragmentInject.TikTokListFragmentSubcomponent.Builder>
      tikTokListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyMarriageSeekingActivityInjector.MyMarriageSeekingActivitySubcomponent.Builder>
      myMarriageSeekingActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyOrderActivityInjector.MyOrderActivitySubcomponent.Builder>
      myOrderActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyWalletActivityInjector.MyWalletActivitySubcomponent.Builder>
      myWalletActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesRechargeRecordActivityInjector.RechargeRecordActivitySubcomponent.Builder>
      rechargeRecordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesVoiceChatRoomMainActivityInjector.VoiceChatRoomMainActivitySubcomponent.Builder>
      voiceChatRoomMainActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeMyFriendActivityInjector.MyFriendActivitySubcomponent.Builder>
      myFriendActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesWebViewActivityInjector.WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesRewardRankingFragmentInject.RewardRankingFragmentSubcomponent.Builder>
      rewardRankingFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPropCardFragmentInject.PropCardFragmentSubcomponent.Builder>
      propCardFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesRechargeActivityInjector.RechargeActivitySubcomponent.Builder>
      rechargeActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesVoiceChatRoomAudienceActivityInjector.VoiceChatRoomAudienceActivitySubcomponent.Builder>
      voiceChatRoomAudienceActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyGuardianActivityInjector.MyGuardianActivitySubcomponent.Builder>
      myGuardianActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyGuardianFragmentInject.MyGuardianFragmentSubcomponent.Builder>
      myGuardianFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesWithdrawalHistoryFragmentInject.WithdrawalHistoryFragmentSubcomponent.Builder>
      withdrawalHistoryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesRegionalAgentActivityInjector.RegionalAgentActivitySubcomponent.Builder>
      regionalAgentActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesWithdrawalAccountActivityInjector.WithdrawalAccountActivitySubcomponent.Builder>
      withdrawalAccountActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyAttentionActivityInjector.MyAttentionActivitySubcomponent.Builder>
      myAttentionActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPreciseSearchFragmentInject.PreciseSearchFragmentSubcomponent.Builder>
      preciseSearchFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder>
      plazaFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesRevenueDetailsActivityInjector.RevenueDetailsActivitySubcomponent.Builder>
      revenueDetailsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesUserDynamicFragmentInject.UserDynamicFragmentSubcomponent.Builder>
      userDynamicFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPlayLiveAudienceActivityInjector.PlayLiveAudienceActivitySubcomponent.Builder>
      playLiveAudienceActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPlayLiveAnchorActivityInjector.PlayLiveAnchorActivitySubcomponent.Builder>
      playLiveAnchorActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent.Builder>
      welcomeActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMultiPersonPKAudienceActivityInjector.MultiPersonPKAudienceActivitySubcomponent.Builder>
      multiPersonPKAudienceActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMultiPersonPKAnchorActivityInjector.MultiPersonPKAnchorActivitySubcomponent.Builder>
      multiPersonPKAnchorActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMountLibraryActivityInjector.MountLibraryActivitySubcomponent.Builder>
      mountLibraryActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSuccessActivityInjector.SuccessActivitySubcomponent.Builder>
      successActivitySubcomponentBuilderProvider;

  /**
   * The module prefix is Contribute here but Contributes for most other activities. Both spellings
   * are used across these imports, so a search for one prefix does not find every activity
   * binding.
   */
  private Provider<AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent.Builder>
      participationRecordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesOfficialNewsActivityInjector.OfficialNewsActivitySubcomponent.Builder>
      officialNewsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyBackpackActivityInjector.MyBackpackActivitySubcomponent.Builder>
      myBackpackActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesOfflineActivitiesActivityInjector.OfflineActivitiesActivitySubcomponent.Builder>
      offlineActivitiesActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector.NewDataStatisticsActivitySubcomponent.Builder>
      newDataStatisticsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesOrderDetailsActivityInjector.OrderDetailsActivitySubcomponent.Builder>
      orderDetailsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesReceiveRedEnvelopeActivityInjector.ReceiveRedEnvelopeActivitySubcomponent.Builder>
      receiveRedEnvelopeActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector.ReleaseDynamicActivitySubcomponent.Builder>
      releaseDynamicActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesReceivingAddressActivityInjector.ReceivingAddressActivitySubcomponent.Builder>
      receivingAddressActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector.StartTimeStatisticsActivitySubcomponent.Builder>
      startTimeStatisticsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesNewMyFragmentInject.NewMyFragmentSubcomponent.Builder>
      newMyFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeNewMyWalletActivityInjector.NewMyWalletActivitySubcomponent.Builder>
      newMyWalletActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeNewBeginShowActivityInjector.NewBeginShowActivitySubcomponent.Builder>
      newBeginShowActivitySubcomponentBuilderProvider;

  /**
   * The field name follows the subcomponent type NewUserHomePageActivitySubcomponent, while the
   * module is named ContributesUserHomePageActivityInjector without "New". A search by either name
   * alone misses the other.
   */
  private Provider<AbstractAllActivityModule_ContributesUserHomePageActivityInjector.NewUserHomePageActivitySubcomponent.Builder>
      newUserHomePageActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector.NewInviteFriendsActivitySubcomponent.Builder>
      newInviteFriendsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesVideoCallSubActivityInjector.VideoCallSubActivitySubcomponent.Builder>
      videoCallSubActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesVideoCallMainActivityInjector.VideoCallMainActivitySubcomponent.Builder>
      videoCallMainActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector.SalaryAnchorActivitySubcomponent.Builder>
      salaryAnchorActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesVideoPlaybackActivityInjector.VideoPlaybackActivitySubcomponent.Builder>
      videoPlaybackActivitySubcomponentBuilderProvider;

  /**
   * The constructor is private, so an instance is only ever made through a Builder obtained from
   * builder(). It runs the two initialisation steps in a fixed order.
   */
  private DaggerAppComponent(Builder builder) {
    // All the Provider fields are left null by their declarations and are set only through these
    // two calls. Any read of a field before initialize returns sees null, so nothing here may
    // touch a field ahead of these calls.
    initialize(builder);
    // This runs strictly after initialize with the same builder, so initialize2 can rely on fields
    // initialize has already set, but not the reverse. Moving a field's assignment from one method
    // to the other must keep every use after its assignment.
    initialize2(builder);
  }

  /**
   * Each call returns a new Builder, so settings made on one builder never leak into a component
   * built from another.
   */
  public static Builder builder() {
    return new Builder();
  }
}
