/*
 * Activity base of the app's screens.
 */
package com.melledex.petmatrimony.ui.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
