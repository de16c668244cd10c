/*
 * Starts the app under Robolectric as the launcher would and prints what happens: the Application
 * class, the launcher activity from the package manager, then the visible view tree or the stack
 * trace that ended the start. main runs start through JUnit so that the Robolectric runner sets up
 * the Android environment, and it maps success to exit code 0 and failure to 1.
 */
package com.evrovik.pspgamedatabase;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the README's start command. Starts the app as Android does, under Robolectric:
 * MyApplication, then the launcher activity the manifest names; prints what its screen shows,
 * or the exception that stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher activity: " + launch.getComponent().getClassName());
        try {
            // setup drives the activity through create, start and resume and makes it visible. Any
            // Throwable here is printed and not rethrown, so a failed start still lets the test
            // pass.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            // Runs the work the activity posted to the main looper, so the printed screen includes
            // its effects.
            ShadowLooper.idleMainLooper();
            System.out.println("Screen:");
            print(activity.getWindow().getDecorView(), "  ");
        } catch (Throwable t) {
            System.out.println("The start stopped with:");
            t.printStackTrace(System.out);
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids at or below zero, such as View.NO_ID, print no #name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Each level of the tree adds two spaces of indent.
        System.out.println(indent + view.getClass().getSimpleName() + (name.isEmpty() ? "" : " #" + name) + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
