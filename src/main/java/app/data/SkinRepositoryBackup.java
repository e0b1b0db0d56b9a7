/*
 * Each load parses assets/skins.json as a UTF-8 JSON array of SkinItem into a fixed-size static
 * list. Positions in that list are the ones SkinActivity receives.
 */
package app.data;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import app.model.SkinItem;

/**
 * The skins shipped with the app in assets/skins.json, listed by the Recent tab.
 */
public class SkinRepositoryBackup {
    public static List skins;

    public static void load(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("skins.json"), StandardCharsets.UTF_8)) {
            skins = Arrays.asList(new Gson().fromJson(reader, SkinItem[].class));
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
