/*
 * Checks, under Robolectric, that target/white_skin.apk loads through HostExample the way the host
 * loads it. One test checks the archive's package name, one checks that every resource named in R
 * resolves in the skin, and one pins two string values. Each test reopens the archive, so no state
 * is shared.
 */
package com.rallevel.calculator.white_skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhiteSkinTest {
    @Test
    public void apkOpensAsTheSkinPackage() {
        assertEquals(HostExample.SKIN_PACKAGE, HostExample.openSkin().packageName);
    }

    @Test
    public void everyNameInRLoadsFromTheSkin() throws Exception {
        Resources skin = HostExample.loadSkin();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Used as the assertion message, so a failure names the missing resource.
                String name = type.getSimpleName() + " " + field.getName();
                assertNotNull(name, HostExample.read(skin, type.getSimpleName(), field.getName()));
            }
        }
    }

    @Test
    public void stringsTellTheStatusBarColourAndVersion() throws Exception {
        Resources skin = HostExample.loadSkin();
        assertEquals("black", HostExample.read(skin, "string", "status_bar_text_color"));
        assertEquals("1", HostExample.read(skin, "string", "theme_version"));
    }
}
