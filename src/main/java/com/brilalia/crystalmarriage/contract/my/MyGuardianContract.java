/*
 * Declares a Presenter bound to this View and a View, both with no methods beyond their base
 * interfaces.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public  interface MyGuardianContract{

    interface Presenter extends AbstractPresenter<MyGuardianContract.View>{

    }

    interface View extends AbstractView{

    }
}
