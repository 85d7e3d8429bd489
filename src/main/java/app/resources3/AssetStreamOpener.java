/*
 * Opens files from the Android AssetManager by name and returns either the stream or null.
 */
package app.resources3;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamOpener implements ve.c_2 {
    public final AssetManager assets;

    public AssetStreamOpener(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public final InputStream a(String str) {
        // asset paths are relative, so the leading separator is dropped
        String path = str.substring(1);
        try {
            return assets.open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
