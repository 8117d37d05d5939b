/*
 * Shows a page that only sets its window title; no content view is set, so nothing else is drawn.
 */
package com.privinia.client.android.module_user.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 我的收藏: the page that the 我的 tab page opens, under its title.
 */
public class MyFavoritesActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的收藏");
    }
}
