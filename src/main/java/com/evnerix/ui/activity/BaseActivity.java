/*
 * An AppCompatActivity subclass that adds no members or behaviour of its own.
 */
package com.evnerix.ui.activity;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
