/*
 * Connects UserHomePageActivity to its layout through ButterKnife's Unbinder. The constructor
 * finds each bound view in the source view, stores it in the activity's matching field and
 * attaches click listeners that forward to the activity's onClick. unbind reverses this by
 * clearing the fields and detaching the listeners. The one-argument constructor searches the
 * window's decor view, so it only finds views after the activity has set its content.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.youth.banner.Banner;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a second unbind call then fails on the check.
   */
  private UserHomePageActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners even after the
   * activity's fields are cleared.
   */
  private View homeButFollowView;

  private View homeButChatView;

  private View homeButGzView;

  private View tvMoreView;

  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_user, "field 'banner'", Banner.class);
    target.ivDislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'ivDislike'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'homeName'", TextView.class);
    target.homeGender = Utils.findRequiredViewAsType(source, R.id.home_gender, "field 'homeGender'", ImageView.class);
    target.homeIsvip = Utils.findRequiredViewAsType(source, R.id.home_isvip, "field 'homeIsvip'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnding = Utils.findRequiredViewAsType(source, R.id.tv_ending, "field 'tvEnding'", TextView.class);
    target.homeAge = Utils.findRequiredViewAsType(source, R.id.home_age, "field 'homeAge'", TextView.class);
    target.homeHeight = Utils.findRequiredViewAsType(source, R.id.home_height, "field 'homeHeight'", TextView.class);
    target.hmoeWeight = Utils.findRequiredViewAsType(source, R.id.hmoe_weight, "field 'hmoeWeight'", TextView.class);
    target.homeIsReal = Utils.findRequiredViewAsType(source, R.id.home_is_real, "field 'homeIsReal'", RelativeLayout.class);
    target.homeJob = Utils.findRequiredViewAsType(source, R.id.home_job, "field 'homeJob'", TextView.class);
    target.homeProvince = Utils.findRequiredViewAsType(source, R.id.home_province, "field 'homeProvince'", TextView.class);
    target.homeAdvantage = Utils.findRequiredViewAsType(source, R.id.home_advantage, "field 'homeAdvantage'", TextView.class);
    target.homeRequirement = Utils.findRequiredViewAsType(source, R.id.home_requirement, "field 'homeRequirement'", TextView.class);
    target.userHomeAge = Utils.findRequiredViewAsType(source, R.id.user_home_age, "field 'userHomeAge'", TextView.class);
    target.userHomeHeight = Utils.findRequiredViewAsType(source, R.id.user_home_height, "field 'userHomeHeight'", TextView.class);
    target.userHomeEducation = Utils.findRequiredViewAsType(source, R.id.user_home_education, "field 'userHomeEducation'", TextView.class);
    target.userHomeIncome = Utils.findRequiredViewAsType(source, R.id.user_home_income, "field 'userHomeIncome'", TextView.class);
    target.userHomeRegion = Utils.findRequiredViewAsType(source, R.id.user_home_region, "field 'userHomeRegion'", TextView.class);
    target.homeSlogan = Utils.findRequiredViewAsType(source, R.id.home_slogan, "field 'homeSlogan'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.myEmotion = Utils.findRequiredViewAsType(source, R.id.my_emotion, "field 'myEmotion'", TextView.class);
    target.attReal = Utils.findRequiredViewAsType(source, R.id.att_real, "field 'attReal'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // The lookup and the cast are separate steps because this view fills a field and also takes
    // the onClick listener; the description names both.
    view = Utils.findRequiredView(source, R.id.home_but_follow, "field 'homeButFollow' and method 'onClick'");
    target.homeButFollow = Utils.castView(view, R.id.home_but_follow, "field 'homeButFollow'", Button.class);
    homeButFollowView = view;
    // DebouncingOnClickListener filters repeated clicks before doClick forwards to onClick. The
    // activity adds its own ClickUtils.isFastClick check for chat, follow and more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_but_chat, "field 'homeButChat' and method 'onClick'");
    target.homeButChat = Utils.castView(view, R.id.home_but_chat, "field 'homeButChat'", Button.class);
    homeButChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_but_gz, "field 'homeButGz' and method 'onClick'");
    target.homeButGz = Utils.castView(view, R.id.home_but_gz, "field 'homeButGz'", Button.class);
    homeButGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyHome = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recyHome'", RecyclerView.class);
    target.linSeize = Utils.findRequiredViewAsType(source, R.id.lin_seize, "field 'linSeize'", LinearLayout.class);
    target.linButton = Utils.findRequiredViewAsType(source, R.id.lin_button, "field 'linButton'", LinearLayout.class);
    // tv_more has no field in the activity, so it is only found, remembered and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserHomePageActivity target = this.target;
    // Calling unbind twice throws here instead of clearing already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so that a later call hits the check above.
    this.target = null;

    target.topbar = null;
    target.banner = null;
    target.ivDislike = null;
    target.ivLike = null;
    target.homeName = null;
    target.homeGender = null;
    target.homeIsvip = null;
    target.tvStart = null;
    target.tvEnding = null;
    target.homeAge = null;
    target.homeHeight = null;
    target.hmoeWeight = null;
    target.homeIsReal = null;
    target.homeJob = null;
    target.homeProvince = null;
    target.homeAdvantage = null;
    target.homeRequirement = null;
    target.userHomeAge = null;
    target.userHomeHeight = null;
    target.userHomeEducation = null;
    target.userHomeIncome = null;
    target.userHomeRegion = null;
    target.homeSlogan = null;
    target.tvTotal = null;
    target.myEmotion = null;
    target.attReal = null;
    target.tvId = null;
    target.homeButFollow = null;
    target.homeButChat = null;
    target.homeButGz = null;
    target.recyHome = null;
    target.linSeize = null;
    target.linButton = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    homeButFollowView.setOnClickListener(null);
    homeButFollowView = null;
    homeButChatView.setOnClickListener(null);
    homeButChatView = null;
    homeButGzView.setOnClickListener(null);
    homeButGzView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
