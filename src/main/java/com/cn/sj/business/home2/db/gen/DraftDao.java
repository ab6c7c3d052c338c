/*
 * Maps Draft objects to rows of the DRAFT table for greenDAO. createTable defines the columns.
 * bindValues writes an entity into an insert or update statement, and readEntity fills one from a
 * cursor row. Both use the same column order, the Properties ordinals, with statement parameters
 * one higher because they count from 1. updateKeyAfterInsert puts the generated row id back into
 * the entity so later updates can find its row. The image list passes through a single
 * ImageWithTagsConverter on both the write and read paths.
 */
package com.cn.sj.business.home2.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cn.sj.business.home2.db.converter.ImageWithTagsConverter;
import com.cn.sj.business.home2.db.entity.Draft;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRAFT".
 */
public class DraftDao extends AbstractDao<Draft, Long> {

    public static final String TABLENAME = "DRAFT";

    /**
     * Properties of entity Draft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's offset in a cursor row. The id column is named _id, as
         * Android cursors expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifyTime = new Property(3, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property BlogId = new Property(4, String.class, "blogId", false, "BLOG_ID");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Location = new Property(7, String.class, "location", false, "LOCATION");
        public final static Property LocationAndLatLon = new Property(8, String.class, "locationAndLatLon", false, "LOCATION_AND_LAT_LON");
        public final static Property Latitude = new Property(9, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(10, String.class, "longitude", false, "LONGITUDE");
        public final static Property ImageWithTagsModels = new Property(11, String.class, "imageWithTagsModels", false, "IMAGE_WITH_TAGS_MODELS");
        public final static Property VideoPath = new Property(12, String.class, "videoPath", false, "VIDEO_PATH");
        public final static Property CoverPath = new Property(13, String.class, "coverPath", false, "COVER_PATH");
    }

    /**
     * One converter serves all reads and writes of this DAO.
     */
    private final ImageWithTagsConverter imageWithTagsModelsConverter = new ImageWithTagsConverter();

    public DraftDao(DaoConfig config) {
        super(config);
    }

    public DraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets the call run against a file that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: createTime
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 3: modifyTime
                "\"BLOG_ID\" TEXT," + // 4: blogId
                "\"TITLE\" TEXT," + // 5: title
                "\"CONTENT\" TEXT," + // 6: content
                "\"LOCATION\" TEXT," + // 7: location
                "\"LOCATION_AND_LAT_LON\" TEXT," + // 8: locationAndLatLon
                "\"LATITUDE\" TEXT," + // 9: latitude
                "\"LONGITUDE\" TEXT," + // 10: longitude
                "\"IMAGE_WITH_TAGS_MODELS\" TEXT," + // 11: imageWithTagsModels
                "\"VIDEO_PATH\" TEXT," + // 12: videoPath
                "\"COVER_PATH\" TEXT);"); // 13: coverPath
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Draft entity) {
        // The statement is reused across entities, so bindings are cleared first. A parameter left
        // unbound then goes in as NULL, which is how null fields are stored.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so the row gets its id from SQLite's AUTOINCREMENT.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter indices are the Property ordinal plus one: type has ordinal 1 and binds at 2,
        // coverPath has 13 and binds at 14.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getModifyTime());
        bindText(stmt, 5, entity.getBlogId());
        bindText(stmt, 6, entity.getTitle());
        bindText(stmt, 7, entity.getContent());
        bindText(stmt, 8, entity.getLocation());
        bindText(stmt, 9, entity.getLocationAndLatLon());
        bindText(stmt, 10, entity.getLatitude());
        bindText(stmt, 11, entity.getLongitude());
        // A null list leaves parameter 12 unbound, so the column is NULL and readEntity turns it
        // back into null.
        if (entity.getImageWithTagsModels() != null) {
            bindText(stmt, 12, imageWithTagsModelsConverter.convertToDatabaseValue(entity.getImageWithTagsModels()));
        }
        bindText(stmt, 13, entity.getVideoPath());
        bindText(stmt, 14, entity.getCoverPath());
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        // Skipping null leaves the parameter NULL after clearBindings.
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Draft entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getModifyTime());
        bindText(stmt, 5, entity.getBlogId());
        bindText(stmt, 6, entity.getTitle());
        bindText(stmt, 7, entity.getContent());
        bindText(stmt, 8, entity.getLocation());
        bindText(stmt, 9, entity.getLocationAndLatLon());
        bindText(stmt, 10, entity.getLatitude());
        bindText(stmt, 11, entity.getLongitude());
        if (entity.getImageWithTagsModels() != null) {
            bindText(stmt, 12, imageWithTagsModelsConverter.convertToDatabaseValue(entity.getImageWithTagsModels()));
        }
        bindText(stmt, 13, entity.getVideoPath());
        bindText(stmt, 14, entity.getCoverPath());
    }

    private static void bindText(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query,
        // further on when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Draft readEntity(Cursor cursor, int offset) {
        Draft entity = new Draft();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Draft entity, int offset) {
        // The isNull checks keep NULL columns as null instead of 0 or an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The NOT NULL columns are read straight into the primitive fields.
        entity.setType(cursor.getInt(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setModifyTime(cursor.getLong(offset + 3));
        entity.setBlogId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocationAndLatLon(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLatitude(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLongitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // A NULL column gives a null list without calling the converter.
        entity.setImageWithTagsModels(cursor.isNull(offset + 11) ? null : imageWithTagsModelsConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setVideoPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCoverPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(Draft entity, long rowId) {
        // The generated row id is written into the entity so it now carries its key; greenDAO
        // calls this because isEntityUpdateable returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Draft entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Draft entity) {
        // greenDAO's save updates when this is true and inserts otherwise.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true makes greenDAO write keys back after an insert and attach the entity to
        // the session's identity scope.
        return true;
    }
}
