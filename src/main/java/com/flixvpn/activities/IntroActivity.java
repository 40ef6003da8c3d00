/*
 * Shows the intro as a sequence of fragments in one container, and each tap on the next button
 * moves the page index up by one. Each PAGES row becomes an IntroFragment page with its image,
 * title and text ids. The index just past the rows shows IntroFinishFragment and hides the button.
 * Every page, the finish page included, gets a colour string from COLORS at the same index.
 */
package com.flixvpn.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flixvpn.R;

import homescreen.IntroFinishFragment;
import homescreen.IntroFragment;

/**
 * Hosts the intro pages one after another; the last page's button opens the app.
 */
public class IntroActivity extends FragmentActivity {

    private static final int[][] PAGES = {
            {R.drawable.intro_secure, R.string.intro_secure_title, R.string.intro_secure_text},
            {R.drawable.intro_free, R.string.intro_free_title, R.string.intro_free_text},
    };

    /**
     * Indexed by page, so it needs an entry for the finish page too: with two PAGES rows, the
     * finish page at index 2 takes the third colour.
     */
    private static final String[] COLORS = {"#1565C0", "#2E7D32", "#6A1B9A"};

    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        findViewById(R.id.intro_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(page + 1);
            }
        });
        showPage(0);
    }

    private void showPage(int index) {
        this.page = index;
        Fragment fragment;
        Bundle arguments = new Bundle();
        if (index < PAGES.length) {
            fragment = new IntroFragment();
            arguments.putInt("image", PAGES[index][0]);
            arguments.putInt("title", PAGES[index][1]);
            arguments.putInt("text", PAGES[index][2]);
        } else {
            fragment = new IntroFinishFragment();
            findViewById(R.id.intro_next).setVisibility(View.GONE);
        }
        arguments.putString("color", COLORS[index]);
        fragment.setArguments(arguments);
        showFragment(R.id.intro_container, fragment);
    }
}
