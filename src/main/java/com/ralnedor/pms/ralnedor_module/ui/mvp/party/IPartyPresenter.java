/*
 * Contract between a party list screen and its presenter: the presenter loads a list by type,
 * reads the page from the view, and reports content with a count, an error or emptiness.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.party;

import com.ralnedor.pms.ralnedor_module.base.BasePresenter;
import com.ralnedor.pms.ralnedor_module.base.BaseView;

public class IPartyPresenter {

    public interface PartyPresenter extends BasePresenter{

        void requestListData(int types);

    }

    public interface PartyView<T> extends BaseView {

       void   showContentView(T data, int count);

       void   showErrorView();

       void   showEmptyView();

       int   getCurrentPage();

       void   resetVIew();
    }
}
