/*
 * Tests that PackagesInfo, built from Robolectric's shadow package manager, looks up
 * ApplicationInfo by package name. Before each test, two packages are installed, and each one's
 * metadata records its own name.
 */
package com.jalnerix.DoctorRamCleaner.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void install() {
        // Runs before each test, so both packages are registered before any PackagesInfo is
        // constructed.
        for (String name : new String[] {"com.a", "com.b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.metaData = new Bundle();
            // The value under "key" equals the package name, so a returned bundle shows which
            // package it came from.
            info.applicationInfo.metaData.putString("key", name);
            shadowOf(context.getPackageManager()).installPackage(info);
        }
    }

    @Test
    public void findsAppByProcessName() {
        PackagesInfo packages = new PackagesInfo(context);
        assertEquals("com.b", packages.getInfo("com.b").packageName);
        // An unknown name and a null name must both return null rather than throw.
        assertNull(packages.getInfo("com.none"));
        assertNull(packages.getInfo(null));
    }

    @Test
    public void metaDataConstructorKeepsMetaData() {
        // Goes through the two-argument constructor.
        ApplicationInfo found = new PackagesInfo(context, "com.a").getInfo("com.a");
        assertEquals("com.a", found.metaData.getString("key"));
    }
}
