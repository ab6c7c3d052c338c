/*
 * Pairs uploaded resource names with upload models by index and wraps each pair as an "img"
 * PublishMediaItem for publishing.
 */
package com.cn.sj.business.home2.utils;

import com.cn.sj.business.home2.model.Img;
import com.cn.sj.business.home2.model.PublishMediaItem;
import com.cn.sj.business.home2.model.UploadImageModel;
import com.mirero.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageWithTagsUtils {

    /**
     * Returns null if either input is null or empty. models must hold at least as many entries as
     * tfsResourceNames, because models.get(i) is called for every name. The models are changed in
     * place: each gets an Img whose name is set, created first if it had none. For example, names
     * ["a","b"] with two models give two items whose images are named "a" and "b".
     */
    public static ArrayList<PublishMediaItem> handelUploadImage(ArrayList<String> tfsResourceNames, List<UploadImageModel> models) {
        ArrayList<PublishMediaItem> items = new ArrayList<>();

        if (CollectionUtils.isEmpty(tfsResourceNames) || CollectionUtils.isEmpty(models)) {
            return null;
        }

        int size = tfsResourceNames.size();
        for (int i = 0; i < size; i++) {
            PublishMediaItem image = new PublishMediaItem();
            UploadImageModel model = models.get(i);
            Img img = model.getImg();
            if (null == img) {
                img = new Img();
            }

            img.setName(tfsResourceNames.get(i));
            model.setImg(img);
            image.setUploadImage(model);
            image.setType("img");
            items.add(image);
        }
        return items;
    }
}
