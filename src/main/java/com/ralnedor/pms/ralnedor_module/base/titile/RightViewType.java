/*
 * Four right-view placements, each holding a lowercase string key that getType returns.
 */
package com.ralnedor.pms.ralnedor_module.base.titile;

public enum RightViewType {

    LEFT("left"),CENTER("center"),RIGHT("right"),TEXT("text");

    String type;

    private RightViewType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }
}
