/*
 * Builds a Firebase component runtime under Robolectric with a ComponentMonitor as its processor.
 * It then checks, through ShadowTrace's record of open trace sections, three things: the named
 * String component's factory runs inside one section with that name, the section is closed
 * afterwards, and the unnamed Integer component is still returned unchanged.
 */
package com.google.firebase.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TracingTest {

    @Test
    public void namedComponentsAreMadeInsideTheirTraceSectionAndTheOthersAsTheyAre() {
        List<String> sectionsWhileMade = new ArrayList<>();
        ComponentRegistrar registrar = () -> Arrays.asList(
                Component.builder(String.class).name("fire-test")
                        .factory(container -> {
                            // The open sections are copied at this moment, because a section open
                            // during the factory should be gone once the factory returns.
                            sectionsWhileMade.addAll(ShadowTrace.getCurrentSections());
                            return "made";
                        }).build(),
                Component.of(42, Integer.class));
        // Runnable::run makes the runtime's executor run each task at once on the calling thread.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponentRegistrar(registrar).setProcessor(new ComponentMonitor()).build();

        assertEquals("made", runtime.get(String.class));
        assertEquals(Collections.singletonList("fire-test"), sectionsWhileMade);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertEquals(Integer.valueOf(42), runtime.get(Integer.class));
    }
}
