/*
 * Contract for a props library with two kinds, car and garland: each kind has an enable call
 * taking three ints and a paged list call, and the View gets an int for an enable result and a
 * list of UserPropsListbean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserPropsListbean;

import java.util.List;

public interface MountLibraryContract {
    interface Presenter extends AbstractPresenter<MountLibraryContract.View> {
        /**
         * Both enable methods take type, propsId and type1 in that order, all int, so misordered
         * arguments compile.
         */
        void setUserPropsEnableCar(int type, int propsId, int type1);//座驾的使用

        void setUserPropsEnableGarland(int type, int propsId, int type1);//装饰品的使用

        void getUserPropsListCar(int page);//坐骑库 坐驾列表

        void getUserPropsListGarland(int page);//坐骑库 装扮列表

    }

    interface View extends AbstractView {
        void showUserPropsEnableCarSuccess(int i);//座驾的使用
        //坐骑库 座驾列表

        void showUserPropsListCarSuccess(List<UserPropsListbean> list);

    }
}
