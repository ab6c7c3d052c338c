/*
 * Queries the phone-number rows of the contacts provider and turns each one into a ContactModel
 * holding the display name and a number without spaces or hyphens.
 */
package com.cn.sj.common.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.cn.sj.common.model.ContactModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取通讯录
 */
public class ContactUtil {

    /**
     * 读取所有带手机号的联系人，每个号码一条。需要 READ_CONTACTS 权限，无权限或无数据时返回空列表
     */
    public static List<ContactModel> getContactList(Context context) {
        List<ContactModel> contacts = new ArrayList<>();
        if (context == null) {
            return contacts;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            // There is one row per stored number, so a contact with two numbers yields two models;
            // rows without a number are skipped.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                ContactModel model = new ContactModel();
                model.setContactName(cursor.getString(0));
                // Only spaces and hyphens are removed: "010-1234 5678" becomes "01012345678",
                // while "+" and brackets stay.
                model.setContactMobile(number.replace(" ", "").replace("-", ""));
                contacts.add(model);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }
}
