/*
 * Reads and writes one device location record (province, city, district and code) through the
 * content provider at PropertyUris.PROPERTY_URI. loadArea queries four columns and copies them
 * into an AreaAttributeEntity, and saveArea writes the same four columns back with an update. Both
 * methods catch every exception, print it, and return a default value instead of throwing.
 */
package com.dalsaria.ralrerix.device;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dalsaria.ralrerix.api.PropertyUris;
import com.dalsaria.ralrerix.entity.settings.area.AreaAttributeEntity;

public class AreaStore {

    /**
     * Always returns a non-null entity. Its fields stay null when the query has no rows or fails
     * before the setters run.
     */
    public static AreaAttributeEntity loadArea(Context context, boolean isFake) {
        AreaAttributeEntity area = new AreaAttributeEntity();

        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();

            String[] projection = new String[]{"location_province", "location_city", "location_district", "location_code"};
            cursor = resolver.query(PropertyUris.PROPERTY_URI, projection,
                    null, null, null);
            if (cursor != null) {
                // Each row overwrites the values from the previous one, so with several rows the
                // last row wins.
                while (cursor.moveToNext()) {
                    String province = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String city = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String district = cursor.getString(cursor.getColumnIndex(projection[2]));
                    String code = cursor.getString(cursor.getColumnIndex(projection[3]));
                    area.setProvince(province);
                    area.setCity(city);
                    area.setArea(district);
                    area.setCityCode(code);
                }
            }else if(isFake){
                area.setProvince("浙江省");
                area.setCity("杭州市");
                area.setArea("滨江区");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return area;
    }

    public static boolean saveArea(Context context, String province, String city, String area, String cityCode) {
        boolean bSuccess = false;
        try {
            int n = 0;
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("location_province", province);
            values.put("location_city", city);
            values.put("location_district", area);
            values.put("location_code", cityCode);
            n = resolver.update(PropertyUris.PROPERTY_URI, values, null, null);
            // Any non-negative row count counts as success, including an update that touches zero
            // rows. False comes only from a caught exception.
            bSuccess = (n >= 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bSuccess;
    }

}
