package com.google.firebase.o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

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
                .addComponent(d_2.b())
                .addComponent(h.a("fire-core", "20.3.3"))
                .addComponent(h.b("android-app", Context::getPackageName))
                .build();
        i publisher = runtime.get(i.class);

        assertEquals(new HashSet<>(Arrays.asList("fire-core/20.3.3", "android-app/com.evrovik.pspgamedatabase")),
                new HashSet<>(Arrays.asList(publisher.a().split(" "))));

        e_2.a().c("kotlin", "1.9.0");
        assertEquals(3, publisher.a().split(" ").length);
        assertEquals(true, publisher.a().endsWith(" kotlin/1.9.0"));
    }
}
