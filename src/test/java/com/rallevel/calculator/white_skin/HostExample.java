/*
 * Stands in for the Rallevel calculator app, the host that this skin paints white: it opens
 * target/white_skin.apk as the app opens a skin that is not installed, and reads R's names from it.
 */
package com.rallevel.calculator.white_skin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.io.File;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Relative path, so it resolves against the test's working directory; openSkin turns it into
     * an absolute path before handing it to the package manager.
     */
    static final String APK = "target/white_skin.apk";
    static final String SKIN_PACKAGE = "com.rallevel.calculator.white_skin";

    /**
     * Reads the package info straight from the archive file without installing it, which is how
     * the host treats a skin it has not installed.
     */
    static PackageInfo openSkin() {
        Context host = RuntimeEnvironment.getApplication();
        String path = new File(APK).getAbsolutePath();
        PackageInfo skin = host.getPackageManager().getPackageArchiveInfo(path, 0);
        // getResourcesForApplication loads resources from these paths, so both are pointed at the
        // archive.
        skin.applicationInfo.sourceDir = path;
        skin.applicationInfo.publicSourceDir = path;
        return skin;
    }

    static Resources loadSkin() throws PackageManager.NameNotFoundException {
        PackageManager host = RuntimeEnvironment.getApplication().getPackageManager();
        return host.getResourcesForApplication(openSkin().applicationInfo);
    }

    /**
     * Looks the resource up by name in the skin package rather than by R's id; a zero id means the
     * skin has no such resource, and the null that follows is what callers read as missing.
     */
    static String read(Resources skin, String type, String name) {
        int id = skin.getIdentifier(name, type, SKIN_PACKAGE);
        if (id == 0) {
            return null;
        }
        switch (type) {
            case "color":
                // Prints eight hex digits with alpha first, so opaque white (-1) becomes
                // "#FFFFFFFF".
                return String.format("#%08X", skin.getColor(id, null));
            case "string":
                return skin.getString(id);
            default:
                // Every type other than color and string goes through getDrawable and yields the
                // drawable's class name.
                return skin.getDrawable(id, null).getClass().getSimpleName();
        }
    }

    @Test
    public void printSkin() throws Exception {
        Resources skin = loadSkin();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                String value = read(skin, type.getSimpleName(), field.getName());
                System.out.println(type.getSimpleName() + " " + field.getName() + ": "
                        + (value == null ? "missing from the skin" : value));
            }
        }
    }
}
