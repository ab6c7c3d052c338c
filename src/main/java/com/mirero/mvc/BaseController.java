/*
 * Binds a typed view to a typed model; subclasses must implement bind, while the other hooks do
 * nothing by default.
 */
package com.mirero.mvc;

import android.view.View;

/**  MVC 的ｃontroller 层，连接ｍodel 和ｖiew
 */
public abstract class BaseController<V extends BaseView, M extends BaseModel> {

    public BaseController addCusView(View v){
        return this;
    }

    public void preBind(V v){
    }

    public abstract void bind(V v, M m);
    
    public void unbind(){
    }

}
