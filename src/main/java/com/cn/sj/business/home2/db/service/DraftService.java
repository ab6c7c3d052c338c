/*
 * Wraps the Draft DAO of the inherited session with lookups by id, creation time and type,
 * listings sorted by modify time, deletes by key, and a guarded insert. The lookups by creation
 * time and type, and getIdByType, return null when nothing matches rather than an empty list. The
 * two sorted listings return the query's list as it is.
 */
package com.cn.sj.business.home2.db.service;

import android.content.Context;
import android.util.Log;

import com.cn.sj.business.home2.db.BaseDaoService;
import com.cn.sj.business.home2.db.entity.Draft;
import com.cn.sj.business.home2.db.gen.DraftDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DraftService extends BaseDaoService<Draft> {

    public DraftService(Context context) {
        super(context);
    }

    public Draft loadById(long id){
        // Loads by primary key; greenDAO returns null when no row has this id.
        return mDaoSession.getDraftDao().load(id);
    }


    public List<Draft> loadBycreateTime(long createTime){
        QueryBuilder<Draft> builder = mDaoSession.getDraftDao().queryBuilder();
        List<Draft> result;
        builder.where(DraftDao.Properties.CreateTime.eq(createTime));
        // No matching draft gives null, so callers must check for null, not for an empty list.
        if(builder.list().size()>0){
            result = builder.list();
            return result;
        }else{
            return null;
        }
    }

    public long getID(Draft draft){
        return mDaoSession.getDraftDao().getKey(draft);
    }

    public List<Draft> getDraftByType(int type){
        QueryBuilder<Draft> builder = mDaoSession.getDraftDao().queryBuilder();
        List<Draft> result;
        builder.where(DraftDao.Properties.Type.eq(type));
        // Same rule as loadBycreateTime: no draft of this type gives null.
        if(builder.list().size()>0){
            result = builder.list();
            return result;
        }else{
            return null;
        }
    }

    public List<Long> getIdByType(int type){
        List<Draft> drafts = getDraftByType(type);
        // 该类型下没有草稿
        if(drafts == null){
            return null;
        }
        List<Long> result = new ArrayList<Long>();
        int size = drafts.size();
        if(size > 0){
            // Collects ids in query order; for example, drafts with ids 4 and 9 give [4, 9].
            for(int i = 0;i<size;i++){
                result.add(drafts.get(i).getId());
            }
            return result;
        }else{
            return null;
        }
    }

    /**
     * 查询所有草稿，按修改时间先后进行排序
     * @return 草稿集合
     */
    public List<Draft> queryAllOrderTime() {
        QueryBuilder<Draft> builder = mDaoSession.getDraftDao().queryBuilder();
        // Ascending order puts the least recently modified draft first.
        builder.orderAsc(DraftDao.Properties.ModifyTime);
        return builder.list();
    }

    /**
     * 查询所有草稿，按修改时间先后进行排序,返回逆序排序的结果
     * @return 草稿集合
     */
    public List<Draft> queryAllOrderTimeDesc() {
        QueryBuilder<Draft> builder = mDaoSession.getDraftDao().queryBuilder();
        // Descending order puts the most recently modified draft first.
        builder.orderDesc(DraftDao.Properties.ModifyTime);
        return builder.list();
    }

    public void deleteById(long id){
        mDaoSession.getDraftDao().deleteByKey(id);
    }

    public void deleteByIds(List<Long> ids){
        // All the given keys are deleted inside one database transaction.
        mDaoSession.getDraftDao().deleteByKeyInTx(ids);
    }

    public long insertDraft(Draft draft){
        // The result stays -1 when insert throws; the exception is only logged, so callers must
        // check for -1. The insert goes through the session from mManager, which picks the DAO
        // registered for the entity's class.
        long result = -1;
        try{
            result = mManager.getDaoSession().insert(draft);
        }catch (Exception e){
            Log.e(TAG,e.toString());
        }
        return result;
    }
}
