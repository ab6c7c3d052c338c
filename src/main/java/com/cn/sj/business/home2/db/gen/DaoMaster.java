/*
 * Is the schema root of the draft database. The constructor registers DraftDao so that sessions
 * get a DAO for it. newSession builds a DaoSession over the shared DAO configs. OpenHelper opens
 * the file at SCHEMA_VERSION and creates the DRAFT table when the file is new.
 */
package com.cn.sj.business.home2.db.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the draft schema (version 1): registers DraftDao and creates its table.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DraftDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DraftDao.class);
    }

    public DaoSession newSession() {
        // With a Session identity scope, loading the same row twice in one session returns the
        // same Draft object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version passed here is the one compared against the file to decide on creation
            // or upgrade.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate only runs for a new file.
            createAllTables(db, false);
        }
    }
}
