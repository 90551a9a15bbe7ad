package com.rallevel.calculator.white_skin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhiteSkinTest {
    @Test
    public void apkOpensAsTheSkinPackage() {
        assertEquals(HostExample.SKIN_PACKAGE, HostExample.openSkin().packageName);
    }
}
