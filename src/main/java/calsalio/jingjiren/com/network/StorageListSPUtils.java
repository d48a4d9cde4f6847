package calsalio.jingjiren.com.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

//用SharedPreferences保存列表

public class StorageListSPUtils {
    /**
     * Each instance keeps to the spName file it was made for.
     */
    private SharedPreferences mSharedPreferences;

    //sp 存储 list json
    public StorageListSPUtils(Context context, String spName) {
        mSharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    //保存集合到sp
    public <T> void saveDataList(String tag, List<T> datalist) {
        //检测是否 存 list
        if (null == datalist || datalist.size() <= 0)
            return;
        //使用Gson
        Gson gson = new Gson();
        //转成json数据 字符串
        String strJson = gson.toJson(datalist);
        // Only this tag is replaced; other tags in the file stay. A null or empty list returns
        // earlier and leaves the old data in place.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(tag, strJson);
        editor.apply();
    }

    public <T> List<T> loadDataList(String tag) {
        List<T> datalist = new ArrayList<T>();
        String strJson = mSharedPreferences.getString(tag, null);
        // A tag that was never saved yields an empty list, not null.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());

        return datalist;
    }

    public <T> void removeDateList(String tag) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(tag);
        editor.apply();
    }


}
