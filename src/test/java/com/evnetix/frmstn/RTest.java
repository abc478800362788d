/*
 * Robolectric tests check that the generated R resource IDs match the packaged resources, that the
 * manifest's application entry points at the expected resources, and that the AdsAttrs styleable
 * reads its attributes back.
 */
package com.evnetix.frmstn;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // R.styleable is skipped because some of its fields are int arrays, which getInt cannot
        // read.
        for (Class<?> type : R.class.getClasses())
            if (type != R.styleable.class)
                for (var f : type.getFields())
                    assertEquals("com_evnetix_frmstn:" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)).replace('.', '_'));
    }

    @Test
    public void manifestJoinsTheApp() throws Exception {
        // Flag 128 asks for metaData; without it the metaData read below would be null.
        var i = app.getPackageManager().getApplicationInfo(app.getPackageName(), 128);
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector, app.getResources().getInteger(R.integer.google_play_services_version)},
                new int[] {i.labelRes, i.icon, i.banner, i.theme, i.metaData.getInt("com.google.android.gms.version")});
    }

    @Test
    public void adsAttrsReadBack() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        // adSizes is never set, so getString returns null and the string join prints it as "null".
        assertEquals("BANNER null unit", a.getString(R.styleable.AdsAttrs_adSize) + " " + a.getString(R.styleable.AdsAttrs_adSizes) + " " + a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
