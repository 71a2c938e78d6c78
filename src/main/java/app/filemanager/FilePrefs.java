/*
 * Reads and writes the file manager's settings in the private preferences file my_file_manager:
 * the sort code, the favourites list stored as Gson JSON, and the SD card tree URI string.
 * favouriteCount links the two favourite methods: getFavouriteList records the loaded size and
 * saveFavouriteList compares the new list against it.
 */
package app.filemanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsHelper;

public final class FilePrefs {
     /**
      * Size of the last list getFavouriteList parsed; saveFavouriteList reads it but does not
      * update it.
      */
     public static int favouriteCount = 0;

    public static void saveSortOrder(int sortOrder, Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        edit.putInt("my_file_manager_sort_file_list", sortOrder);
        // commit writes to disk before returning, unlike the apply calls below.
        edit.commit();
    }

    public static ArrayList<String> getFavouriteList(Context context) {
        try {
            String str = "";
            String string = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getString("my_file_manager_favourite_list", str);
            // Any parse failure is caught below and yields an empty list; a null result also
            // yields an empty list and leaves favouriteCount unchanged.
            ArrayList arrayList = (ArrayList) new Gson().fromJson(string, new TypeToken<List<String>>() {  }.getType());
            if (arrayList != null) {
                favouriteCount = arrayList.size();
                return arrayList;
            }
            return new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

     public static int getSortOrder(Context context) {
        // Default 1 is the name-ascending code used by SortApplyListener.
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getInt("my_file_manager_sort_file_list", 1);
    }

     public static String getSdCardTreeUri(Context context) {
        return context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).getString("my_file_manager_sd_card_tree_uri", "");
    }

     public static void saveFavouriteList(Context context, ArrayList<String> arrayList) {
        boolean notShrunk;
        try {
            // Example: with 3 loaded, saving 4 or 3 logs the favourite event and saving 2 does
            // not; a null list throws here and is caught, so nothing is written.
            if (favouriteCount > arrayList.size()) {
                notShrunk = false;
            } else {
                notShrunk = true;
            }
            if (notShrunk) {
                AnalyticsHelper.Companion.getInstance().events.logEvent("favourite");
            }
            SharedPreferences.Editor edit = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
            edit.putString("my_file_manager_favourite_list", new Gson().toJson(arrayList));
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public static void saveSdCardTreeUri(Context context, String str) {
        SharedPreferences.Editor edit = context.getSharedPreferences("my_file_manager", Context.MODE_PRIVATE).edit();
        edit.putString("my_file_manager_sd_card_tree_uri", str);
        edit.apply();
    }
}
