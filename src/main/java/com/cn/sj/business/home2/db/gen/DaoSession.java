/*
 * Holds the greenDAO session for the Draft table: it clones the shared DraftDao config, gives the
 * copy an identity scope of the requested type, and registers the resulting DAO under Draft.class
 * so session-level calls such as insert(draft) route to it.
 */
package com.cn.sj.business.home2.db.gen;

import com.cn.sj.business.home2.db.entity.Draft;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession{
    private final DraftDao draftDao;

    private final DaoConfig draftDaoConfig;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap){
        super(db);
        // Cloning keeps the identity scope set up here private to this session instead of altering
        // the shared map entry; the map must contain DraftDao.class or this throws
        // NullPointerException.
        draftDaoConfig = daoConfigMap.get(DraftDao.class).clone();
        draftDaoConfig.initIdentityScope(type);
        draftDao = new DraftDao(draftDaoConfig, this);

        registerDao(Draft.class,draftDao);
    }

    public void clear() {
        // Empties the cached Draft entities so later loads read from the database again.
        draftDaoConfig.getIdentityScope().clear();
    }

    public DraftDao getDraftDao() {
        return draftDao;
    }
}
