/*
 * Persists a list of image tags as a JSON string through GsonUtil, as a greenDAO property
 * converter.
 */
package com.cn.sj.business.home2.db.converter;

import android.text.TextUtils;

import com.cn.sj.business.home2.model.ImageTagModel;
import com.cn.sj.business.home2.utils.GsonUtil;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TagsConverter implements PropertyConverter<List<ImageTagModel>,String> {

    @Override
    public List<ImageTagModel> convertToEntityProperty(String databaseValue) {
        // Null or empty column text yields null.
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }

        return GsonUtil.fromJsonList(ImageTagModel.class,databaseValue);
    }

    @Override
    public String convertToDatabaseValue(List<ImageTagModel> entityProperty) {
        // An empty list is stored as null just like a null one, so reading it back gives null,
        // never an empty list.
        if(entityProperty == null || entityProperty.size() == 0){
            return null;
        }
        return GsonUtil.toGson(entityProperty);
    }

}
