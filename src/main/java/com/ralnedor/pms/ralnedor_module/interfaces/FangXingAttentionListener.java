package com.ralnedor.pms.ralnedor_module.interfaces;

/**
 * 户型关注使用，添加关注／删除关注事件监听
 */
public interface FangXingAttentionListener {

    /**
     * add 添加关注
     * @param collectedType   接口参数
     * @param fangxingId   户型id
     */
    public void addFangXingAttention(String collectedType, String fangxingId);

    /**
     * 取消关注
     * @param id   关注id
     * @param fangxingId   户型id
     */
    public void deleteFangXingAttention(String id, String fangxingId);
}
