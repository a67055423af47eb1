/*
 * Shows a read-only summary of a HomePageBean passed in through the fragment arguments. The
 * summary covers age, city, job, height and weight, the preferred age, height and area, and a
 * blurred header image. newInstance stores the bean as a Serializable argument. initEventAndData
 * reads it back and writes formatted text into the bound views.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.PersonalDataContract;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.presenter.fragment.my.PersonalDataPresenter;
import com.brilalia.crystalmarriage.view.RoundImageView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PersonalDataFragment extends BaseFragment<PersonalDataPresenter> implements PersonalDataContract.View {

    @BindView(R.id.tv_slogan)
    public TextView tv_slogan;//心情
    @BindView(R.id.home_province)
    public TextView home_province;//省份
    @BindView(R.id.home_age)
    public TextView home_age;//年龄
    @BindView(R.id.home_job)
    public TextView home_job;//工作
    @BindView(R.id.tv_age)
    public TextView tv_age;//年龄
    @BindView(R.id.tv_height)
    public TextView tv_height;//身高
    @BindView(R.id.tv_region)
    public TextView tv_region;//地区
    @BindView(R.id.tv_education)
    public TextView tv_education;//教育
    @BindView(R.id.tv_income)
    public TextView tv_income;//收入
    @BindView(R.id.home_height)
    public TextView home_height;//厘米KG
    @BindView(R.id.imgs_occupy_place)
    public RoundImageView imgs_occupy_place;

    /**
     * Argument key shared by newInstance and initEventAndData; both must use it for the bean to
     * survive the round trip.
     */
    private static final String PLAZA_TYPE = "type";

    private HomePageBean mData;

    public static PersonalDataFragment newInstance(HomePageBean type) {
        PersonalDataFragment fragment = new PersonalDataFragment();
        Bundle args = new Bundle();
        args.putSerializable(PLAZA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_data;
    }

    @Override
    protected void initEventAndData() {
        // With no arguments, or with a null bean, nothing below runs and the views keep their
        // layout text.
        if (getArguments() != null) {
            mData = (HomePageBean) getArguments().getSerializable(PLAZA_TYPE);
        }
        if (mData != null) {
            // A marriage value of 0 shows age only. Any other value v picks EmotionItme[v - 1], so
            // 2 shows the second entry; values must stay between 1 and the array length.
            if (mData.getMarriage() == 0) {
                home_age.setText(mData.getAge() + "岁");//年龄
            } else {
                int marriageIndex = mData.getMarriage() == 0 ? mData.getMarriage() : mData.getMarriage() - 1;
                home_age.setText(mData.getAge() + "岁·" + Constants.EmotionItme[marriageIndex]);//年龄
            }
            home_province.setText(mData.getCity());
            tv_slogan.setText(mData.getSlogan());
            home_job.setText(mData.getJob() + "·"+mData.getAdvantage());
            tv_age.setText("年龄 " + mData.getPrefAgeMin() + "-" + mData.getPrefAgeMax() + "岁");
            tv_height.setText("身高 " + mData.getPrefHeightMin() + "-" + mData.getPrefHeightMax() + "CM");
            tv_region.setText("地区 " + mData.getPrefArea());

            // Education and salary use the same 1-based coding: 0 shows 未知, and a value of 3 shows
            // EducationItme[2] or IncomeItme[2].
            if (mData.getEducation() == 0) {
                tv_education.setText("学历 " + "未知");
            } else {
                tv_education.setText("学历 " + Constants.EducationItme[mData.getEducation() == 0 ? mData.getEducation() : mData.getEducation() - 1]);
            }
            if (mData.getSalary() == 0) {
                tv_income.setText("收入 " + "未知");
            } else {
                tv_income.setText("收入 " + Constants.IncomeItme[mData.getSalary() == 0 ? mData.getSalary() : mData.getSalary() - 1] + "元");
            }

            // Weight is appended only when positive: height 170 with weight 60 gives "170cm·60kg",
            // while weight 0 gives "170cm".
            if (mData.getWeight() > 0) {
                home_height.setText(mData.getHeight() + "cm·" + mData.getWeight() + "kg");
            } else {
                home_height.setText(mData.getHeight() + "cm");
            }
            // When there are photos, the first one goes through GlideLoader.setGildeBlur. When
            // there are none, a bundled default image is loaded with a BlurTransformation of
            // radius 25 and sampling 3.
            if (mData.getPhotos().size() != 0) {
                GlideLoader.setGildeBlur(getActivity(), mData.getPhotos().get(0), imgs_occupy_place);
            } else {
                Glide.with(getActivity()).load(R.mipmap.default_bj).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(imgs_occupy_place);
            }
        }
    }
}
