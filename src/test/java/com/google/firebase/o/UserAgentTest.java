/*
 * Checks the user agent that DefaultUserAgentPublisher builds from two registered library
 * versions, one fixed and one read from the context's package name. Entries appear as
 * space-separated name/version pairs in no fixed order, hence the set comparison. A version added
 * later through GlobalLibraryVersionRegistrar is appended at the end.
 */
package com.google.firebase.o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAgentTest {

    @Test
    public void userAgentListsEachRegisteredLibraryThenTheGlobalOnes() {
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(RuntimeEnvironment.getApplication(), Context.class))
                .addComponent(DefaultUserAgentPublisher.component())
                .addComponent(LibraryVersionComponent.create("fire-core", "20.3.3"))
                .addComponent(LibraryVersionComponent.fromContext("android-app", Context::getPackageName))
                .build();
        UserAgentPublisher publisher = runtime.get(UserAgentPublisher.class);

        assertEquals(new HashSet<>(Arrays.asList("fire-core/20.3.3", "android-app/com.evrovik.pspgamedatabase")),
                new HashSet<>(Arrays.asList(publisher.getUserAgent().split(" "))));

        // The publisher reads the global registrar on each call, so a version added after it was
        // built still appears: three pairs, with kotlin last.
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("kotlin", "1.9.0");
        assertEquals(3, publisher.getUserAgent().split(" ").length);
        assertEquals(true, publisher.getUserAgent().endsWith(" kotlin/1.9.0"));
    }
}
