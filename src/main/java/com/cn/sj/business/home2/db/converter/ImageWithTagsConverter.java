/*
 * Stores a list of tagged images in a greenDAO string column as JSON and reads it back as an
 * ArrayList.
 */
package com.cn.sj.business.home2.db.converter;

import android.text.TextUtils;

import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirero.base.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ImageWithTagsConverter implements PropertyConverter<List<ImageWithTagsModel>,String> {
    @Override
    public List<ImageWithTagsModel> convertToEntityProperty(String databaseValue) {
        // Null or empty column text becomes null, so a list saved as empty comes back as null, not
        // as an empty list.
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // ImageWithTagsModel objects instead of untyped maps.
        return new Gson().fromJson(databaseValue, new TypeToken<ArrayList<ImageWithTagsModel>>(){}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<ImageWithTagsModel> entityProperty) {
        // Null and empty lists are both stored as the empty string.
        if(entityProperty == null || entityProperty.size() == 0){
            return "";
        }
        return GsonUtils.getGson().toJson(entityProperty);
    }
}
