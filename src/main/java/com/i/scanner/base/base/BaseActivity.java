/*
 * Makes each screen follow the language LocaleHelper saves. The base context is wrapped with that
 * locale, the code is recorded in onCreate, and onResume hands it back so LocaleHelper can compare
 * it with the current language.
 */
package com.i.scanner.base.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.i.scanner.base.localization.LocaleHelper;

/**
 * Base activity that applies the chosen language to its context and resources.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs loadLanguage. Nothing sets it again, so it always holds the
     * language seen at creation.
     */
    private String languageCode;

    private void loadLanguage() {
        languageCode = LocaleHelper.getSavedLanguage();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so resources resolve with the
        // locale chosen through LocaleHelper.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // An exception from super.onCreate is printed and not rethrown, and the language steps
        // still run after it.
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // languageCode is set only where LocaleHelper applies languages (API 17+). Otherwise it stays null when
        // onResume passes it on.
        if (LocaleHelper.isAtLeastJellyBeanMr1()) {
            loadLanguage();
            // Runs after loadLanguage, under the same API check.
            LocaleHelper.syncLayoutDirection(this);
        }
    }

    @Override
    protected void onDestroy() {
        // As in onCreate and onResume, a Throwable from the superclass is printed and not
        // rethrown.
        try {
            super.onDestroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Passes the language recorded at creation so LocaleHelper can compare it with the current
        // one after a change made elsewhere.
        LocaleHelper.recreateIfLanguageChanged(this, this.languageCode);
    }
}
