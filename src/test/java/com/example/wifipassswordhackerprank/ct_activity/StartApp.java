/*
 * Builds the launcher activity under Robolectric, prints its title, and then walks the content
 * view tree depth first. Each visible view prints as one line: its simple class name, with the
 * text in quotes for a TextView, indented two spaces per level.
 */
package com.example.wifipassswordhackerprank.ct_activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. It launches the app's launcher screen under Robolectric,
 * its host here, and prints what that screen shows. Surefire leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        CT_StartActivity activity = Robolectric.buildActivity(CT_StartActivity.class).setup().get();
        System.out.println("== " + activity.getTitle());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped with its whole subtree, so GONE and INVISIBLE
        // parts never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print as well.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
