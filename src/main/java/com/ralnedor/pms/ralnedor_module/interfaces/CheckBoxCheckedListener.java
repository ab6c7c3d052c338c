package com.ralnedor.pms.ralnedor_module.interfaces;

/**
 * Callbacks for checkbox selection changes. checkedAll tells whether every item is now selected,
 * or every item is now unselected.
 */
public abstract interface CheckBoxCheckedListener {

    /**
     * 已选中
     * @param selectedGroupID 选中列表ID
     * @param checkedAll 是否已全选中
     * @param selectedName 选中的列表名称
     */
    public abstract void alreadySelected( String selectedGroupID, boolean checkedAll, String selectedName);

    /**
     * 未选中
     * @param id
     * @param checkedAll    是否已全未选中
     * @param selectedName 选中的列表名称
     */
    public abstract void unchecked(String id, boolean checkedAll, String selectedName);

}
