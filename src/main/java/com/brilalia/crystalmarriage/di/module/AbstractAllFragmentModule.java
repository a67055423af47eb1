package com.brilalia.crystalmarriage.di.module;

import com.brilalia.crystalmarriage.di.component.BaseFragmentComponent;
import com.brilalia.crystalmarriage.ui.fragment.GiftListFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingListFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.ConditionSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.PreciseSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.BillDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.CommodityFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.DataStatisticsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.ExperienceCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.IncomeDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeCjVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyAttentionFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyGuardianFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.MyOrderFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PropCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.RewardRankingFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.UserDynamicFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.VirtualGoodsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.WithdrawalHistoryFragment;
import com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaListFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.TikTokListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment
 * 因为 Fragment中的扩展
 * 都 给出了对应的 Module.java
 */
@Module(subcomponents = BaseFragmentComponent.class)
public abstract class AbstractAllFragmentModule {

    /**
     *  HomeFragment
     */
    @ContributesAndroidInjector(
           modules = HomeFragmentModule.class)
    abstract HomeFragment contributesHomeFragmentInject();

    /**
     *  PlazaFragment
     */
    @ContributesAndroidInjector(
           modules = PlazaFragmentModule.class)
    abstract PlazaFragment contributesPlazaFragmentInject();

    /**
     *  DatingFragment
     */
    @ContributesAndroidInjector(
           modules = DatingFragmentModule.class)
    abstract DatingFragment contributesDatingFragmentInject();

    /**
     *  NewsFragment
     */
    @ContributesAndroidInjector(
           modules = NewsFragmentModule.class)
    abstract NewsFragment contributesNewsFragmentInject();

    /**
     *  MyFragment
     */
    @ContributesAndroidInjector(
           modules = MyFragmentModule.class)
    abstract MyFragment contributesMyFragmentInject();

    /**
     * VirtualGoodsFragment
     */
    @ContributesAndroidInjector(
            modules = VirtualGoodsModule.class)
    abstract VirtualGoodsFragment contributesVirtualGoodsFragmentInject();

    /**
     * PropCardFragment
     */
    @ContributesAndroidInjector(
            modules = PropCardModule.class)
    abstract PropCardFragment contributesPropCardFragmentInject();

    /**
     * NewMyFragment
     */
    @ContributesAndroidInjector(
            modules = NewMyModule.class)
    abstract NewMyFragment contributesNewMyFragmentInject();

    /**
     * UserDynamicFragment
     */
    @ContributesAndroidInjector(
            modules = UserDynamicModule.class)
    abstract UserDynamicFragment contributesUserDynamicFragmentInject();

    /**
     * MyAttentionFragment
     */
    @ContributesAndroidInjector(
            modules = MyAttentionFragmentModule.class)
    abstract MyAttentionFragment contributesMyAttentionFragmentInject();

    /**
     * PlazaListFragment
     */
    @ContributesAndroidInjector(
            modules = PlazaListModule.class)
    abstract PlazaListFragment contributesPlazaListFragmentInject();

    /**
     * PreciseSearchFragment
     */
    @ContributesAndroidInjector(
            modules = PreciseSearchModule.class)
    abstract PreciseSearchFragment contributesPreciseSearchFragmentInject();

    /**
     * ConditionSearchFragment
     */
    @ContributesAndroidInjector(
            modules = ConditionSearchModule.class)
    abstract ConditionSearchFragment contributesConditionSearchFragmentInject();

    /**
     * CommodityFragment
     */
    @ContributesAndroidInjector(
            modules = CommodityModule.class)
    abstract CommodityFragment contributesCommodityFragmentInject();

    /**
     * IncomeDetailsFragment
     */
    @ContributesAndroidInjector(
            modules = IncomeDetailsModule.class)
    abstract IncomeDetailsFragment contributesIncomeDetailsFragmentInject();

    /**
     * MyOrderFragment
     */
    @ContributesAndroidInjector(
            modules = MyOrderModule.class)
    abstract MyOrderFragment contributesMyOrderFragmentInject();

    /**
     * BillDetailsFragment
     */
    @ContributesAndroidInjector(
            modules = BillDetailsModule.class)
    abstract BillDetailsFragment contributesBillDetailsFragmentInject();

    /**
     * PersonalDataFragment
     */
    @ContributesAndroidInjector(
            modules = PersonalDataModule.class)
    abstract PersonalDataFragment contributesPersonalDataFragmentInject();

    /**
     * GiftListFragment
     */
    @ContributesAndroidInjector(
            modules = GiftListModule.class)
    abstract GiftListFragment contributesGiftListFragmentInject();

    /**
     * LiveRechargeVipFragment
     */
    @ContributesAndroidInjector(
            modules = LiveRechargeVipFragmentModule.class)
    abstract LiveRechargeVipFragment contributesLiveRechargeVipFragmentInject();

    /**
     * LiveRechargeCjVipFragment
     */
    @ContributesAndroidInjector(
            modules = LiveRechargeCjVipModule.class)
    abstract LiveRechargeCjVipFragment contributesLiveRechargeCjVipFragmentInject();

    /**
     * MyGuardianFragment
     */
    @ContributesAndroidInjector(
            modules = MyGuardianFragmentModule.class)
    abstract MyGuardianFragment contributesMyGuardianFragmentInject();

    /**
     * RewardRankingFragment
     */
    @ContributesAndroidInjector(
            modules = RewardRankingModule.class)
    abstract RewardRankingFragment contributesRewardRankingFragmentInject();

    /**
     * DatingListFragment
     */
    @ContributesAndroidInjector(
            modules = DatingListModule.class)
    abstract DatingListFragment contributesDatingListFragmentInject();

    /**
     * TikTokListFragment
     */
    @ContributesAndroidInjector(
            modules = TikTokListModule.class)
    abstract TikTokListFragment contributesTikTokListFragmentInject();

    /**
     * WithdrawalHistoryFragment
     */
    @ContributesAndroidInjector(
            modules = WithdrawalHistoryModule.class)
    abstract WithdrawalHistoryFragment contributesWithdrawalHistoryFragmentInject();

    /**
     * ExperienceCardFragment
     */
    @ContributesAndroidInjector(
            modules = ExperienceCardModule.class)
    abstract ExperienceCardFragment contributesExperienceCardFragmentInject();

    /**
     * DataStatisticsFragment
     */
    @ContributesAndroidInjector(
            modules = DataStatisticsModule.class)
    abstract DataStatisticsFragment contributesDataStatisticsFragmentInject();
}
