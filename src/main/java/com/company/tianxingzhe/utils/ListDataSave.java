/*
 * Stores a list as one Gson JSON string in a named SharedPreferences file opened through the
 * application context. It reads the list back by parsing the stored array and converting each
 * element with the given class. Passing that class is how Gson knows the element type, which a
 * List<T> alone does not carry.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {
    private SharedPreferences preferences;
    /**
     * A single editor is created once and reused for every save.
     */
    private SharedPreferences.Editor editor;

    public ListDataSave(String name){
        this.preferences= Utils.getApp().getSharedPreferences(name,Context.MODE_PRIVATE);
        this.editor=preferences.edit();
    }

    public <T> void setDataList(String tag, List<T> datalist){
        String strjson = new Gson().toJson(datalist);
        // Clearing first wipes every key in this preferences file, so after a save only the latest
        // tag remains.
        editor.clear();
        editor.putString(tag,strjson);
        editor.commit();
    }

    public <T> List<T> getDataList(String tag,Class<T> outClass){
        List<T> list=new ArrayList<>();
        String json=preferences.getString(tag,null);
        // A tag that was never saved gives an empty list, not null.
        if (json==null){
            return list;
        }
        Gson gson=new Gson();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem:array){
            list.add(gson.fromJson(elem,outClass));
        }
        return list;
    }

    public void remove(){
        // Removes only the "cart" key, whatever tag was used to save.
        preferences.edit().remove("cart").commit();
    }
}
